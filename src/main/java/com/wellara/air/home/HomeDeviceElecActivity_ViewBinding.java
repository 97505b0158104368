/*
 * Binds the three annotated views of HomeDeviceElecActivity by looking up dropDownMenu, hours_line
 * and line_pick_rcv by id in a source view, and unbind sets them back to null.
 */
package com.wellara.air.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.wellara.air.R;
import com.yyydjk.library.DropDownMenu;

public class HomeDeviceElecActivity_ViewBinding implements Unbinder {
  private HomeDeviceElecActivity target;

  @UiThread
  public HomeDeviceElecActivity_ViewBinding(HomeDeviceElecActivity target) {
    // With no source given, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDeviceElecActivity_ViewBinding(HomeDeviceElecActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.hours_line = Utils.findRequiredViewAsType(source, R.id.hours_line, "field 'hours_line'", LineChart.class);
    target.line_pick_rcv = Utils.findRequiredViewAsType(source, R.id.line_pick_rcv, "field 'line_pick_rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDeviceElecActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.hours_line = null;
    target.line_pick_rcv = null;
  }
}
