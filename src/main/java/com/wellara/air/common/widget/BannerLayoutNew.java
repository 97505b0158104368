/*
 * Passes every touch to the base banner after deciding, from each move's offset against the last
 * stored point, whether the parent may intercept: horizontal drags block it and vertical drags
 * allow it.
 */
package com.wellara.air.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yyydjk.library.BannerLayout;

public class BannerLayoutNew extends BannerLayout {

    private float mPreX;
    private float mPreY;

    public BannerLayoutNew(Context context) {
        super(context);
    }

    public BannerLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreX = ev.getX();
                mPreY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // Keep horizontal swipes for the banner, let the parent handle vertical scrolling
                if (Math.abs(currentX - mPreX) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (Math.abs(currentY - mPreY) > 5) {
                    // Reached only when the X offset is 5 px or less; because X is tested first, a
                    // move of 8 px across and 20 px down counts as horizontal, while 3 across and
                    // 10 down lets the parent intercept.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Neither axis moved more than 5 px, so the parent stays blocked and the break
                    // skips the reference update below.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                // Updated only once a move passes 5 px, so a slow drag accumulates until its
                // direction is clear.
                mPreX = ev.getX();
                mPreY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Zeroed on release; the next ACTION_DOWN sets fresh values before any move is
                // compared.
                mPreX = 0;
                mPreY = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
