/* Stand-in for MPAndroidChart's BaseDataSet (not served by any registry here): a labelled list of entries with its
   colour, value-text and legend-form settings. Sizes are given in dp and kept in pixels. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> mEntries;
    private final String mLabel;
    private int mColor = Color.GRAY;
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = Utils.dpToPx(9f);
    private float mFormSize = Utils.dpToPx(8f);
    // Held only: the legend draws square forms, and entries here carry no icons.
    private boolean mDrawIcons = true;
    private float mFormLineWidth = Utils.dpToPx(3f);
    private DashPathEffect mFormLineDashEffect;

    public BaseDataSet(List<T> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.dpToPx(size);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setFormSize(float size) {
        mFormSize = Utils.dpToPx(size);
    }

    @Override
    public float getFormSize() {
        return mFormSize;
    }

    /**
     * Stored only: nothing in this stub reads it back, whereas MPAndroidChart's legend uses a
     * set's form line width and dash when it draws line-shaped forms.
     */
    public void setFormLineWidth(float width) {
        mFormLineWidth = Utils.dpToPx(width);
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        mFormLineDashEffect = effect;
    }
}
