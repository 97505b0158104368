/*
 * Lets the user pick a place on a Baidu map and returns it to the caller as intent extras. A
 * location fix, or the coordinates passed in, centres the map, and a reverse geocode of that point
 * fills the nearby-place list. Panning the map, tapping a nearby place or tapping a keyword
 * suggestion each issue another reverse geocode on the shared geoCoder. Results land in
 * onGetReverseGeoCodeResult, which updates province, city and district and, unless a nearby place
 * was just tapped, replaces the list and stops locating. The confirm button packs the chosen
 * place, or the first nearby one, into the result.
 */
package com.wellara.air.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.wellara.air.R;
import com.wellara.air.mine.adapter.PoiAdapter;
import com.wellara.air.mine.adapter.PoiSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapSearchLocation extends AppCompatActivity implements
        BDLocationListener,
        OnGetGeoCoderResultListener,
        BaiduMap.OnMapStatusChangeListener,
        TextWatcher {

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private EditText searchAddress;
    private ListView searchPois;
    private ListView poisLL;
    /**
     * True after a tap in the nearby list; while true, reverse geocode results update the region
     * fields but leave poiInfos, the coordinates and addressCode untouched, so the tapped row
     * stays selected. A new location fix or a suggestion tap clears it.
     */
    private boolean isChooseLocation;
    private TextView cancle_tv;
    private PoiAdapter poiAdapter;
    /**
     * Place returned by the confirm button; null means fall back to the first entry of poiInfos.
     */
    private PoiInfo mPoiInfo;
    /**
     * Centre used for the latest location fix, handed to the suggestion adapter.
     */
    private LatLng locationLatLng;
    private RelativeLayout topRL;
    private RelativeLayout layout_search_people;
    private LinearLayout title_bar;

    /**
     * Keys used both for the extras read at start-up and for the result extras, so LATITUDE and
     * LONGITUDE carry a double on input and a String on output.
     */
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String ADDRESS_DETAIL = "ADDRESS_DETAIL";
    public static final String PROVINCE = "PROVINCE";
    public static final String CITY = "CITY";
    public static final String DISTRICT = "DISTRICT";
    /**
     * Region names from the most recent successful reverse geocode, returned on confirm.
     */
    private String provinceChoose;
    private String citychoose;
    private String districtChoose;
    public static final String ADDRESS_CODE = "ADDRESS_CODE";


    /**
     * Map centre to search around; 0 means not yet known, which lets the first location fix fill
     * it in.
     */
    private double latitude;
    private double longitude;
    /**
     * City that scopes keyword suggestions; until it is set no suggestion request is sent.
     */
    private String city;
    private String area;
    private LocationClient mLocClient;//定位相关
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private MapStatus mMapStatus;
    private MapStatusUpdate mMapStatusUpdate;
    /**
     * Nearby places from the last accepted reverse geocode; positions in the nearby ListView index
     * into it.
     */
    private List<PoiInfo> poiInfos;
    private GeoCoder geoCoder;
    /**
     * Suggestions that carry a point; positions in the search ListView index into this list, which
     * is refilled in place.
     */
    private List<SuggestionResult.SuggestionInfo> searcPoiInfos = new ArrayList<>();
    private SuggestionSearch suggestionSearch;
    /**
     * Administrative code from the last accepted reverse geocode, returned as a string on confirm.
     */
    private int addressCode;

    /**
     * 获取需要定位的经纬度
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //SDK初始化（启动百度地图SDK功能组件）, 务必在地图初始化前使用
        SDKInitializer.initialize(getApplicationContext());
        setContentView(com.wellara.air.R.layout.activity_search_location);
        initView();
    }

    private void initView() {
        // A missing extra yields 0.0, which onReceiveLocation treats as unknown and replaces with
        // the device fix.
        latitude = getIntent().getDoubleExtra(LATITUDE, 0.0);
        longitude = getIntent().getDoubleExtra(LONGITUDE, 0.0);
        city = getIntent().getStringExtra(CITY);
        cancle_tv = (TextView) findViewById(com.wellara.air.R.id.cancle_tv);
        title_bar = (LinearLayout) findViewById(com.wellara.air.R.id.title_bar);
        mMapView = (MapView) findViewById(com.wellara.air.R.id.main_bdmap);
        mBaiduMap = mMapView.getMap();
        poisLL = (ListView) findViewById(com.wellara.air.R.id.main_pois);
        topRL = (RelativeLayout) findViewById(com.wellara.air.R.id.main_top_RL);
        layout_search_people = (RelativeLayout) findViewById(com.wellara.air.R.id.layout_search_people);
        layout_search_people.setBackgroundResource(com.wellara.air.R.drawable.bg_shape_search);
        //拿到EditTExt控件
        searchAddress = (EditText) findViewById(com.wellara.air.R.id.main_search_address);
        // The activity itself is the TextWatcher, so afterTextChanged drives the keyword search.
        searchAddress.addTextChangedListener(this);
        //拿到控制显示查询结果数据的控件
        searchPois = (ListView) findViewById(com.wellara.air.R.id.main_search_pois);
        findViewById(com.wellara.air.R.id.asl_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(com.wellara.air.R.id.asl_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing tapped, the first nearby place is used; if the list is still empty
                // because no reverse geocode has succeeded yet, the tap does nothing.
                if (mPoiInfo == null) {
                    if (poiInfos == null || poiInfos.isEmpty()) {
                        return;
                    }
                    mPoiInfo = poiInfos.get(0);
                }
                // The launching intent is reused as the result, so these puts replace the incoming
                // LATITUDE, LONGITUDE and CITY values; coordinates and the code are sent as
                // strings, so 31.2 becomes "31.2".
                Intent intent = getIntent();
                intent.putExtra(PROVINCE, provinceChoose);
                intent.putExtra(CITY, citychoose);
                intent.putExtra(DISTRICT, districtChoose);
                intent.putExtra(LATITUDE, mPoiInfo.location.latitude + "");
                intent.putExtra(LONGITUDE, mPoiInfo.location.longitude + "");
                intent.putExtra(ADDRESS_CODE,addressCode+"");
                intent.putExtra(ADDRESS_DETAIL, mPoiInfo.address);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        findViewById(com.wellara.air.R.id.asl_btn_ok).requestFocus();
        findViewById(com.wellara.air.R.id.asl_btn_ok).setFocusable(true);
        findViewById(com.wellara.air.R.id.asl_btn_ok).setFocusableInTouchMode(true);

        //定义地图状态
        mMapStatus = new MapStatus.Builder()
                .zoom(18f) //缩放级别
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        // From here on, every pan or zoom that ends calls onMapStatusChangeFinish and reverse
        // geocodes the map centre.
        mBaiduMap.setOnMapStatusChangeListener(this);
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));

        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        // Fixes are requested in bd09ll coordinates with address, description and nearby places,
        // repeating every 1000 ms until onGetReverseGeoCodeResult stops the client.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);

        // This instance has no result listener yet; the first location fix destroys it and
        // attaches the listener to its replacement.
        geoCoder = GeoCoder.newInstance();
        //开启定位
        mLocClient.start();
        //周边位置列表监听
        poisLL.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the row, moves the map to the place at the current zoom and reverse
                // geocodes it; setting isChooseLocation keeps that result from replacing this list
                // and its selection.
                poiAdapter.setSelectItem(position);
                poiAdapter.notifyDataSetChanged();
                mPoiInfo = poiInfos.get(position);
                isChooseLocation = true;
                LatLng ll = new LatLng(mPoiInfo.location.latitude, mPoiInfo.location.longitude);
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().target(ll).zoom(mBaiduMap.getMapStatus().zoom).build());
                mBaiduMap.setMapStatus(u);
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                ReverseGeoCodeOption option = reverseGeoCodeOption.location(new LatLng(mPoiInfo.location.latitude, mPoiInfo.location.longitude));
                geoCoder.reverseGeoCode(option);
            }
        });

        //搜索结果列表监听
        searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing isChooseLocation and mPoiInfo lets the reverse geocode of the
                // suggestion replace the nearby list, and confirm then falls back to its first
                // entry.
                searchPois.setVisibility(View.GONE);
                isChooseLocation = false;
                mPoiInfo = null;
                SuggestionResult.SuggestionInfo info = searcPoiInfos.get(position);
                LatLng ll = new LatLng(info.pt.latitude, info.pt.longitude);
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().target(ll).zoom(mBaiduMap.getMapStatus().zoom).build());
                mBaiduMap.setMapStatus(u);
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(new LatLng(info.pt.latitude, info.pt.longitude));
                geoCoder.reverseGeoCode(reverseGeoCodeOption);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        findViewById(com.wellara.air.R.id.asl_btn_ok).requestFocus();
        findViewById(com.wellara.air.R.id.asl_btn_ok).setFocusableInTouchMode(true);
        findViewById(com.wellara.air.R.id.asl_btn_ok).setFocusable(true);
        //点击搜索
        layout_search_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering search mode swaps the title bar for the cancel text.
                title_bar.setVisibility(View.GONE);
                cancle_tv.setVisibility(View.VISIBLE);
            }
        });
        //搜索框获取焦点
        searchAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                title_bar.setVisibility(View.GONE);
                cancle_tv.setVisibility(View.VISIBLE);
                // Returning false leaves the touch to the EditText, so it still takes focus and
                // places the cursor.
                return false;
            }
        });
        //取消
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the title bar and nearby list; clearing the text also runs
                // afterTextChanged, which hides the suggestion list.
                title_bar.setVisibility(View.VISIBLE);
                cancle_tv.setVisibility(View.GONE);
                searchPois.setVisibility(View.GONE);
                poisLL.setVisibility(View.VISIBLE);
                searchAddress.setText("");
                findViewById(com.wellara.air.R.id.asl_btn_ok).requestFocus();
                findViewById(com.wellara.air.R.id.asl_btn_ok).setFocusableInTouchMode(true);
                findViewById(com.wellara.air.R.id.asl_btn_ok).setFocusable(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });
    }

    /**
     * 接收系统给我们返回的当前的位置对象
     *
     * @param bdLocation
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Coordinates and city passed in take priority: only zero or empty values are filled from
        // the fix. For example, launched with LATITUDE 31.2 and LONGITUDE 121.4, the map centres
        // there while the my-location marker still shows the device fix.
        if (latitude == 0) {
            latitude = bdLocation.getLatitude();
        }
        if (longitude == 0) {
            longitude = bdLocation.getLongitude();
        }
        if (TextUtils.isEmpty(city)) {
            city = bdLocation.getCity();
        }


        if (bdLocation == null || mBaiduMap == null) {
            return;
        }
        // A fresh fix resets the selection mode so the following reverse geocode repopulates the
        // list.
        isChooseLocation = false;
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置方向信息
                .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        //设置定位数据
        mBaiduMap.setMyLocationData(locData);
        // The camera goes to the stored centre at zoom 18, which is not necessarily where the fix
        // is.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18.0f);
        mBaiduMap.animateMapStatus(msu);
        locationLatLng = new LatLng(latitude, longitude);
        //定位获取周边位置
        if (geoCoder != null) {
            // Each fix, one per second while locating, replaces the geocoder and attaches this
            // activity as its listener.
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        //反地理编码，检索周边
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        ReverseGeoCodeOption option = reverseGeoCodeOption.location(new LatLng(latitude, longitude));
        geoCoder.reverseGeoCode(option);
        geoCoder.setOnGetGeoCodeResultListener(this);// 设置反地理编码结果监听

    }

    /**
     * 周边搜索完毕回调的结果
     *
     * @param reverseGeoCodeResult
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Failed lookups change nothing; the error enum is compared by its name.
        if ("NO_ERROR".equals(reverseGeoCodeResult.error.name())) {
            //更新聚合地址
            citychoose = reverseGeoCodeResult.getAddressDetail().city;
            provinceChoose = reverseGeoCodeResult.getAddressDetail().province;
            districtChoose = reverseGeoCodeResult.getAddressDetail().district;
            area = reverseGeoCodeResult.getAddressDetail().district;
            // Skipped while isChooseLocation is true. A result with an empty place list still
            // updates the coordinates and stops locating, but keeps the previous adapter.
            if (reverseGeoCodeResult.getPoiList() != null && !isChooseLocation) {
                poiInfos = reverseGeoCodeResult.getPoiList();
                if (poiInfos.size() > 0) {
                    poiAdapter = new PoiAdapter(this, poiInfos);
                    poisLL.setAdapter(poiAdapter);
                }
                // The centre becomes the geocoded point, so later fixes no longer override it
                // through the zero checks.
                latitude = reverseGeoCodeResult.getLocation().latitude;
                longitude = reverseGeoCodeResult.getLocation().longitude;
                addressCode = reverseGeoCodeResult.getAdcode();
                String city = reverseGeoCodeResult.getAddressDetail().city;
                // Locating stops after the first accepted result; the my-location layer stays
                // hidden until the next pan re-enables it.
                mLocClient.stop();
                mBaiduMap.setMyLocationEnabled(false);
            }
        }
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * 屏幕不再滑动时执行将屏幕中心点坐标当作定位经纬度并搜索周边
     *
     * @param mapStatus
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Whatever point the map settles on is looked up; while isChooseLocation is true only the
        // region fields change.
        LatLng latLng = mapStatus.target;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        mBaiduMap.setMyLocationEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * 搜索框根据关键字搜索
     *
     * @param editable
     */

    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        //当在edittext里输入文字的时候触发检索
        if (editable.length() == 0 || "".equals(editable.toString())) {
            searchPois.setVisibility(View.GONE);
        } else {
            // Each edit destroys the previous search object and starts a new one, so one instance
            // is held at a time, released in onDestroy.
            if (suggestionSearch != null) {
                suggestionSearch.destroy();
            }
            SuggestionSearch search = SuggestionSearch.newInstance();
            suggestionSearch = search;
            search.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                @Override
                public void onGetSuggestionResult(SuggestionResult result) {
                    result.getAllSuggestions();
                    // Suggestions without a point are dropped, since tapping one needs coordinates
                    // to move the map; if none have a point, the list shown before stays as it
                    // was. For example, 5 suggestions of which 2 have points show 2 rows.
                    if (result.getAllSuggestions() == null) {
                        return;
                    }
                    List<SuggestionResult.SuggestionInfo> withPoints = new ArrayList<>();
                    for (int i = 0; i < result.getAllSuggestions().size(); i++) {
                        SuggestionResult.SuggestionInfo info = result.getAllSuggestions().get(i);
                        if (info.pt != null) {
                            withPoints.add(info);
                        }
                    }
                    if (withPoints.size() > 0) {
                        // Refilled in place because the item click listener reads this same list
                        // by position.
                        searcPoiInfos.clear();
                        searcPoiInfos.addAll(withPoints);
                        PoiSearchAdapter poiSearchAdapter = new
                                PoiSearchAdapter(BaiduMapSearchLocation.this, searcPoiInfos, locationLatLng);
                        searchPois.setVisibility(View.VISIBLE);
                        searchPois.setAdapter(poiSearchAdapter);
                    }
                }
            });
            // No request is made while city is unknown, for example before the first fix when no
            // CITY extra was passed.
            if (!TextUtils.isEmpty(city)) {
                search.requestSuggestion(new SuggestionSearchOption().keyword(s).city(city));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back just finishes without setting a result.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume()时调用
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause()时调用
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy()时调用
        //退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        mMapView = null;
    }
}
