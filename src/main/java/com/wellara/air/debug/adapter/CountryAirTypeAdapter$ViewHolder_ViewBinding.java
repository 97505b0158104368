/*
 * Binds CountryAirTypeAdapter.ViewHolder to its row layout with ButterKnife. It fills the holder's
 * ten TextViews and one ImageView from source by id, and unbind clears them again.
 */
package com.wellara.air.debug.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class CountryAirTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAirTypeAdapter.ViewHolder target;

  @UiThread
  public CountryAirTypeAdapter$ViewHolder_ViewBinding(CountryAirTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if source lacks the id, or the view is not of the given class,
    // ButterKnife throws and names the field from the description string. So any row view passed
    // here must hold all eleven ids.
    target.devlocation_tv = Utils.findRequiredViewAsType(source, R.id.devlocation_tv, "field 'devlocation_tv'", TextView.class);
    target.device_code_index_tv = Utils.findRequiredViewAsType(source, R.id.device_code_index_tv, "field 'device_code_index_tv'", TextView.class);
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
    CountryAirTypeAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the bound views, even if the holder
    // itself is still referenced.
    target.devlocation_tv = null;
    target.device_code_index_tv = null;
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
