/*
 * Shows air-quality readings as markers on a Baidu map: public monitoring points from the 24-hour
 * station response, and the user's own devices from the device-state request. initData picks the
 * city, creates the two presenters, sends both requests and sets up the map. The MapView and
 * HomeView callbacks store each response in a field and ask for a redraw. A full redraw in
 * drawMarkDataOnMap clears the map, draws the station markers labelled with the selected
 * pollutant, then adds the device markers from the stored list. Tapping a marker opens an info
 * window built from the Bundle stored on that marker, and tapping the map closes it.
 */
package com.wellara.air.map;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.github.mikephil.charting.charts.BarChart;
import com.wellara.air.R;
import com.wellara.air.analysis.adapter.BarPickAdapter;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.InitData;
import com.wellara.air.common.bean.RequestReponse;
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
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.NavagationUtil;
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

/**
 * Acts as its own listener for location fixes, map status changes, presenter results and the
 * pollutant radio group, so all of these callbacks share the fields below. The map-click,
 * marker-click and info-window listeners are anonymous classes created in initBaiDu and in the two
 * popup builders.
 */
public class MapFragment extends BaseFragment implements BDLocationListener, BaiduMap.OnMapStatusChangeListener, MapView, HomeView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.img_refrsh_map)
    ImageView img_refrsh_map;
    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    private BaiduMap mBaiduMap;

    /**
     * mLatLng, popuView and realDataBeans together decide whether onMapStatusChangeStart shows a
     * popup again. A click on the map or on a marker resets all three to null.
     */
    private LatLng mLatLng;
    /**
     * Descriptor of the most recent station marker drawn by drawMarkDataOnMap. It is overwritten
     * for each station and recycled in onDestroy.
     */
    private BitmapDescriptor bitmapMarker;

    /**
     * Click handler of the info window currently shown. It is replaced each time a popup is built,
     * and it only hides the window.
     */
    private InfoWindow.OnInfoWindowClickListener listener = null;
    /**
     * Start coordinates read from the launching intent, with 0.0 when the extra is absent.
     * onReceiveLocation replaces a value only while it is still exactly 0.
     */
    private double latitude;
    private double longitude;
    private View popuView;
    private LinearLayout dev_date_ll;
    private TextView dev_date_tv;
    private TextView dev_code_index_tv;
    private TextView location_name_tv;
    private TextView tvoc_in_tv, pm2_5_in_tv, pm2_5_out_tv, pm10_in_tv, pm10_out_tv, tvoc_out_tv, no2_in_tv, no2_out_tv;
    private LinearLayout tvoc_ll, pm2_5_ll, pm10_ll, no2_ll;
    private MapStatus mMapStatus;
    private MapStatusUpdate mMapStatusUpdate;
    private boolean mIsZoom = false;
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataIn = new ArrayList<>();
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataOut = new ArrayList<>();
    private ArrayList<TwentyFourDataResponse.TwentyFourBean> mLsData;
    private List<RealDataResponse.RealDataBean> realDataBeans;
    private BarChart chart;
    private BarPickAdapter mLinePickAdapter;
    /**
     * Latest 24-hour station response. drawMarkDataOnMap returns at once while this is null, so
     * neither station nor device markers are drawn by a full redraw until getMoJiSuccess has run.
     */
    private CurrentMoJiBean currentMoJiBean;
    private String city;
    private Marker mMarker;
    private HomePresenter mMainPresenter;
    private MapPresenter mMapPresenter;
    /**
     * Device list as returned by AnalysisBiz.getStations. It is kept so that each later station
     * redraw can add the device markers back after clearing the map.
     */
    private ArrayList<DeviceStateResponse.DeviceStateBean> mDeviceStateBeanArrayList;
    /**
     * Local time of the last non-empty device response in HH:mm:ss form, for example "14:05:09",
     * shown in device popups as "14:05:09更新". It stays null until such a response arrives.
     */
    private String updateTime;

    /**
     * Intent extra keys read by initBaiDu for the start position and the city name.
     */
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String CITY = "CITY";

    @BindView(R.id.top_rl)
    RelativeLayout top_rl;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarded because EventBus throws when the same subscriber registers twice, which would
        // happen if this view were created again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The map SDK is initialised before the layout that holds the TextureMapView is inflated.
        SDKInitializer.initialize(getActivity().getApplicationContext());
        View inflate = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, inflate);
        CommonUtils.changeToolViewHeight(getActivity(), top_rl);
        return inflate;
    }

    @BindView(R.id.device_menu)
    RadioGroup device_menu;
    @BindView(R.id.o3_rb)
    RadioButton o3_rb;
    @BindView(R.id.aqi_rb)
    RadioButton aqi_rb;
    @BindView(R.id.so2_rb)
    RadioButton so2_rb;
    @BindView(R.id.pm_two_rb)
    RadioButton pm_two_rb;
    @BindView(R.id.pm_ten_rb)
    RadioButton pm_ten_rb;
    @BindView(R.id.no2_rb)
    RadioButton no2_rb;

    @Override
    public void initListener() {
        device_menu.setOnCheckedChangeListener(this);

        img_refrsh_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both presenters are created in initData, so a tap before that does nothing.
                // Otherwise the tap shows the loader and sends the device and station requests
                // again, and each result callback later dismisses the loader.
                if (null != mMapPresenter && null != mMainPresenter) {
                    showLoad();
                    mMainPresenter.getUserDevices(getActivity(), BaseInfo.getInstance().getmUserInfoItem().getUserName());
                    initCountryStateData();
                }
            }
        });
    }

    private void initRbTxtSize() {
    }

    /**
     * False only when the user's city is exactly "宿迁". Any other city uses the Nanjing centre, and
     * drawMarkDataOnMap looks up its station positions in the Nanjing point table.
     */
    private boolean isNanJing = true;
    private List<NanJingGuoKongBean> nanJingGuoKongBeanList;

    @Override
    public void initData() {
        initRbTxtSize();

        // Example: for city "宿迁", isNanJing becomes false, and drawMarkDataOnMap converts each
        // station's coordinates with NavagationUtil.gaoDeToBaidu instead of using the table.
        if (BaseInfo.getInstance().getmUserInfoItem().getCity().equals("宿迁")) {
            isNanJing = false;
        } else
            isNanJing = true;

        // Local table of point names and coordinates. In Nanjing mode a station whose point name
        // matches an entry is placed at that entry's coordinates.
        nanJingGuoKongBeanList = InitData.getNanJingPointLocation();
        mMapPresenter = new MapPresenter(this);
        mMainPresenter = new HomePresenter(this);

        // The presenters must exist before these calls, since both requests go through them. Both
        // requests return through onSuccess/onFail and getMoJiSuccess/getMoJiFail, and each of
        // those callbacks calls dismissLoad.
        showLoad();
        mMainPresenter.getUserDevices(getActivity(), BaseInfo.getInstance().getmUserInfoItem().getUserName());

        initCountryStateData();

        initBaiDu();
    }

    private void initBaiDu() {
        // These intent values are only used by onReceiveLocation. The first camera position uses
        // the fixed city centre chosen below.
        latitude = getActivity().getIntent().getDoubleExtra(LATITUDE, 0.0);
        longitude = getActivity().getIntent().getDoubleExtra(LONGITUDE, 0.0);
        city = getActivity().getIntent().getStringExtra(CITY);
        mBaiduMap = mMapView.getMap();

//        城市  纬度 经度
//        南京市 32.066336 118.76979

//        宿迁市 33.936726,118.303278
        final LatLng latLng;
        if (BaseInfo.getInstance().getmUserInfoItem().getCity().equals("宿迁")) {
            latLng = new LatLng(33.936726, 118.303278);
        } else
            latLng = new LatLng(32.066336, 118.76979);


        // With tilt and rotation gestures off and the SDK zoom buttons hidden, the user can only
        // pan and zoom the camera.
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mMapView.showZoomControls(false);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(latLng, 14.9403f);
        mBaiduMap.setMapStatus(update);
        // Registered after the first setMapStatus. From here on, each finished pan or zoom reaches
        // onMapStatusChangeFinish.
        mBaiduMap.setOnMapStatusChangeListener(this);
        mBaiduMap.setMyLocationEnabled(true);

        // Hides the map view's second child only when it is an ImageView or ZoomControls. Any
        // other view at that index stays visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // mBaiduMap is assigned above, before this line. If the group's change listener is already
        // attached, checking AQI runs onCheckedChanged, which uses mBaiduMap to clear the map and
        // queue a redraw.
        aqi_rb.setChecked(true);

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                                            /**
                                             * 地图单击事件回调函数
                                             *
                                             * @param point 点击的地理坐标
                                             */
                                            @Override
                                            public void onMapClick(LatLng point) {
                                                // Clearing these three stops onMapStatusChangeStart
                                                // from showing a popup again after the window has
                                                // been closed here.
                                                mLatLng = null;
                                                popuView = null;
                                                realDataBeans = null;
                                                mBaiduMap.hideInfoWindow();
                                            }

                                            /**
                                             * 地图内 Poi 单击事件回调函数
                                             *
                                             * @param poi 点击的 poi 信息
                                             */
                                            @Override
                                            public boolean onMapPoiClick(MapPoi poi) {
                                                return false;
                                            }
                                        }
        );

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                mLatLng = null;
                popuView = null;
                realDataBeans = null;
                // A marker without extras is left to the SDK by returning false. MARK_TYPE "1"
                // marks a station from drawMarkDataOnMap and "2" a device from initMarker. Any
                // other value still returns true, so the click is reported as handled but no popup
                // opens.
                Bundle extraInfo = marker.getExtraInfo();
                if (null == extraInfo)
                    return false;
                String markType = extraInfo.getString("MARK_TYPE");
                if (markType.equals("1")) {
                    setGuoKongView(extraInfo, marker);
                } else if (markType.equals("2")) {
                    setDeviceView(extraInfo, marker);
                }
                return true;
            }
        });
    }

    /**
     * 设置国控点数据
     *
     * @param extraInfo
     * @param marker
     */
    private void setGuoKongView(Bundle extraInfo, Marker marker) {
        // The Aqi_point was stored under this key by drawMarkDataOnMap. Each value is joined to ""
        // so that numbers become text before setText.
        Aqi_point aqi_point = (Aqi_point) extraInfo.getSerializable("MARK_COUNTRY_STATIONS_ITEMS");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_country_stations_mark, null);
        TextView cityTv = view.findViewById(R.id.city_tv);
        TextView timeTv = view.findViewById(R.id.time_tv);
        TextView aqiTv = view.findViewById(R.id.aqi_tv);
        TextView pm25Tv = view.findViewById(R.id.pm2_5_tv);
        TextView pm10Tv = view.findViewById(R.id.pm10_tv);
        TextView no2Tv = view.findViewById(R.id.no2_tv);
        TextView so2Tv = view.findViewById(R.id.so2_tv);
        TextView o3Tv = view.findViewById(R.id.o3_tv);
        TextView coTv = view.findViewById(R.id.co_tv);

        cityTv.setText(aqi_point.getPoint_name());
        timeTv.setText(aqi_point.getPub_time() + "更新");
        aqiTv.setText("AQI " + aqi_point.getAqi());
        pm25Tv.setText("" + aqi_point.getPm25_aqi());
        pm10Tv.setText("" + aqi_point.getPm10_aqi());
        no2Tv.setText("" + aqi_point.getNo2_aqi());
        so2Tv.setText("" + aqi_point.getSo2_aqi());
        o3Tv.setText("" + aqi_point.getO3_aqi());
        coTv.setText("" + aqi_point.getCo_aqi());

        listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
            }
        };

        // The window is a bitmap snapshot of the inflated view, anchored at the marker with a y
        // offset of -127 so it sits above the icon. Tapping the window hides it.
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), marker.getPosition(), -127, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 设备数据
     *
     * @param extraInfo
     */
    private void setDeviceView(Bundle extraInfo, Marker marker) {
        // Bean stored on the marker by initMarker under "deviceStateBean". Its class must be
        // Serializable for the Bundle to accept it there.
        DeviceStateResponse.DeviceStateBean deviceState = (DeviceStateResponse.DeviceStateBean) extraInfo.getSerializable("deviceStateBean");
        String devlocation = deviceState.getDevlocation();
        String devtypename = deviceState.getDevtypename();
        String devcfm = deviceState.getDevcfm();
        String devstatus = deviceState.getDevstatus();
        String stopreason = deviceState.getStopreason();
        String devcode = deviceState.getDevcode();
        String winddirectionname = deviceState.getWinddirectionname();
        String devspeed = deviceState.getDevspeed();
        String devpm2 = deviceState.getDevpm2();


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_our_stations_mark, null);
        LinearLayout location_ll = view.findViewById(R.id.location_ll);
        LinearLayout device_type_ll = view.findViewById(R.id.device_type_ll);
        LinearLayout stop_ll = view.findViewById(R.id.stop_ll);
        LinearLayout rl_aqi = view.findViewById(R.id.rl_aqi);

        TextView lct_tv = view.findViewById(R.id.location_tv);
        TextView tp_tv = view.findViewById(R.id.type_tv);
        TextView wind_tv = view.findViewById(R.id.wind_tv);
        TextView stop_tv = view.findViewById(R.id.stop_tv);
        TextView bianhao_tv = view.findViewById(R.id.tv_bianhao);
        TextView time_tv = view.findViewById(R.id.time_tv);
        TextView pm2_5_tv = view.findViewById(R.id.pm2_5_tv);
        TextView pm10_tv = view.findViewById(R.id.pm10_tv);
        TextView no2_tv = view.findViewById(R.id.no2_tv);
        TextView so2_tv = view.findViewById(R.id.so2_tv);
        TextView o3_tv = view.findViewById(R.id.o3_tv);
        TextView co_tv = view.findViewById(R.id.co_tv);

        if (!TextUtils.isEmpty(devlocation))
            lct_tv.setText(devlocation);
        if (!TextUtils.isEmpty(devcode))
            bianhao_tv.setText(devcode);
        // updateTime is null until a non-empty device list has arrived, and the layout's own time
        // text is then left in place.
        if (null != updateTime)
            time_tv.setText(updateTime + "更新");

        // A null status counts as running, the same rule initMarker uses when picking the icon.
        // Running devices show the type and reading rows, and any other status shows only the stop
        // row.
        if (null == devstatus || devstatus.equals("1")) {
            device_type_ll.setVisibility(View.VISIBLE);
            rl_aqi.setVisibility(View.VISIBLE);
            stop_ll.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(devtypename))
                tp_tv.setText(devtypename);
            if (!TextUtils.isEmpty(devcfm))
                wind_tv.setText(devcfm);
            if (!TextUtils.isEmpty(deviceState.getDevpm2()))
                pm2_5_tv.setText("" + deviceState.getDevpm2());
            if (!TextUtils.isEmpty(deviceState.getDevpm10()))
                pm10_tv.setText(deviceState.getDevpm10());
            if (!TextUtils.isEmpty(deviceState.getDevno2()))
                no2_tv.setText(deviceState.getDevno2());
            if (!TextUtils.isEmpty(deviceState.getDevo3()))
                o3_tv.setText(deviceState.getDevo3());
            // The row with id co_tv is filled from the TVOC getter. The SO2 row is always set to
            // "--" because the bean gives no SO2 value here.
            if (!TextUtils.isEmpty(deviceState.getDevtvoc()))
                co_tv.setText("" + deviceState.getDevtvoc());
            so2_tv.setText("--");
        } else {
            device_type_ll.setVisibility(View.GONE);
            stop_ll.setVisibility(View.VISIBLE);
            rl_aqi.setVisibility(View.GONE);
            // stopreason is parsed as an int code for CommonUtils.getStopReason. A non-numeric
            // string throws NumberFormatException here.
            if (!TextUtils.isEmpty(stopreason))
                stop_tv.setText(CommonUtils.getStopReason(Integer.parseInt(stopreason)));
        }

        listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
            }
        };

        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), marker.getPosition(), -127, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Request constants for initCountryStateData: SOURCE and APPKEY go into the signed string, and
     * SOURCE and SECRET are sent as parameters.
     */
    private static final String SOURCE = "0";
    private static final String APPKEY = "YOUR_APP_KEY";
    private static final String SECRET = "YOUR_APP_SECRET";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDrawLocation(RequestDevicesStates deviceStates) {
    }

    /**
     * The sign is the MD5 of APPKEY + SOURCE + latitude text + longitude text, built from the same
     * coordinate strings that are sent. Double.toString drops trailing zeros, so 118.769790
     * becomes "118.76979" in both the sign and the request.
     */
    private void initCountryStateData() {
        if (BaseInfo.getInstance().getmUserInfoItem().getCity().equals("宿迁")) {
            String rawSign = APPKEY + SOURCE + String.valueOf(33.936726) + String.valueOf(118.303278);
            String sign = HelperUtils.MD5(rawSign);
            mMapPresenter.request24HoursMoji(getContext(), SOURCE, SECRET, String.valueOf(33.936726), String.valueOf(118.303278), sign);
        } else {
            String rawSign = APPKEY + SOURCE + String.valueOf(32.066336) + String.valueOf(118.769790);
            String sign = HelperUtils.MD5(rawSign);
            mMapPresenter.request24HoursMoji(getContext(), SOURCE, SECRET, String.valueOf(32.066336), String.valueOf(118.769790), sign);
        }
    }

    /**
     * 自己的设备数据
     *
     * @param deviceStateBeanArrayList
     */
    public void initMarker(ArrayList<DeviceStateResponse.DeviceStateBean> deviceStateBeanArrayList, String markType) {
        // One view is reused for every device marker. The label is reset to the layout's default
        // text at the start of each pass, so a device without a value does not inherit the
        // previous device's number.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_station_mark, null);
        TextView markTv = view.findViewById(R.id.mark_tv);
        CharSequence defaultMarkText = markTv.getText();


        for (int i = 0; i < deviceStateBeanArrayList.size(); i++) {

            // The point is read as "longitude,latitude": "118.77,32.06" becomes LatLng(32.06,
            // 118.77). Devices with empty text are skipped, and text without a comma throws when
            // reading locations[1].
            String devpointxy = deviceStateBeanArrayList.get(i).getDevpointxy();

            if (TextUtils.isEmpty(devpointxy)) {
                continue;
            }

            String[] locations = devpointxy.split(",");
            int type = -1;
            // Maps the pollutant key to a code. A key with no case keeps -1, falls to default and
            // leaves the default text. AQI and SO2 always show "—".
            switch (markType) {
                case "AQI":
                    type = 0;
                    break;
                case "PM2.5":
                    type = 1;
                    break;
                case "PM10":
                    type = 2;
                    break;
                case "SO2":
                    type = 3;
                    break;
                case "NO2":
                    type = 4;
                    break;
                case "O3":
                    type = 5;
                    break;
                case "TVOC":
                    type = 6;
                    break;
            }
            markTv.setText(defaultMarkText);
            switch (type) {
                case 0:
                    markTv.setText("—");
                    break;
                case 1:
                    if (!TextUtils.isEmpty(deviceStateBeanArrayList.get(i).getDevpm2())) {
                        // The regex "\\\\" matches one backslash, and the second part is trimmed:
                        // "12\ 35 " gives "35". A value without a backslash keeps the default
                        // text.
                        String[] split = deviceStateBeanArrayList.get(i).getDevpm2().split("\\\\");
                        if (split.length > 1)
                            markTv.setText(split[1].trim());
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(deviceStateBeanArrayList.get(i).getDevpm10())) {
                        String[] split = deviceStateBeanArrayList.get(i).getDevpm10().split("\\\\");
                        if (split.length > 1)
                            markTv.setText(split[1].trim());
                    }
                    break;
                case 3:
                    markTv.setText("—");
                    break;
                case 4:
                    if (!TextUtils.isEmpty(deviceStateBeanArrayList.get(i).getDevno2())) {
                        String[] split = deviceStateBeanArrayList.get(i).getDevno2().split("\\\\");
                        if (split.length > 1)
                            markTv.setText(split[1].trim());
                    }
                    break;
                case 5:
                    if (!TextUtils.isEmpty(deviceStateBeanArrayList.get(i).getDevo3())) {
                        String[] split = deviceStateBeanArrayList.get(i).getDevo3().split("\\\\");
                        if (split.length > 1)
                            markTv.setText(split[1].trim());
                    }
                    break;
                case 6:
                    if (!TextUtils.isEmpty(deviceStateBeanArrayList.get(i).getDevtvoc())) {
                        String[] split = deviceStateBeanArrayList.get(i).getDevtvoc().split("\\\\");
                        if (split.length > 1)
                            markTv.setText(split[1].trim());
                    }
                    break;
                default:
                    break;
            }


            double longtitute = Double.parseDouble(locations[0]);
            double latitute = Double.parseDouble(locations[1]);
            LatLng point;
            MarkerOptions option;
            point = new LatLng(latitute, longtitute);
            // The background is set before fromView, so the captured bitmap includes it:
            // pollution1 for a running device (null or "1"), pollution4 for any other status.
            if (deviceStateBeanArrayList.get(i).getDevstatus() == null || deviceStateBeanArrayList.get(i).getDevstatus().equals("1")) {
                markTv.setBackgroundResource(R.mipmap.pollution1);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                option = new MarkerOptions().position(point).icon(bitmap).zIndex(9).draggable(false);
            } else {
                markTv.setBackgroundResource(R.mipmap.pollution4);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                option = new MarkerOptions().position(point).icon(bitmap).zIndex(9).draggable(false);
            }
            // mMarker keeps only the most recently added marker. The Bundle carries what
            // onMarkerClick and setDeviceView read back.
            mMarker = (Marker) (mBaiduMap.addOverlay(option));
            Bundle bundle = new Bundle();
            bundle.putString("MARK_TYPE", "2");
            bundle.putSerializable("deviceStateBean", deviceStateBeanArrayList.get(i));
            mMarker.setExtraInfo(bundle);
        }
    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        // Only coordinates still at 0 are filled, so intent values take priority. The blue dot
        // uses the fix itself, but the camera animates to zoom 18 on the stored latitude and
        // longitude, which may be the intent values.
        if (latitude == 0) {
            latitude = bdLocation.getLatitude();
        }
        if (longitude == 0) {
            longitude = bdLocation.getLongitude();
        }

        // The city from the fix is used only when no city came with the intent.
        if (TextUtils.isEmpty(city)) {
            city = bdLocation.getCity();
        }

        if (bdLocation == null || mBaiduMap == null) {
            return;
        }

        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();

        mBaiduMap.setMyLocationData(locationData);

        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);

        mBaiduMap.animateMapStatus(update);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Shows a popup again only while all three fields are set, and builds it directly from the
        // stored view.
        if (popuView != null && mLatLng != null && realDataBeans != null) {
            InfoWindow mInfoWindow = new InfoWindow(popuView, mLatLng, -127);
            mBaiduMap.showInfoWindow(mInfoWindow);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    private float mCurrentZoom = 5f;


    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The location layer is turned off after any finished camera change. Location data is
        // requested only above zoom 10: the starting 14.9403 qualifies, but exactly 10 does not.
        mBaiduMap.setMyLocationEnabled(false);
        float zoom = mBaiduMap.getMapStatus().zoom;
        LatLng target07 = mapStatus.target;
        Log.e("缩放比例", zoom + "大小");
        if (zoom > 10) {
            mMapPresenter.requestLocationData(getContext(), target07.latitude, target07.longitude);
        }
        System.out.println("zoom===>" + zoom);
        // Starts at 5 and afterwards holds the zoom of the last finished camera change.
        mCurrentZoom = zoom;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshAnalysisLocation(RefreshLocation refreshLocation) {
        DeviceStateDialog deviceStateDialog = new DeviceStateDialog(getActivity());
        // The online and offline counts are put into string resources for the dialog. The camera
        // then animates to the event's position at zoom 14 over 3000 ms.
        String format1 = String.format(getResources().getString(R.string.online_desc), refreshLocation.getOnLineNum() + "");
        String format2 = String.format(getResources().getString(R.string.offline_desc), refreshLocation.getOffLineNum() + "");
        deviceStateDialog.setDeviceState(format1, format2);
        deviceStateDialog.show();
        final double lat = refreshLocation.getLat();
        final double lng = refreshLocation.getLng();
        final MapStatusUpdate update7 = MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 14f);
        mBaiduMap.animateMapStatus(update7, 3000);
    }


    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, recycles the last station bitmap, disables the location layer
        // and destroys the map view. Setting mMapView to null makes any queued drawMarkDataOnMap
        // return without drawing.
        EventBus.getDefault().unregister(this);
        if (null != bitmapMarker) {
            bitmapMarker.recycle();
            bitmapMarker = null;
        }
        if (null != mBaiduMap) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (null != mMapView) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    @Override
    public void onSuccess(RequestReponse response) {
        dismissLoad();
        // Only a non-empty DeviceStateResponse updates state. An empty or null list keeps the
        // previous devices and updateTime.
        if (response instanceof DeviceStateResponse) {
            ArrayList<DeviceStateResponse.DeviceStateBean> deviceStateBeanList = ((DeviceStateResponse) response).getResult();
            if (null != deviceStateBeanList && deviceStateBeanList.size() > 0) {
                //当前时间
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
                updateTime = df.format(calendar.getTime());

                for (int k = 0; k < deviceStateBeanList.size(); k++) {
                    Log.e("所有11设备数据", deviceStateBeanList.get(k).toString());
                }
                mDeviceStateBeanArrayList = AnalysisBiz.getStations(deviceStateBeanList);
                // With station data present, a full redraw clears the map and draws both marker
                // sets. Without it, only device markers are added, on top of whatever the map
                // already shows and without clearing it.
                if (null != currentMoJiBean)
                    startDrawStation(mCurrentMarkType);
                else if (!TextUtils.isEmpty(mCurrentMarkType))
                    initMarker(mDeviceStateBeanArrayList, mCurrentMarkType);
            }
        }
    }

    @Override
    public void onFail(RequestReponse response) {
        dismissLoad();
    }

    @Override
    public void getMoJiSuccess(CurrentMoJiBean currentMoJiBean) {
        this.currentMoJiBean = currentMoJiBean;
        // Redraws with the current pollutant. The redraw clears the map first, so both marker sets
        // are replaced.
        startDrawStation(mCurrentMarkType);
        dismissLoad();
    }

    @Override
    public void getMoJiFail(CurrentMoJiBean currentMoJiBean) {
        dismissLoad();
    }

    @Override
    public void getLocationCitySuccess(AddressResponse data) {
    }

    @Override
    public void getLocationCityFail(AddressResponse addressResponse) {
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.o3_rb:
                // Each case clears the map at once. The label from string resources is passed as
                // the redraw type, while mCurrentMarkType keeps the literal key used by later
                // redraws from onSuccess and getMoJiSuccess. drawMarkDataOnMap and initMarker
                // switch on literal keys.
                mBaiduMap.clear();
                mCurrentMarkType = "O3";
                startDrawStation(getResources().getString(R.string.o3));
                break;
            case R.id.aqi_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "AQI";
                startDrawStation(getResources().getString(R.string.aqi));
                break;
            case R.id.so2_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "SO2";
                startDrawStation(getResources().getString(R.string.so2));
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
            case R.id.no2_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "NO2";
                startDrawStation(getResources().getString(R.string.no2));
                break;
            case R.id.co_rb:
                mBaiduMap.clear();
                mCurrentMarkType = "TVOC";
                startDrawStation(getResources().getString(R.string.tvoc));
                break;
        }
    }

    /**
     * SERIAL_EXECUTOR keeps the redraws in the order they were requested. Each one runs on the
     * main thread.
     */
    private void startDrawStation(final String type) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // No background work is done. The task only defers drawing to onPostExecute.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                drawMarkDataOnMap(type);
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Starts as "AQI" and is changed only in onCheckedChanged, always to a non-empty key.
     */
    private String mCurrentMarkType = "AQI";

    private void drawMarkDataOnMap(String type) {
        if (currentMoJiBean == null) {
            return;
        }
        // Returns when the view has been destroyed or the fragment is detached, because inflating
        // and drawing need both.
        if (null == mMapView || null == getActivity()) {
            return;
        }
        // Cleared again so the map shows only markers from this pass, even if others were added
        // after the radio-button clear.
        mBaiduMap.clear();
        // As in initMarker, one view is reused: each station's label is set, then the view is
        // captured into its own bitmap.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_station_mark, null);
        TextView markTv = view.findViewById(R.id.mark_tv);
        for (int i = 0; i < currentMoJiBean.getData().getAqi_point().size(); i++) {
            switch (type) {
                case "AQI":
                    markTv.setText(String.valueOf(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getAqi()));
                    break;
                case "PM2.5":
                    markTv.setText(String.valueOf(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getPm25_aqi()));
                    break;
                case "PM10":
                    markTv.setText(String.valueOf(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getPm10_aqi()));
                    break;
                case "SO2":
                    markTv.setText(String.valueOf(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getSo2_aqi()));
                    break;
                case "NO2":
                    markTv.setText(String.valueOf(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getNo2_aqi()));
                    break;
                case "O3":
                    markTv.setText(String.valueOf(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getO3_aqi()));
                    break;
                case "CO":
                    markTv.setText(String.valueOf(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getCo_aqi()));
                    break;
                case "TVOC":
                    markTv.setText("--");
                    break;
            }
            // A new descriptor is made for each point after its label is set. The field keeps only
            // the last one.
            bitmapMarker = BitmapDescriptorFactory.fromView(view);
            double bdLat = 0, bdLon = 0;
            if (isNanJing) {
                boolean isStation = false;
                // Linear search where the last entry with a matching point name wins. With no
                // match, the point's own latitude and longitude are used.
                for (int j = 0; j < nanJingGuoKongBeanList.size(); j++) {
                    if (((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getPoint_name().equals(nanJingGuoKongBeanList.get(j).getPointName())) {
                        bdLat = nanJingGuoKongBeanList.get(j).getLat();
                        bdLon = nanJingGuoKongBeanList.get(j).getLng();
                        isStation = true;
                    }
                }
                if (!isStation) {
                    bdLat = ((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getLat();
                    bdLon = ((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getLon();
                }
            } else {
                // Outside Nanjing mode, the converted pair is read as [0] latitude and [1]
                // longitude.
                double[] locations = NavagationUtil.gaoDeToBaidu(((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getLat(),
                        ((Aqi_point) currentMoJiBean.getData().getAqi_point().get(i)).getLon());
                bdLat = locations[0];
                bdLon = locations[1];
            }
            LatLng point = new LatLng(bdLat, bdLon);
            MarkerOptions option = new MarkerOptions().
                    position(point).
                    icon(bitmapMarker).
                    zIndex(9).
                    draggable(false);

            mMarker = (Marker) (mBaiduMap.addOverlay(option));
            Bundle bundle = new Bundle();
            bundle.putString("MARK_TYPE", "1");
            // The point object is stored with MARK_TYPE "1" for setGuoKongView, together with the
            // pollutant type used for this pass.
            bundle.putSerializable("MARK_COUNTRY_STATIONS_ITEMS", (Serializable) currentMoJiBean.getData().getAqi_point().get(i));
            bundle.putString("MARK_COUNTRY_STATIONS_TYPE", type);
            mMarker.setExtraInfo(bundle);
        }
        // Device markers are added after the stations with the same type string. Both sets use
        // zIndex 9.
        if (null != mDeviceStateBeanArrayList) {
            initMarker(mDeviceStateBeanArrayList, type);
        }
    }
}
