/*
 * A Dialog that shows a given view at the bottom of the screen, with width and height fixed at
 * construction. The shorter constructors inflate a layout from an Activity or supply the
 * BottomDialog style, and all of them reach the four-argument one. Click handlers are attached by
 * view id after construction.
 */
package com.wellara.air.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wellara.air.R;

public class BottomDialog extends Dialog {
    private String TAG = "BottomDialog";


    public BottomDialog(View contentView, int width, int height, int styleId) {
        super(contentView.getContext(), styleId);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        // The CENTER gravity set here is replaced by setGravity(BOTTOM) below, which writes the
        // window's gravity again.
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
    }


    /**
     * The layout is inflated with a null parent, so the root's layout params are not applied. Only
     * the width and height arguments size the window.
     */
    public BottomDialog(Activity context, int contentViewId, int width, int height) {
        this(context.getLayoutInflater().inflate(contentViewId, null),
                width, height);
    }

    public BottomDialog(View contentViewId, int width, int height) {
        this(contentViewId, width, height, R.style.BottomDialog);
    }


    /**
     * Returns this so that calls can be chained. A missing id or a null listener is skipped
     * without error.
     */
    public BottomDialog setOnClickListener(int resId, View.OnClickListener listener) {
        View view = findViewById(resId);
        if (view != null && listener != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * The arguments are ignored. Placement comes from the window settings made in the constructor.
     */
    public void showAtLocation(View view, int gravity, int x, int y) {
        show();
    }

    public void setAnimationStyle(int resId) {
    }

    public void setBackgroundDrawable(Drawable drawable) {
    }

    public void setOutsideTouchable(boolean touchable) {
    }
}
