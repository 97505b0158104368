/*
 * Binds each child widget of a device-list row to the matching field on that row's holder, and
 * clears those fields again on unbind. The constructor looks up every widget by resource id inside
 * the source view with Utils.findRequiredViewAsType, so a row layout that lacks an id or has the
 * wrong widget type fails at bind time. unbind drops the holder reference before nulling the
 * fields, so a second unbind throws IllegalStateException.
 */
package com.wellara.air.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class HomeDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private HomeDeviceListAdapter.ViewHolder target;

  @UiThread
  public HomeDeviceListAdapter$ViewHolder_ViewBinding(HomeDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent from source
    // or the found view is not a TextView.
    target.devlocation_tv = Utils.findRequiredViewAsType(source, R.id.devlocation_tv, "field 'devlocation_tv'", TextView.class);
    target.device_code_index_tv = Utils.findRequiredViewAsType(source, R.id.device_code_index_tv, "field 'device_code_index_tv'", TextView.class);
    target.device_type_name_tv = Utils.findRequiredViewAsType(source, R.id.device_type_name_tv, "field 'device_type_name_tv'", TextView.class);
    target.pm2_5_tv = Utils.findRequiredViewAsType(source, R.id.pm2_5_tv, "field 'pm2_5_tv'", TextView.class);
    target.pm10_tv = Utils.findRequiredViewAsType(source, R.id.pm10_tv, "field 'pm10_tv'", TextView.class);
    target.turn_round_speed_tv = Utils.findRequiredViewAsType(source, R.id.turn_round_speed_tv, "field 'turn_round_speed_tv'", TextView.class);
    target.wind_tv = Utils.findRequiredViewAsType(source, R.id.wind_tv, "field 'wind_tv'", TextView.class);
    target.on_line_state_tv = Utils.findRequiredViewAsType(source, R.id.on_line_state_tv, "field 'on_line_state_tv'", TextView.class);
    target.ck_iv = Utils.findRequiredViewAsType(source, R.id.ck_iv, "field 'ck_iv'", ImageView.class);
    target.img_line_state = Utils.findRequiredViewAsType(source, R.id.img_line_state, "field 'img_line_state'", ImageView.class);
    target.tv_device_updatetime = Utils.findRequiredViewAsType(source, R.id.tv_device_updatetime, "field 'tv_device_updatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDeviceListAdapter.ViewHolder target = this.target;
    // Reading and clearing this.target before touching the fields means a second call sees null
    // and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devlocation_tv = null;
    target.device_code_index_tv = null;
    target.device_type_name_tv = null;
    target.pm2_5_tv = null;
    target.pm10_tv = null;
    target.turn_round_speed_tv = null;
    target.wind_tv = null;
    target.on_line_state_tv = null;
    target.ck_iv = null;
    target.img_line_state = null;
    target.tv_device_updatetime = null;
  }
}
