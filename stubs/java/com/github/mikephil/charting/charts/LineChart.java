/* Stand-in for MPAndroidChart's LineChart (not served by any registry here): draws each line set as a straight or
   smoothed (Catmull-Rom) path, its optional fill down to the fill formatter's value, its point circles, and the
   highlight lines through the selected entry. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            // The app's line sets are all LineDataSets.
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(i);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[][] p = new float[n][];
            for (int j = 0; j < n; j++) {
                p[j] = pixelOf(i, j);
            }
            Path path = new Path();
            path.moveTo(p[0][0], p[0][1]);
            for (int j = 1; j < n; j++) {
                // Every mode but CUBIC_BEZIER draws straight segments here, so stepped and
                // horizontal Bezier sets come out as plain lines. The curve also uses a fixed
                // one-sixth weight, where MPAndroidChart uses the set's cubic intensity.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float[] before = p[Math.max(j - 2, 0)];
                    float[] after = p[Math.min(j + 1, n - 1)];
                    path.cubicTo(p[j - 1][0] + (p[j][0] - before[0]) / 6f, p[j - 1][1] + (p[j][1] - before[1]) / 6f,
                            p[j][0] - (after[0] - p[j - 1][0]) / 6f, p[j][1] - (after[1] - p[j - 1][1]) / 6f,
                            p[j][0], p[j][1]);
                } else {
                    path.lineTo(p[j][0], p[j][1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillValue = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.getAxisMinimum();
                float fillY = mLeftTransformer.toPixelY(fillValue);
                Path fill = new Path(path);
                fill.lineTo(p[n - 1][0], fillY);
                fill.lineTo(p[0][0], fillY);
                fill.close();
                drawFilled(c, fill, set);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor());
            c.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (float[] point : p) {
                    mPaint.setColor(set.getCircleColor());
                    c.drawCircle(point[0], point[1], set.getCircleRadius(), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white at half the circle radius in this stub;
                        // MPAndroidChart takes the hole's colour and radius from the set.
                        mPaint.setColor(Color.WHITE);
                        c.drawCircle(point[0], point[1], set.getCircleRadius() / 2f, mPaint);
                    }
                }
            }
        }
        drawHighlight(c);
    }

    private void drawHighlight(Canvas c) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = (LineDataSet) mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        RectF r = mViewPortHandler.getContentRect();
        float x = mLeftTransformer.toPixelX(mHighlight.getX());
        float y = mLeftTransformer.toPixelY(mHighlight.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.dpToPx(1f));
        mPaint.setColor(set.getHighLightColor());
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, r.top, x, r.bottom, mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(r.left, y, r.right, y, mPaint);
        }
        mPaint.setPathEffect(null);
    }
}
