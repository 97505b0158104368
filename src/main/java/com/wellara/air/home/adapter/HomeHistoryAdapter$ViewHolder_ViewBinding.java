/*
 * Connects the history adapter's row holder to the fourteen views it uses (thirteen TextViews and
 * one ImageView), found by id in an inflated row, and disconnects them again. The constructor does
 * every lookup at once, typed as TextView or ImageView, so a row layout that lacks one of these
 * ids fails when it is bound rather than later in onBindViewHolder. unbind drops the holder
 * reference and nulls each field, and it can succeed only once for each binding.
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

public class HomeHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that null is what marks the
   * binding as already cleared.
   */
  private HomeHistoryAdapter.ViewHolder target;

  /**
   * Expected on the UI thread. The text passed with each lookup names the field in the error
   * raised when source has no view with that id.
   */
  @UiThread
  public HomeHistoryAdapter$ViewHolder_ViewBinding(HomeHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.code_index_tv = Utils.findRequiredViewAsType(source, R.id.code_index_tv, "field 'code_index_tv'", TextView.class);
    target.wd_tv = Utils.findRequiredViewAsType(source, R.id.wd_tv, "field 'wd_tv'", TextView.class);
    target.sd_tv = Utils.findRequiredViewAsType(source, R.id.sd_tv, "field 'sd_tv'", TextView.class);
    target.yq_tv = Utils.findRequiredViewAsType(source, R.id.yq_tv, "field 'yq_tv'", TextView.class);
    target.pm2_5_tv = Utils.findRequiredViewAsType(source, R.id.pm2_5_tv, "field 'pm2_5_tv'", TextView.class);
    target.pm10_tv = Utils.findRequiredViewAsType(source, R.id.pm10_tv, "field 'pm10_tv'", TextView.class);
    target.tvoc_tv = Utils.findRequiredViewAsType(source, R.id.tvoc_tv, "field 'tvoc_tv'", TextView.class);
    target.o3_tv = Utils.findRequiredViewAsType(source, R.id.o3_tv, "field 'o3_tv'", TextView.class);
    target.so2_tv = Utils.findRequiredViewAsType(source, R.id.so2_tv, "field 'so2_tv'", TextView.class);
    target.no2_tv = Utils.findRequiredViewAsType(source, R.id.no2_tv, "field 'no2_tv'", TextView.class);
    target.speed_tv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.img_line_state = Utils.findRequiredViewAsType(source, R.id.img_line_state, "field 'img_line_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_index_tv = null;
    target.wd_tv = null;
    target.sd_tv = null;
    target.yq_tv = null;
    target.pm2_5_tv = null;
    target.pm10_tv = null;
    target.tvoc_tv = null;
    target.o3_tv = null;
    target.so2_tv = null;
    target.no2_tv = null;
    target.speed_tv = null;
    target.location_tv = null;
    target.time_tv = null;
    target.img_line_state = null;
  }
}
