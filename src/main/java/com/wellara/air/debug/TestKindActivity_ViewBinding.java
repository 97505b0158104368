/*
 * Wires five buttons of TestKindActivity's layout to one shared debouncing listener that calls
 * onClick, and keeps each view so that unbind can clear its listener. No view fields of the
 * activity are set, so unbind only drops the target and the listeners.
 */
package com.wellara.air.debug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

/**
 * Sends the clicks of the six buttons of activity_test_kind to TestKindActivity.onClick.
 */
public class TestKindActivity_ViewBinding implements Unbinder {
    private TestKindActivity target;

    private View viewCountryStations;
    private View viewStationsWind;
    private View viewInputExcel;
    private View viewMap;
    private View viewRibao;

    @UiThread
    public TestKindActivity_ViewBinding(TestKindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestKindActivity_ViewBinding(final TestKindActivity target, View source) {
        this.target = target;

        // One listener instance serves all five views; onClick tells them apart by id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        // A missing id throws at bind time, with a description that names onClick.
        viewCountryStations = Utils.findRequiredView(source, R.id.test_country_stations, "method 'onClick'");
        viewCountryStations.setOnClickListener(listener);
        viewStationsWind = Utils.findRequiredView(source, R.id.test_stations_wind, "method 'onClick'");
        viewStationsWind.setOnClickListener(listener);
        viewInputExcel = Utils.findRequiredView(source, R.id.test_input_excel, "method 'onClick'");
        viewInputExcel.setOnClickListener(listener);
        viewMap = Utils.findRequiredView(source, R.id.test_map, "method 'onClick'");
        viewMap.setOnClickListener(listener);
        viewRibao = Utils.findRequiredView(source, R.id.test_ribao, "method 'onClick'");
        viewRibao.setOnClickListener(listener);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Clicks stop only once each listener is removed below, because
        // the listener holds the activity passed to the constructor, not this field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewCountryStations.setOnClickListener(null);
        viewCountryStations = null;
        viewStationsWind.setOnClickListener(null);
        viewStationsWind = null;
        viewInputExcel.setOnClickListener(null);
        viewInputExcel = null;
        viewMap.setOnClickListener(null);
        viewMap = null;
        viewRibao.setOnClickListener(null);
        viewRibao = null;
    }
}
