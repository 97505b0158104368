/*
 * Finds the protect row's time and message TextViews by id when a holder is bound, and nulls them
 * again on unbind. A layout that lacks either id fails at binding time, and a second unbind throws
 * because target is already null.
 */
package com.wellara.air.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class HomeProtectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeProtectAdapter.ViewHolder target;

  @UiThread
  public HomeProtectAdapter$ViewHolder_ViewBinding(HomeProtectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.protect_msg_tv = Utils.findRequiredViewAsType(source, R.id.protect_msg_tv, "field 'protect_msg_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProtectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.protect_msg_tv = null;
  }
}
