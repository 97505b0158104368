/*
 * Wires three views of AnalysisHoursFragment from its inflated layout into the fragment's fields
 * and clears them again. The constructor needs the layout to exist already, and unbind undoes the
 * binding a single time.
 */
package com.wellara.air.analysis;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.wellara.air.R;

public class AnalysisHoursFragment_ViewBinding implements Unbinder {
    private AnalysisHoursFragment target;

    @UiThread
    public AnalysisHoursFragment_ViewBinding(AnalysisHoursFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the stated
        // class, so a layout lacking any of these three views fails at bind time.
        target.bar_chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bar_chart'", BarChart.class);
        target.device_menu = Utils.findRequiredViewAsType(source, R.id.device_menu, "field 'device_menu'", RadioGroup.class);
        target.wd_in_rb = Utils.findRequiredViewAsType(source, R.id.wd_in_rb, "field 'wd_in_rb'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisHoursFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar_chart = null;
        target.device_menu = null;
        target.wd_in_rb = null;
    }
}
