/* Stand-in for MPAndroidChart's Transformer (not served by any registry here): maps values to pixels in the content
   area of a ViewPortHandler, through its zoom and scroll, for the ranges the chart last set. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler handler) {
        mHandler = handler;
    }

    public void setRanges(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange;
        mYMin = yMin;
        mYRange = yRange;
    }

    public float toPixelX(float x) {
        RectF r = mHandler.getContentRect();
        return r.left + (x - mXMin) / mXRange * r.width() * mHandler.getScaleX() + mHandler.getTransX();
    }

    public float toValueX(float px) {
        RectF r = mHandler.getContentRect();
        return mXMin + (px - r.left - mHandler.getTransX()) / (r.width() * mHandler.getScaleX()) * mXRange;
    }

    public float toPixelY(float y) {
        RectF r = mHandler.getContentRect();
        return r.bottom - (y - mYMin) / mYRange * r.height();
    }
}
