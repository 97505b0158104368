/*
 * Shows a city's air-quality monitoring points from a 24-hour request, sorted by the pollutant
 * picked in a spinner. initData builds the spinner and, if the location helper already knows a
 * city, posts message 1201. The handler geocodes that city's name with mCoder, which initListener
 * must have created by then. A successful geocode stores lat and lon as strings, calls getMoji and
 * labels the city. The presenter's MoJi callback stores aqi_points, sorts them with paixu by kind
 * and hands them to the adapter. Picking a city from tv_city or pulling to refresh runs the same
 * geocode-then-fetch path again.
 */
package com.wellara.air.home;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellara.air.R;
import com.wellara.air.analysis.presenter.AnalysisPresenter;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.analysis.view.MoJiView;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.local.LocalCitytoPoint;
import com.wellara.air.common.bean.analysis.moji.Aqi_point;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.home.adapter.NationalControlAdapter;
import com.umeng.commonsdk.statistics.common.HelperUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.angmarch.views.SpinnerTextFormatter;

/**
 * Acts as the callback target for both presenter views and for the refresh layout, but only the
 * MoJi success and failure callbacks and onRefresh do any work.
 */
public class NationalControlActivity extends ToolBarActivity implements AnalysisView, MoJiView, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    @BindView(R.id.tinted_nice_spinner)
    NiceSpinner tinted_nice_spinner;
    /**
     * Spinner labels; each entry is also the exact case label paixu switches on, so renaming one
     * means changing both places.
     */
    private List<String> stringList;

    private NationalControlAdapter mAdapter;
    private AnalysisPresenter mAnalysisPresenter;
    /**
     * Longitude and latitude as decimal strings, set only by a successful geocode; both stay null
     * until then, which onRefresh checks.
     */
    private String lon = null;
    private String lat = null;
    /**
     * City whose name the handler geocodes, replaced whenever the picker returns a choice.
     */
    private City city;
    private LocalCitytoPoint localCitytoPoint;
    /**
     * Points from the latest successful response, sorted in place by paixu; null until the first
     * success, so the spinner listener skips sorting before then.
     */
    private List<Aqi_point> aqi_points;
    /**
     * Selected pollutant; it starts as "AQI" to match the first spinner entry, so the first result
     * is ordered by AQI.
     */
    private String kind = "AQI";

    @Override
    public void initView() {
        setContentView(R.layout.activity_nationalcontrol);
        ButterKnife.bind(this);
        setStringTitle("国控数据");
        initRecycleView();
    }

    /**
     * Created in initListener and destroyed and cleared in onDestroy; the handler and the geocode
     * listener both call it.
     */
    GeoCoder mCoder;

    @Override
    public void initListener() {
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending 1201 message so the handler cannot geocode through mCoder after it has
        // been destroyed and set to null.
        mHandler.removeCallbacksAndMessages(null);
        if (mCoder != null) {
            mCoder.destroy();
            mCoder = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

        mAnalysisPresenter = new AnalysisPresenter(this);
        mAnalysisPresenter.setMoJiView(this);

        String jsonT = AnalysisBiz.getMapJson(this);
        localCitytoPoint = new Gson().fromJson(jsonT, LocalCitytoPoint.class);
        // Builds the labels only once, and their order is the order shown in the spinner.
        if (stringList == null) {
            stringList = new ArrayList<>();
            stringList.add("AQI");
            stringList.add("PM2.5");
            stringList.add("PM10");
            stringList.add("O3");
            stringList.add("CO");
            stringList.add("NO2");
            stringList.add("SO2");
        }
        // Shows each label as plain text, both in the dropdown rows and in the selected-item area.
        SpinnerTextFormatter<String> spinnerTextFormatter = new SpinnerTextFormatter<String>() {
            @Override
            public Spannable format(String item) {
                return new SpannableString(item);
            }
        };
        tinted_nice_spinner.setSpinnerTextFormatter(spinnerTextFormatter);
        tinted_nice_spinner.setSelectedTextFormatter(spinnerTextFormatter);

        tinted_nice_spinner.setOnSpinnerItemSelectedListener(
                new OnSpinnerItemSelectedListener() {
                    @Override
                    public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                        // Re-sorts the data already loaded for the new pollutant and refreshes the
                        // adapter without a new network request.
                        kind = (String) tinted_nice_spinner.getSelectedItem();

                        if (aqi_points != null) {
                            paixu();
                            mAdapter.setData(aqi_points);
                        }
                    }
                });

        tinted_nice_spinner.attachDataSource(stringList);

        // With no known city, nothing loads until the user picks one through tv_city.
        if (BLocationUtil.getInstance(this).getmCity() != null) {
            city = new City(BLocationUtil.getInstance(this).getmCity(), BLocationUtil.getInstance(this).getProvince(), BLocationUtil.getInstance(this).getmAddress(), BLocationUtil.getInstance(this).getCityCode());
            mHandler.sendEmptyMessage(1201);
        }
    }

    /**
     * Message 1201 triggers a geocode of the current city; every other message is ignored, and
     * false is returned either way.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1201) {
                // Passes the city name as both city and address, so the result is the city's
                // general location.
                mCoder.geocode(new GeoCodeOption()
                        .city(city.getName())
                        .address(city.getName()));
            }
            return false;
        }
    });

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // Ignores a missing result, a result with no location, or any error code, leaving lat,
            // lon and the list as they were.
            if (result == null || result.getLocation() == null
                    || result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            } else {
                // 获取经纬度信息
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                // The doubles are turned into text by concatenation, so a latitude of 39.9 is
                // stored as "39.9" and sent in that form.
                lat = result.getLocation().latitude + "";
                lon = result.getLocation().longitude + "";
                Log.e("数据", lat + "---" + lon);
                getMoji();
                tv_city.setText(city.getName());
                LatLng ptCenter = new LatLng(latitude, longitude);
                // 反Geo搜索
                mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter)
                        // 设置返回新数据
                        .newVersion(1)
                        // POI召回半径
                        .radius(500));
            }
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            Log.e("城市的code", result.getAdcode() + "编码" + result.getCityCode());
        }
    };

    /**
     * Opens the city picker, prefilled with the city the location helper reports; a pick replaces
     * city and posts 1201, a cancel shows a warning toast, and onLocate does nothing.
     */
    @OnClick({R.id.tv_city})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                CityPicker.from(this)
                        //启用动画效果
                        .enableAnimation(true)
                        .setLocatedCity(new LocatedCity(BLocationUtil.getInstance(this).getmCity(), BLocationUtil.getInstance(this).getProvince(), BLocationUtil.getInstance(this).getCityCode()))
                        //监听选择点
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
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

                break;
        }
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new NationalControlAdapter(this);
        // setFirstOnly(false) makes the scale-in animation run every time a row is bound, not only
        // the first time.
        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mAdapter);
        animationAdapter.setFirstOnly(false);

        device_rv.setAdapter(animationAdapter);

        mAdapter.setOnItemClick(new NationalControlAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int pos) {


                if (mAdapter == null || mAdapter.getData() == null
                        || mAdapter.getData().size() <= pos) return;

            }
        });

        // Allows only pull-to-refresh; load-more is off, so onLoadMore is never used.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setRefreshContent(device_rv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * The token is the MD5 of the fixed key string followed by lat and then lon. For lat "39.9"
     * and lon "116.4", the hashed text ends in "39.9116.4". Both values must already be set, which
     * the geocode path and the onRefresh guard ensure.
     */
    private void getMoji() {
        String key = "YOUR_MOJI_SECRET_KEY" + lat + lon;

        String token = HelperUtils.MD5(key);
        mAnalysisPresenter.request24HoursMoji(this, "0", "YOUR_MOJI_APP_KEY", lat, lon, token);
        // The loading indicator shown here is dismissed in both MoJi callbacks.
        showLoad();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {

    }

    @Override
    public void onFail(RequestReponse reponse) {

    }

    /**
     * Replaces aqi_points with the new response, sorts it by the current kind, and then ends the
     * refresh as successful.
     */
    @Override
    public void onSuccess(CurrentMoJiBean reponse) {
        dismissLoad();
        aqi_points = reponse.getData().getAqi_point();

        paixu();
        mAdapter.setData(aqi_points);
        refreshLayout.finishRefresh(true);
    }

    /**
     * Ends the refresh as failed and keeps the list that was shown before.
     */
    @Override
    public void onFail(CurrentMoJiBean reponse) {
        dismissLoad();
        refreshLayout.finishRefresh(false);
        ToastDefineUtil.error("加载数据失败");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Without coordinates there is nothing to fetch, so the refresh is ended as failed
        // straight away.
        if (lon == null || lat == null) {
            ToastDefineUtil.warn("当前没有选择城市");
            refreshLayout.finishRefresh(false);
        } else {
            getMoji();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Sorts aqi_points in place in ascending order of the field chosen by kind. AQI is compared as
     * an int, and the other pollutants through compareBigDecimal. A kind with no case leaves the
     * order unchanged.
     */
    private void paixu() {
        switch (kind) {
            case "AQI":
                Collections.sort(aqi_points, new Comparator<Aqi_point>() {
                    /**
                     * int compare(p1, p2) 方法用于比较 后者是大于、等于或小于前者。
                     * 如果它是小于或等于零指定的第一个参数小于等于第二;否则，为正。
                     */
                    public int compare(Aqi_point p1, Aqi_point p2) {
                        return p1.getAqi() - p2.getAqi();
                    }
                });
                break;
            case "PM2.5":
                Collections.sort(aqi_points, new Comparator<Aqi_point>() {
                    /**
                     * int compare(p1, p2) 方法用于比较 后者是大于、等于或小于前者。
                     * 如果它是小于或等于零指定的第一个参数小于等于第二;否则，为正。
                     */
                    public int compare(Aqi_point p1, Aqi_point p2) {
                        return compareBigDecimal(p1.getPm25_aqi(), p2.getPm25_aqi());
                    }
                });
                break;
            case "PM10":
                Collections.sort(aqi_points, new Comparator<Aqi_point>() {
                    /**
                     * int compare(p1, p2) 方法用于比较 后者是大于、等于或小于前者。
                     * 如果它是小于或等于零指定的第一个参数小于等于第二;否则，为正。
                     */
                    public int compare(Aqi_point p1, Aqi_point p2) {
                        return compareBigDecimal(p1.getPm10_aqi(), p2.getPm10_aqi());
                    }
                });
                break;
            case "O3":
                Collections.sort(aqi_points, new Comparator<Aqi_point>() {
                    /**
                     * int compare(p1, p2) 方法用于比较 后者是大于、等于或小于前者。
                     * 如果它是小于或等于零指定的第一个参数小于等于第二;否则，为正。
                     */
                    public int compare(Aqi_point p1, Aqi_point p2) {
                        return compareBigDecimal(p1.getO3_aqi(), p2.getO3_aqi());
                    }
                });
                break;
            case "CO":
                Collections.sort(aqi_points, new Comparator<Aqi_point>() {
                    /**
                     * int compare(p1, p2) 方法用于比较 后者是大于、等于或小于前者。
                     * 如果它是小于或等于零指定的第一个参数小于等于第二;否则，为正。
                     */
                    public int compare(Aqi_point p1, Aqi_point p2) {
                        return compareBigDecimal(p1.getCo_aqi(), p2.getCo_aqi());
                    }
                });
                break;
            case "NO2":
                Collections.sort(aqi_points, new Comparator<Aqi_point>() {
                    /**
                     * int compare(p1, p2) 方法用于比较 后者是大于、等于或小于前者。
                     * 如果它是小于或等于零指定的第一个参数小于等于第二;否则，为正。
                     */
                    public int compare(Aqi_point p1, Aqi_point p2) {
                        return compareBigDecimal(p1.getNo2_aqi(), p2.getNo2_aqi());
                    }
                });
                break;
            case "SO2":
                Collections.sort(aqi_points, new Comparator<Aqi_point>() {
                    /**
                     * int compare(p1, p2) 方法用于比较 后者是大于、等于或小于前者。
                     * 如果它是小于或等于零指定的第一个参数小于等于第二;否则，为正。
                     */
                    public int compare(Aqi_point p1, Aqi_point p2) {
                        return compareBigDecimal(p1.getSo2_aqi(), p2.getSo2_aqi());
                    }
                });
                break;
        }

    }

    /**
     * Converts each double to its exact BigDecimal value and returns compareTo's -1, 0 or 1. For
     * 35.0 against 12.5 it returns 1, so 12.5 sorts first. new BigDecimal throws
     * NumberFormatException for NaN or infinite values.
     */
    private int compareBigDecimal(double p1, double p2) {
        BigDecimal bigDecimal1 = new BigDecimal(p1);
        BigDecimal bigDecimal2 = new BigDecimal(p2);
        return bigDecimal1.compareTo(bigDecimal2);
    }
}
