/*
 * Fetches air-quality readings for every station of one city and every pollutant type, reduces
 * each response to one average per day for the two previous days, and merges those averages into
 * stored rows of one date and station. The lists come from the intent. initData starts the first
 * request, and each finished or failed request posts message 1201 to mHandler. The handler
 * advances requestCount through the types, then stationCount through the stations, and issues the
 * next request. After the last station, setDateList fills the date spinner and shows the rows for
 * one date, sorted by the kind chosen in the other spinner. A popup menu clears the shown rows or
 * writes the averaged or raw data to Excel.
 */
package com.wellara.air.debug;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellara.air.R;
import com.wellara.air.UjoyApplication;
import com.wellara.air.common.bean.login.TimeBean;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.DebugUtil;
import com.wellara.air.core.util.ExcelUtil;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.TimeUtil;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.debug.adapter.CountryAirTypeAdapter;
import com.wellara.air.debug.bean.Common;
import com.wellara.air.debug.bean.CountryAirBean;
import com.wellara.air.debug.bean.ExpendHeBingMojiCountryAir;
import com.wellara.air.debug.bean.ExpendMojiCountryAir;
import com.wellara.air.debug.bean.MojiCountryAir;
import com.wellara.air.debug.bean.MojiCountryAirResponse;
import com.wellara.air.debug.bean.MojiCountryStations;
import com.wellara.air.debug.bean.SaVeMojiHeBingBean;
import com.wellara.air.debug.bean.SaveMoJiData;
import com.wellara.air.debug.bean.TypeParams;
import com.wellara.air.debug.bean.ZhuaBaoTypeRequest;
import com.wellara.air.greendao.ExpendMojiCountryAirDao;
import com.wellara.air.greendao.SaVeMojiHeBingBeanDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.angmarch.views.SpinnerTextFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Subscription;

/**
 * Only pull-to-refresh is enabled, so onRefresh is the one listener callback that does work; it
 * restarts the whole fetch chain.
 */
public class CountryAirTypeActivity extends ToolBarActivity implements OnRefreshLoadMoreListener {
    /**
     * Stations of the city, taken from the intent; indexed by stationCount, and its first entry's
     * name decides which dates setDateList offers.
     */
    private List<MojiCountryStations> mStationList;
    private CountryAirTypeAdapter mAdapter;
    private String stationid;
    @BindView(R.id.rv_contrystationlist)
    RecyclerView device_rv;
    @BindView(R.id.nicespinner_kind)
    NiceSpinner nicespinner_kind;
    @BindView(R.id.nicespinner_date)
    NiceSpinner nicespinner_date;
    /**
     * The seven kind labels for the kind spinner; each must match a case in paixu, or the
     * selection leaves the list order unchanged.
     */
    private List<String> stringList;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Holds the averaged rows: one row per date and place, with one column per pollutant, filled
     * in as each type's response arrives.
     */
    private SaVeMojiHeBingBeanDao saVeMojiHeBingBeanDao = UjoyApplication.getInstance().getDaoSession().getSaVeMojiHeBingBeanDao();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String cityName;
    private String cityCode;
    /**
     * Dates that have stored rows; a HashSet, so the spinner order and the date shown first follow
     * the set's iteration order, not the calendar.
     */
    private Set<String> dateList;
    /**
     * Rows shown in the list for the selected date and city; paixu sorts it in place and the same
     * list object is handed to the adapter each time.
     */
    private List<SaVeMojiHeBingBean> displayList = new ArrayList<>();

    /**
     * Inner index of the fetch loop, over countryAirBeanList; stationCount is the outer index,
     * over mStationList. mHandler resets both to 0 when the loop ends.
     */
    private int requestCount = 0;
    private int stationCount = 0;
    /**
     * Pollutant types requested for each station, from the intent; getType() goes into the request
     * and getName() decides AQI or non-AQI averaging.
     */
    private List<CountryAirBean> countryAirBeanList;
    /**
     * Column used by paixu for sorting; starts as "AQI" to match the kind spinner's first entry.
     */
    private String kind = "AQI";
    /**
     * Only the most recent request's subscription is kept, since each call to
     * getCountryStationsAir overwrites it; onDestroy cancels that one.
     */
    private Subscription mSubscription;
    /**
     * Raw responses collected in memory; printOld checks only its size and reads the actual rows
     * back from expendMojiCountryAirDao.
     */
    List<ExpendMojiCountryAir> allSaveOldList = new ArrayList<>();
    /**
     * Table of raw per-station, per-type responses; cleared in initData, filled by
     * getCountryStationsAir, read by printOld.
     */
    private ExpendMojiCountryAirDao expendMojiCountryAirDao = UjoyApplication.getInstance().getDaoSession().getExpendMojiCountryAirDao();


    @Override
    public void initView() {
        setContentView(R.layout.activity_airtype);
        ButterKnife.bind(this);
        initRecycleView();
        initRightButton();
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(manager);
        mAdapter = new CountryAirTypeAdapter(this);
        device_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new CountryAirTypeAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int postion) {
                if (mAdapter != null && mAdapter.getData() != null && postion < mAdapter.getData().size()) {

                }
            }
        });
        // Refresh is on and load-more is off, so only onRefresh can restart loading from the
        // gesture.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setRefreshContent(device_rv);
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void initData() {
        stationid = getIntent().getStringExtra("StationId");
        countryAirBeanList = getIntent().getParcelableArrayListExtra("alltypeList");
        mStationList = getIntent().getParcelableArrayListExtra("allstationList");
        cityName = getIntent().getStringExtra("cityName");
        cityCode = getIntent().getStringExtra("cityCode");
        setStringTitle(cityName+"国控数据");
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
        // The raw table is emptied on entry, so printOld exports only responses fetched while this
        // screen is open.
        expendMojiCountryAirDao.deleteAll();

        // The progress dialog stays up until mHandler sees the last station finish, or onDestroy
        // hides it.
        ProgressDialogHelper.getInstance(CountryAirTypeActivity.this).startProgressBar(this,"正在加载数据");
        //进入页面进行一波网络请求
        getCountryStationsAir(mStationList.get(stationCount).getStationId(), mStationList.get(stationCount).getStationName(), countryAirBeanList.get(requestCount).getType(), countryAirBeanList.get(requestCount).getName());

        // Both formatters wrap the item text unchanged; they only give the spinners a Spannable
        // form of each label.
        SpinnerTextFormatter spinnerTextFormatterdate = new SpinnerTextFormatter<String>() {
            @Override
            public Spannable format(String item) {
                Spannable spannableString = new SpannableString(item);

                return spannableString;
            }
        };
        nicespinner_date.setSpinnerTextFormatter(spinnerTextFormatterdate);
        nicespinner_date.setSelectedTextFormatter(spinnerTextFormatterdate);

        SpinnerTextFormatter spinnerTextFormatter = new SpinnerTextFormatter<String>() {
            @Override
            public Spannable format(String item) {
                Spannable spannableString = new SpannableString(item);

                return spannableString;
            }
        };
        nicespinner_kind.setSpinnerTextFormatter(spinnerTextFormatter);
        nicespinner_kind.setSelectedTextFormatter(spinnerTextFormatter);
        // Only the kind spinner gets data here; the date spinner is filled by setDateList once all
        // requests have finished.
        nicespinner_kind.attachDataSource(stringList);
    }


    @Override
    public void initListener() {
        // Picking a date reloads displayList from the database for that date and this city, then
        // sorts it by the current kind.
        nicespinner_date.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Same test as dateList.isEmpty(): nothing is reloaded when no dates are known.
                if (Arrays.asList(dateList.toArray()).size() == 0) {
                } else {
                    String date = (String) nicespinner_date.getSelectedItem();
                    displayList.clear();
                    displayList.addAll(saVeMojiHeBingBeanDao.queryBuilder()
                            .where(SaVeMojiHeBingBeanDao.Properties.DateString.eq(date))
                            .where(SaVeMojiHeBingBeanDao.Properties.CityName.eq(cityName)).list());

                    paixu();
                    mAdapter.setData(displayList);

                }
            }
        });


        // Picking a kind only re-sorts the rows already loaded; no database query runs.
        nicespinner_kind.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                kind = (String) nicespinner_kind.getSelectedItem();

                if (displayList == null || displayList.size() == 0) {
                } else {
                    paixu();
                    mAdapter.setData(displayList);
                }
            }
        });


    }


    /**
     * Requests one station's readings for one type; network work runs on the io scheduler and the
     * callbacks run on the main thread. On success the raw data is saved, split into the two
     * previous days and passed to dealData, which ends by posting 1201. The exception and error
     * paths also post 1201, so a failed type is skipped and the chain keeps going.
     */
    public void getCountryStationsAir(String stationid, final String stationName, String type, final String typeName) {

        ZhuaBaoTypeRequest request = new ZhuaBaoTypeRequest();
        // The request carries the station id, the type code and the activity's cityCode; the
        // stationid parameter here shadows the field of the same name.
        request.setParams(new TypeParams(stationid, type, cityCode));
        request.setCommon(new Common());
        mSubscription = OkHttpHelper.instance(this)
                .createMojiStationsAirObservablenew(MojiCountryAirResponse.class, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<MojiCountryAirResponse>() {
                    @Override
                    public void call(MojiCountryAirResponse mojiCountryAirResponse) {
                        final ArrayList<MojiCountryAir> airData = CommonUtils.getFilterAirData(mojiCountryAirResponse);
                        ExpendMojiCountryAir expendMojiCountryAir = new ExpendMojiCountryAir();
                        expendMojiCountryAir.setStationName(stationName);
                        expendMojiCountryAir.setMojiCountryAir(airData);
                        expendMojiCountryAir.setTypeName(typeName);
                        // Each raw response is stored with its station and type name, so printOld
                        // can later group the rows by station name.
                        allSaveOldList.add(expendMojiCountryAir);
                        expendMojiCountryAirDao.insert(expendMojiCountryAir);

                        try {
                            ArrayList<MojiCountryAir> beforeOneList = new ArrayList<>();
                            ArrayList<MojiCountryAir> beforeTwoList = new ArrayList<>();
                            // A reading is put in a day's list when its formatted time falls
                            // within that day's start and end times, bounds included, as TimeUtil
                            // reports them.
                            for (int i = 0; i < airData.size(); i++) {
                                if (TimeUtil.getFormatDate(airData.get(i).getTime()) <= TimeUtil.getBeforeOneDate().getEndTime() && TimeUtil.getFormatDate(airData.get(i).getTime()) >= TimeUtil.getBeforeOneDate().getStartTime()) {
                                    beforeOneList.add(airData.get(i));
                                }
                                if (TimeUtil.getFormatDate(airData.get(i).getTime()) <= TimeUtil.getBeforeTwoDate().getEndTime() && TimeUtil.getFormatDate(airData.get(i).getTime()) >= TimeUtil.getBeforeTwoDate().getStartTime()) {
                                    beforeTwoList.add(airData.get(i));
                                }
                            }

                            // Any exception from the time checks or the averaging, such as a
                            // non-integer AQI string, lands in the catch below, which still
                            // advances the chain.
                            dealData(airData, beforeOneList, beforeTwoList, TimeUtil.getBeforeOneDate(), TimeUtil.getBeforeTwoDate(), typeName, stationName);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(1201);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(1201);
                    }
                });
    }


    /**
     * Builds two averages, for the day before and the day before that, using integer averaging for
     * AQI and decimal averaging for the other types. Each is then merged into the stored row for
     * its date and station. A type's first response for a station and date creates the row; later
     * types fill their own column on it. Example: the AQI response for station X creates row (D,
     * X, aQI); the PM2.5 response later finds that row and sets pM25.
     */
    private void dealData(ArrayList<MojiCountryAir> airData, ArrayList<MojiCountryAir> beforeOneList, ArrayList<MojiCountryAir> beforeTwoList, TimeBean beforeOneDate, TimeBean beforeTwoDate, String typeName, String stationname) {
        List<SaveMoJiData> saveDataList = new ArrayList<>();
        if (typeName.equals("AQI")) {
            SaveMoJiData beforeOne = setAQIAvage(beforeOneList, beforeOneDate, typeName, stationname);
            SaveMoJiData beforeTwo = setAQIAvage(beforeTwoList, beforeTwoDate, typeName, stationname);
            saveDataList.add(beforeOne);
            saveDataList.add(beforeTwo);
        } else {
            SaveMoJiData beforeOne = setOtherAvage(beforeOneList, beforeOneDate, typeName, stationname);
            SaveMoJiData beforeTwo = setOtherAvage(beforeTwoList, beforeTwoDate, typeName, stationname);
            saveDataList.add(beforeOne);
            saveDataList.add(beforeTwo);
        }
        //保存之前先判断插入的时间和站点存不存在，如果存在则更新
        for (int i = 0; i < saveDataList.size(); i++) {
            // The lookup matches date and place only, not city; whichever row matches gets this
            // activity's cityName written on save.
            List<SaVeMojiHeBingBean> list = saVeMojiHeBingBeanDao.queryBuilder()
                    .where(SaVeMojiHeBingBeanDao.Properties.DateString.eq(saveDataList.get(i).getDateString()),
                            SaVeMojiHeBingBeanDao.Properties.Place.eq(saveDataList.get(i).getPlace())).list();
            if (list == null || list.size() == 0) {

                SaVeMojiHeBingBean saVeMojiHeBingBean=   setTypeValue(saveDataList.get(i));
                saVeMojiHeBingBean.setCityName(cityName);
                saVeMojiHeBingBeanDao.insertOrReplaceInTx(saVeMojiHeBingBean);
            } else {
                //存在就update
                SaVeMojiHeBingBean saVeMojiHeBingBean = list.get(0);
                saVeMojiHeBingBean =   setTypeValueCunZai(saVeMojiHeBingBean,saveDataList.get(i));
                saVeMojiHeBingBean.setCityName(cityName);
                saVeMojiHeBingBeanDao.update(saVeMojiHeBingBean);
            }

        }

        // Posted after both days are saved, so the next request starts only when this type's rows
        // are in the database.
        mHandler.sendEmptyMessage(1201);
    }

    //更新字段
    private SaVeMojiHeBingBean setTypeValueCunZai(SaVeMojiHeBingBean saVeMojiHeBingBean, SaveMoJiData saveDataList) {

        switch (saveDataList.getVlueType()) {
            case "AQI":

                saVeMojiHeBingBean.setaQI(saveDataList.getValue());

                break;
            case "PM2.5":

                saVeMojiHeBingBean.setpM25(saveDataList.getValue());

                break;

            case "PM10":

                saVeMojiHeBingBean.setpM10(saveDataList.getValue());

                break;
            case "SO2":

                saVeMojiHeBingBean.setsO2(saveDataList.getValue());

                break;
            case "NO2":

                saVeMojiHeBingBean.setnO2(saveDataList.getValue());

                break;
            case "O3":

                saVeMojiHeBingBean.setO3(saveDataList.getValue());

                break;
            case "CO":

                saVeMojiHeBingBean.setcO(saveDataList.getValue());

                break;
        }
        return saVeMojiHeBingBean;
    }

    //插入方法
    private SaVeMojiHeBingBean setTypeValue(SaveMoJiData saveDataList) {
        SaVeMojiHeBingBean saVeMojiHeBingBean = new SaVeMojiHeBingBean();
        saVeMojiHeBingBean.setDateString(saveDataList.getDateString());
        saVeMojiHeBingBean.setPlace(saveDataList.getPlace());
        switch (saveDataList.getVlueType()) {
            case "AQI":
                saVeMojiHeBingBean.setaQI(saveDataList.getValue());

                break;
            case "PM2.5":
                saVeMojiHeBingBean.setpM25(saveDataList.getValue());

                break;

            case "PM10":
                saVeMojiHeBingBean.setpM10(saveDataList.getValue());

                break;
            case "SO2":
                saVeMojiHeBingBean.setsO2(saveDataList.getValue());

                break;
            case "NO2":
                saVeMojiHeBingBean.setnO2(saveDataList.getValue());

                break;
            case "O3":
                saVeMojiHeBingBean.setO3(saveDataList.getValue());

                break;
            case "CO":
                saVeMojiHeBingBean.setcO(saveDataList.getValue());

                break;
        }
        return saVeMojiHeBingBean;
    }

    /**
     * Readings equal to "0" count as missing and are left out of both the sum and the divisor. The
     * sum and the division are integer math, so the average is cut down before getBaoLiuData.
     * Example: "50", "0", "55" gives 105 / 2 = 52. An empty list, or one with only zeros, gives
     * 0.0. Only the exact string "0" is skipped, so "0.0" is counted.
     */
    private SaveMoJiData setAQIAvage(ArrayList<MojiCountryAir> beforeOneList, TimeBean beforeOneDate, String typename, String stationid) {
        int count2 = 0;
        int count = 0;
        for (int i = 0; i < beforeOneList.size(); i++) {
            if (beforeOneList.get(i).getValue().equals("0")) {
                count2++;
            } else {
                count = count + Integer.parseInt(beforeOneList.get(i).getValue());
            }
        }
        int oneDataCount = beforeOneList.size() - count2;
        double oneValue = 0.0;
        if (oneDataCount != 0) {
            oneValue = DebugUtil.getBaoLiuData(count / oneDataCount);
        } else {
            oneValue = 0.0;
        }
        SaveMoJiData beforeOneSave = new SaveMoJiData();
        beforeOneSave.setDateString(beforeOneDate.getDateString());
        // The double is stored as text, so the value column holds a decimal string that
        // compareValue later parses.
        beforeOneSave.setValue(oneValue +"");
        beforeOneSave.setVlueType(typename);
        beforeOneSave.setPlace(stationid);
        return beforeOneSave;
    }

    /**
     * Same missing-value rule as setAQIAvage, but it sums and divides as doubles. Example: "1.2",
     * "0", "0.8" gives 2.0 / 2 = 1.0 before getBaoLiuData.
     */
    private SaveMoJiData setOtherAvage(ArrayList<MojiCountryAir> beforeOneList, TimeBean beforeOneDate, String typename, String stationid) {

        double count = 0;
        int count2 = 0;
        for (int i = 0; i < beforeOneList.size(); i++) {
            if (beforeOneList.get(i).getValue().equals("0")) {
                count2++;
            } else {
                count = count + Double.parseDouble(beforeOneList.get(i).getValue());
            }
        }
        int oneDataCount = beforeOneList.size() - count2;
        double oneValue = 0.0;
        if (oneDataCount != 0) {
            oneValue = DebugUtil.getBaoLiuData(count / oneDataCount);
        } else {
            oneValue = 0.0;
        }

        SaveMoJiData beforeOneSave = new SaveMoJiData();
        beforeOneSave.setDateString(beforeOneDate.getDateString());
        beforeOneSave.setValue(oneValue +"");
        beforeOneSave.setVlueType(typename);
        beforeOneSave.setPlace(stationid);
        return beforeOneSave;
    }

    /**
     * Drives the nested fetch loop. Each 1201 moves to the next type; after the last type it moves
     * to the next station. Example with 2 stations and 7 types: requests run (s0,t0)…(s0,t6), then
     * (s1,t0)…(s1,t6). The 14th message finds stationCount equal to size - 1, so it resets the
     * counters, builds the date list, ends the refresh and hides the progress dialog.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1201:
                    requestCount++;
                    // When all types are done, requestCount goes back to 0 first, so the next
                    // station starts from the first type.
                    if (requestCount == countryAirBeanList.size()) {
                        requestCount = 0;
                        //城市最后一个站
                        if (stationCount == mStationList.size() - 1) {
                            stationCount = 0;
                            setDateList();
                            refreshLayout.finishRefresh(true);
                            ProgressDialogHelper.getInstance(CountryAirTypeActivity.this).stopProgressBar();
                        } else {
                            stationCount++;  //城市第N个站
                            getCountryStationsAir(mStationList.get(stationCount).getStationId(), mStationList.get(stationCount).getStationName(), countryAirBeanList.get(requestCount).getType(), countryAirBeanList.get(requestCount).getName());
                        }
                    } else {
                        getCountryStationsAir(mStationList.get(stationCount).getStationId(), mStationList.get(stationCount).getStationName(), countryAirBeanList.get(requestCount).getType(), countryAirBeanList.get(requestCount).getName());
                    }
                    break;
            }
            return false;
        }
    });


    /**
     * For each known date, writes this city's rows for that date through ExcelUtil, passing the
     * loop index a as the date's position. A failed write is logged and the loop moves on to the
     * next date. It runs on the calling thread: the main thread from the popup, a background
     * thread from printOut.
     */
    private void print() {
        if (Arrays.asList(dateList.toArray()).size() == 0) {
            ToastDefineUtil.warn("当前没有数据可供打印");
        } else {
            // dateArr is a fixed snapshot of the set's current order, so each date keeps a stable
            // index for this pass.
            List<Object> dateArr = Arrays.asList(dateList.toArray());
            for (int a = 0; a < dateArr.size(); a++) {
                List<SaVeMojiHeBingBean> lista = saVeMojiHeBingBeanDao.queryBuilder()
                        .where(SaVeMojiHeBingBeanDao.Properties.DateString.eq(dateArr.get(a).toString()))
                        .where(SaVeMojiHeBingBeanDao.Properties.CityName.eq(cityName)).list();
                if (lista == null || lista.size() == 0) {
                } else {
                    try {
                        ExcelUtil.writeSaveExcel(CountryAirTypeActivity.this, cityName, lista, dateArr.get(a).toString(), a);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Exports the raw responses: for each station, reads its stored raw rows by name, merges them
     * with DebugUtil.getHeBingOld and writes them, passing the station's index. Every station is
     * attempted even after a failure; the failed flag then picks the final toast.
     */
    private void printOld() {

        if (allSaveOldList.size() == 0) {
            ToastDefineUtil.warn("当前没有数据可供打印");
        } else {
            ProgressDialogHelper.getInstance(this).startProgressBar(this,"正在打印数据");
            boolean failed = false;

            for (int i = 0; i < mStationList.size(); i++) {
                // This local list hides the field of the same name; inside the loop every read
                // goes to the database rows for one station.
                List<ExpendMojiCountryAir> allSaveOldList = expendMojiCountryAirDao.queryBuilder()
                        .where(ExpendMojiCountryAirDao.Properties.StationName.eq(mStationList.get(i).getStationName()))
                        .list();

                if (allSaveOldList == null || allSaveOldList.size() == 0) {
                } else {
                    List<ExpendHeBingMojiCountryAir> listold = DebugUtil.getHeBingOld(allSaveOldList);
                    try {

                        ExcelUtil.writeSaveMojiCountryAirExcel(CountryAirTypeActivity.this, cityName, listold, mStationList.get(i).getStationName(), i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        failed = true;
                    }
                }

            }
            ProgressDialogHelper.getInstance(CountryAirTypeActivity.this).stopProgressBar();
            if (failed) {
                ToastDefineUtil.warn("打印失败");
            } else {
                ToastDefineUtil.success("打印成功");
            }
        }

    }


    /**
     * Dates are taken only from rows whose place is the first station's name, so a date stored
     * only for other stations does not appear in the spinner. After the set is rebuilt, the first
     * date in set order is selected, and its rows for this city are loaded, sorted and shown.
     */
    private void setDateList() {

        List<SaVeMojiHeBingBean> list = saVeMojiHeBingBeanDao.queryBuilder()
                .where(SaVeMojiHeBingBeanDao.Properties.Place.eq(mStationList.get(0).getStationName())).list();

        if (dateList == null) {
            dateList = new HashSet<>();
        } else {
            dateList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            dateList.add(list.get(i).getDateString());
        }
        // With no dates the list is cleared on screen, as after the "clear" action deletes the
        // last stored date.
        if (Arrays.asList(dateList.toArray()).size() == 0) {
            displayList.clear();
            mAdapter.setData(displayList);

        } else {
            nicespinner_date.attachDataSource(Arrays.asList(dateList.toArray()));
            nicespinner_date.setSelectedIndex(0);

            displayList.clear();
            // The list is loaded here as well as by the spinner listener, so the rows appear even
            // if setSelectedIndex does not trigger that listener.
            displayList.addAll(saVeMojiHeBingBeanDao.queryBuilder()
                    .where(SaVeMojiHeBingBeanDao.Properties.DateString.eq((String) Arrays.asList(dateList.toArray()).get(0)))
                    .where(SaVeMojiHeBingBeanDao.Properties.CityName.eq(cityName)).list());

            paixu();
            mAdapter.setData(displayList);
        }

    }

    /**
     * The click listener reads mCustomPopWindow only when tapped, and the popup is built further
     * down in this same method, so it exists by the time a tap can happen.
     */
    public void initRightButton() {
        getRightImageView().setBackgroundResource(R.mipmap.iconmore);
        getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.showAsDropDown(getRightImageView(), 0, 20);
            }
        });
        getRightImageView().setVisibility(View.VISIBLE);
        //处理popWindow 显示内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_popwindow, null);
        handleLogic(contentView);
        //创建popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();
    }

    /**
     * Sorts displayList ascending by the column of the selected kind. Rows with a null in that
     * column sort first; a non-numeric value makes Double.parseDouble throw.
     */
    private void paixu() {
        // Collections.sort is stable, so rows with equal values keep the order the database query
        // returned.
        switch (kind) {
            case "AQI":
                Collections.sort(displayList, new Comparator<SaVeMojiHeBingBean>() {
                    @Override
                    public int compare(SaVeMojiHeBingBean o1, SaVeMojiHeBingBean o2) {
                        return compareValue(o1.getaQI(), o2.getaQI());
                    }
                });
                break;
            case "PM2.5":
                Collections.sort(displayList, new Comparator<SaVeMojiHeBingBean>() {
                    @Override
                    public int compare(SaVeMojiHeBingBean o1, SaVeMojiHeBingBean o2) {
                        return compareValue(o1.getpM25(), o2.getpM25());
                    }
                });
                break;
            case "PM10":
                Collections.sort(displayList, new Comparator<SaVeMojiHeBingBean>() {
                    @Override
                    public int compare(SaVeMojiHeBingBean o1, SaVeMojiHeBingBean o2) {
                        return compareValue(o1.getpM10(), o2.getpM10());
                    }
                });
                break;
            case "O3":
                Collections.sort(displayList, new Comparator<SaVeMojiHeBingBean>() {
                    @Override
                    public int compare(SaVeMojiHeBingBean o1, SaVeMojiHeBingBean o2) {
                        return compareValue(o1.getO3(), o2.getO3());
                    }
                });
                break;
            case "CO":
                Collections.sort(displayList, new Comparator<SaVeMojiHeBingBean>() {
                    @Override
                    public int compare(SaVeMojiHeBingBean o1, SaVeMojiHeBingBean o2) {
                        return compareValue(o1.getcO(), o2.getcO());
                    }
                });
                break;
            case "NO2":
                Collections.sort(displayList, new Comparator<SaVeMojiHeBingBean>() {
                    @Override
                    public int compare(SaVeMojiHeBingBean o1, SaVeMojiHeBingBean o2) {
                        return compareValue(o1.getnO2(), o2.getnO2());
                    }
                });
                break;
            case "SO2":
                Collections.sort(displayList, new Comparator<SaVeMojiHeBingBean>() {
                    @Override
                    public int compare(SaVeMojiHeBingBean o1, SaVeMojiHeBingBean o2) {
                        return compareValue(o1.getsO2(), o2.getsO2());
                    }
                });
                break;
        }

    }

    /**
     * 比较两个数值大小，用于排序
     */
    private int compareBigDecimal(double b1, double b2) {
        // new BigDecimal(double) holds the exact binary value, and compareTo gives -1, 0 or 1
        // without regard to scale; a NaN or infinite input makes the constructor throw
        // NumberFormatException.
        BigDecimal s1 = new BigDecimal(b1);
        BigDecimal s2 = new BigDecimal(b2);
        int result = s1.compareTo(s2);
        return result;
    }

    /**
     * Null is ordered before any value and two nulls are equal. Example: (null, "3") gives -1;
     * ("12.5", "3.0") parses to 12.5 and 3.0 and gives 1.
     */
    private int compareValue(String v1, String v2) {
        if (v1 == null || v2 == null) {
            return v1 == null ? (v2 == null ? 0 : -1) : 1;
        }
        return compareBigDecimal(Double.parseDouble(v1), Double.parseDouble(v2));
    }

    @SuppressLint("StaticFieldLeak")
    private void printOut() {
        new AsyncTask<Void, Void, Void>() {    //写入表格
            @Override
            protected Void doInBackground(Void... params) {

                print();
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ToastDefineUtil.success("写入成功");
            }

            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProgressDialogHelper.getInstance(CountryAirTypeActivity.this).stopProgressBar();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ProgressDialogHelper.getInstance(CountryAirTypeActivity.this).startProgressBar(this,"正在加载数据");
        stationCount = 0;
        requestCount = 0;
        getCountryStationsAir(mStationList.get(stationCount).getStationId(), mStationList.get(stationCount).getStationName(), countryAirBeanList.get(requestCount).getType(), countryAirBeanList.get(requestCount).getName());
    }

    private void handleLogic(View contentView) {
        // The popup is dismissed before the chosen action runs.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.ll_clear:  //清除当前显示的空气数据
                        if (displayList.size() == 0) {
                            ToastDefineUtil.warn("当前没有数据可以清除");
                        } else {
                            // Deletes exactly the rows on screen, those of the selected date and
                            // city; setDateList then rebuilds the dates and shows another date if
                            // any remain.
                            saVeMojiHeBingBeanDao.deleteInTx(displayList);
                            setDateList();
                        }
                        break;
                    case R.id.ll_print:  //打印表格
                        print();
                        break;
                    case R.id.ll_printyuanshi:  //打印原始数据
                        printOld();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_clear).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_print).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_printyuanshi).setOnClickListener(listener);
    }
}
