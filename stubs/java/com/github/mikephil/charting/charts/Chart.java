/* Stand-in for MPAndroidChart's Chart (not served by any registry here): a ViewGroup that holds the data, x axis,
   legend, description, marker and listener it is given, draws the chart (subclasses), the legend along the bottom
   and the marker over the selected entry, and on a tap selects the nearest entry or nothing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineRadarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    /**
     * Held for callers but never drawn here, unlike MPAndroidChart, which draws an enabled
     * description's text in the chart's lower right corner.
     */
    protected final Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mExtraTopOffset;
    protected float mExtraBottomOffset;
    protected boolean mTouchEnabled = true;
    protected Highlight mHighlight;
    protected int mHighlightIndex;
    private IMarker mMarker;
    private OnChartValueSelectedListener mListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mMoved;
    private boolean mHorizontalMove;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    /** Draws at once; there is no animation. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Draws at once; there is no animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.dpToPx(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.dpToPx(offset);
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Lays out the content area and draws axes and data. */
    protected abstract void drawChart(Canvas c);

    /** Where an entry is drawn: {x, y} in pixels. */
    protected abstract float[] pixelOf(int dataSetIndex, int entryIndex);

    /** Called while a horizontal drag moves by dx pixels. */
    protected void onDrag(float dx) {
    }

    protected float distance(float x, float y, float[] point) {
        return (float) Math.hypot(x - point[0], y - point[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (mHighlight != null && mMarker != null) {
            float[] p = pixelOf(mHighlight.getDataSetIndex(), mHighlightIndex);
            RectF r = mViewPortHandler.getContentRect();
            if (p[0] >= r.left && p[0] <= r.right) {
                mMarker.draw(canvas, p[0], p[1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        float x = e.getX();
        float y = e.getY();
        // Only taps and one-finger horizontal drags act in this stub; MPAndroidChart's touch
        // handling also zooms on a double tap and keeps scrolling after a fling.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mMoved = true;
                    mHorizontalMove = Math.abs(x - mDownX) > Math.abs(y - mDownY);
                }
                if (mMoved && mHorizontalMove) {
                    onDrag(x - mLastX);
                }
                mLastX = x;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mMoved = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    selectAt(x, y);
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Selects the entry drawn nearest to x,y (within 40dp, inside the content area), or nothing. */
    protected void selectAt(float x, float y) {
        int bestSet = -1;
        int bestIndex = -1;
        // Taps farther than 40dp from every entry select nothing here, while MPAndroidChart's
        // default maximum highlight distance is 500dp.
        float best = Utils.dpToPx(40f);
        if (mViewPortHandler.getContentRect().contains(x, y)) {
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (int j = 0; j < mData.getDataSetByIndex(i).getEntryCount(); j++) {
                    float d = distance(x, y, pixelOf(i, j));
                    if (d < best) {
                        best = d;
                        bestSet = i;
                        bestIndex = j;
                    }
                }
            }
        }
        if (bestSet < 0) {
            mHighlight = null;
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            Entry e = mData.getDataSetByIndex(bestSet).getEntryForIndex(bestIndex);
            mHighlight = new Highlight(e.getX(), e.getY(), bestSet);
            mHighlightIndex = bestIndex;
            if (mMarker != null) {
                mMarker.refreshContent(e, mHighlight);
            }
            if (mListener != null) {
                mListener.onValueSelected(e, mHighlight);
            }
        }
        invalidate();
    }

    protected float textHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    protected float legendHeight() {
        if (!mLegend.isEnabled()) {
            return 0f;
        }
        mPaint.setTextSize(mLegend.getTextSize());
        return textHeight() + 2f * mLegend.getYOffset();
    }

    /** One row along the bottom: each set's form in its colour, then its label. */
    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mLegend.getTextSize());
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getPaddingLeft() + mLegend.getXOffset();
        float centerY = getHeight() - getPaddingBottom() - mLegend.getYOffset() - textHeight() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<?> set = mData.getDataSetByIndex(i);
            // Only the SQUARE form is drawn here, and any other form leaves just the label, unlike
            // MPAndroidChart, which draws circles, lines and its other forms as well.
            if (mLegend.getForm() == Legend.LegendForm.SQUARE) {
                float size = set.getFormSize();
                mPaint.setColor(set.getColor());
                c.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mPaint);
                x += size + Utils.dpToPx(4f);
            }
            mPaint.setColor(mLegend.getTextColor());
            c.drawText(set.getLabel(), x, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
            x += mPaint.measureText(set.getLabel()) + Utils.dpToPx(10f);
        }
    }

    /** Each entry's value above it, for the sets that draw values. */
    protected void drawValues(Canvas c) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<?> set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mPaint.setTextSize(set.getValueTextSize());
            mPaint.setColor(set.getValueTextColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                float[] p = pixelOf(i, j);
                // Every value goes through one shared default formatter here, while MPAndroidChart
                // formats each set's values with that set's own value formatter.
                String text = VALUE_FORMATTER.getFormattedValue(set.getEntryForIndex(j).getY());
                c.drawText(text, p[0], p[1] - Utils.dpToPx(4f), mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Fills the path with the set's drawable (spread over the content area), or else its fill colour at its fill alpha. */
    protected void drawFilled(Canvas c, Path fill, LineRadarDataSet<?> set) {
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            RectF r = mViewPortHandler.getContentRect();
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mPaint);
        }
    }
}
