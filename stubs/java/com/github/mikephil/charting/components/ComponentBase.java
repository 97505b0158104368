/* Stand-in for MPAndroidChart's ComponentBase (not served by any registry here): the on/off switch, text colour,
   text size and offsets shared by axes, legend and description. Sizes are given in dp and kept in pixels. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;
    private float mTextSize = Utils.dpToPx(10f);
    private float mXOffset = Utils.dpToPx(5f);
    private float mYOffset = Utils.dpToPx(5f);

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextSize(float size) {
        mTextSize = Utils.dpToPx(size);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setXOffset(float xOffset) {
        mXOffset = Utils.dpToPx(xOffset);
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = Utils.dpToPx(yOffset);
    }

    public float getYOffset() {
        return mYOffset;
    }
}
