/*
 * Base fragment that builds its root view once through the subclass's initView and reuses it on
 * later onCreateView calls. Each onCreateView still creates a new loading dialog and runs
 * initListener and initData again, so both must cope with repeated calls on the same view.
 */
package com.wellara.air.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wellara.air.common.widget.LoadingDialog;

public abstract class BaseFragment extends Fragment implements IFragmentInitable {
    protected View mRootView;
    LoadingDialog loadingDialog;

    /**
     * Reuses the cached root view if present, detaching it from its old parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to its old container, and adding a view that has a
        // parent throws, so it is detached first.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null)
                parent.removeView(mRootView);
        } else {
            mRootView = initView(inflater, container, savedInstanceState);
        }
        loadingDialog = new LoadingDialog(getActivity());
        initListener();
        initData();
        return mRootView;
    }

    public void showLoad() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public  void dismissLoad(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
}
