package com.wellara.air.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellara.air.common.AppManager;
import com.wellara.air.common.widget.LoadingDialog;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.MyActivityManager;

/**
 * Base of every screen: onCreate runs initView, initListener and initData in that order, keeps the
 * activity in AppManager's list and MyActivityManager's current activity, and offers the loading
 * dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements IActivityInitable {

    /**
     * Screens without a toolbar draw under a transparent status bar; ToolBarActivity sets this to
     * false before calling super.onCreate.
     */
    protected boolean mIsTranslucentStatus = true;

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsTranslucentStatus) {
            CommonUtils.setTranslucentStatus(this);
        }
        AppManager.getInstance().addActivity(this);
        MyActivityManager.getInstance().setCurrentActivity(this);
        initView();
        loadingDialog = new LoadingDialog(this);
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyActivityManager.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoad();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showLoad() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissLoad() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
