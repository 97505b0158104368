/*
 * Lists air-quality monitoring stations for a city. The city comes from the location helper at
 * start-up or from the city picker, and each choice posts message 1201. The handler geocodes the
 * city name, and the result listener stores lat and lon and then reverse-geocodes those
 * coordinates to get an adcode, which is cut down to a city code. getCountryStations sends that
 * code with the coordinates and fills the adapter. Tapping a row opens CountryAirTypeActivity with
 * the station, the city and the seven pollutant types, and pull-to-refresh repeats the query with
 * the stored values.
 */
package com.wellara.air.debug;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellara.air.R;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.debug.adapter.CoutryStationsAdapter;
import com.wellara.air.debug.bean.Common;
import com.wellara.air.debug.bean.CountryAirBean;
import com.wellara.air.debug.bean.MojiCountryStations;
import com.wellara.air.debug.bean.MojiCountryStatisonsResponse;
import com.wellara.air.debug.bean.Params;
import com.wellara.air.debug.bean.ZhuaBaoRequest;
import com.wellara.air.home.presenter.HomePresenter;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Only pull-to-refresh is enabled in initRecycleView, so onLoadMore is never driven by the layout.
 */
public class CountryStationsListActivity extends ToolBarActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_contrystationlist)
    RecyclerView device_rv;

    private String mCheckItem;
    /**
     * Holds the last station response; it backs the adapter and is passed whole to the detail
     * screen.
     */
    private List<MojiCountryStations> mStationList;
    private CoutryStationsAdapter mAdapter;
    private boolean mIsCanCheck;

    private HomePresenter mMainPresenter;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced on each pick; its name drives geocoding and the municipality check.
     */
    private City city;
    private String cityCode;

    /**
     * Both stay null until the first successful geocode, and onRefresh refuses to query while
     * either is null.
     */
    private String lon = null;
    private String lat = null;
    private GeoCoder mCoder;
    private Subscription mStationSubscription;

    private boolean mIsLoadMore = true;
    private boolean mIsRefreshing = false;
    private int mPageNum = 1;
    private int mPageSize = 20;

    /**
     * 国控7个空气指数
     */
    private List<CountryAirBean> countryAirBeanList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_countrystationlist);
        // Must follow setContentView and come before initRecycleView, which uses device_rv and
        // refreshLayout.
        ButterKnife.bind(this);
        setStringTitle("站点列表");
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new CoutryStationsAdapter(this);
        device_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new CoutryStationsAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                // The bounds check skips clicks whose position no longer exists after the data was
                // replaced.
                if (mAdapter != null && mAdapter.getData() != null && position < mAdapter.getData().size()) {
                    //跳转到国控指数详情页面
                    Intent intent = new Intent(CountryStationsListActivity.this, CountryAirTypeActivity.class);
                    intent.putExtra("StationId", mAdapter.getData().get(position).getStationId());
                    intent.putExtra("StationName", mAdapter.getData().get(position).getStationName());
                    // city is non-null here because rows only exist after a query that started
                    // from a geocoded city.
                    intent.putExtra("cityName", city.getName());
                    intent.putExtra("cityCode", cityCode);
                    intent.putParcelableArrayListExtra("alltypeList", (ArrayList) countryAirBeanList);
                    // The raw cast requires the response list to be an ArrayList at runtime; any
                    // other List type throws ClassCastException.
                    intent.putParcelableArrayListExtra("allstationList", (ArrayList) mStationList);
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off, so the list is always one full response with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setRefreshContent(device_rv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        initDataStation();
        // Without a known location city nothing is loaded until the user picks one through
        // tv_city.
        if (BLocationUtil.getInstance(this).getmCity() != null) {
            city = new City(BLocationUtil.getInstance(this).getmCity(), BLocationUtil.getInstance(this).getProvince(), BLocationUtil.getInstance(this).getmAddress(), BLocationUtil.getInstance(this).getCityCode());
            // Handled later on this thread's looper, so mCoder from initListener must exist by the
            // time the message runs.
            mHandler.sendEmptyMessage(1201);
        }
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1201) {
                // The city name is passed as both city and address, so the geocode resolves the
                // city itself.
                mCoder.geocode(new GeoCodeOption()
                        .city(city.getName())
                        .address(city.getName()));
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing by
            // default.
            return false;
        }
    });


    @Override
    public void initListener() {
        // The listener is a field initialised at construction, so it is already non-null when
        // registered here.
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener);
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null result or location returns with no Toast; only a result that has a location
            // but reports an error reaches the error branch.
            if (result == null || result.getLocation() == null) {
                return;
            }
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                // Stored as strings for the request, for example 32.05 becomes "32.05".
                lat = "" + result.getLocation().latitude;
                lon = "" + result.getLocation().longitude;
                // The label only changes after a successful geocode, so a failed pick leaves the
                // previous city shown.
                tv_city.setText(city.getName());
                LatLng ll = new LatLng(latitude, longitude);
                //发起反地理编码请求(经纬度->地址信息)
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                // 设置反地理编码位置坐标
                reverseGeoCodeOption.location(ll);
                // 设置使用最新版本地址库
                reverseGeoCodeOption.newVersion(1);
                // 设置搜索半径，单位米
                reverseGeoCodeOption.radius(500);
                // 发起检索
                mCoder.reverseGeoCode(reverseGeoCodeOption);

            } else {
                ToastDefineUtil.error("没有检索到结果");
            }
        }

        //获取逆编码的信息 通过城市经纬度获取到 城市编码
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A failed or null reverse result is ignored silently, leaving cityCode and the list
            // unchanged.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                String adCode = reverseGeoCodeResult.getAdcode() + "";
                // Codes under four characters cannot be cut by the substrings below, so they stop
                // here with an error Toast.
                if (adCode.trim().length() < 4) {
                    ToastDefineUtil.error("没有检索到结果");
                    return;
                }
                // For these four names the code keeps two digits and pads with four zeros, for
                // example "110105" becomes "110000"; any other city keeps four digits, so "320106"
                // becomes "320100".
                if (city.getName().contains("北京") || city.getName().contains("天津") || city.getName().contains("上海") || city.getName().contains("重庆")) {
                    cityCode = adCode.trim().substring(0, 2) + "0000";
                } else {
                    cityCode = adCode.trim().substring(0, 4) + "00";
                }
                // Uses the lat and lon saved by the preceding geocode step.
                getCountryStations(cityCode, lat, lon);
            }

        }
    };

    public void initDataStation() {
        // Types run "1" to "7" in the order AQI, PM2.5, PM10, SO2, NO2, O3, CO, and the whole list
        // is passed to the detail screen.
        CountryAirBean airAqiIndex = new CountryAirBean();
        airAqiIndex.setName("AQI");
        airAqiIndex.setType("1");
        countryAirBeanList.add(airAqiIndex);

        CountryAirBean airPm2d5Index = new CountryAirBean();
        airPm2d5Index.setName("PM2.5");
        airPm2d5Index.setType("2");
        countryAirBeanList.add(airPm2d5Index);

        CountryAirBean airPm10Index = new CountryAirBean();
        airPm10Index.setName("PM10");
        airPm10Index.setType("3");
        countryAirBeanList.add(airPm10Index);

        CountryAirBean airSo2Index = new CountryAirBean();
        airSo2Index.setName("SO2");
        airSo2Index.setType("4");
        countryAirBeanList.add(airSo2Index);

        CountryAirBean airNo2Index = new CountryAirBean();
        airNo2Index.setName("NO2");
        airNo2Index.setType("5");
        countryAirBeanList.add(airNo2Index);

        CountryAirBean airO3Index = new CountryAirBean();
        airO3Index.setName("O3");
        airO3Index.setType("6");
        countryAirBeanList.add(airO3Index);

        CountryAirBean airCoIndex = new CountryAirBean();
        airCoIndex.setName("CO");
        airCoIndex.setType("7");
        countryAirBeanList.add(airCoIndex);
    }

    @OnClick({R.id.tv_city})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_city) {
            CityPicker.from(this)//activity或者fragment
                    .enableAnimation(true)//启用动画效果
                    .setLocatedCity(new LocatedCity(BLocationUtil.getInstance(this).getmCity(), BLocationUtil.getInstance(this).getProvince(), BLocationUtil.getInstance(this).getCityCode()))//APP自身已定位的城市
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            // Until the new geocode chain finishes, cityCode, lat and lon still
                            // hold the previous city, so a refresh in between queries the old one.
                            city = data;
                            mHandler.sendEmptyMessage(1201);
                        }

                        @Override
                        public void onCancel() {
                            ToastDefineUtil.warn("取消选择");
                        }

                        @Override
                        public void onLocate() {
                        }
                    })
                    .show();
        }
    }

    /**
     * 根据城市编码获取到国控的站点列表
     * cityCode 是城市编码
     * latitude 是纬度
     * lanDegee 是经度
     */
    public void getCountryStations(String cityCode, String latitude, String lanDegee) {
        // Builds the request body from the city code and coordinates; Common is added with its
        // default state.
        ZhuaBaoRequest request = new ZhuaBaoRequest();
        Params params = new Params(cityCode, latitude, lanDegee);
        Common common = new Common();
        request.setParams(params);
        request.setCommon(common);
        // Kept in a field so onDestroy can cancel the request.
        mStationSubscription = OkHttpHelper.instance(this).
                createMojiStationsAirObservablenew(request, MojiCountryStatisonsResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        //首先订阅开始
                    }
                }).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Action1<MojiCountryStatisonsResponse>() {
            @Override
            public void call(MojiCountryStatisonsResponse request) {
                // Replaces the list wholesale; finishRefresh also ends the indicator when the load
                // came from the geocode chain rather than a pull.
                mStationList = request.getList();
                mAdapter.setData(mStationList);
                refreshLayout.finishRefresh(true);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Stops the refresh indicator as failed and leaves the old list in place.
                refreshLayout.finishRefresh(false);
                ToastDefineUtil.error("获取站点列表失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProgressDialogHelper.getInstance(this).stopProgressBar();
        // Drops any pending 1201 message so no geocode starts after mCoder is destroyed below.
        mHandler.removeCallbacksAndMessages(null);
        // Unsubscribing stops a pending response from reaching refreshLayout and the adapter after
        // destroy.
        if (mStationSubscription != null) {
            mStationSubscription.unsubscribe();
        }
        if (mCoder != null) {
            mCoder.destroy();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // All three values are set only after a city has been geocoded and reverse-geocoded.
        if (lon != null && lat != null && cityCode != null) {
            getCountryStations(cityCode, lat, lon);
        } else {
            ToastDefineUtil.warn("当前没有选择城市");
            // The refresh must still be finished, or the layout keeps showing its indicator.
            refreshlayout.finishRefresh(false);
        }
    }
}
