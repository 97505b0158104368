/*
 * Binds CountryAirAdapter.ViewHolder to its item layout with ButterKnife. The constructor finds
 * the view with id tv_dispaly inside source and stores it as stations_tv, and unbind drops that
 * reference again.
 */
package com.wellara.air.debug.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class CountryAirAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAirAdapter.ViewHolder target;

  @UiThread
  public CountryAirAdapter$ViewHolder_ViewBinding(CountryAirAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stations_tv = Utils.findRequiredViewAsType(source, R.id.tv_dispaly, "field 'stations_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAirAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stations_tv = null;
  }
}
