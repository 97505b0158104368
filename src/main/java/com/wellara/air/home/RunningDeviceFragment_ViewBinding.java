/*
 * Binds one line chart, one RecyclerView and one bar chart from a fragment's layout into fields of
 * a RunningDeviceFragment, and nulls those fields on unbind. The constructor must run once before
 * the fields are read, and unbind() may run only once.
 */
package com.wellara.air.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.wellara.air.R;

public class RunningDeviceFragment_ViewBinding implements Unbinder {
  private RunningDeviceFragment target;

  @UiThread
  public RunningDeviceFragment_ViewBinding(RunningDeviceFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type, so the layout must provide all three.
    target.hours_line = Utils.findRequiredViewAsType(source, R.id.hours_line, "field 'hours_line'", LineChart.class);
    target.line_pick_rcv = Utils.findRequiredViewAsType(source, R.id.line_pick_rcv, "field 'line_pick_rcv'", RecyclerView.class);
    target.chart_device = Utils.findRequiredViewAsType(source, R.id.chart_device, "field 'chart_device'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningDeviceFragment target = this.target;
    // A null target means unbind() already ran, and a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hours_line = null;
    target.line_pick_rcv = null;
    target.chart_device = null;
  }
}
