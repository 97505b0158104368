/*
 * Connects a WindAdapter.ViewHolder to the eight TextViews of a wind row. The constructor finds
 * each view by id inside the row view and stores it in the holder field of the same name. unbind
 * sets those fields back to null.
 */
package com.wellara.air.debug.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class WindAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any second unbind call throw IllegalStateException.
   */
  private WindAdapter.ViewHolder target;

  @UiThread
  public WindAdapter$ViewHolder_ViewBinding(WindAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not a TextView, so the
    // row layout must hold all eight ids.
    target.devlocation_tv = Utils.findRequiredViewAsType(source, R.id.devlocation_tv, "field 'devlocation_tv'", TextView.class);
    target.tv_device_updatetime = Utils.findRequiredViewAsType(source, R.id.tv_device_updatetime, "field 'tv_device_updatetime'", TextView.class);
    target.device_code_index_tv = Utils.findRequiredViewAsType(source, R.id.device_code_index_tv, "field 'device_code_index_tv'", TextView.class);
    target.pm2_5_tv = Utils.findRequiredViewAsType(source, R.id.pm2_5_tv, "field 'pm2_5_tv'", TextView.class);
    target.turn_round_speed_tv = Utils.findRequiredViewAsType(source, R.id.turn_round_speed_tv, "field 'turn_round_speed_tv'", TextView.class);
    target.pm10_tv = Utils.findRequiredViewAsType(source, R.id.pm10_tv, "field 'pm10_tv'", TextView.class);
    target.o3_tv = Utils.findRequiredViewAsType(source, R.id.o3_tv, "field 'o3_tv'", TextView.class);
    target.ws_tv = Utils.findRequiredViewAsType(source, R.id.ws_tv, "field 'ws_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.devlocation_tv = null;
    target.tv_device_updatetime = null;
    target.device_code_index_tv = null;
    target.pm2_5_tv = null;
    target.turn_round_speed_tv = null;
    target.pm10_tv = null;
    target.o3_tv = null;
    target.ws_tv = null;
  }
}
