/*
 * Builds an air-quality analysis page from two presenters: a banner of static map images for up to
 * three of the user's devices, a bar chart of indoor and outdoor readings for one device and one
 * chosen measure, and MoJi weather and AQI data with hourly and daily lists. initData starts a
 * device-list request and a MoJi request. The device response picks the first device, requests its
 * 24-hour data and builds the banner. The 24-hour response draws the chart through drawBarData and
 * setBarData. Picking a measure in the grid, returning from HomeDeviceListActivity and
 * pull-to-refresh each re-enter this flow.
 */
package com.wellara.air.analysis;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellara.air.R;
import com.wellara.air.WebUrl;
import com.wellara.air.analysis.adapter.BarPickAdapter;
import com.wellara.air.analysis.adapter.WeatherDaysAdapter;
import com.wellara.air.analysis.adapter.WeatherHoursAdapter;
import com.wellara.air.analysis.presenter.AnalysisPresenter;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.analysis.view.MoJiView;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.InitData;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.BarEntryNew;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.common.bean.analysis.TwentyFourDataResponse;
import com.wellara.air.common.bean.analysis.moji.Aqi_forecast;
import com.wellara.air.common.bean.analysis.moji.Aqi_point;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.analysis.moji.Hourly;
import com.wellara.air.common.bean.event.RefreshLocation;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.common.widget.GridViewLayoutManager;
import com.wellara.air.common.widget.LinearViewLayoutManager;
import com.wellara.air.common.widget.MyMarkerView;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.GlideImageLoader;
import com.wellara.air.home.HomeDeviceListActivity;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;
import com.umeng.commonsdk.statistics.common.HelperUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Both presenters report through the overloaded callbacks: device-list and 24-hour results arrive
 * in onSuccess(RequestReponse) and are told apart by instanceof, while MoJi results arrive in
 * onSuccess(CurrentMoJiBean) and onFail(CurrentMoJiBean).
 */
public class AnalysisChildFragment extends BaseFragment implements HomeView, AnalysisView, MoJiView, OnBannerListener, OnRefreshLoadMoreListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.device_station_tv)
    TextView device_station_tv;
    @BindView(R.id.device_index_tv)
    TextView device_index_tv;
    @BindView(R.id.chart)
    BarChart chart;

    @BindView(R.id.line_pick_rcv)
    RecyclerView line_pick_rcv;

    /**
     * Adapter for the measure picker grid; it is given the same `types` list, so changing isCheck
     * on an entry of `types` shows in the grid after notifyDataSetChanged.
     */
    private BarPickAdapter mLinePickAdapter;

    /**
     * Shows the AQI from the MoJi forecast. The field has the same name as its class, and Java
     * resolves a simple name to the variable before the type, so `ArcProgress.setProgress(...)`
     * below calls the field's instance method.
     */
    @BindView(R.id.arc_progress)
    ArcProgress ArcProgress;
    @BindView(R.id.first_poplution)
    TextView first_poplution;

    @BindView(R.id.weather_tv)
    TextView weather_tv;

    @BindView(R.id.temp_tv)
    TextView temp_tv;

    @BindView(R.id.wind_tv)
    TextView wind_tv;

    @BindView(R.id.warter_tv)
    TextView warter_tv;

    @BindView(R.id.weather_hours_rcv)
    RecyclerView weather_hours_rcv;

    @BindView(R.id.weather_days_rcv)
    RecyclerView weather_days_rcv;

    private WeatherHoursAdapter mWeatherHoursAdapter;

    @BindView(R.id.page1_iv)
    ImageView page1_iv;

    @BindView(R.id.page2_iv)
    ImageView page2_iv;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WeatherDaysAdapter mWeatherDaysAdapter;

    /**
     * Full device list from the last device-list response; OnBannerClick counts online and offline
     * devices over all of it, not only the ones in the banner.
     */
    private ArrayList<DeviceStateResponse.DeviceStateBean> mDeviceList;//当前用户的所有设备
    private HomePresenter mMainPresenter;
    private AnalysisPresenter mAnalysisPresenter;
    /**
     * Raw records from the last 24-hour response, indoor and outdoor mixed; it is null before the
     * first response and after an empty device list, and the picker only redraws when it is
     * non-empty.
     */
    private ArrayList<TwentyFourDataResponse.TwentyFourBean> mLsData;

    /**
     * The first devices (at most three) after AnalysisBiz.getStations; banner image i is built
     * from element i, so OnBannerClick can index this list with the banner position.
     */
    private ArrayList<DeviceStateResponse.DeviceStateBean> deviceStateBeanArrayList; //取出的前三个设备
    private CurrentMoJiBean mCurrentMoji; //墨迹的数据

    /**
     * Rebuilt on every setBarData call and also read by the x-axis label formatter, so the labels
     * follow the most recently drawn data.
     */
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataIn = new ArrayList<>(); // 遍历后为室内的数据
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataOut = new ArrayList<>();// 遍历后为室外的数据


    /**
     * Height-to-width ratio for page1_iv: at a screen width of 1080 px the height is 1080 × 16 / 9
     * = 1920 px.
     */
    private float scarePage1 = (float) 16 / (float) 9; // 高宽比

    /**
     * Height-to-width ratio for page2_iv: at 1080 px wide the height is 1319 px; at 720 px it is
     * 720 × 1.2213 ≈ 879 px after the int cast.
     */
    private float scarePage2 = (float) 1319 / (float) 1080; // 高宽比

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInState) {
        View view = inflater.inflate(R.layout.analysis_child_layout, container, false);
        // Views must be bound before the init calls below, since each of them configures a bound
        // view.
        ButterKnife.bind(this, view);
        // Also runs initBar, so the chart axes and formatter exist before any data can arrive.
        initRecycleView();
        initHoursRecycleView();
        initDaysRecycleView();
        initRefreshView();
        // Each image fills the screen width and its height is derived from the ratio fields,
        // keeping the images' proportions on every screen size.
        page1_iv.getLayoutParams().width = CommonUtils.getScreenWidth(getActivity());
        page1_iv.getLayoutParams().height = (int) (page1_iv.getLayoutParams().width * scarePage1);

        page2_iv.getLayoutParams().width = CommonUtils.getScreenWidth(getActivity());
        page2_iv.getLayoutParams().height = (int) (page2_iv.getLayoutParams().width * scarePage2);
        return view;
    }

    @Override
    public void initData() {
        mAnalysisPresenter = new AnalysisPresenter(this);
        // Registers this fragment as the receiver of MoJi results, which come back in
        // onSuccess(CurrentMoJiBean).
        mAnalysisPresenter.setMoJiView(this);
        mMainPresenter = new HomePresenter(this);
        // One loading indicator covers both requests; each success and failure callback calls
        // dismissLoad.
        showLoad();
        // The user name from BaseInfo selects whose devices are loaded; the answer comes back in
        // onSuccess(RequestReponse) as a DeviceStateResponse.
        mMainPresenter.getUserDevices(getActivity(), BaseInfo.getInstance().getmUserInfoItem().getUserName());
        // The MoJi request does not depend on the device request and is started right after it
        // without waiting.
        initMojiData();
    }

    @Override
    public void initListener() {

    }

    /**
     * Only pull-down refresh is turned on; onRefresh repeats the two requests made in initData.
     */
    private void initRefreshView() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableNestedScroll(false);//是否启用嵌套滚动
        refreshLayout.setOnRefreshLoadMoreListener(this);//刷新加载的监听
    }

    private void initMojiData() {
        // Both coordinates are read as strings from the current location and go into the signature
        // and the request unchanged.
        String lat = BLocationUtil.getInstance(getActivity()).getmLocation().getLat();
        String lng = BLocationUtil.getInstance(getActivity()).getmLocation().getLng();
        String MoJiKey = "MOJI_KEY_PLACEHOLDER";
        String SecretWord = "MOJI_SECRET_PLACEHOLDER";
        // 签名 = MD5(key + 纬度 + 经度)
        String str = MoJiKey + lat + lng;
        String sign = HelperUtils.MD5(str);
        Log.e("参数111", sign);
        // The secret word travels beside the signature but is not part of the signed string; the
        // result arrives in onSuccess or onFail for CurrentMoJiBean.
        mAnalysisPresenter.request24HoursMoji(getContext(), "0", SecretWord, lat, lng, sign);
    }

    //================= 界面初始化======================

    //初始化banner
    private void initBanner() {
        // One static map URL per banner device. Width is the screen width in pixels and height is
        // 300 dp in pixels, e.g. 900 px at density 3. Center and marker both use devpointxy, so
        // the pin sits in the middle at the fixed zoom of 19. deviceStateBeanArrayList must be set
        // first, which onSuccess(RequestReponse) does just before calling here.
        List<String> urls = new ArrayList<>();
        int screenWidth = CommonUtils.getScreenWidth(getActivity());
        int screenHeight = (int) CommonUtils.dip2px(getActivity(), 300);
        Log.e("所有设备数", deviceStateBeanArrayList.size() + "---");
        for (DeviceStateResponse.DeviceStateBean temp : deviceStateBeanArrayList) {
            String url = WebUrl.host("http://api.map.baidu.com") + "/staticimage?width=" + screenWidth + "&height=" + screenHeight
                    + "&zoom=19&center=" + temp.getDevpointxy() + "&markers=" + temp.getDevpointxy();
            Log.e("地图图片", url);
            urls.add(url);
        }
        //设置图片集合
        banner.setImages(urls);
        //设置加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置动画
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //设置点击事件
        banner.setOnBannerListener(this);
        //是否允许自动轮播
        banner.isAutoPlay(false);
        // All settings are made first and start() is called last.
        banner.start();
    }

    /**
     * Horizontal list of hourly MoJi entries, filled in onSuccess(CurrentMoJiBean) from
     * getHourly().
     */
    private void initHoursRecycleView() {
        LinearViewLayoutManager gridViewLayoutManager = new LinearViewLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        weather_hours_rcv.setLayoutManager(gridViewLayoutManager);
        weather_hours_rcv.setNestedScrollingEnabled(false);
        weather_hours_rcv.setHasFixedSize(true);
        mWeatherHoursAdapter = new WeatherHoursAdapter(getActivity());
        weather_hours_rcv.setAdapter(mWeatherHoursAdapter);
        mWeatherHoursAdapter.setOnItemClick(new WeatherHoursAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                if (mWeatherHoursAdapter != null && mWeatherHoursAdapter.getData() != null) {
                    int size = mWeatherHoursAdapter.getData().size();
                    if (position >= size) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Six-column grid of daily entries, filled from CommonUtils.dealDaylyData of the MoJi
     * response.
     */
    private void initDaysRecycleView() {
        GridViewLayoutManager gridViewLayoutManager = new GridViewLayoutManager(getActivity(), 6);
        weather_days_rcv.setLayoutManager(gridViewLayoutManager);
        weather_days_rcv.setNestedScrollingEnabled(false);
        weather_days_rcv.setHasFixedSize(true);
        mWeatherDaysAdapter = new WeatherDaysAdapter(getActivity());
        weather_days_rcv.setAdapter(mWeatherDaysAdapter);
        mWeatherDaysAdapter.setOnItemClick(new WeatherDaysAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                if (mWeatherDaysAdapter != null && mWeatherDaysAdapter.getData() != null) {
                    int size = mWeatherDaysAdapter.getData().size();
                    if (position >= size) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Measure options for the chart; isCheck marks the selected one. drawBarData draws only
     * checked entries, so if none is checked the chart stays empty.
     */
    private List<LineTipEntry> types = new ArrayList<>();

    private void initRecycleView() {
        // Cleared first so a second initView on the same fragment does not append the options
        // twice.
        types.clear();
        types.addAll(InitData.getLineTipEntry(getContext()));
        initBar();
        //===========显示柱状图===============
        GridViewLayoutManager gridViewLayoutManager = new GridViewLayoutManager(getActivity(), 4);
        line_pick_rcv.setLayoutManager(gridViewLayoutManager);
        line_pick_rcv.setNestedScrollingEnabled(false);
        line_pick_rcv.setHasFixedSize(true);
        mLinePickAdapter = new BarPickAdapter(getActivity());
        line_pick_rcv.setAdapter(mLinePickAdapter);
        mLinePickAdapter.setData(types);
        mLinePickAdapter.setOnItemClick(new BarPickAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                if (mLinePickAdapter != null && mLinePickAdapter.getData() != null) {
                    int size = mLinePickAdapter.getData().size();
                    if (position >= size) {
                        return;
                    }
                    // Tapping the measure already selected does nothing and triggers no redraw.
                    if (types.get(position).isCheck()) {
                        return;
                    } else {
                        // Keeps a single selection: with PM2.5 checked, a tap on TVOC unchecks
                        // PM2.5, checks TVOC and redraws with TVOC values.
                        for (LineTipEntry temp : types) {
                            temp.setCheck(false);
                        }
                        types.get(position).setCheck(true);
                        mLinePickAdapter.notifyDataSetChanged();
                    }
                    //=============画点==========================
                    if (mLsData != null && mLsData.size() > 0) {
                        drawBarData(types, mLsData);
                    }

                }
            }
        });
    }

    /**
     * 初始化bar
     */
    private void initBar() {
//============坐标系相关属性=============================
        chart.getDescription().setEnabled(false); // 去掉右下角的表名
        chart.setPinchZoom(false);// 不按比例放缩柱状图

        chart.setDrawBarShadow(false);// 柱形图绘制时，是否绘制柱形背景
        chart.setDrawGridBackground(false);// 是否显示表格颜色

        // Marker shown over a highlighted bar, using the custom_marker_view layout.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        // Set the marker to the chart
        mv.setChartView(chart);
        // 设置柱子高度上的标签 可自定义布局
        chart.setMarker(mv);
        //=============x轴相关属性===========================
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// X轴的标示的位置

        // Labels are asked for at whole-number steps, which the formatter below relies on.
        xAxis.setGranularity(1f);// X轴最小间隔
        xAxis.setCenterAxisLabels(true);//设置标签居中
        //=============== x轴自定义的标签======================
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                List<TwentyFourDataResponse.TwentyFourBean> ls = null;
                if (mLsDataIn.size() > mLsDataOut.size()) {
                    ls = mLsDataIn;
                } else {
                    ls = mLsDataOut;
                }
                if (ls == null || ls.size() == 0) {
                    return "";
                }
                // A value of 6.0 passes this check, while 6.5 returns an empty label.
                int intValue = (int) value;
                if (intValue != value) {
                    return "";
                }
                // 每6个点显示一次时间
                try {
                    if (intValue % 6 != 0) {
                        return "";
                    }
                    String[] spString = ls.get(intValue % ls.size()).getTimestamp().split(" ");
                    // Positions past the end of the chosen list get no label.
                    if (intValue >= ls.size()) {
                        return "";
                    }
                    String weather = spString[1] + ":" + "00";
                    return weather;
                } catch (Exception e) {
                    return "";
                }
            }
        });

        YAxis yLeft = chart.getAxisLeft();
        yLeft.setDrawGridLines(false); // 设置不画表格线

        // Leaves 35% of the axis height empty above the tallest bar.
        yLeft.setSpaceTop(35f); // y轴顶部留白的百分比
        yLeft.setAxisMinimum(0); // 从0开始画

        YAxis yRight = chart.getAxisRight();
        yRight.setEnabled(false); // 去掉右边的表格线

        Legend leg = chart.getLegend();
        leg.setEnabled(false); // 不显示图例
    }

    /**
     * Clears the chart, then calls setBarData for each checked measure. Each call replaces the
     * chart data, so only the last checked measure stays visible; the picker keeps just one
     * checked.
     */
    private void drawBarData(List<LineTipEntry> lineTipEntryList, List<TwentyFourDataResponse.TwentyFourBean> listEntry) {
        chart.clear();
        chart.invalidate();
        for (LineTipEntry lineTipEntry : lineTipEntryList) {
            if (!lineTipEntry.isCheck()) {
                continue;
            }
            String type = lineTipEntry.getType();
            setBarData(listEntry, type);
        }
    }


    /**
     * @param lsData
     * @param type
     */
    private void setBarData(List<TwentyFourDataResponse.TwentyFourBean> lsData, String type) {
        // Splits the records by location: "0" goes to the indoor list, "1" to the outdoor list,
        // and any other value is dropped. Both lists are fields because the x-axis formatter reads
        // them.
        mLsDataIn.clear();
        mLsDataOut.clear();
        for (TwentyFourDataResponse.TwentyFourBean bean : lsData) {

            if (bean.getLocation().equals("0")) {
                mLsDataIn.add(bean);
            } else if (bean.getLocation().equals("1")) {
                mLsDataOut.add(bean);
            }

        }
        // 室内的数据
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // 室外的数据
        ArrayList<BarEntry> yVals2 = new ArrayList<BarEntry>();

        // 转化室内的数据
        for (int index = 0; index < mLsDataIn.size(); index++) {

            // The case strings must match LineTipEntry.getType() exactly, including "温度" and "湿度";
            // an unmatched type adds no entries here and creates no data sets below.
            switch (type) {
                case "PM2.5":
                    String pm2_in_now = mLsDataIn.get(index).getPm2();
                    // The x value is the index within its own list, so indoor record i and outdoor
                    // record i fall into the same group i. A reading that is not a number makes
                    // Float.parseFloat throw out of this method.
                    BarEntryNew in_now_pm2 = new BarEntryNew((float) index, Float.parseFloat(pm2_in_now));
                    // Each entry carries its label and timestamp as well as the value.
                    in_now_pm2.setType(getResources().getString(R.string.pm_two_in));
                    in_now_pm2.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_pm2);
                    break;
                case "温度":
                    String wd_in_now = mLsDataIn.get(index).getWd();
                    BarEntryNew in_now_wd = new BarEntryNew((float) index, Float.parseFloat(wd_in_now));
                    in_now_wd.setType(getResources().getString(R.string.wd_in));
                    in_now_wd.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_wd);
                    break;
                case "湿度":
                    String sd_in_now = mLsDataIn.get(index).getSd();
                    BarEntryNew in_now_sd = new BarEntryNew((float) index, Float.parseFloat(sd_in_now));
                    in_now_sd.setType(getResources().getString(R.string.sd_in));
                    in_now_sd.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_sd);
                    break;
                case "PM10":
                    String pm10_in_now = mLsDataIn.get(index).getPm10();
                    BarEntryNew in_now_pm10 = new BarEntryNew((float) index, Float.parseFloat(pm10_in_now));
                    in_now_pm10.setType(getResources().getString(R.string.pm_ten_in));
                    in_now_pm10.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_pm10);
                    break;
                case "TVOC":
                    String tvoc_in_now = mLsDataIn.get(index).getTvoc();
                    BarEntryNew in_now_tvoc = new BarEntryNew((float) index, Float.parseFloat(tvoc_in_now));
                    in_now_tvoc.setType(getResources().getString(R.string.tvoc_in));
                    in_now_tvoc.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_tvoc);
                    break;
                case "NO2":
                    String no2_in_now = mLsDataIn.get(index).getNo2();
                    BarEntryNew in_now_no2 = new BarEntryNew((float) index, Float.parseFloat(no2_in_now));
                    in_now_no2.setType(getResources().getString(R.string.no2_in));
                    in_now_no2.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_no2);
                    break;
                case "SO2":
                    String so2_in_now = mLsDataIn.get(index).getSo2();
                    BarEntryNew in_now_so2 = new BarEntryNew((float) index, Float.parseFloat(so2_in_now));
                    in_now_so2.setType(getResources().getString(R.string.so2_in));
                    in_now_so2.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_so2);
                    break;
                case "O3":
                    String o3_in_now = mLsDataIn.get(index).getO3();
                    BarEntryNew in_now_o3 = new BarEntryNew((float) index, Float.parseFloat(o3_in_now));
                    in_now_o3.setType(getResources().getString(R.string.o3_in));
                    in_now_o3.setTime(mLsDataIn.get(index).getTimestamp());
                    yVals1.add(in_now_o3);
                    break;
            }
        }
        //转化室外的数据
        for (int index = 0; index < mLsDataOut.size(); index++) {

            switch (type) {
                case "PM2.5":
                    String pm2_out_now = mLsDataOut.get(index).getPm2();
                    BarEntryNew out_now_pm2 = new BarEntryNew((float) index, Float.parseFloat(pm2_out_now));
                    out_now_pm2.setType(getResources().getString(R.string.pm_two_out));
                    out_now_pm2.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_pm2);
                    break;
                case "温度":
                    String wd_out_now = mLsDataOut.get(index).getWd();
                    BarEntryNew out_now_wd = new BarEntryNew((float) index, Float.parseFloat(wd_out_now));
                    out_now_wd.setType(getResources().getString(R.string.wd_out));
                    out_now_wd.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_wd);
                    break;
                case "湿度":
                    String sd_out_now = mLsDataOut.get(index).getSd();
                    BarEntryNew out_now_sd = new BarEntryNew((float) index, Float.parseFloat(sd_out_now));
                    out_now_sd.setType(getResources().getString(R.string.sd_out));
                    out_now_sd.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_sd);
                    break;
                case "PM10":
                    String pm10_out_now = mLsDataOut.get(index).getPm10();
                    BarEntryNew out_now_pm10 = new BarEntryNew((float) index, Float.parseFloat(pm10_out_now));
                    out_now_pm10.setType(getResources().getString(R.string.pm_ten_out));
                    out_now_pm10.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_pm10);
                    break;
                case "TVOC":
                    String tvoc_out_now = mLsDataOut.get(index).getTvoc();
                    BarEntryNew out_now_tvoc = new BarEntryNew((float) index, Float.parseFloat(tvoc_out_now));
                    out_now_tvoc.setType(getResources().getString(R.string.tvoc_out));
                    out_now_tvoc.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_tvoc);
                    break;
                case "NO2":
                    String no2_out_now = mLsDataOut.get(index).getNo2();
                    BarEntryNew out_now_no2 = new BarEntryNew((float) index, Float.parseFloat(no2_out_now));
                    out_now_no2.setType(getResources().getString(R.string.no2_out));
                    out_now_no2.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_no2);
                    break;
                case "SO2":
                    String so2_out_now = mLsDataOut.get(index).getSo2();
                    BarEntryNew out_now_so2 = new BarEntryNew((float) index, Float.parseFloat(so2_out_now));
                    out_now_so2.setType(getResources().getString(R.string.so2_out));
                    out_now_so2.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_so2);
                    break;
                case "O3":
                    String o3_out_now = mLsDataOut.get(index).getO3();
                    BarEntryNew out_now_o3 = new BarEntryNew((float) index, Float.parseFloat(o3_out_now));
                    out_now_o3.setType(getResources().getString(R.string.o3_out));
                    out_now_o3.setTime(mLsDataOut.get(index).getTimestamp());
                    yVals2.add(out_now_o3);
                    break;
            }

        }
        // Colours are looked up from the same label strings the entries carry, so an entry's label
        // and its bar colour stay paired.
        BarDataSet set1 = null;
        BarDataSet set2 = null;
        switch (type) {
            case "PM2.5":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.pm_two_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.pm_two_out))));
                set2.setDrawValues(false);
                break;
            case "温度":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.wd_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.wd_out))));
                set2.setDrawValues(false);
                break;
            case "湿度":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.sd_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.sd_out))));
                set2.setDrawValues(false);
                break;
            case "PM10":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.pm_ten_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.pm_ten_out))));
                set2.setDrawValues(false);
                break;
            case "TVOC":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.tvoc_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.tvoc_out))));
                set2.setDrawValues(false);
                break;
            case "NO2":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.no2_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.no2_out))));
                set2.setDrawValues(false);
                break;
            case "SO2":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.so2_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.so2_out))));
                set2.setDrawValues(false);
                break;
            case "O3":
                set1 = new BarDataSet(yVals1, "");
                set1.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.o3_in))));
                set1.setDrawValues(false);
                set2 = new BarDataSet(yVals2, "");
                set2.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), getResources().getString(R.string.o3_out))));
                set2.setDrawValues(false);
                break;
        }
        /**
         * 最终数据 set1和set2之间是有顺序关系的
         */
        BarData data = new BarData(set1, set2);
        chart.setData(data);
        // ===================设置数据条的宽度 =====================
        chart.getBarData().setBarWidth(0.4f);

        // ==========设置x轴最小和最大的值=================================================
        chart.getXAxis().setAxisMinimum(0);
        // The axis length follows the longer list, so neither side is cut off; on a tie the
        // outdoor size is used, and the two are equal then.
        int length = 0;
        if (mLsDataIn.size() > mLsDataOut.size()) {
            length = mLsDataIn.size();
        } else {
            length = mLsDataOut.size();
        }
        // With 24 records on the longer side the axis runs from 0 to 1.0 × 24 = 24.
        chart.getXAxis().setAxisMaximum(0
                + chart.getBarData().getGroupWidth(0.08f,0.06f) * length);
        //====================设置可见范围 和 x轴需要显示的标签数=========================
        chart.setVisibleXRange(0,12);
        chart.getXAxis().setLabelCount(11);

        //=======================合并========================
        // 警告：该方法必须在设置数据之后调用
        //1.起始点       2.分组间距               3.柱状图之间间距
        chart.groupBars(0f, 0.08f, 0.06f);

        chart.invalidate();//刷新

        //==============移动视图到指定的X值
        chart.moveViewToX(chart.getBarData().getGroupWidth(0.08f,0.06f) * length);
    }

    @Override
    public void onSuccess(CurrentMoJiBean currentMoJiBean) {
        dismissLoad();
        mCurrentMoji = currentMoJiBean;
        // The whole response is also stored in Hawk under the key "moji".
        Hawk.put("moji", mCurrentMoji);
        // Uses forecast entry 1, the second one; an AQI of 0 leaves the arc and its text
        // unchanged.
        if (mCurrentMoji.getData().getAqi_forecast().get(1).getAqi() != 0) {
            String text = mCurrentMoji.getData().getAqi_forecast().get(1).getAqi() + "大小";
            Log.e("污染的数据", text);
            // The AQI goes through a string into a double for CommonUtils.getAirLevel, whose level
            // text is shown with ">" under the arc.
            double v = Double.parseDouble(String.valueOf(mCurrentMoji.getData().getAqi_forecast().get(1).getAqi()));
            ArcProgress.setProgress(mCurrentMoji.getData().getAqi_forecast().get(1).getAqi());
            ArcProgress.setBottomText(CommonUtils.getAirLevel(v) + ">");
        }
        first_poplution.setText("首要污染物: " + mCurrentMoji.getData().getAqi_point().get(0).getPrimary_pollutant());
        // The weather id of hourly entry 0 is mapped to a string array, and element 2 is the text
        // shown.
        String[] weatherCode = CommonUtils.getWeather(String.valueOf(mCurrentMoji.getData().getHourly().get(0).getWeather_id()));
        weather_tv.setText(weatherCode[2]);
        // Hourly entry 0 also supplies the current temperature, wind level and humidity.
        temp_tv.setText(mCurrentMoji.getData().getHourly().get(0).getTemp() + "℃");
        wind_tv.setText(mCurrentMoji.getData().getHourly().get(0).getWind_level() + "级");
        warter_tv.setText(mCurrentMoji.getData().getHourly().get(0).getHumidity() + "%");
        //设置当前24的数据
        mWeatherHoursAdapter.setData(mCurrentMoji.getData().getHourly());
        //设置未来数据
        mWeatherDaysAdapter.setData(CommonUtils.dealDaylyData(mCurrentMoji));
    }

    @Override
    public void onFail(CurrentMoJiBean currentMoJiBean) {
        dismissLoad();
    }

    /**
     * Receives both the device-list result and the 24-hour result; instanceof decides which branch
     * runs.
     */
    @Override
    public void onSuccess(RequestReponse response) {
        dismissLoad();
        if (response instanceof DeviceStateResponse) {
            mDeviceList = ((DeviceStateResponse) response).getResult();
            if (mDeviceList != null && mDeviceList.size() > 0) {
                // The first device in the list is the one shown and charted by default.
                DeviceStateResponse.DeviceStateBean item = mDeviceList.get(0);
                DeviceStateResponse.DeviceStateBean station = AnalysisBiz.getStation(item.getDevtype(), item.getDevcode(), item.getDevcodeindex());
                device_station_tv.setText(station.getDevlocation());
                // The header reads " code-index" with a leading space, e.g. code "A1" and index
                // "2" give " A1-2"; onClick trims it to "A1-2" before sending it to the device
                // list.
                device_index_tv.setText(" " + item.getDevcode() + "-" + item.getDevcodeindex());
                Log.e("执行了", "参数" + item.getDevcodeindex() + item.getDevtype());
                mAnalysisPresenter.request24HoursData(getActivity(), item.getDevcodeindex(), item.getDevtype());
                List<DeviceStateResponse.DeviceStateBean> ls = new ArrayList<>();
                // Copies at most three devices: five devices give the first three, two give both.
                for (int i = 0; i < mDeviceList.size(); i++) {
                    ls.add(mDeviceList.get(i));
                    if (ls.size() >= 3) {
                        break;
                    }
                }
                deviceStateBeanArrayList = AnalysisBiz.getStations((ArrayList<DeviceStateResponse.DeviceStateBean>) ls);
                // The banner is rebuilt from the new list on each device response, including on
                // refresh.
                initBanner();
            } else {
                // No devices: the header, chart and banner clicks no longer refer to an old device.
                device_station_tv.setText("");
                // With no devices, mLsData is nulled so a picker tap cannot redraw old records,
                // and deviceStateBeanArrayList is nulled so OnBannerClick does nothing.
                device_index_tv.setText("");
                deviceStateBeanArrayList = null;
                mLsData = null;
                chart.clear();
                chart.invalidate();
            }
            // The pull-to-refresh is marked done here, whether or not the device list has items.
            refreshLayout.finishRefresh(true);
        } else if (response instanceof TwentyFourDataResponse) {
            // Records for the device requested last, either the first device or the one picked in
            // HomeDeviceListActivity.
            mLsData = ((TwentyFourDataResponse) response).getResult();
            if (mLsData != null && mLsData.size() > 0) {
                //=============画点==========================
                drawBarData(types, mLsData);
            } else {
                // A null or empty result clears the chart; the stored null or empty list then
                // blocks redraws from the picker too.
                chart.clear();
                chart.invalidate();
            }
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onFail(RequestReponse response) {
        dismissLoad();
        // Ends a pull-to-refresh as failed; this callback also runs for a failed 24-hour request.
        refreshLayout.finishRefresh(false);
    }

    @OnClick({R.id.device_rl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_rl:
                // The current device code, read back from the header and trimmed, tells the device
                // list which item to mark.
                String deviceCode = device_index_tv.getText().toString().trim();
                Intent intent = new Intent(getActivity(), HomeDeviceListActivity.class);
                intent.putExtra("IS_CHECK", true);
                if (!TextUtils.isEmpty(deviceCode)) {
                    intent.putExtra("CHECK_ITEM", deviceCode);
                }
                // Request code 1 is what onActivityResult checks for.
                startActivityForResult(intent, 1, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data, such as when the list is left without a choice, nothing changes.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            // The chosen device arrives as a serialized bean under "BACK_DATA". The header is
            // filled the same way as for the first device, and new 24-hour data is requested; the
            // banner and mDeviceList stay as they were.
            DeviceStateResponse.DeviceStateBean item = (DeviceStateResponse.DeviceStateBean) data.getSerializableExtra("BACK_DATA");
            DeviceStateResponse.DeviceStateBean station = AnalysisBiz.getStation(item.getDevtype(), item.getDevcode(), item.getDevcodeindex());
            device_station_tv.setText(station.getDevlocation());
            device_index_tv.setText(" " + item.getDevcode() + "-" + item.getDevcodeindex());
            mAnalysisPresenter.request24HoursData(getActivity(), item.getDevcodeindex(), item.getDevtype());
        }
    }

    /**
     * Counts devices over the whole mDeviceList: a null status or "1" counts as online, "0" as
     * offline, anything else neither. Statuses [null, "0", "1", "2"] give 2 online and 1 offline.
     * The tapped device's point is then posted on EventBus.
     */
    @Override
    public void OnBannerClick(int position) {
        //定位
        if (deviceStateBeanArrayList != null && deviceStateBeanArrayList.size() > 0) {
            RefreshLocation refreshLocation = new RefreshLocation();
            for (DeviceStateResponse.DeviceStateBean temp : mDeviceList) {
                if (temp.getDevstatus() == null) {
                    refreshLocation.setOnLineNum(refreshLocation.getOnLineNum() + 1);
                } else if (temp.getDevstatus().equals("0")) {
                    refreshLocation.setOffLineNum(refreshLocation.getOffLineNum() + 1);
                } else if (temp.getDevstatus().equals("1")) {
                    refreshLocation.setOnLineNum(refreshLocation.getOnLineNum() + 1);
                }

            }
            String xy = this.deviceStateBeanArrayList.get(position).getDevpointxy();
            // devpointxy is "longitude,latitude": for "116.40,39.90" the latitude is 39.90 and the
            // longitude 116.40.
            String[] split = xy.split(",");
            refreshLocation.setLat(Double.parseDouble(split[1]));
            refreshLocation.setLng(Double.parseDouble(split[0]));
            EventBus.getDefault().post(refreshLocation);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Repeats the initData requests without the loading indicator; the refresh is ended in
        // onSuccess for the device list or in onFail(RequestReponse).
        mMainPresenter.getUserDevices(getActivity(), BaseInfo.getInstance().getmUserInfoItem().getUserName());
        initMojiData();
    }
}
