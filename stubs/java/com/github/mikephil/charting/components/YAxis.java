/* Stand-in for MPAndroidChart's YAxis (not served by any registry here): a value axis whose automatic range starts
   at zero (or lower, for negative data) and leaves room above the highest value, in percent of the range. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private float mSpaceTop = 10f;

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = Math.min(dataMin, 0f);
        super.calculate(min, dataMax + (dataMax - min) * mSpaceTop / 100f);
    }
}
