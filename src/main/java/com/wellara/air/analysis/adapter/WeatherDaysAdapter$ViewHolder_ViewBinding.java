/*
 * Fills the view fields of a WeatherDaysAdapter row holder from a row view, and later clears them.
 * The constructor finds each of the ten views by resource id under source and casts it to the
 * field's type. unbind sets the holder reference to null before clearing the fields, so a second
 * unbind call finds no target and throws IllegalStateException.
 */
package com.wellara.air.analysis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class WeatherDaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeatherDaysAdapter.ViewHolder target;

  @UiThread
  public WeatherDaysAdapter$ViewHolder_ViewBinding(WeatherDaysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is of another class, so a layout without all ten ids cannot be bound.
    target.week_tv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'week_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.aqi_tv = Utils.findRequiredViewAsType(source, R.id.aqi_tv, "field 'aqi_tv'", TextView.class);
    target.aqi_desc = Utils.findRequiredViewAsType(source, R.id.aqi_desc, "field 'aqi_desc'", TextView.class);
    target.weather_iv = Utils.findRequiredViewAsType(source, R.id.weather_iv, "field 'weather_iv'", ImageView.class);
    target.weather_tv = Utils.findRequiredViewAsType(source, R.id.weather_tv, "field 'weather_tv'", TextView.class);
    target.temp_tv = Utils.findRequiredViewAsType(source, R.id.temp_tv, "field 'temp_tv'", TextView.class);
    target.wind_tv = Utils.findRequiredViewAsType(source, R.id.wind_tv, "field 'wind_tv'", TextView.class);
    target.wind_level_tv = Utils.findRequiredViewAsType(source, R.id.wind_level_tv, "field 'wind_level_tv'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then setting it to null before the fields are cleared makes unbind work
    // only once; any later call sees null and throws.
    WeatherDaysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.week_tv = null;
    target.time_tv = null;
    target.aqi_tv = null;
    target.aqi_desc = null;
    target.weather_iv = null;
    target.weather_tv = null;
    target.temp_tv = null;
    target.wind_tv = null;
    target.wind_level_tv = null;
    target.ll_root = null;
  }
}
