/* Stand-in for MPAndroidChart's LineRadarDataSet (not served by any registry here): the line, fill and highlight
   settings shared by line and radar sets. Widths and dash lengths are given in dp and kept in pixels. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends BaseDataSet<T> {
    private boolean mDrawFilled;
    private int mFillColor = Color.LTGRAY;
    private int mFillAlpha = 85;
    private Drawable mFillDrawable;
    private float mLineWidth = Utils.dpToPx(1.5f);
    private int mHighLightColor = Color.DKGRAY;
    private DashPathEffect mHighlightDash;
    private boolean mDrawVerticalHighlight = true;
    private boolean mDrawHorizontalHighlight = true;

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setDrawFilled(boolean enabled) {
        mDrawFilled = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /**
     * The fill drawable is kept here, whereas MPAndroidChart clears it when a fill colour is set
     * so that the colour is drawn.
     */
    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    /**
     * Any width is accepted here, while MPAndroidChart clamps it to the range 0 to 10 dp before
     * converting it to pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = Utils.dpToPx(width);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDash = new DashPathEffect(new float[]{Utils.dpToPx(lineLength), Utils.dpToPx(spaceLength)}, phase);
    }

    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDash;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawVerticalHighlight = enabled;
        mDrawHorizontalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlight;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlight;
    }
}
