/* Stand-in for MPAndroidChart's RadarChart (not served by any registry here): one spoke per entry, clockwise from
   the top; draws the web (spokes, and rings at the y axis label values), each set's polygon (filled if asked), the
   spoke labels through the x axis formatter, and the selected vertex's highlight. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = Utils.dpToPx(1.5f);
    private float mWebLineWidthInner = Utils.dpToPx(0.75f);
    private int mWebColor = Color.LTGRAY;
    private int mWebColorInner = Color.LTGRAY;
    private int mWebAlpha = 150;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.dpToPx(width);
    }

    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = Utils.dpToPx(width);
    }

    private int spokes() {
        int n = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            n = Math.max(n, mData.getDataSetByIndex(i).getEntryCount());
        }
        return n;
    }

    private double angle(int spoke) {
        // Spoke 0 is always at the top here, whereas MPAndroidChart starts the spokes at a
        // settable rotation angle, 270 degrees by default, which the user can also turn by touch.
        return Math.toRadians(-90.0 + 360.0 * spoke / spokes());
    }

    private float[] point(int spoke, float value) {
        float d = (value - mYAxis.getAxisMinimum()) / (mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum()) * mRadius;
        return new float[]{mCenterX + d * (float) Math.cos(angle(spoke)), mCenterY + d * (float) Math.sin(angle(spoke))};
    }

    @Override
    protected float[] pixelOf(int dataSetIndex, int entryIndex) {
        return point(entryIndex, mData.getDataSetByIndex(dataSetIndex).getEntryForIndex(entryIndex).getY());
    }

    @Override
    protected void drawChart(Canvas c) {
        int n = spokes();
        RectF r = mViewPortHandler.getContentRect();
        r.set(getPaddingLeft(), getPaddingTop() + mExtraTopOffset, getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - mExtraBottomOffset - legendHeight());
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        mYAxis.computeLabels(mYAxis.getAxisMinimum(), mYAxis.getAxisMaximum());
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        mPaint.setTextSize(mXAxis.getTextSize());
        float labelWidth = 0f;
        float labelHeight = labels ? textHeight() : 0f;
        for (int i = 0; labels && i < n; i++) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(mXAxis.getValueFormatter().getAxisLabel(i, mXAxis)));
        }
        float gap = Utils.dpToPx(4f) + mXAxis.getYOffset();
        mCenterX = r.centerX();
        mCenterY = r.centerY();
        mRadius = Math.max(0f, Math.min(r.width() / 2f - labelWidth - gap, r.height() / 2f - labelHeight - gap));

        float max = mYAxis.getAxisMaximum();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidth);
        for (int i = 0; i < n; i++) {
            float[] p = point(i, max);
            c.drawLine(mCenterX, mCenterY, p[0], p[1], mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidthInner);
        for (float v : mYAxis.getLabelValues()) {
            for (int i = 0; v > mYAxis.getAxisMinimum() && i < n; i++) {
                float[] a = point(i, v);
                float[] b = point((i + 1) % n, v);
                c.drawLine(a[0], a[1], b[0], b[1], mPaint);
            }
        }

        for (int i = 0; i < mData.getDataSetCount(); i++) {
            RadarDataSet set = (RadarDataSet) mData.getDataSetByIndex(i);
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                float[] p = pixelOf(i, j);
                if (j == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                drawFilled(c, path, set);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor());
            c.drawPath(path, mPaint);
        }
        drawHighlight(c);

        if (labels) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            for (int i = 0; i < n; i++) {
                float cos = (float) Math.cos(angle(i));
                float sin = (float) Math.sin(angle(i));
                Utils.drawXAxisValue(c, mXAxis.getValueFormatter().getAxisLabel(i, mXAxis),
                        mCenterX + (mRadius + gap) * cos, mCenterY + (mRadius + gap) * sin, mPaint,
                        new MPPointF(0.5f - 0.5f * cos, 0.5f - 0.5f * sin), 0f);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(mYAxis.getTextSize());
            mPaint.setColor(mYAxis.getTextColor());
            for (float v : mYAxis.getLabelValues()) {
                float[] p = point(0, v);
                c.drawText(mYAxis.getValueFormatter().getAxisLabel(v, mYAxis), p[0] + mYAxis.getXOffset(), p[1], mPaint);
            }
        }
        drawValues(c);
    }

    private void drawHighlight(Canvas c) {
        if (mHighlight == null) {
            return;
        }
        RadarDataSet set = (RadarDataSet) mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        float[] p = pixelOf(mHighlight.getDataSetIndex(), mHighlightIndex);
        // The width is fixed at 1 dp here, while MPAndroidChart takes it from the data set's
        // highlight line width.
        mPaint.setStrokeWidth(Utils.dpToPx(1f));
        mPaint.setColor(set.getHighLightColor());
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        // This stub draws only a line from the centre to the vertex and ignores the horizontal
        // indicator, whereas MPAndroidChart draws a vertical and a horizontal line through the
        // point across the content area, each only if it is enabled.
        if (set.isVerticalHighlightIndicatorEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(mCenterX, mCenterY, p[0], p[1], mPaint);
        }
        mPaint.setPathEffect(null);
        if (set.isDrawHighlightCircleEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            c.drawCircle(p[0], p[1], Utils.dpToPx(4f), mPaint);
        }
    }
}
