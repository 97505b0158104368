/*
 * Connects an ExcelListAdapter.ViewHolder to the nine TextViews of a data row. The constructor
 * finds each view by id inside the row view and stores it in the matching holder field. unbind
 * sets those fields back to null, and it can succeed only once per binding.
 */
package com.wellara.air.debug.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class ExcelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private ExcelListAdapter.ViewHolder target;

  @UiThread
  public ExcelListAdapter$ViewHolder_ViewBinding(ExcelListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not a TextView, so
    // the row layout must contain all nine ids.
    target.devlocation_tv = Utils.findRequiredViewAsType(source, R.id.devlocation_tv, "field 'devlocation_tv'", TextView.class);
    target.tv_device_updatetime = Utils.findRequiredViewAsType(source, R.id.tv_device_updatetime, "field 'tv_device_updatetime'", TextView.class);
    target.pm2_5_tv = Utils.findRequiredViewAsType(source, R.id.pm2_5_tv, "field 'pm2_5_tv'", TextView.class);
    target.pm10_tv = Utils.findRequiredViewAsType(source, R.id.pm10_tv, "field 'pm10_tv'", TextView.class);
    target.aqi_tv = Utils.findRequiredViewAsType(source, R.id.aqi_tv, "field 'aqi_tv'", TextView.class);
    target.o3_tv = Utils.findRequiredViewAsType(source, R.id.o3_tv, "field 'o3_tv'", TextView.class);
    target.so2_tv = Utils.findRequiredViewAsType(source, R.id.so2_tv, "field 'so2_tv'", TextView.class);
    target.no2_tv = Utils.findRequiredViewAsType(source, R.id.no2_tv, "field 'no2_tv'", TextView.class);
    target.co_tv = Utils.findRequiredViewAsType(source, R.id.co_tv, "field 'co_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call stops at the check above
    // instead of touching the holder again.
    this.target = null;

    target.devlocation_tv = null;
    target.tv_device_updatetime = null;
    target.pm2_5_tv = null;
    target.pm10_tv = null;
    target.aqi_tv = null;
    target.o3_tv = null;
    target.so2_tv = null;
    target.no2_tv = null;
    target.co_tv = null;
  }
}
