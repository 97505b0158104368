/* Stand-in for MPAndroidChart's XAxisRenderer (not served by any registry here): draws the x axis labels the axis
   last worked out, each through drawLabel (which subclasses may override), below or above the content area. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** Centred labels sit in the middle of the cell that starts at their value (a granularity step wide). */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        RectF r = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        float y = bottom ? r.bottom + mXAxis.getYOffset() : r.top - mXAxis.getYOffset();
        float shift = 0f;
        if (mXAxis.isCenterAxisLabelsEnabled()) {
            shift = (mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : mXAxis.getLabelInterval()) / 2f;
        }
        for (float value : mXAxis.getLabelValues()) {
            float x = mTrans.toPixelX(value + shift);
            if (x >= r.left - 1f && x <= r.right + 1f) {
                drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, y, anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
