/* Stand-in for MPAndroidChart's ViewPortHandler (not served by any registry here): keeps the chart's content area
   and its horizontal zoom/scroll matrix, held within the zoom limits and the data's extent. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrix = new Matrix();
    private final RectF mContent = new RectF();
    private float mScaleX = 1f;
    private float mTransX;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;

    /** Takes the x scale and x translation of newMatrix, within the limits, and returns the matrix now kept. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        newMatrix.getValues(v);
        mScaleX = Math.max(1f, Math.max(mMinScaleX, Math.min(v[Matrix.MSCALE_X], mMaxScaleX)));
        mTransX = Math.max(-(mScaleX - 1f) * mContent.width(), Math.min(v[Matrix.MTRANS_X], 0f));
        mMatrix.setScale(mScaleX, 1f);
        mMatrix.postTranslate(mTransX, 0f);
        if (invalidate) {
            chart.invalidate();
        }
        return mMatrix;
    }

    public RectF getContentRect() {
        return mContent;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    public void setMinMaxScaleX(float min, float max) {
        mMinScaleX = min;
        mMaxScaleX = max;
    }
}
