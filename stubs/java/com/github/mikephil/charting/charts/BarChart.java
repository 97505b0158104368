/* Stand-in for MPAndroidChart's BarChart (not served by any registry here): draws each bar set's bars, bar width
   wide and centred on their x, from zero to their value, optionally over a grey full-height shadow; groupBars lays
   the sets side by side. A tap selects the bar nearest in x. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Widens the automatic x range by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return mFitBars ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected float distance(float x, float y, float[] point) {
        return Math.abs(x - point[0]);
    }

    @Override
    protected void drawData(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        float half = mData.getBarWidth() / 2f;
        float zero = Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum()));
        float base = mLeftTransformer.toPixelY(zero);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = mLeftTransformer.toPixelX(e.getX() - half);
                float right = mLeftTransformer.toPixelX(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(230, 230, 230));
                    c.drawRect(left, r.top, right, r.bottom, mPaint);
                }
                float top = mLeftTransformer.toPixelY(e.getY());
                mPaint.setColor(set.getColor());
                c.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
            }
        }
    }
}
