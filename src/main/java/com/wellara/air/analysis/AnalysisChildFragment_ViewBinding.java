/*
 * Wires the views of AnalysisChildFragment's layout into the fragment's fields and sends clicks on
 * the device_rl view to the fragment's onClick. The constructor does every lookup at once against
 * the given root view. Later, unbind clears those fields and the listener, and it may run only
 * once per binding.
 */
package com.wellara.air.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;
import com.youth.banner.Banner;

public class AnalysisChildFragment_ViewBinding implements Unbinder {
    /**
     * Unbind sets this to null first, so a second unbind call sees null and throws rather than
     * clearing twice.
     */
    private AnalysisChildFragment target;

    /**
     * Kept only so unbind can detach the click listener it set, because device_rl has no field on
     * the fragment.
     */
    private View deviceRlView;

    @UiThread
    public AnalysisChildFragment_ViewBinding(final AnalysisChildFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing from the
        // layout or the view has another type, so a layout change breaks binding at once rather
        // than later.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
        target.line_pick_rcv = Utils.findRequiredViewAsType(source, R.id.line_pick_rcv, "field 'line_pick_rcv'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.device_station_tv = Utils.findRequiredViewAsType(source, R.id.device_station_tv, "field 'device_station_tv'", TextView.class);
        target.device_index_tv = Utils.findRequiredViewAsType(source, R.id.device_index_tv, "field 'device_index_tv'", TextView.class);
        target.page1_iv = Utils.findRequiredViewAsType(source, R.id.page1_iv, "field 'page1_iv'", ImageView.class);
        target.page2_iv = Utils.findRequiredViewAsType(source, R.id.page2_iv, "field 'page2_iv'", ImageView.class);
        target.weather_hours_rcv = Utils.findRequiredViewAsType(source, R.id.weather_hours_rcv, "field 'weather_hours_rcv'", RecyclerView.class);
        target.weather_days_rcv = Utils.findRequiredViewAsType(source, R.id.weather_days_rcv, "field 'weather_days_rcv'", RecyclerView.class);
        target.ArcProgress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'ArcProgress'", ArcProgress.class);
        target.first_poplution = Utils.findRequiredViewAsType(source, R.id.first_poplution, "field 'first_poplution'", TextView.class);
        target.weather_tv = Utils.findRequiredViewAsType(source, R.id.weather_tv, "field 'weather_tv'", TextView.class);
        target.temp_tv = Utils.findRequiredViewAsType(source, R.id.temp_tv, "field 'temp_tv'", TextView.class);
        target.wind_tv = Utils.findRequiredViewAsType(source, R.id.wind_tv, "field 'wind_tv'", TextView.class);
        target.warter_tv = Utils.findRequiredViewAsType(source, R.id.warter_tv, "field 'warter_tv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description string names the method, and it appears in the exception when device_rl
        // is missing.
        view = Utils.findRequiredView(source, R.id.device_rl, "method 'onClick'");
        deviceRlView = view;
        // The debouncing listener drops a second click that comes before the first one's posted
        // re-enable runs, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment's old views be collected after its view is
        // destroyed, and any code reading them afterwards sees null.
        target.chart = null;
        target.line_pick_rcv = null;
        target.banner = null;
        target.device_station_tv = null;
        target.device_index_tv = null;
        target.page1_iv = null;
        target.page2_iv = null;
        target.weather_hours_rcv = null;
        target.weather_days_rcv = null;
        target.ArcProgress = null;
        target.first_poplution = null;
        target.weather_tv = null;
        target.temp_tv = null;
        target.wind_tv = null;
        target.warter_tv = null;
        target.refreshLayout = null;

        // Removing the listener drops its reference to the fragment, which the anonymous class
        // captures.
        deviceRlView.setOnClickListener(null);
        deviceRlView = null;
    }
}
