/* Stand-in for MPAndroidChart's Legend (not served by any registry here): holds the form drawn before each data
   set's label; the chart draws the legend along its bottom edge. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, EMPTY
    }

    private LegendForm mForm = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }
}
