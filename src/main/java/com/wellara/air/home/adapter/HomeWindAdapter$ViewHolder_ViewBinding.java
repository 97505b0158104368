/*
 * Fills the nine text-view fields of a wind-reading row holder by looking each resource id up in
 * the row view. On unbind it nulls those same fields, so the holder no longer refers to the row's
 * views. A binding can be unbound only once; a second call throws IllegalStateException.
 */
package com.wellara.air.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class HomeWindAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is cleared at the start of unbind, so a repeated unbind finds null and
   * fails.
   */
  private HomeWindAdapter.ViewHolder target;

  @UiThread
  public HomeWindAdapter$ViewHolder_ViewBinding(HomeWindAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, throws with the
    // quoted field name in the message. The holder's constructor skips this binding for header and
    // navigation views, which lack these ids.
    target.dev_code_tv = Utils.findRequiredViewAsType(source, R.id.dev_code_tv, "field 'dev_code_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.wind_speed_tv = Utils.findRequiredViewAsType(source, R.id.wind_speed_tv, "field 'wind_speed_tv'", TextView.class);
    target.wind_direct_tv = Utils.findRequiredViewAsType(source, R.id.wind_direct_tv, "field 'wind_direct_tv'", TextView.class);
    target.wind_power_tv = Utils.findRequiredViewAsType(source, R.id.wind_power_tv, "field 'wind_power_tv'", TextView.class);
    target.wind_max_speed_tv = Utils.findRequiredViewAsType(source, R.id.wind_max_speed_tv, "field 'wind_max_speed_tv'", TextView.class);
    target.angle_x_tv = Utils.findRequiredViewAsType(source, R.id.angle_x_tv, "field 'angle_x_tv'", TextView.class);
    target.angle_y_tv = Utils.findRequiredViewAsType(source, R.id.angle_y_tv, "field 'angle_y_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWindAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dev_code_tv = null;
    target.location_tv = null;
    target.wind_speed_tv = null;
    target.wind_direct_tv = null;
    target.wind_power_tv = null;
    target.wind_max_speed_tv = null;
    target.angle_x_tv = null;
    target.angle_y_tv = null;
    target.time_tv = null;
  }
}
