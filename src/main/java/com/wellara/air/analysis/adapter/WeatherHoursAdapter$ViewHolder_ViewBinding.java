/*
 * Finds the three views of a WeatherHoursAdapter row holder by resource id under source and stores
 * each one cast to its field type. A missing id or a view of the wrong class throws with the field
 * name. unbind sets the holder reference to null before clearing the fields, so calling it twice
 * throws IllegalStateException.
 */
package com.wellara.air.analysis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class WeatherHoursAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeatherHoursAdapter.ViewHolder target;

  @UiThread
  public WeatherHoursAdapter$ViewHolder_ViewBinding(WeatherHoursAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.temp_tv = Utils.findRequiredViewAsType(source, R.id.temp_tv, "field 'temp_tv'", TextView.class);
    target.weather_iv = Utils.findRequiredViewAsType(source, R.id.weather_iv, "field 'weather_iv'", ImageView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherHoursAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temp_tv = null;
    target.weather_iv = null;
    target.time_tv = null;
  }
}
