/* Stand-in for MPAndroidChart's MPPointF (not served by any registry here): a plain pair of floats, used as a
   marker offset and as a label anchor. */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
