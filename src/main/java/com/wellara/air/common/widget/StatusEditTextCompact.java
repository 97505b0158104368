/*
 * Keeps a view's height equal to the bottom edge of the window's visible frame, so the content
 * shrinks when the soft keyboard covers part of the window. assistActivity creates an instance,
 * and the global layout listener it registers keeps that instance alive.
 */
package com.wellara.air.common.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * EditText随着虚拟键盘的弹出上移
 */
public class StatusEditTextCompact {

    /**
     * Call once per view; each call adds another listener.
     */
    public static void assistActivity(View content) {
        new StatusEditTextCompact(content);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always writes a height.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private StatusEditTextCompact(View content) {
        // A null view registers nothing.
        if (content != null) {
            mChildOfContent = content;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Writing the height only when it changes stops the requestLayout call from retriggering
        // on every layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The frame's bottom coordinate is used rather than its height, so space above the frame's
        // top (such as a status bar) is included: a frame from 72 to 1200 sets the height to 1200.
        return (r.bottom);
    }
}
