/* Stand-in for MPAndroidChart's AxisBase (not served by any registry here): holds an axis's settings, works out its
   range from the data (unless the app fixed an end) and the values that get labels, about the label count of them,
   a round step apart and never closer than the granularity. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private DashPathEffect mGridDash;
    private float mAxisMinimum;
    private float mAxisMaximum = 1f;
    private boolean mCustomMin;
    private boolean mCustomMax;
    private boolean mCenterAxisLabels;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private float mGranularity;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private ValueFormatter mFormatter;
    private float[] mLabelValues = new float[0];
    private float mLabelInterval = 1f;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{Utils.dpToPx(lineLength), Utils.dpToPx(spaceLength)}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDash;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels are spread evenly from one end to the other. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter != null ? mFormatter : DEFAULT_FORMATTER;
    }

    /** Sets the range to the data's, except an end the app fixed; an empty range is widened by one. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : dataMin;
        float max = mCustomMax ? mAxisMaximum : dataMax;
        if (max <= min) {
            if (mCustomMax) {
                min = max - 1f;
            } else {
                max = min + 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** Works out the values between from and to that get labels (see getLabelValues). */
    public void computeLabels(float from, float to) {
        float range = to - from;
        if (!(range > 0f)) {
            mLabelValues = new float[0];
            return;
        }
        int count = Math.max(mLabelCount, 2);
        float step;
        if (mForceLabels) {
            step = range / (count - 1);
        } else {
            float raw = range / count;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            step = (float) (Math.ceil(raw / magnitude - 1e-4) * magnitude);
        }
        step = Math.max(step, mGranularity);
        float first = mForceLabels ? from : (float) (Math.ceil(from / step) * step);
        int n = (int) Math.floor((to - first) / step + 1e-4) + 1;
        mLabelValues = new float[Math.max(n, 0)];
        for (int i = 0; i < mLabelValues.length; i++) {
            mLabelValues[i] = first + i * step + 0f;
        }
        mLabelInterval = step;
    }

    public float[] getLabelValues() {
        return mLabelValues;
    }

    public float getLabelInterval() {
        return mLabelInterval;
    }
}
