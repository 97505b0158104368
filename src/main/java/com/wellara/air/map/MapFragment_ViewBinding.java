/*
 * Assigns MapFragment's map view, pollutant radio group and buttons, top bar and refresh icon from
 * the given root, and nulls them again in unbind. No click listeners are set here, so unbind only
 * clears fields. A binding may be unbound once; afterwards target is null and another call throws.
 */
package com.wellara.air.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.wellara.air.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // The bmapView id must hold a Baidu TextureMapView, or the lookup throws naming the field
    // mMapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
    target.device_menu = Utils.findRequiredViewAsType(source, R.id.device_menu, "field 'device_menu'", RadioGroup.class);
    target.top_rl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'top_rl'", RelativeLayout.class);
    target.pm_two_rb = Utils.findRequiredViewAsType(source, R.id.pm_two_rb, "field 'pm_two_rb'", RadioButton.class);
    target.pm_ten_rb = Utils.findRequiredViewAsType(source, R.id.pm_ten_rb, "field 'pm_ten_rb'", RadioButton.class);
    target.so2_rb = Utils.findRequiredViewAsType(source, R.id.so2_rb, "field 'so2_rb'", RadioButton.class);
    target.no2_rb = Utils.findRequiredViewAsType(source, R.id.no2_rb, "field 'no2_rb'", RadioButton.class);
    target.o3_rb = Utils.findRequiredViewAsType(source, R.id.o3_rb, "field 'o3_rb'", RadioButton.class);
    target.aqi_rb = Utils.findRequiredViewAsType(source, R.id.aqi_rb, "field 'aqi_rb'", RadioButton.class);
    target.img_refrsh_map = Utils.findRequiredViewAsType(source, R.id.img_refrsh_map, "field 'img_refrsh_map'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Taking target into a local before clearing it lets the fields below still be reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the bound views.
    target.mMapView = null;
    target.device_menu = null;
    target.top_rl = null;
    target.pm_two_rb = null;
    target.pm_ten_rb = null;
    target.so2_rb = null;
    target.no2_rb = null;
    target.o3_rb = null;
    target.aqi_rb = null;
    target.img_refrsh_map = null;
  }
}
