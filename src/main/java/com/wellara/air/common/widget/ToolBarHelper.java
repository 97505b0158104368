/*
 * Wraps a screen's layout in a vertical LinearLayout whose first child is the inflated toolbar and
 * whose second is the screen's own layout. The constructor does all the building; getContentView
 * returns the root to set as the activity's content, and each other getter looks its view up
 * inside the toolbar layout on every call.
 */
package com.wellara.air.common.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.wellara.air.R;

/**
 * Builds a screen's content view: the toolbar of layout_toolbar above the activity's own layout.
 */
public class ToolBarHelper {

    private final LinearLayout mContentView;
    private final View mToolbarLayout;

    public ToolBarHelper(Activity activity, int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        mContentView = new LinearLayout(activity);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with the parent but attachToRoot false lets the toolbar's own layout params be
        // resolved against a LinearLayout, while addView attaches it explicitly.
        mToolbarLayout = inflater.inflate(R.layout.layout_toolbar, mContentView, false);
        mContentView.addView(mToolbarLayout);
        View userView = inflater.inflate(layoutResID, mContentView, false);
        // Height 0 with weight 1 makes the screen's layout fill whatever height the toolbar
        // leaves, whatever height the inflated layout asked for.
        mContentView.addView(userView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public View getContentView() {
        return mContentView;
    }

    public Toolbar getToolBar() {
        // Each getter searches only the toolbar layout, so an id absent from layout_toolbar gives
        // null rather than a view from the screen's layout.
        return mToolbarLayout.findViewById(R.id.toolbar);
    }

    public TextView getMTitleTV() {
        return mToolbarLayout.findViewById(R.id.toolbar_title);
    }

    public Button getmRightBTN() {
        return mToolbarLayout.findViewById(R.id.toolbar_right_btn);
    }

    public View getLeftLayout() {
        return mToolbarLayout.findViewById(R.id.toolbar_left_layout);
    }

    public ImageView getRightImg() {
        return mToolbarLayout.findViewById(R.id.toolbar_right_iv);
    }

    public RelativeLayout getChildCountRl() {
        return mToolbarLayout.findViewById(R.id.toolbar_count_rl);
    }

    public ImageView getChildCountIv() {
        return mToolbarLayout.findViewById(R.id.toolbar_count_iv);
    }

    public TextView getChildCountTv() {
        return mToolbarLayout.findViewById(R.id.toolbar_count_tv);
    }

    public View getToolbarDivider() {
        return mToolbarLayout.findViewById(R.id.toolbar_divider);
    }
}
