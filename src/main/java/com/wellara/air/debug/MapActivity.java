/*
 * Shows a map that overlays three marker layers: air-quality points from request24HoursMoji, the
 * user's devices from getUserDevices, and micro-stations read in the background by
 * AnalysisBiz.getWeiZhan. initData starts both requests and the read, and the presenters call back
 * into onSuccess and getMoJiSuccess, which store results in fields and draw markers. A radio group
 * picks which pollutant value is printed on each marker; a change clears the map and redraws every
 * layer through a serial AsyncTask. Each marker carries a Bundle whose "MARK_TYPE" ("1" point, "2"
 * device, "3" micro-station) decides which info window a tap opens. A separate bar-chart path
 * splits 24-hour rows into two series by location code and draws them as grouped bars.
 */
package com.wellara.air.debug;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.wellara.air.R;
import com.wellara.air.analysis.adapter.BarPickAdapter;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.InitData;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.BarEntryNew;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.common.bean.analysis.TwentyFourDataResponse;
import com.wellara.air.common.bean.analysis.moji.Aqi_point;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.event.RefreshLocation;
import com.wellara.air.common.bean.event.RequestDevicesStates;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.map.AddressResponse;
import com.wellara.air.common.bean.map.NanJingGuoKongBean;
import com.wellara.air.common.bean.map.RealDataResponse;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.widget.DeviceStateDialog;
import com.wellara.air.common.widget.GridViewLayoutManager;
import com.wellara.air.common.widget.MyMarkerView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.NavagationUtil;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.debug.bean.WeiZhanBean;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;
import com.wellara.air.map.presenter.MapPresenter;
import com.wellara.air.map.view.MapView;
import com.umeng.commonsdk.statistics.common.HelperUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapActivity extends ToolBarActivity implements BaiduMap.OnMapStatusChangeListener,
        MapView, HomeView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.so2_rb)
    RadioButton so2_rb;
    @BindView(R.id.aqi_rb)
    RadioButton aqi_rb;
    @BindView(R.id.pm_two_rb)
    RadioButton pm_two_rb;
    @BindView(R.id.pm_ten_rb)
    RadioButton pm_ten_rb;
    @BindView(R.id.device_menu)
    RadioGroup device_menu;
    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    @BindView(R.id.no2_rb)
    RadioButton no2_rb;
    @BindView(R.id.o3_rb)
    RadioButton o3_rb;

    /**
     * Holds the click listener of the most recent info window; each of setWeiZhanView,
     * setGuoKongView and setDeviceView replaces it, and every version just hides the window.
     */
    private InfoWindow.OnInfoWindowClickListener listener = null;
    private BaiduMap mBaiduMap;
    private MapPresenter mMapPresenter;
    private HomePresenter mMainPresenter;
    /**
     * Last marker returned by addOverlay. It is reassigned for every overlay added and is only
     * used right after creation to attach the marker's extra Bundle.
     */
    private Marker mMarker;
    /**
     * Descriptor of the last point marker drawn by drawMarkDataOnMap; each loop pass overwrites
     * it, and onDestroy recycles whatever it holds at that time.
     */
    private BitmapDescriptor bitmapMarker;
    /**
     * Device list after AnalysisBiz.getStations has processed the response; null until the first
     * non-empty device response, then drawMarkDataOnMap redraws device markers from it.
     */
    private ArrayList<DeviceStateResponse.DeviceStateBean> mDeviceStateBeanArrayList;
    /**
     * mLatLng, popuView and realDataBeans together describe a window to reopen in
     * onMapStatusChangeStart; all three must be non-null for that, and any map or marker tap sets
     * them to null.
     */
    private LatLng mLatLng;
    private MapStatusUpdate mMapStatusUpdate;
    private MapStatus mMapStatus;
    private boolean mIsZoom = false;
    private LinearLayout dev_date_ll;
    private TextView dev_date_tv;
    private TextView dev_code_index_tv;
    private TextView location_name_tv;
    private LinearLayout pm2_5_ll;
    private TextView pm2_5_in_tv;
    private TextView pm2_5_out_tv;
    private LinearLayout pm10_ll;
    private TextView pm10_in_tv;
    private TextView pm10_out_tv;
    private LinearLayout tvoc_ll;
    private TextView tvoc_in_tv;
    private TextView tvoc_out_tv;
    private LinearLayout no2_ll;
    private TextView no2_in_tv;
    private TextView no2_out_tv;
    private List<RealDataResponse.RealDataBean> realDataBeans;
    /**
     * Rows with location "0" and "1" respectively, rebuilt by every setBarData call and read by
     * the x-axis label formatter, so labels always follow the series last drawn.
     */
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataIn = new ArrayList<>();
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataOut = new ArrayList<>();
    /**
     * Selector entries for the bar chart and the data list of mLinePickAdapter; after initEntry
     * and after each item click exactly one entry is checked.
     */
    private List<LineTipEntry> types = new ArrayList<>();
    private BarPickAdapter mLinePickAdapter;
    private ArrayList<TwentyFourDataResponse.TwentyFourBean> mLsData;
    private BarChart chart;
    private View popuView;
    private List<NanJingGuoKongBean> nanJingGuoKongBeanList;
    /**
     * Key of the selected marker value; it must match a case label in initMarker and
     * drawMarkDataOnMap ("AQI", "PM2.5", "PM10", "SO2", "NO2", "O3", "CO"). Device responses and
     * point responses draw with it.
     */
    private String mCurrentMarkType = "AQI";
    /**
     * Point data from the last successful getMoJiSuccess; while it is null drawMarkDataOnMap
     * returns without drawing anything.
     */
    private CurrentMoJiBean currentMoJiBean;
    /**
     * Zoom level of the map after the most recent finished gesture, written by
     * onMapStatusChangeFinish.
     */
    private float mCurrentZoom = 5f;
    /**
     * Read from the intent extras in initBaiDu; latitude and longitude default to 0 and city to
     * null when the caller sets no extra.
     */
    private double latitude;
    private double longitude;
    private String city;
    /**
     * Null until the background read in readFileAssets finishes. It is written on the worker
     * thread and only read on the main thread after onPostExecute or from later click handlers.
     */
    private List<WeiZhanBean> weiZhanBeanList;
    /**
     * While true, point positions are looked up by name in nanJingGuoKongBeanList; when false they
     * are converted with NavagationUtil.gaoDeToBaidu.
     */
    private boolean isNanJing = true;
    /**
     * Time of the last non-empty device response as "HH:mm:ss", shown in every device info window;
     * null before the first such response.
     */
    private String updateTime;
    /**
     * Intent extra keys that initBaiDu reads into latitude, longitude and city.
     */
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String CITY = "CITY";

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up every @BindView field in
        // the inflated view tree. The EventBus registration here is undone in onDestroy.
        setContentView(R.layout.activity_map);
        EventBus.getDefault().register(this);
        SDKInitializer.initialize(getApplicationContext());
        ButterKnife.bind(this);
        setStringTitle("设备指示地图");

        // The toolbar's right button becomes the refresh trigger; its click handler is attached in
        // initListener.
        getmRightBTN().setText("刷新");
        getmRightBTN().setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initListener() {
        // The activity itself receives radio changes in onCheckedChanged, which clears and redraws
        // all layers.
        device_menu.setOnCheckedChangeListener(this);
        getmRightBTN().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenters are created in initData; this guard ignores refresh clicks that
                // arrive before that.
                if (mMapPresenter != null && mMainPresenter != null) {
                    showLoad();
                    // clear removes every overlay at once, so each layer is re-added below:
                    // devices via onSuccess, points via getMoJiSuccess, and micro-stations either
                    // from memory or by reading them again when the earlier read produced null.
                    mBaiduMap.clear();
                    mMainPresenter.getUserDevices(MapActivity.this, BaseInfo.getInstance().getmUserInfoItem().getUserName());
                    //获取国控站点数据
                    initCountryStateData();
                    // 读取微站Excel表
                    if (weiZhanBeanList != null) {
                        drawWeiZhanMarker();
                    } else {
                        readFileAssets();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Requests go out before initBaiDu; initBaiDu assigns mBaiduMap, which the response
        // callbacks and onCheckedChanged use, and checks the AQI button, which fires
        // onCheckedChanged once the group listener is set.
        initRbTxtSize();
        // Name-to-position table for points; drawMarkDataOnMap matches feed point names against it
        // exactly.
        nanJingGuoKongBeanList = InitData.getNanJingPointLocation();
        mMapPresenter = new MapPresenter(this);
        mMainPresenter = new HomePresenter(this);

        showLoad();
        mMainPresenter.getUserDevices(this,
                BaseInfo.getInstance().getmUserInfoItem().getUserName());
        //获取国控站点数据
        initCountryStateData();
        initBaiDu();
        // 读取微站Excel表
        readFileAssets();
    }

    /**
     * Reads the micro-station list on a worker thread and draws it on the main thread. Running on
     * SERIAL_EXECUTOR queues it with the draw tasks from startDrawStation, so a draw queued later
     * waits for this read to end. If the read returns null, nothing is drawn and the next refresh
     * tries to read again.
     */
    private void readFileAssets() {
        new AsyncTask<Void, Void, Void>() {

            // No progress is published by doInBackground, so this override only calls super.
            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected Void doInBackground(Void... params) {
                weiZhanBeanList = AnalysisBiz.getWeiZhan(MapActivity.this);
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog shown here is closed in onPostExecute, which runs whether or not the
                // read produced a list.
                ProgressDialogHelper.getInstance(MapActivity.this).showAgain("正在读取Excel");
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ProgressDialogHelper.getInstance(MapActivity.this).stopProgressBar();
                if (weiZhanBeanList != null) {
                    drawWeiZhanMarker();
                }
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * The extras are stored in fields, but the camera always starts at the fixed coordinates below
     * at zoom 14.9403, whatever the intent carries.
     */
    private void initBaiDu() {
        latitude = getIntent().getDoubleExtra(LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(LONGITUDE, 0);
        city = getIntent().getStringExtra(CITY);
        mBaiduMap = mMapView.getMap();
        //默认定位到南京
        LatLng latLng = new LatLng(32.066336,118.769790);
        //关闭3D视图
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //关闭旋转
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        //关闭百度地图自带的缩放
        mMapView.showZoomControls(false);
        //设置地图缩放的层级
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newLatLngZoom(latLng, 14.9403f);
        // setMapStatus jumps to the position with no animation, unlike the 3000 ms
        // animateMapStatus in eventRefreshAnalysisLocation.
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //开启地图的状态监听
        mBaiduMap.setOnMapStatusChangeListener(this);
        //显示定位
        mBaiduMap.setMyLocationEnabled(true);
        //默认选中AQI
        aqi_rb.setChecked(true);
        // A tap on empty map closes any open window and clears the saved popup state, so a later
        // map move does not reopen it.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mLatLng = null;
                popuView = null;
                realDataBeans = null;
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Cleared before the new window opens so onMapStatusChangeStart cannot bring back
                // a window from an earlier tap.
                mLatLng = null;
                popuView = null;
                realDataBeans = null;
                Bundle extraInfo = marker.getExtraInfo();
                // Every marker added in this class carries a Bundle; one without extras is skipped
                // and the tap is not consumed.
                if (extraInfo == null) return false;
                // "1" is set by drawMarkDataOnMap, "2" by initMarker and "3" by drawWeiZhanMarker.
                // Any other value opens nothing but still consumes the tap by returning true.
                String markType = extraInfo.getString("MARK_TYPE");
                if (markType.equals("1")) {
                    // 绘制国控站点
                    setGuoKongView(extraInfo, marker);
                } else if (markType.equals("2")) {
                    // 绘制设备点
                    setDeviceView(extraInfo, marker);
                } else if (markType.equals("3")) {
                    // 绘制微站
                    setWeiZhanView(extraInfo, marker);
                }
                return true;
            }
        });
    }

    /**
     * Reads the parcel stored under "weizhanbean" by drawWeiZhanMarker and shows its point name.
     * fromView renders the inflated layout into a bitmap, so the window is a static image; the
     * -127 y offset raises it above the marker position.
     */
    private void setWeiZhanView(Bundle extraInfo, Marker marker) {
        WeiZhanBean weiZhanBean = extraInfo.getParcelable("weizhanbean");
        View inflate = LayoutInflater.from(this)
                .inflate(R.layout.fragment_country_stations_weizhan_mark, null);
        TextView city_tv = inflate.findViewById(R.id.city_tv);
        city_tv.setText(weiZhanBean.getPointName());
        listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
            }
        };
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(inflate),
                marker.getPosition(), -127, listener);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Shows the point stored under "MARK_COUNTRY_STATIONS_ITEMS" by drawMarkDataOnMap. Every
     * sub-index is listed, regardless of which value the radio group selected for the marker
     * label.
     */
    private void setGuoKongView(Bundle extraInfo, Marker marker) {
        Aqi_point point = (Aqi_point) extraInfo.getSerializable("MARK_COUNTRY_STATIONS_ITEMS");
        View inflate = LayoutInflater.from(this).inflate(R.layout.fragment_country_stations_mark, null);
        TextView city_tv = inflate.findViewById(R.id.city_tv);
        TextView time_tv = inflate.findViewById(R.id.time_tv);
        TextView aqi_tv = inflate.findViewById(R.id.aqi_tv);
        TextView pm2_5_tv = inflate.findViewById(R.id.pm2_5_tv);
        TextView pm10_tv = inflate.findViewById(R.id.pm10_tv);
        TextView no2_tv = inflate.findViewById(R.id.no2_tv);
        TextView so2_tv = inflate.findViewById(R.id.so2_tv);
        TextView o3_tv = inflate.findViewById(R.id.o3_tv);
        TextView co_tv = inflate.findViewById(R.id.co_tv);
        city_tv.setText(point.getPoint_name());
        time_tv.setText(point.getPub_time() + "更新");
        aqi_tv.setText("AQI " + point.getAqi());
        // Appending "" turns each value into text; if a getter returns a number, passing it bare
        // would select the setText overload that takes a resource id.
        pm2_5_tv.setText(point.getPm25_aqi() + "");
        pm10_tv.setText(point.getPm10_aqi() + "");
        no2_tv.setText(point.getNo2_aqi() + "");
        so2_tv.setText(point.getSo2_aqi() + "");
        o3_tv.setText(point.getO3_aqi() + "");
        co_tv.setText(point.getCo_aqi() + "");
        listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
            }
        };
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(inflate),
                marker.getPosition(), -127, listener);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Shows the device stored under "deviceStateBean" by initMarker. Empty fields keep whatever
     * text the layout holds. A devstatus of null or "1" shows type and readings; any other status
     * hides them and shows the stop reason, the same rule initMarker uses to pick the icon.
     */
    private void setDeviceView(Bundle extraInfo, Marker marker) {
        DeviceStateResponse.DeviceStateBean deviceStateBean = (DeviceStateResponse.DeviceStateBean) extraInfo.getSerializable("deviceStateBean");
        String location = deviceStateBean.getDevlocation();
        String devtypename = deviceStateBean.getDevtypename();
        String devcfm = deviceStateBean.getDevcfm();
        String devstatus = deviceStateBean.getDevstatus();
        String stopreason = deviceStateBean.getStopreason();
        String devcode = deviceStateBean.getDevcode();
        String winddirectionname = deviceStateBean.getWinddirectionname();
        String devspeed = deviceStateBean.getDevspeed();
        String devpm2 = deviceStateBean.getDevpm2();

        View inflate = LayoutInflater.from(this).inflate(R.layout.fragment_our_stations_mark, null);
        LinearLayout location_ll = inflate.findViewById(R.id.location_ll);
        LinearLayout device_type_ll = inflate.findViewById(R.id.device_type_ll);
        LinearLayout stop_ll = inflate.findViewById(R.id.stop_ll);
        LinearLayout rl_aqi = inflate.findViewById(R.id.rl_aqi);
        TextView location_tv = inflate.findViewById(R.id.location_tv);
        TextView type_tv = inflate.findViewById(R.id.type_tv);
        TextView wind_tv = inflate.findViewById(R.id.wind_tv);
        TextView stop_tv = inflate.findViewById(R.id.stop_tv);
        TextView tv_bianhao = inflate.findViewById(R.id.tv_bianhao);
        TextView time_tv = inflate.findViewById(R.id.time_tv);
        TextView pm2_5_tv = inflate.findViewById(R.id.pm2_5_tv);
        TextView pm10_tv = inflate.findViewById(R.id.pm10_tv);
        TextView no2_tv = inflate.findViewById(R.id.no2_tv);
        TextView so2_tv = inflate.findViewById(R.id.so2_tv);
        TextView o3_tv = inflate.findViewById(R.id.o3_tv);
        TextView co_tv = inflate.findViewById(R.id.co_tv);

        // Readings are shown as raw strings here, so a value like "12\35" appears in full, while
        // the marker label shows only the part after the backslash.
        if (!TextUtils.isEmpty(location)) {
            location_tv.setText(location);
        }
        if (!TextUtils.isEmpty(devcode)) {
            tv_bianhao.setText(devcode);
        }
        // updateTime is null until the first non-empty device response arrives, and then the
        // layout's own time text stays.
        if (updateTime != null) {
            time_tv.setText(updateTime + "更新");
        }

        if (devstatus == null || devstatus.equals("1")) {
            device_type_ll.setVisibility(View.VISIBLE);
            rl_aqi.setVisibility(View.VISIBLE);
            stop_ll.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(devtypename)) {
                type_tv.setText(devtypename);
            }
            if (!TextUtils.isEmpty(devcfm)) {
                wind_tv.setText(devcfm);
            }
            if (!TextUtils.isEmpty(deviceStateBean.getDevpm2())) {
                pm2_5_tv.setText(deviceStateBean.getDevpm2() + "");
            }
            if (!TextUtils.isEmpty(deviceStateBean.getDevpm10())) {
                pm10_tv.setText(deviceStateBean.getDevpm10());
            }
            if (!TextUtils.isEmpty(deviceStateBean.getDevno2())) {
                no2_tv.setText(deviceStateBean.getDevno2());
            }
            if (!TextUtils.isEmpty(deviceStateBean.getDevo3())) {
                o3_tv.setText(deviceStateBean.getDevo3());
            }
            if (!TextUtils.isEmpty(deviceStateBean.getDevtvoc())) {
                co_tv.setText(deviceStateBean.getDevtvoc() + "");
            }
            // SO2 has no device field, so its cell always shows "--"; the CO cell is filled from
            // getDevtvoc.
            so2_tv.setText("--");
        } else {
            device_type_ll.setVisibility(View.GONE);
            rl_aqi.setVisibility(View.GONE);
            stop_ll.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(stopreason)) {
                // stopreason must be decimal integer text, because Integer.parseInt throws
                // NumberFormatException on anything else; CommonUtils.getStopReason maps the code
                // to text.
                stop_tv.setText(CommonUtils.getStopReason(Integer.parseInt(stopreason)));
            }
        }
        listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
            }
        };
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(inflate),
                marker.getPosition(), -127, listener);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Signs the point request: the constant prefix is joined with the coordinates' decimal text
     * and hashed by HelperUtils.MD5. Double text drops trailing zeros, so 118.769790 becomes
     * "118.76979" and the hashed text ends in "32.06633611 8.76979" without the space; the
     * receiver must hash the same text. The coordinates equal the fixed map center set in
     * initBaiDu.
     */
    private void initCountryStateData() {
        String params = "YOUR_MOJI_SECRET" +
                String.valueOf(32.066336) + String.valueOf(118.769790);

        params = HelperUtils.MD5(params);
        mMapPresenter.request24HoursMoji(this, "0",
                "YOUR_MOJI_KEY", String.valueOf(32.066336),
                String.valueOf(118.769790), params);
    }

    /**
     * Each AbsoluteSizeSpan sets a 25-pixel size over the end-exclusive range [start, end), for
     * example characters 2 to 4 for pm_two. setSpan throws if end exceeds the text length, so the
     * strings need at least 5, 4, 3, 3 and 2 characters. The flags only matter if text is later
     * inserted at the span edges.
     */
    private void initRbTxtSize() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.pm_two));
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(25), 2, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        pm_two_rb.setText(spannableStringBuilder);

        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(getResources().getString(R.string.pm_ten));
        spannableStringBuilder1.setSpan(new AbsoluteSizeSpan(25), 2, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        pm_ten_rb.setText(spannableStringBuilder1);

        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(getResources().getString(R.string.so2));
        spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(25), 2, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        so2_rb.setText(spannableStringBuilder2);

        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(getResources().getString(R.string.no2));
        spannableStringBuilder3.setSpan(new AbsoluteSizeSpan(25), 2, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        no2_rb.setText(spannableStringBuilder3);

        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(getResources().getString(R.string.o3));
        spannableStringBuilder4.setSpan(new AbsoluteSizeSpan(25), 1, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        o3_rb.setText(spannableStringBuilder4);
    }

    /**
     * Adds one marker per device whose devpointxy is non-empty; devices without a position are
     * skipped. The label depends on markType, the background on devstatus, and each marker gets
     * MARK_TYPE "2" plus the device bean so a tap reaches setDeviceView.
     */
    public void initMarker(ArrayList<DeviceStateResponse.DeviceStateBean> arrayList, String markType) {
        // One view is reused for every device. fromView snapshots it per marker, so the label is
        // reset to a dash at the start of each iteration.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_station_mark, null);
        TextView mark_tv = inflate.findViewById(R.id.mark_tv);
        // A markType matching none of the case strings falls into default and leaves every label
        // as the dash.
        for (int i = 0; i < arrayList.size(); i++) {
            String devpointxy = arrayList.get(i).getDevpointxy();
            if (!TextUtils.isEmpty(devpointxy)) {
                String[] split = devpointxy.split(",");
                mark_tv.setText("—");
                switch (markType) {
                    case "AQI":
                        //AQI
                        mark_tv.setText("—");
                        break;
                    case "PM2.5":
                        //PM2.5
                        if (!TextUtils.isEmpty(arrayList.get(i).getDevpm2())) {
                            // The pattern matches one literal backslash. A value such as "12\35"
                            // puts "35" on the marker. An empty value or one without a backslash
                            // leaves the dash on the label.
                            String[] split1 = arrayList.get(i).getDevpm2().split("\\\\");
                            if (split1.length > 1) {
                                mark_tv.setText(split1[1].trim());
                            }
                        }
                        break;
                    case "PM10":
                        //PM10
                        if (!TextUtils.isEmpty(arrayList.get(i).getDevpm10())) {
                            // PM10, NO2, O3 and CO use the same backslash format as PM2.5: the
                            // trimmed text after the first backslash becomes the label.
                            String[] split1 = arrayList.get(i).getDevpm10().split("\\\\");
                            if (split1.length > 1) {
                                mark_tv.setText(split1[1].trim());
                            }
                        }
                        break;
                    case "SO2":
                        //SO2
                        mark_tv.setText("—");
                        break;
                    case "NO2":
                        //NO2
                        if (!TextUtils.isEmpty(arrayList.get(i).getDevno2())) {
                            String[] split1 = arrayList.get(i).getDevno2().split("\\\\");
                            if (split1.length > 1) {
                                mark_tv.setText(split1[1].trim());
                            }
                        }
                        break;
                    case "O3":
                        //O3
                        if (!TextUtils.isEmpty(arrayList.get(i).getDevo3())) {
                            String[] split1 = arrayList.get(i).getDevo3().split("\\\\");
                            if (split1.length > 1) {
                                mark_tv.setText(split1[1].trim());
                            }
                        }
                        break;
                    case "CO":
                        //CO
                        if (!TextUtils.isEmpty(arrayList.get(i).getDevtvoc())) {
                            // The CO key reads getDevtvoc, matching the CO cell of setDeviceView.
                            String[] split1 = arrayList.get(i).getDevtvoc().split("\\\\");
                            if (split1.length > 1) {
                                mark_tv.setText(split1[1].trim());
                            }
                        }
                        break;

                    default:
                        break;
                }
                // devpointxy must hold "longitude,latitude", such as "118.77,32.06"; LatLng takes
                // latitude first, so the two parts are swapped here. Text without a comma throws
                // ArrayIndexOutOfBoundsException and non-numeric parts throw
                // NumberFormatException.
                double aDouble_lng = Double.parseDouble(split[0]);
                double aDouble_lat = Double.parseDouble(split[1]);
                LatLng latLng = new LatLng(aDouble_lat, aDouble_lng);
                MarkerOptions option;
                // The background must be set before fromView, which takes a snapshot of the view
                // as it is at that moment; later changes to the view do not alter markers already
                // added.
                if (arrayList.get(i).getDevstatus() == null || arrayList.get(i).getDevstatus().equals("1")) {
                    mark_tv.setBackgroundResource(R.mipmap.pollution1);
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(inflate);
                    option = new MarkerOptions().position(latLng)
                            .icon(descriptor).zIndex(9).draggable(false);
                } else {
                    mark_tv.setBackgroundResource(R.mipmap.pollution4);
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(inflate);
                    option = new MarkerOptions().position(latLng)
                            .icon(descriptor).zIndex(9).draggable(false);
                }
                // addOverlay returns the general overlay type; options built from MarkerOptions
                // produce a Marker, which makes the cast hold.
                mMarker = (Marker) mBaiduMap.addOverlay(option);

                // A tap handler reads these keys back: "2" routes to setDeviceView, which
                // deserialises the bean from "deviceStateBean".
                Bundle extraInfo = new Bundle();
                extraInfo.putString("MARK_TYPE", "2");
                extraInfo.putSerializable("deviceStateBean", arrayList.get(i));
                mMarker.setExtraInfo(extraInfo);
            }
        }
    }

    /**
     * Callers check weiZhanBeanList for null first. Every micro-station gets the same "微" label on
     * the pollution5 background and MARK_TYPE "3" with its bean as a parcel. The local
     * bitmapMarker hides the field of that name, so onDestroy does not recycle these descriptors.
     */
    private void drawWeiZhanMarker() {
        //绘制微站
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_station_mark, null);
        TextView mark_tv2 = inflate2.findViewById(R.id.mark_tv);
        for (int i = 0; i < weiZhanBeanList.size(); i++) {

            LatLng latLng = new LatLng(weiZhanBeanList.get(i).getLat(), weiZhanBeanList.get(i).getLng());
            mark_tv2.setText("微");
            mark_tv2.setBackgroundResource(R.mipmap.pollution5);
            BitmapDescriptor bitmapMarker = BitmapDescriptorFactory.fromView(inflate2);
            MarkerOptions option = new MarkerOptions().position(latLng)
                    .icon(bitmapMarker).zIndex(9).draggable(false);

            mMarker = (Marker) mBaiduMap.addOverlay(option);

            Bundle extraInfo = new Bundle();
            extraInfo.putString("MARK_TYPE", "3");
            extraInfo.putParcelable("weizhanbean", weiZhanBeanList.get(i));
            mMarker.setExtraInfo(extraInfo);
        }
    }

    /**
     * Of the two start callbacks, only the one without a reason argument does anything.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
        
    }

    @Override
    public void onMapStatusChange(MapStatus status) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {

        //打开popupwindow
        if (popuView != null && mLatLng != null && realDataBeans != null) {
            //设置popupWindow的显示位置
            InfoWindow mInfoWindow = new InfoWindow(popuView, mLatLng, -127);
            //显示InfoWindow
            mBaiduMap.showInfoWindow(mInfoWindow);
        }
    }

    /**
     * Turns off the my-location layer enabled in initBaiDu and stores the zoom read from the map's
     * current status into mCurrentZoom. The target and the two log lines do not affect any state.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        mBaiduMap.setMyLocationEnabled(false);
        float zoom = mBaiduMap.getMapStatus().zoom;

        LatLng target = status.target;
        Log.e("缩放比例", zoom + "大小");
        System.out.println("zoom===>" + zoom);
        mCurrentZoom = zoom;
    }

    /**
     * Runs on the main thread because it shows a dialog and moves the map. The counts are turned
     * into strings to fill the online_desc and offline_desc formats, then the camera animates to
     * the event's position at zoom 14 over 3000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshAnalysisLocation(RefreshLocation refreshLocation) {
        final DeviceStateDialog deviceStateDialog = new DeviceStateDialog(this);
        deviceStateDialog.setDeviceState(String.format(getResources().getString(R.string.online_desc),
                "" + refreshLocation.getOnLineNum()),
                String.format(getResources().getString(R.string.offline_desc),
                        "" + refreshLocation.getOffLineNum()));
        deviceStateDialog.show();
        double lat = refreshLocation.getLat();
        double lng = refreshLocation.getLng();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newLatLngZoom(new LatLng(lat, lng), 14f);
        mBaiduMap.animateMapStatus(mapStatusUpdate, 3000);
    }

    /**
     * RequestDevicesStates events are received here and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDrawLocation(RequestDevicesStates analysisLocation) {
    }

    @Override
    public void onResume() {
        // The map view must get the activity's resume and pause calls so it can start and stop its
        // own rendering.
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity. The map
        // view is destroyed and set to null last; the null checks make the cleanup skip anything
        // never created.
        EventBus.getDefault().unregister(this);
        if (bitmapMarker != null) {
            bitmapMarker.recycle();
            bitmapMarker = null;
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    /**
     * Closes the loading indicator for every response. Only a DeviceStateResponse with a non-empty
     * result changes state: updateTime becomes the current time, for example "14:05:09", and the
     * processed list is drawn with mCurrentMarkType. An empty or null result keeps the previous
     * list and markers.
     */
    @Override
    public void onSuccess(RequestReponse response) {
        dismissLoad();
        if (response instanceof DeviceStateResponse) {
            //所有设备信息
            ArrayList<DeviceStateResponse.DeviceStateBean> result = ((DeviceStateResponse) response).getResult();
            if (result != null && result.size() > 0) {
                Calendar instance = Calendar.getInstance();
                updateTime =
                        new SimpleDateFormat("HH:mm:ss").format(instance.getTime());
                for (int i = 0; i < result.size(); i++) {
                    Log.e("所有11设备数据", result.get(i).toString());
                }
                mDeviceStateBeanArrayList = AnalysisBiz.getStations(result);
                if (!TextUtils.isEmpty(mCurrentMarkType)) {
                    initMarker(mDeviceStateBeanArrayList, mCurrentMarkType);
                }
            }
        }
    }

    @Override
    public void onFail(RequestReponse response) {
        // A failure only closes the loading indicator; existing markers and data stay as they
        // were.
        dismissLoad();
    }

    /**
     * Storing the data before queuing the draw matters, since drawMarkDataOnMap returns early
     * while currentMoJiBean is null. That draw also redraws device markers from
     * mDeviceStateBeanArrayList.
     */
    @Override
    public void getMoJiSuccess(CurrentMoJiBean currentMoJiBean) {
        this.currentMoJiBean = currentMoJiBean;
        startDrawStation(mCurrentMarkType);
        dismissLoad();
    }

    /**
     * A failed request keeps the previous point data, so later radio changes redraw the old
     * points.
     */
    @Override
    public void getMoJiFail(CurrentMoJiBean currentMoJiBean) {
        dismissLoad();
    }

    @Override
    public void getLocationCitySuccess(AddressResponse addressResponse) {

    }

    @Override
    public void getLocationCityFail(AddressResponse addressResponse) {

    }

    /**
     * Each branch clears every overlay on the map, including device and micro-station markers,
     * before redrawing; the micro-station markers are then drawn again. mCurrentMarkType holds the
     * key that later device refreshes use.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // mCurrentMarkType gets the fixed key used by later responses, while startDrawStation gets
        // the string resource, which drives the switch cases only if its text equals those keys.
        // An id not listed here skips the clear, but micro-stations are still drawn again below.
        switch (checkedId) {
            case R.id.aqi_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "AQI";
                startDrawStation(getResources().getString(R.string.aqi));
                break;
            case R.id.pm_two_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "PM2.5";
                startDrawStation(getResources().getString(R.string.pm_two));
                break;
            case R.id.pm_ten_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "PM10";
                startDrawStation(getResources().getString(R.string.pm_ten));
                break;
            case R.id.so2_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "SO2";
                startDrawStation(getResources().getString(R.string.so2));
                break;
            case R.id.no2_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "NO2";
                startDrawStation(getResources().getString(R.string.no2));
                break;
            case R.id.o3_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "O3";
                startDrawStation(getResources().getString(R.string.o3));
                break;
            case R.id.co_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "CO";
                startDrawStation(getResources().getString(R.string.co));
                break;
        }
        if (weiZhanBeanList != null) {
            drawWeiZhanMarker();
        }
    }

    /**
     * The serial executor queues draws one at a time; each draw runs on the main thread, in the
     * order of the radio clicks.
     */
    private void startDrawStation(String markType) {
        // doInBackground does nothing; the task only defers drawMarkDataOnMap to onPostExecute,
        // behind any task already on SERIAL_EXECUTOR, such as the read in readFileAssets.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                drawMarkDataOnMap(markType);
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Draws a marker for every point in the stored data, labelled with the sub-index for markType,
     * and then redraws the device markers. Nothing is drawn until getMoJiSuccess has stored data.
     * Each point marker carries MARK_TYPE "1", the point itself and the markType used.
     */
    private void drawMarkDataOnMap(String markType) {
        if (currentMoJiBean == null) return;
        //绘制国控站点
        Log.e("国控站点的数据", currentMoJiBean.getData().getAqi_point().size() + "国控站点数量");
        // One inflated view is reused; only the label text changes between points, and fromView
        // takes a new snapshot for each marker.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_station_mark, null);
        TextView mark_tv = inflate.findViewById(R.id.mark_tv);

        for (int i = 0; i < currentMoJiBean.getData().getAqi_point().size(); i++) {
            Log.e("国控站点的数据", currentMoJiBean.getData().getAqi_point().get(i).getPoint_name()
                    + "国控站点名字");
            switch (markType) {
                case "AQI":
                    //AQI
                    mark_tv.setText(currentMoJiBean.getData().getAqi_point().get(i).getAqi() + "");
                    break;
                case "PM2.5":
                    //PM2.5
                    mark_tv.setText(currentMoJiBean.getData().getAqi_point().get(i).getPm25_aqi() + "");
                    break;
                case "PM10":
                    //PM10
                    mark_tv.setText(currentMoJiBean.getData().getAqi_point().get(i).getPm10_aqi() + "");
                    break;
                case "SO2":
                    //SO2
                    mark_tv.setText(currentMoJiBean.getData().getAqi_point().get(i).getSo2_aqi() + "");
                    break;
                case "NO2":
                    //NO2
                    mark_tv.setText(currentMoJiBean.getData().getAqi_point().get(i).getNo2_aqi() + "");
                    break;
                case "O3":
                    //O3
                    mark_tv.setText(currentMoJiBean.getData().getAqi_point().get(i).getO3_aqi() + "");
                    break;
                case "CO":
                    //CO
                    mark_tv.setText(currentMoJiBean.getData().getAqi_point().get(i).getCo_aqi() + "");
                    break;

                default:
                    break;
            }
            // The field is overwritten on every pass, so only the last point's descriptor is left
            // for onDestroy to recycle.
            bitmapMarker = BitmapDescriptorFactory.fromView(inflate);
            double[] doubles = new double[2];


            if (isNanJing) {
                boolean isEqual = false;
                double lat = 0;
                double lon = 0;
                // The scan has no break, so when the table holds the same name twice, the later
                // entry's position wins.
                for (int j = 0; j < nanJingGuoKongBeanList.size(); j++) {
                    if (currentMoJiBean.getData().getAqi_point().get(i).getPoint_name()
                            .equals(nanJingGuoKongBeanList.get(j).getPointName())) {
                        isEqual = true;
                        lat = nanJingGuoKongBeanList.get(j).getLat();
                        lon = nanJingGuoKongBeanList.get(j).getLng();
                    }
                }
                // 如果不是南京的点，直接展示高德返回的经纬度跟标识
                if (!isEqual) {
                    lat = currentMoJiBean.getData().getAqi_point().get(i).getLat();
                    lon = currentMoJiBean.getData().getAqi_point().get(i).getLon();
                }
                doubles[0] = lat;
                doubles[1] = lon;
            } else {
                //高德转百度
                doubles = NavagationUtil.gaoDeToBaidu(currentMoJiBean.getData()
                        .getAqi_point().get(i).getLat(), currentMoJiBean.getData().getAqi_point().get(i).getLon());
            }

            Log.e("国控的数据", currentMoJiBean.getData().getAqi_point().get(i).getPoint_name() + "---"
                    + doubles[0] + "---" + doubles[1]);
            // LatLng reads index 0 as latitude, so both branches must fill doubles in the order
            // latitude, longitude.
            LatLng latLng = new LatLng(doubles[0], doubles[1]);
            MarkerOptions option = new MarkerOptions().position(latLng)
                    .icon(bitmapMarker).zIndex(9).draggable(false);

            mMarker = (Marker) mBaiduMap.addOverlay(option);

            Bundle extraInfo = new Bundle();
            extraInfo.putString("MARK_TYPE", "1");
            // The cast compiles for any type, but at run time the point class must implement
            // Serializable or ClassCastException is thrown.
            extraInfo.putSerializable("MARK_COUNTRY_STATIONS_ITEMS",
                    (Serializable) currentMoJiBean.getData().getAqi_point().get(i));
            extraInfo.putString("MARK_COUNTRY_STATIONS_TYPE", markType);
            mMarker.setExtraInfo(extraInfo);
        }

        // Device markers go after the points, so both layers show again after a clear; the list is
        // null until the first device response.
        if (mDeviceStateBeanArrayList != null) {
            initMarker(mDeviceStateBeanArrayList, markType);
        }


    }

    /**
     * Parses the JSON from AnalysisBiz.getAnalysisJson with Gson and draws only when the result
     * has rows. types should already be filled by initEntry, because drawBarData draws only
     * checked entries.
     */
    private void initBarData(BarChart chart) {
        Gson gson = new Gson();
        TwentyFourDataResponse twentyFourDataResponse = gson.fromJson(AnalysisBiz.getAnalysisJson(), TwentyFourDataResponse.class);
        mLsData = twentyFourDataResponse.getResult();
        if (mLsData != null && mLsData.size() > 0) {
            drawBarData(types, mLsData, chart);
        }
    }

    /**
     * Rebuilds the eight chart selectors from scratch, with only the first (wd) checked; clearing
     * first keeps repeated calls from adding duplicates.
     */
    private void initEntry() {
        types.clear();
        LineTipEntry lineTipEntry = new LineTipEntry();
        lineTipEntry.setCheck(true);
        lineTipEntry.setType(getResources().getString(R.string.wd));
        types.add(lineTipEntry);
        LineTipEntry lineTipEntry2 = new LineTipEntry();
        lineTipEntry2.setCheck(false);
        lineTipEntry2.setType(getResources().getString(R.string.sd));
        types.add(lineTipEntry2);
        LineTipEntry lineTipEntry3 = new LineTipEntry();
        lineTipEntry3.setCheck(false);
        lineTipEntry3.setType(getResources().getString(R.string.pm_two));
        types.add(lineTipEntry3);
        LineTipEntry lineTipEntry4 = new LineTipEntry();
        lineTipEntry4.setCheck(false);
        lineTipEntry4.setType(getResources().getString(R.string.pm_ten));
        types.add(lineTipEntry4);
        LineTipEntry lineTipEntry5 = new LineTipEntry();
        lineTipEntry5.setCheck(false);
        lineTipEntry5.setType(getResources().getString(R.string.tvoc));
        types.add(lineTipEntry5);
        LineTipEntry lineTipEntry6 = new LineTipEntry();
        lineTipEntry6.setCheck(false);
        lineTipEntry6.setType(getResources().getString(R.string.no2));
        types.add(lineTipEntry6);
        LineTipEntry lineTipEntry7 = new LineTipEntry();
        lineTipEntry7.setCheck(false);
        lineTipEntry7.setType(getResources().getString(R.string.o3));
        types.add(lineTipEntry7);
        LineTipEntry lineTipEntry8 = new LineTipEntry();
        lineTipEntry8.setCheck(false);
        lineTipEntry8.setType(getResources().getString(R.string.so2));
        types.add(lineTipEntry8);
    }

    /**
     * initEntry must run before setData so the adapter sees the filled list, and initBar
     * configures axes and formatter before any data arrives. The grid has 4 columns, so the eight
     * selectors fill two rows.
     */
    private void initRecycleView(RecyclerView homeRv, final BarChart chart) {
        initEntry();
        initBar(chart);
        GridViewLayoutManager gridLayoutManager = new GridViewLayoutManager(this, 4);
        homeRv.setLayoutManager(gridLayoutManager);
        homeRv.setNestedScrollingEnabled(false);
        homeRv.setHasFixedSize(true);
        mLinePickAdapter = new BarPickAdapter(this);
        mLinePickAdapter.setmMapBar(true);
        homeRv.setAdapter(mLinePickAdapter);
        mLinePickAdapter.setData(types);
        mLinePickAdapter.setOnItemClick(new BarPickAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                if (mLinePickAdapter != null && mLinePickAdapter.getData() != null) {
                    if (position < mLinePickAdapter.getData().size()) {
                        // A click on the entry already checked does nothing; any other click
                        // unchecks all entries, checks the clicked one and redraws, which keeps
                        // exactly one entry checked.
                        if (!types.get(position).isCheck()) {
                            for (LineTipEntry entry : types) {
                                entry.setCheck(false);
                            }
                            types.get(position).setCheck(true);
                            mLinePickAdapter.notifyDataSetChanged();
                            if (mLsData != null && mLsData.size() > 0) {
                                drawBarData(types, mLsData, chart);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Configures the chart once: no description, legend or right axis, a MyMarkerView tooltip
     * limited to the chart bounds, and x labels drawn by the formatter below.
     */
    private void initBar(BarChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels come from whichever of the in and out lists is longer, the out list on a
                // tie. Only whole values that are multiples of 6 get a label; 6.5 or 7 return "".
                List<TwentyFourDataResponse.TwentyFourBean> xVals = null;
                if (mLsDataIn.size() > mLsDataOut.size()) {
                    xVals = mLsDataIn;
                } else {
                    xVals = mLsDataOut;
                }
                if (xVals == null || xVals.size() == 0) return "";
                int index = (int) value;
                if (index != value || index % 6 != 0) {
                    return "";
                }
                // With 24 rows, value 6 reads row 6 and a timestamp whose part after the first
                // space is "08" gives "08:00". Value 30 reads row 30 % 24 = 6 but, since 30 is not
                // below 24, time stays "" and the label is ":00". Timestamps need a space, or
                // split[1] throws.
                int i = index % xVals.size();
                String type = xVals.get(i).getTimestamp();
                String[] split = type.split(" ");
                String time = "";
                if (index < xVals.size()) {
                    time = split[1];
                }
                return time + ":00";
            }
        });

        // The y axis starts at zero and keeps 35 percent of the range as space above the tallest
        // bar.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Clears the chart, then calls setBarData for every checked entry; each call replaces the
     * chart data, so with several entries checked the last one would win.
     */
    private void drawBarData(List<LineTipEntry> types,
                             List<TwentyFourDataResponse.TwentyFourBean> lsData, BarChart chart) {
        chart.clear();
        chart.invalidate();
        for (LineTipEntry entry : types) {
            if (entry.isCheck()) {
                setBarData(lsData, entry.getType(), chart);
            }
        }
    }

    /**
     * Splits rows by location code: "0" goes to the first series, "1" to the second, and any other
     * code is dropped. Each series uses its own row index as x. The selected type must equal one
     * of the eight resource strings, and its field values must parse as floats, or parseFloat
     * throws NumberFormatException.
     */
    private void setBarData(List<TwentyFourDataResponse.TwentyFourBean> lsData, String type, BarChart chart) {
        mLsDataIn.clear();
        mLsDataOut.clear();
        for (TwentyFourDataResponse.TwentyFourBean bean : lsData) {
            if (bean.getLocation().equals("0")) {
                mLsDataIn.add(bean);
            } else if (bean.getLocation().equals("1")) {
                mLsDataOut.add(bean);
            }
        }


        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        for (int i = 0; i < mLsDataIn.size(); i++) {
            if (type.equals(getResources().getString(R.string.wd))) {
                String wd = mLsDataIn.get(i).getWd();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(wd));
                beanBar.setType(getResources().getString(R.string.wd_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.sd))) {
                String sd = mLsDataIn.get(i).getSd();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(sd));
                beanBar.setType(getResources().getString(R.string.sd_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.pm_two))) {
                String pm2 = mLsDataIn.get(i).getPm2();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(pm2));
                beanBar.setType(getResources().getString(R.string.pm_two_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.pm_ten))) {
                String pm10 = mLsDataIn.get(i).getPm10();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(pm10));
                beanBar.setType(getResources().getString(R.string.pm_ten_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.tvoc))) {
                String tvoc = mLsDataIn.get(i).getTvoc();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(tvoc));
                beanBar.setType(getResources().getString(R.string.tvoc_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.no2))) {
                String no2 = mLsDataIn.get(i).getNo2();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(no2));
                beanBar.setType(getResources().getString(R.string.no2_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.o3))) {
                String o3 = mLsDataIn.get(i).getO3();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(o3));
                beanBar.setType(getResources().getString(R.string.o3_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.so2))) {
                String so2 = mLsDataIn.get(i).getSo2();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(so2));
                beanBar.setType(getResources().getString(R.string.so2_in));
                beanBar.setTime(mLsDataIn.get(i).getTimestamp());
                yVals1.add(beanBar);
            }
        }

        for (int i = 0; i < mLsDataOut.size(); i++) {
            if (type.equals(getResources().getString(R.string.wd))) {
                String wd = mLsDataOut.get(i).getWd();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(wd));
                beanBar.setType(getResources().getString(R.string.wd_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.sd))) {
                String sd = mLsDataOut.get(i).getSd();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(sd));
                beanBar.setType(getResources().getString(R.string.sd_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.pm_two))) {
                String pm2 = mLsDataOut.get(i).getPm2();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(pm2));
                beanBar.setType(getResources().getString(R.string.pm_two_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.pm_ten))) {
                String pm10 = mLsDataOut.get(i).getPm10();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(pm10));
                beanBar.setType(getResources().getString(R.string.pm_ten_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.tvoc))) {
                String tvoc = mLsDataOut.get(i).getTvoc();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(tvoc));
                beanBar.setType(getResources().getString(R.string.tvoc_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.no2))) {
                String no2 = mLsDataOut.get(i).getNo2();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(no2));
                beanBar.setType(getResources().getString(R.string.no2_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.o3))) {
                String o3 = mLsDataOut.get(i).getO3();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(o3));
                beanBar.setType(getResources().getString(R.string.o3_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            } else if (type.equals(getResources().getString(R.string.so2))) {
                String so2 = mLsDataOut.get(i).getSo2();
                BarEntryNew beanBar = new BarEntryNew(i, Float.parseFloat(so2));
                beanBar.setType(getResources().getString(R.string.so2_out));
                beanBar.setTime(mLsDataOut.get(i).getTimestamp());
                yVals2.add(beanBar);
            }
        }

        // Each series is coloured by CommonUtils.getColorRes, keyed on the matching "in" or "out"
        // label string, and bar values are not printed.
        BarDataSet set1;
        BarDataSet set2;
        if (type.equals(getResources().getString(R.string.wd))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.wd_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.wd_out))));
            set2.setDrawValues(false);
        } else if (type.equals(getResources().getString(R.string.sd))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.sd_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.sd_out))));
            set2.setDrawValues(false);
        } else if (type.equals(getResources().getString(R.string.pm_two))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.pm_two_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.pm_two_out))));
            set2.setDrawValues(false);
        } else if (type.equals(getResources().getString(R.string.pm_ten))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.pm_ten_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.pm_ten_out))));
            set2.setDrawValues(false);
        } else if (type.equals(getResources().getString(R.string.tvoc))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.tvoc_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.tvoc_out))));
            set2.setDrawValues(false);
        } else if (type.equals(getResources().getString(R.string.no2))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.no2_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.no2_out))));
            set2.setDrawValues(false);
        } else if (type.equals(getResources().getString(R.string.o3))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.o3_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.o3_out))));
            set2.setDrawValues(false);
        } else if (type.equals(getResources().getString(R.string.so2))) {
            set1 = new BarDataSet(yVals1, "");
            set1.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.so2_in))));
            set1.setDrawValues(false);

            set2 = new BarDataSet(yVals2, "");
            set2.setColor(getResources().getColor(CommonUtils.getColorRes(this,
                    getResources().getString(R.string.so2_out))));
            set2.setDrawValues(false);
        } else {
            set1 = null;
            set2 = null;
        }
        BarData data = new BarData(set1, set2);
        chart.setData(data);
        // With a bar width of 0.4, a group space of 0.08 and a bar space of 0.06, one group of two
        // bars is 0.08 + 2 × (0.4 + 0.06) = 1.0 wide, so group i spans x from i to i + 1 and the
        // formatter's index matches a row.
        chart.getBarData().setBarWidth(0.4f);
        // restrict the x-axis range
        chart.getXAxis().setAxisMinimum(0f);
        int length;
        if (mLsDataIn.size() > mLsDataOut.size()) {
            length = mLsDataIn.size();
        } else {
            length = mLsDataOut.size();
        }
        // set xlabels max val
        XAxis xAxis = chart.getXAxis();
        // The axis ends at group width × row count; 24 rows give a maximum of 24.
        xAxis.setAxisMaximum(chart.getBarData().getGroupWidth(0.08f, 0.06f) * length + 0f);
        // At most 12 groups are on screen at once; the rest are reached by scrolling.
        chart.setVisibleXRange(0f, 12f);
        xAxis.setLabelCount(11);
        // groupBars must run after setData and setBarWidth; it moves every entry so the two series
        // sit side by side inside each group starting at 0.
        chart.groupBars(0, 0.08f, 0.06f);
        chart.invalidate();
        // Scrolls the view to the end of the axis so the last rows are visible first.
        chart.moveViewToX(chart.getBarData().getGroupWidth(0.08f, 0.06f) * length);
    }


}
