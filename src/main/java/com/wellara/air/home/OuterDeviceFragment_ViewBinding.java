/*
 * Binds fourteen text views from a fragment's layout into fields of an OuterDeviceFragment, and
 * clears them again on unbind. The constructor looks up each view by id in the given source view
 * and stores it on the target. unbind() nulls those same fields so the fragment stops pointing at
 * views from a destroyed layout. It follows the ButterKnife Unbinder contract: bind once in the
 * constructor, unbind once afterwards.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class OuterDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs, and is set to null there; a null value marks the
   * binding as already cleared.
   */
  private OuterDeviceFragment target;

  @UiThread
  public OuterDeviceFragment_ViewBinding(OuterDeviceFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view is not a TextView, so every one of these ids must exist in the inflated layout.
    target.temp_in = Utils.findRequiredViewAsType(source, R.id.temp_in, "field 'temp_in'", TextView.class);
    target.temp_out = Utils.findRequiredViewAsType(source, R.id.temp_out, "field 'temp_out'", TextView.class);
    target.warter_in = Utils.findRequiredViewAsType(source, R.id.warter_in, "field 'warter_in'", TextView.class);
    target.warter_out = Utils.findRequiredViewAsType(source, R.id.warter_out, "field 'warter_out'", TextView.class);
    target.tvoc_in = Utils.findRequiredViewAsType(source, R.id.tvoc_in, "field 'tvoc_in'", TextView.class);
    target.tvoc_out = Utils.findRequiredViewAsType(source, R.id.tvoc_out, "field 'tvoc_out'", TextView.class);
    target.pm2_5_in = Utils.findRequiredViewAsType(source, R.id.pm2_5_in, "field 'pm2_5_in'", TextView.class);
    target.pm2_5_out = Utils.findRequiredViewAsType(source, R.id.pm2_5_out, "field 'pm2_5_out'", TextView.class);
    target.pm10_in = Utils.findRequiredViewAsType(source, R.id.pm10_in, "field 'pm10_in'", TextView.class);
    target.pm10_out = Utils.findRequiredViewAsType(source, R.id.pm10_out, "field 'pm10_out'", TextView.class);
    target.no2_in = Utils.findRequiredViewAsType(source, R.id.no2_in, "field 'no2_in'", TextView.class);
    target.no2_out = Utils.findRequiredViewAsType(source, R.id.no2_out, "field 'no2_out'", TextView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_deviceinfo = Utils.findRequiredViewAsType(source, R.id.tv_deviceinfo, "field 'tv_deviceinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OuterDeviceFragment target = this.target;
    // A second call to unbind() fails here instead of silently nulling fields on a fragment that
    // may have been bound again since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the old view tree be garbage-collected while the fragment instance
    // lives on.
    target.temp_in = null;
    target.temp_out = null;
    target.warter_in = null;
    target.warter_out = null;
    target.tvoc_in = null;
    target.tvoc_out = null;
    target.pm2_5_in = null;
    target.pm2_5_out = null;
    target.pm10_in = null;
    target.pm10_out = null;
    target.no2_in = null;
    target.no2_out = null;
    target.tv_device = null;
    target.tv_deviceinfo = null;
  }
}
