/*
 * Connects a NationalControlAdapter.ViewHolder to the views inside one inflated list row. The
 * constructor looks up twelve views by id and stores each one in the holder's matching field, and
 * unbind undoes this by setting those fields to null. The constructor runs once per row view,
 * before anything reads the holder's fields, and unbind can run only once after that.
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

public class NationalControlAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder that receives the lookups, and unbind sets it to null to mark the bindings
   * as cleared.
   */
  private NationalControlAdapter.ViewHolder target;

  @UiThread
  public NationalControlAdapter$ViewHolder_ViewBinding(NationalControlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at once, with the quoted field name in its message, if source has
    // no view with that id or the view has a different type, so a row layout missing any of these
    // ids cannot be bound.
    target.devlocation_tv = Utils.findRequiredViewAsType(source, R.id.devlocation_tv, "field 'devlocation_tv'", TextView.class);
    target.device_code_index_tv = Utils.findRequiredViewAsType(source, R.id.device_code_index_tv, "field 'device_code_index_tv'", TextView.class);
    target.device_type_name_tv = Utils.findRequiredViewAsType(source, R.id.device_type_name_tv, "field 'device_type_name_tv'", TextView.class);
    target.pm2_5_tv = Utils.findRequiredViewAsType(source, R.id.pm2_5_tv, "field 'pm2_5_tv'", TextView.class);
    target.pm10_tv = Utils.findRequiredViewAsType(source, R.id.pm10_tv, "field 'pm10_tv'", TextView.class);
    target.turn_round_speed_tv = Utils.findRequiredViewAsType(source, R.id.turn_round_speed_tv, "field 'turn_round_speed_tv'", TextView.class);
    target.wind_tv = Utils.findRequiredViewAsType(source, R.id.wind_tv, "field 'wind_tv'", TextView.class);
    target.o3_tv = Utils.findRequiredViewAsType(source, R.id.o3_tv, "field 'o3_tv'", TextView.class);
    target.so2_tv = Utils.findRequiredViewAsType(source, R.id.so2_tv, "field 'so2_tv'", TextView.class);
    target.tv_device_updatetime = Utils.findRequiredViewAsType(source, R.id.tv_device_updatetime, "field 'tv_device_updatetime'", TextView.class);
    target.img_jiangpai = Utils.findRequiredViewAsType(source, R.id.img_jiangpai, "field 'img_jiangpai'", ImageView.class);
    target.tv_paiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tv_paiming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalControlAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devlocation_tv = null;
    target.device_code_index_tv = null;
    target.device_type_name_tv = null;
    target.pm2_5_tv = null;
    target.pm10_tv = null;
    target.turn_round_speed_tv = null;
    target.wind_tv = null;
    target.o3_tv = null;
    target.so2_tv = null;
    target.tv_device_updatetime = null;
    target.img_jiangpai = null;
    target.tv_paiming = null;
  }
}
