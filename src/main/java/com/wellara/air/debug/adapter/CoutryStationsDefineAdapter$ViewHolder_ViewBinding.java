/*
 * Binds a CoutryStationsDefineAdapter.ViewHolder by looking up the tv_dispaly TextView in its
 * source view and storing it in stations_tv. unbind releases that reference again.
 */
package com.wellara.air.debug.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class CoutryStationsDefineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoutryStationsDefineAdapter.ViewHolder target;

  @UiThread
  public CoutryStationsDefineAdapter$ViewHolder_ViewBinding(CoutryStationsDefineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when tv_dispaly is missing or is not a TextView, so the row
    // layout must provide it.
    target.stations_tv = Utils.findRequiredViewAsType(source, R.id.tv_dispaly, "field 'stations_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoutryStationsDefineAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stations_tv = null;
  }
}
