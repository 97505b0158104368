/*
 * Base activity that wraps each content layout in a toolbar built by ToolBarHelper, installs that
 * toolbar as the support action bar with its built-in title hidden, and exposes the title text,
 * right button, right image and left layout. Layout setup must go through setContentView(int),
 * because only that call fills the view fields and the helper. Before it, the getters return null
 * and the title setters throw. The left layout and the home item both go back and then hide the
 * soft keyboard. Subclasses change the toolbar by overriding onCreateCustomToolBar, which runs
 * last in setContentView.
 */
package com.wellara.air.core;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.wellara.air.common.widget.ToolBarHelper;

public abstract class ToolBarActivity extends BaseActivity {

    public Context mContext;

    private ToolBarHelper mToolBarHelper;

    private TextView mTitleTV;
    private Toolbar mToolbar;

    public TextView getMTitleTV() {
        return mTitleTV;
    }

    public Toolbar getMToolbar() {
        return mToolbar;
    }

    /**
     * 额外的在onCreate()中进行标题栏操作的子类可以使用这个方法
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //有Toolbar的Activity不需要使用透明主题
        mIsTranslucentStatus = false;

        // The flag is cleared before this call, so it is already false when the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }


    /**
     * 在BaseActivity的子类中重写onCreateCustomToolBar，
     * 获取ToolBar自行设置即可
     *
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        // The helper wraps the given layout with the toolbar. The wrapped view is later passed to
        // the View overload of setContentView, so this int overload is not entered again.
        mToolBarHelper = new ToolBarHelper(this, layoutResID);
        mToolbar = mToolBarHelper.getToolBar();
        mTitleTV = mToolBarHelper.getMTitleTV();
        mRightBTN = mToolBarHelper.getmRightBTN();
        mLeftLayout = mToolBarHelper.getLeftLayout();
        mRightImageView = mToolBarHelper.getRightImg();
        //这个是获取在toolbar中的内容
        mToolBarHelper.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back comes first. The keyboard is hidden only if the window's soft input
                // mode is not already STATE_HIDDEN, the input method is active and some view still
                // has focus.
                onBackPressed();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                    if (inputMethodManager.isActive() && getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //将输入法隐藏
                    }
                }
            }
        });

     /* 把 toolbar 设置到Activity 中 */

        setContentView(mToolBarHelper.getContentView());


     /* 自定义的一些操作 */
        setSupportActionBar(mToolbar);
        //去title
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // This runs after setSupportActionBar, so an override works on the toolbar that is already
        // installed.
        onCreateCustomToolBar(mToolbar);
    }

    /**
     * 重写该方法可以改变toolBar
     *
     * @param toolbar
     */
    public void onCreateCustomToolBar(Toolbar toolbar) {
        // The default only zeroes the relative start and end content insets, so custom toolbar
        // content reaches both edges.
        toolbar.setContentInsetsRelative(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item gets the same back-then-hide-keyboard handling as the left layout.
        // Returning true consumes it, so the superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (inputMethodManager.isActive() && getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //将输入法隐藏
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void setTitle(int resId) {
        // This writes to the custom title view rather than the action bar title, which
        // setContentView hides.
        mTitleTV.setText(resId);
    }


    private ImageView mRightImageView;
    private Button mRightBTN;
    public View mLeftLayout;

    public Button getmRightBTN() {
        return mRightBTN;
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public View getLeftLayout() {
        // This reads from the helper, not from mLeftLayout, but both come from the same helper
        // call in setContentView.
        return mToolBarHelper.getLeftLayout();
    }

    public void setStringTitle(String Title) {
        mTitleTV.setText(Title);
    }

    public RelativeLayout getChildCountRl() {
        return mToolBarHelper.getChildCountRl();
    }

    public ImageView getChildCountIv() {
        return mToolBarHelper.getChildCountIv();
    }

    public TextView getChildCountTv() {
        return mToolBarHelper.getChildCountTv();
    }

    public View getToolbarDivider() {
        return mToolBarHelper.getToolbarDivider();
    }
}
