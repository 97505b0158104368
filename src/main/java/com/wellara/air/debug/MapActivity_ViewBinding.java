/*
 * Looks up eight views of MapActivity's layout in the decor view, or in a given root, and stores
 * them in the activity's fields; unbind sets those fields to null again. A missing id or a view of
 * another type makes findRequiredViewAsType throw, with the field named in its message.
 */
package com.wellara.air.debug;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.wellara.air.R;

/**
 * Binds the pollutant radio buttons, their RadioGroup and the map view of activity_map to
 * MapActivity. There are no click bindings; the group's listener is set in code.
 */
public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        // The one-argument form searches the whole window, so call it after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(MapActivity target, View source) {
        this.target = target;

        target.so2_rb = Utils.findRequiredViewAsType(source, R.id.so2_rb, "field 'so2_rb'", RadioButton.class);
        target.aqi_rb = Utils.findRequiredViewAsType(source, R.id.aqi_rb, "field 'aqi_rb'", RadioButton.class);
        target.pm_two_rb = Utils.findRequiredViewAsType(source, R.id.pm_two_rb, "field 'pm_two_rb'", RadioButton.class);
        target.pm_ten_rb = Utils.findRequiredViewAsType(source, R.id.pm_ten_rb, "field 'pm_ten_rb'", RadioButton.class);
        target.device_menu = Utils.findRequiredViewAsType(source, R.id.device_menu, "field 'device_menu'", RadioGroup.class);
        // The map field is filled from bmapView, not from an id of the same name.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
        target.no2_rb = Utils.findRequiredViewAsType(source, R.id.no2_rb, "field 'no2_rb'", RadioButton.class);
        target.o3_rb = Utils.findRequiredViewAsType(source, R.id.o3_rb, "field 'o3_rb'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind throws; the target reference is cleared first so the binding can't touch
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be garbage-collected even while the activity object
        // is still referenced.
        target.so2_rb = null;
        target.aqi_rb = null;
        target.pm_two_rb = null;
        target.pm_ten_rb = null;
        target.device_menu = null;
        target.mMapView = null;
        target.no2_rb = null;
        target.o3_rb = null;
    }
}
