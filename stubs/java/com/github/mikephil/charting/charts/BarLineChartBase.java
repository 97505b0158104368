/* Stand-in for MPAndroidChart's BarLineChartBase (not served by any registry here): an x axis, left and right y
   axes and a horizontally zoomable, draggable view of the data. Each draw works out the axis ranges, the content
   area, the labels (through the formatters and the x axis renderer) and grid lines, then the data (subclasses). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mLeftTransformer;
    protected final Transformer mRightTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private final ScaleGestureDetector mScaleDetector;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    // Held only: zooming here is horizontal, so there is no two-axis pinch to choose.
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private float mMinVisibleX;
    private float mMaxVisibleX;
    private float mMoveToX = Float.NaN;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftTransformer = new Transformer(mViewPortHandler);
        mRightTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTransformer);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix m = touchMatrix();
                float focus = detector.getFocusX() - mViewPortHandler.getContentRect().left;
                // Only x scales in this stub; MPAndroidChart's pinch, with scaling enabled, zooms
                // the y axis as well.
                m.postScale(detector.getScaleFactor(), 1f, focus, 0f);
                mViewPortHandler.refresh(m, BarLineChartBase.this, true);
                return true;
            }
        });
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    /** Scrolls so that the left edge shows xValue (as far as the data reaches), at the next draw. */
    public void moveViewToX(float xValue) {
        mMoveToX = xValue;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Zooming keeps between minXRange (0: no limit) and maxXRange x units in view. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mMinVisibleX = minXRange;
        mMaxVisibleX = maxXRange;
        invalidate();
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        invalidate();
    }

    /** Draws the data sets into the content area (clipped to it). */
    protected abstract void drawData(Canvas c);

    /** Room added on each side of the data's x extent. */
    protected float xPadding() {
        return 0f;
    }

    private Matrix touchMatrix() {
        Matrix m = new Matrix();
        m.setScale(mViewPortHandler.getScaleX(), 1f);
        m.postTranslate(mViewPortHandler.getTransX(), 0f);
        return m;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mTouchEnabled && mScaleEnabled) {
            mScaleDetector.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDrag(float dx) {
        if (!mDragEnabled || mScaleDetector.isInProgress()) {
            return;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        Matrix m = touchMatrix();
        m.postTranslate(dx, 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    @Override
    protected float[] pixelOf(int dataSetIndex, int entryIndex) {
        Entry e = mData.getDataSetByIndex(dataSetIndex).getEntryForIndex(entryIndex);
        // Every entry is placed with the left axis's transformer here, whatever axis its set
        // depends on, unlike MPAndroidChart, which uses the transformer of that set's axis.
        return new float[]{mLeftTransformer.toPixelX(e.getX()), mLeftTransformer.toPixelY(e.getY())};
    }

    @Override
    protected void drawChart(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        float pad = Utils.dpToPx(10f);
        mXAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        // Both y axes span the values of all sets here, while MPAndroidChart gives each axis the
        // range of only the sets that depend on it.
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        r.left = getPaddingLeft() + Math.max(pad, yLabelWidth(mAxisLeft));
        r.right = getWidth() - getPaddingRight() - Math.max(pad, yLabelWidth(mAxisRight));
        float xMin = mXAxis.getAxisMinimum();
        float xRange = mXAxis.getAxisMaximum() - xMin;
        setRanges(mLeftTransformer, mAxisLeft, xMin, xRange);
        setRanges(mRightTransformer, mAxisRight, xMin, xRange);
        mViewPortHandler.setMinMaxScaleX(mMaxVisibleX > 0f ? xRange / mMaxVisibleX : 1f,
                mMinVisibleX > 0f ? xRange / mMinVisibleX : Float.MAX_VALUE);
        mViewPortHandler.refresh(touchMatrix(), this, false);
        if (!Float.isNaN(mMoveToX)) {
            float scale = mViewPortHandler.getScaleX();
            Matrix m = new Matrix();
            m.setScale(scale, 1f);
            m.postTranslate(-(mMoveToX - xMin) / xRange * r.width() * scale, 0f);
            mViewPortHandler.refresh(m, this, false);
            mMoveToX = Float.NaN;
        }

        mXAxis.computeLabels(mLeftTransformer.toValueX(r.left), mLeftTransformer.toValueX(r.right));
        float xLabels = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            int lines = 1;
            for (float v : mXAxis.getLabelValues()) {
                lines = Math.max(lines, mXAxis.getValueFormatter().getAxisLabel(v, mXAxis).split("\n").length);
            }
            mPaint.setTextSize(mXAxis.getTextSize());
            xLabels = lines * textHeight() + mXAxis.getYOffset();
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        r.top = getPaddingTop() + pad + mExtraTopOffset + (bottom ? 0f : xLabels);
        r.bottom = getHeight() - getPaddingBottom() - pad / 2f - mExtraBottomOffset - legendHeight()
                - (bottom ? xLabels : 0f);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.dpToPx(1f));
        mPaint.setColor(Color.LTGRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.getLabelValues()) {
                float x = mLeftTransformer.toPixelX(v);
                c.drawLine(x, r.top, x, r.bottom, mPaint);
            }
        }
        // Only the left axis draws horizontal grid lines in this stub; MPAndroidChart also draws
        // the right axis's grid lines when they are enabled.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
            for (float v : mAxisLeft.getLabelValues()) {
                float y = mLeftTransformer.toPixelY(v);
                c.drawLine(r.left, y, r.right, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);

        int save = c.save();
        c.clipRect(r);
        drawData(c);
        drawValues(c);
        c.restoreToCount(save);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.dpToPx(1f));
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled()) {
            float y = bottom ? r.bottom : r.top;
            c.drawLine(r.left, y, r.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled()) {
            c.drawLine(r.left, r.top, r.left, r.bottom, mPaint);
        }
        if (mAxisRight.isEnabled()) {
            c.drawLine(r.right, r.top, r.right, r.bottom, mPaint);
        }
        drawYLabels(c, mAxisLeft, mLeftTransformer, true);
        drawYLabels(c, mAxisRight, mRightTransformer, false);
        mXAxisRenderer.renderAxisLabels(c);
    }

    private void setRanges(Transformer t, YAxis axis, float xMin, float xRange) {
        t.setRanges(xMin, xRange, axis.getAxisMinimum(), axis.getAxisMaximum() - axis.getAxisMinimum());
    }

    private float yLabelWidth(YAxis axis) {
        axis.computeLabels(axis.getAxisMinimum(), axis.getAxisMaximum());
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (float v : axis.getLabelValues()) {
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width + 2f * axis.getXOffset();
    }

    private void drawYLabels(Canvas c, YAxis axis, Transformer t, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = left ? r.left - axis.getXOffset() : r.right + axis.getXOffset();
        for (float v : axis.getLabelValues()) {
            c.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, t.toPixelY(v) - (fm.ascent + fm.descent) / 2f,
                    mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }
}
