/*
 * Connects views of AnalysisFragment's layout to its fields. Clicks on the two date fields,
 * detail_tv and all_sites_tv all go to the fragment's single onClick, which receives the clicked
 * view. Every lookup happens in the constructor against the given root. The four clickable views
 * are kept here so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.wellara.air.analysis;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.rd.PageIndicatorView;
import com.wellara.air.R;
import com.yyydjk.library.DropDownMenu;

/**
 * @describe: 分析ButterKnife 绑定
 */
public class AnalysisFragment_ViewBinding implements Unbinder {
    private AnalysisFragment target;
    /**
     * Only views with a click listener are held. detail_tv and all_sites_tv have no field on the
     * fragment, so these are the only references to them here.
     */
    private View startDateView,endDateView,detailTvView,allSitesTvView;

    @UiThread
    public AnalysisFragment_ViewBinding(final AnalysisFragment target, View source) {
        this.target = target;

        View view;
        // start_date is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.start_date, "field 'start_date' and method 'onClick'");
        // castView throws, naming the field, if the view found is not a TextView.
        target.start_date = Utils.castView(view, R.id.start_date, "field 'start_date'", TextView.class);
        startDateView = view;
        // Debounced: a second click that comes before the first one's posted re-enable runs is
        // dropped, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date, "field 'end_date' and method 'onClick'");
        target.end_date = Utils.castView(view, R.id.end_date, "field 'end_date'", TextView.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These views are fields only. A missing id or a wrong type throws at bind time with the
        // field's name in the message.
        target.hours_line = Utils.findRequiredViewAsType(source, R.id.hours_line, "field 'hours_line'", LineChart.class);
        target.wind_power_radar = Utils.findRequiredViewAsType(source, R.id.wind_power_radar, "field 'wind_power_radar'", RadarChart.class);
        target.wind_direct_radar = Utils.findRequiredViewAsType(source, R.id.wind_direct_radar, "field 'wind_direct_radar'", RadarChart.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.analysis_sv = Utils.findRequiredViewAsType(source, R.id.analysis_sv, "field 'analysis_sv'", NestedScrollView.class);
        target.line_pick_rcv = Utils.findRequiredViewAsType(source, R.id.line_pick_rcv, "field 'line_pick_rcv'", RecyclerView.class);
        target.city_viewpager = Utils.findRequiredViewAsType(source, R.id.city_viewpager, "field 'city_viewpager'", ViewPager.class);
        target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        // Click-only views: the description names just the method, and it appears in the exception
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.detail_tv, "method 'onClick'");
        detailTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_sites_tv, "method 'onClick'");
        allSitesTvView = view;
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
        AnalysisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any second unbind throw.
        this.target = null;

        target.start_date = null;
        target.end_date = null;
        target.hours_line = null;
        target.wind_power_radar = null;
        target.wind_direct_radar = null;
        target.dropDownMenu = null;
        target.analysis_sv = null;
        target.line_pick_rcv = null;
        target.city_viewpager = null;
        target.city_tv = null;
        target.pageIndicatorView = null;
        target.root_view = null;

        // Listeners are removed after the fields are cleared. Each listener holds the fragment, so
        // leaving one set would keep the fragment reachable from its view.
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        detailTvView.setOnClickListener(null);
        detailTvView = null;
        allSitesTvView.setOnClickListener(null);
        allSitesTvView = null;
    }
}
