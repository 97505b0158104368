/*
 * Looks up six views of a warning row by resource id and stores them in the holder's fields. On
 * unbind it nulls the same fields so the holder no longer refers to those views. The constructor
 * must run first, and each binding can be unbound only once.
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

public class HomeWarnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private HomeWarnAdapter.ViewHolder target;

  @UiThread
  public HomeWarnAdapter$ViewHolder_ViewBinding(HomeWarnAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row view or the view has another
    // type. The quoted field name appears in that error message.
    target.dev_code_tv = Utils.findRequiredViewAsType(source, R.id.dev_code_tv, "field 'dev_code_tv'", TextView.class);
    target.device_code_index_tv = Utils.findRequiredViewAsType(source, R.id.device_code_index_tv, "field 'device_code_index_tv'", TextView.class);
    target.warn_name_tv = Utils.findRequiredViewAsType(source, R.id.warn_name_tv, "field 'warn_name_tv'", TextView.class);
    target.warn_type_tv = Utils.findRequiredViewAsType(source, R.id.warn_type_tv, "field 'warn_type_tv'", TextView.class);
    target.warn_time_tv = Utils.findRequiredViewAsType(source, R.id.warn_time_tv, "field 'warn_time_tv'", TextView.class);
    target.img_line_state = Utils.findRequiredViewAsType(source, R.id.img_line_state, "field 'img_line_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWarnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dev_code_tv = null;
    target.device_code_index_tv = null;
    target.warn_name_tv = null;
    target.warn_type_tv = null;
    target.warn_time_tv = null;
    target.img_line_state = null;
  }
}
