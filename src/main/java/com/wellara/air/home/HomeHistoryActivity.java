/*
 * Shows paged device readings for one selected device, in history mode when the TYPE extra is 1
 * and hourly mode otherwise. initView binds the layout, builds the list and the four filter
 * popups; initData creates the presenter, writes the default date labels and fills the filters.
 * Filling the filters cascades from type to code to number, and that cascade ends by sending the
 * first request. Every filter choice, date pick or pull-to-refresh resets mPageNum to 1 and clears
 * the list; load-more advances the page, and sendRequest reads the checked filters and date labels
 * before calling the presenter. Results return through onSuccess or onFail, which stop the
 * progress dialog, end the refresh animation and switch between the list and the empty view, using
 * the shared isLoadMore and mPageNum state.
 */
package com.wellara.air.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellara.air.R;
import com.wellara.air.analysis.adapter.ListDeviceCodeAdapter;
import com.wellara.air.analysis.adapter.ListDeviceCodeIndexAdapter;
import com.wellara.air.analysis.adapter.ListDeviceLocationAdapter;
import com.wellara.air.analysis.adapter.ListDeviceTypeAdapter;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.DeviceLocation;
import com.wellara.air.common.bean.home.HistoryBeanResponse;
import com.wellara.air.common.bean.home.SaveAnalysisData;
import com.wellara.air.common.bean.home.SaveDataValue;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.home.adapter.HomeHistoryAdapter;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;

/**
 * 首页历史数据
 */
public class HomeHistoryActivity extends ToolBarActivity implements HomeView, OnRefreshLoadMoreListener {

    /**
     * Intent extra key read in initView; Bundle.getInt returns 0 when the key is absent, so a
     * missing value selects hourly mode.
     */
    public static final String TYPE = "TYPE";
    /**
     * Hosts the four filter tabs; its headers and popup lists are attached in initDropDownList,
     * and its tab text changes as items are chosen.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Row holding the two date labels; after the first layout its top margin is set to sit just
     * below the drop-down menu.
     */
    @BindView(R.id.date_ll)
    LinearLayout date_ll;
    /**
     * 结束时间
     */
    @BindView(R.id.end_date)
    TextView end_date;
    /**
     * 开始时间
     */
    @BindView(R.id.start_date)
    TextView start_date;
    /**
     * 设备数据
     */
    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    /**
     * Pull-down calls onRefresh and pull-up calls onLoadMore through the listener set in
     * initRecycleView; onSuccess turns load-more on or off from the size of each page.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Made visible in place of device_rv when the first page comes back empty or the request
     * fails, and hidden again when rows arrive.
     */
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    /**
     * 分页数据
     */
    private int mPageNum = 1;
    /**
     * Rows asked for per request, sent as a string such as "20"; a page shorter than this is
     * treated as the last one and disables load-more.
     */
    private int mPageSize = 20;
    /**
     * 1代表历史数据，其他代表小时数据
     */
    private int mType = 0;


    /**
     * Popup lists for the menu; their order must match headers index by index: type, code, number,
     * location.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Starting tab titles, one per popup view, overwritten by setTabText once a choice is made.
     */
    private String[] headers = {"设备类型", "设备码", "设备号", "传感器位置"};

    /**
     * Each list is created in code in initDropDownList and shown as one popup of the drop-down
     * menu.
     */
    ListView deviceTypeView;
    ListView deviceCodeView;
    ListView deviceNumView;
    ListView deviceLocationView;

    /**
     * Each adapter keeps its item list and a checked position; sendRequest reads the checked item
     * of each to build the query.
     */
    ListDeviceTypeAdapter mDeviceTypeAdapter;
    ListDeviceCodeAdapter mDeviceCodeAdapter;
    ListDeviceCodeIndexAdapter mDeviceIndexAdapter;
    ListDeviceLocationAdapter mDeviceLocationAdapter;


    /**
     * Wrapped in a ScaleInAnimationAdapter before it reaches the RecyclerView; refresh paths call
     * clearData on it and each successful page is passed to setData.
     */
    private HomeHistoryAdapter mAdapter;
    /**
     * Created in initData with this activity as its view; it must exist before
     * initDropDownListData runs, because that method's cascade ends in sendRequest.
     */
    private HomePresenter mMainPresenter;

    /**
     * Replaced by a new picker on every showPickTime call.
     */
    private TimePickerView pvTime;


    /**
     * Rows of the latest successful page; set in onSuccess and read by getDealData.
     */
    private List<HistoryBeanResponse.DeviceHistoryBean> deviceStateList;

    private View loadView;
    private View footView;
    private int lastLoadDataItemPosition;


    /**
     * Sets the layout and binds views before anything reads them; mType is read before
     * initRecycleView because the list adapter is given that type.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        // getExtras() is dereferenced directly, so this screen expects to be started with an
        // extras bundle.
        mType = getIntent().getExtras().getInt(TYPE);
        // Type 1 takes the history title; every other value, including the default 0, takes the
        // hourly title.
        if (mType == 1) {
            setStringTitle(getResources().getString(R.string.history_data));
        } else {
            setStringTitle(getResources().getString(R.string.hours_data));
        }
        initRecycleView();
        initDropDownList();
    }




    /**
     * Order matters here: the presenter and the date labels must be ready before the filter data
     * is filled, since filling the filters sends the first request.
     */
    @Override
    public void initData() {
        mMainPresenter = new HomePresenter(this);
        // sendRequest parses these labels, so they need values before the first request goes out.
        initDate();
        initDropDownListData();
    }

    @Override
    public void initListener() {

    }



    private int printIndex = 0;
    /**
     * True only from onLoadMore until the next reset; it decides whether an empty or failed
     * response shows the empty view or a toast, and whether mPageNum is moved back.
     */
    private boolean isLoadMore = false;

    /**
     * Called before every sendRequest: it cancels all pending HTTP requests so an older response
     * cannot arrive after a newer one, then shows the loading dialog that onSuccess, onFail or a
     * validation failure closes.
     */
    private void resertRequestState() {
        OkHttpHelper.instance(this).cancleAllRequest();
        ProgressDialogHelper.getInstance(this).startProgressBar(this,"正在加载");
    }
    /**
     * Builds one query from the checked filters and the two date labels. Each filter value stays
     * null when its adapter or checked item is missing, and validation then rejects the request
     * before any network call is made.
     */
    private void sendRequest() {
        String deviceTypeCode = null;
        if (mDeviceTypeAdapter != null && mDeviceTypeAdapter.getCheckedItem() != null) {
            deviceTypeCode = mDeviceTypeAdapter.getCheckedItem().getDevtype();
        }

        String deivecCode = null;
        if (mDeviceCodeAdapter != null && mDeviceCodeAdapter.getCheckedItem() != null) {
            deivecCode = mDeviceCodeAdapter.getCheckedItem().getDevcode();
        }

        String deiveNum = null;
        if (mDeviceIndexAdapter != null && mDeviceIndexAdapter.getCheckedItem() != null) {
            deiveNum = mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex();
        }

        // Location is optional: choosing the first entry gives a null type, which is passed
        // through to the presenter unchanged.
        String locationType = null;
        if (mDeviceLocationAdapter != null && mDeviceLocationAdapter.getCheckedItem() != null) {
            locationType = mDeviceLocationAdapter.getCheckedItem().getLocationType();
        }


        // The labels hold a fixed prefix ahead of the date; stripping it leaves the bare date
        // string. The prefix must match the text written by initDate and onTimeSelect exactly, or
        // the prefix would be left in the string.
        String start = start_date.getText().toString().trim().replace("开始时间:", "");
        String endDate = end_date.getText().toString().trim().replace("结束时间:", "");

        // The parsed millisecond values serve only for the order check below; the request itself
        // sends the bare date strings.
        long startTime = CommonUtils.getPauseStringDataNew(start);
        long endTime = CommonUtils.getPauseStringDataNew(endDate);

        // Type, code and number are required; each failed check shows a toast, closes the dialog
        // and ends the refresh state through finishSkippedRequest.
        if (TextUtils.isEmpty(deviceTypeCode)) {
            Toast.makeText(HomeHistoryActivity.this, "设备类型不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(HomeHistoryActivity.this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        if (TextUtils.isEmpty(deivecCode)) {
            Toast.makeText(HomeHistoryActivity.this, "设备码不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(HomeHistoryActivity.this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        if (TextUtils.isEmpty(deiveNum)) {
            Toast.makeText(HomeHistoryActivity.this, "设备编号不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(HomeHistoryActivity.this).stopProgressBar();
            finishSkippedRequest();
            return;
        }

        // Only a start later than the end is rejected; equal dates pass.
        if (startTime > endTime) {
            Toast.makeText(HomeHistoryActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(HomeHistoryActivity.this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        // A narrower cancel than the one in resertRequestState, made just before the new request
        // is issued.
        OkHttpHelper.instance(HomeHistoryActivity.this).cancleRequest(HistoryBeanResponse.class.getSimpleName());
        // Page and size go out as decimal strings, for example page 3 becomes "3"; the history and
        // hourly calls take identical arguments.
        if (mType == 1) {
            mMainPresenter.getHistory(this, start, endDate, deivecCode, deiveNum, locationType, deviceTypeCode, mPageNum + "", mPageSize + "");
        } else {
            mMainPresenter.getHours(this, start, endDate, deivecCode, deiveNum, locationType, deviceTypeCode, mPageNum + "", mPageSize + "");
        }

    }

    /**
     * Ends both refresh animations as failed. On a load-more it undoes the increment made by
     * onLoadMore, so the next pull asks for the same page again: page 2 becomes 3 in onLoadMore
     * and goes back to 2 here.
     */
    private void finishSkippedRequest() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (isLoadMore) {
            mPageNum--;
        }
    }

    /**
     * Defaults the range to today through tomorrow: the end is now plus 86,400,000 ms.
     * getDayTimeNew writes the format that getPauseStringDataNew parses in sendRequest, so the two
     * must agree.
     */
    private void initDate() {
        start_date.setText("开始时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis())));
        end_date.setText("结束时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24)));
    }

    /**
     * Builds four divider-less ListViews, each with its own adapter, and hands them to the menu
     * together with an empty content view; it then moves the date row below the menu once the menu
     * has its measured height.
     */
    private void initDropDownList() {
        deviceTypeView = new ListView(this);
        deviceTypeView.setDividerHeight(0);
        mDeviceTypeAdapter = new ListDeviceTypeAdapter(this);
        deviceTypeView.setAdapter(mDeviceTypeAdapter);

        deviceCodeView = new ListView(this);
        deviceCodeView.setDividerHeight(0);
        mDeviceCodeAdapter = new ListDeviceCodeAdapter(this);
        deviceCodeView.setAdapter(mDeviceCodeAdapter);

        deviceNumView = new ListView(this);
        deviceNumView.setDividerHeight(0);
        mDeviceIndexAdapter = new ListDeviceCodeIndexAdapter(this);
        deviceNumView.setAdapter(mDeviceIndexAdapter);

        deviceLocationView = new ListView(this);
        deviceLocationView.setDividerHeight(0);
        mDeviceLocationAdapter = new ListDeviceLocationAdapter(this);
        deviceLocationView.setAdapter(mDeviceLocationAdapter);

        popupViews.add(deviceTypeView);
        popupViews.add(deviceCodeView);
        popupViews.add(deviceNumView);
        popupViews.add(deviceLocationView);

        // The menu needs a content view; this one is full size but hidden, and the visible list is
        // device_rv from the layout.
        View contentView = new View(this);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Setting a listener makes the view clickable, so clicks on it go no further, even though
        // the handler does nothing.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        contentView.setVisibility(View.GONE);
        // Headers and popupViews are paired by index, so both must list their four entries in the
        // same order.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // Posted so that it runs after layout; before that, getHeight() would still be 0 and the
        // date row would overlap the menu.
        dropDownMenu.post(new Runnable() {
            @Override
            public void run() {
                // Both casts assume the menu and the date row sit in a RelativeLayout; any other
                // parent type throws ClassCastException here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dropDownMenu.getLayoutParams();
                int height = dropDownMenu.getHeight();
                int topMargin = layoutParams.topMargin;
                // For example, a top margin of 0 and a menu height of 120 px give the date row a
                // top margin of 120 px, placing it directly under the menu.
                int newtop = topMargin + height;
                RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) date_ll.getLayoutParams();
                dateParams.topMargin = newtop;
                date_ll.setLayoutParams(dateParams);
            }
        });

    }


    /**
     * Wires one click handler per list, then seeds the location and type lists and starts the
     * cascade. Type and code clicks rebuild the lists below them through refreshCode or
     * refreshIndex, and those methods send the request; number and location clicks send it
     * directly.
     */
    private void initDropDownListData() {
        deviceTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every click resets paging and clears the shown rows before the new query, so
                // rows from the old filter never mix with the new ones.
                mDeviceTypeAdapter.setCheckItem(position);
                mPageNum = 1;
                isLoadMore = false;
                mAdapter.clearData();
                // refreshCode reloads codes and numbers for this type, checks the first of each
                // and sends the request.
                refreshCode(mDeviceTypeAdapter.getData().get(position).getDevtype());
                dropDownMenu.setTabText(mDeviceTypeAdapter.getData().get(position).getDevtypename());
                dropDownMenu.closeMenu();
            }
        });
        deviceCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceCodeAdapter.setCheckItem(position);
                mPageNum = 1;
                isLoadMore = false;
                mAdapter.clearData();
                // Pairs the type that is checked now with the code just clicked to rebuild the
                // number list, which also sends the request.
                refreshIndex(mDeviceTypeAdapter.getCheckedItem().getDevtype(),mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.setTabText(mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.closeMenu();
            }
        });
        deviceNumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A number has no dependent list, so the query is re-sent at once after the reset.
                mDeviceIndexAdapter.setCheckItem(position);
                dropDownMenu.setTabText(mDeviceIndexAdapter.getData().get(position).getDevCodeIndex());
                dropDownMenu.closeMenu();
                mPageNum = 1;
                isLoadMore = false;
                mAdapter.clearData();
                resertRequestState();
                sendRequest();
            }
        });
        deviceLocationView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first location entry carries a null type, so choosing it drops the location
                // filter from the query.
                mDeviceLocationAdapter.setCheckItem(position);
                dropDownMenu.setTabText(mDeviceLocationAdapter.getData().get(position).getLocationName());
                dropDownMenu.closeMenu();
                mPageNum = 1;
                isLoadMore = false;
                mAdapter.clearData();
                resertRequestState();
                sendRequest();
            }
        });


        // Location is seeded first, with entry 0 checked, so the first request goes out with a
        // null location.
        mDeviceLocationAdapter.setData(getDeviceLocation());
        mDeviceLocationAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceLocationAdapter.getCheckedItem().getLocationName());


        // Checks the first type; getCheckedItem() is dereferenced at once, so the type list must
        // not be empty.
        mDeviceTypeAdapter.setData(AnalysisBiz.getDeviceTypes());
        mDeviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceTypeAdapter.getCheckedItem().getDevtypename());


        // Starts the cascade that fills codes and numbers and sends the first request without any
        // user action.
        refreshCode(mDeviceTypeAdapter.getCheckedItem().getDevtype());
    }

    /**
     * Builds the fixed location choices: an "all" entry with a null type at index 0, then "0" for
     * the entrance and "1" for the exit.
     */
    private List<DeviceLocation> getDeviceLocation() {
        List<DeviceLocation> deviceLocations = new ArrayList<>();
        DeviceLocation deviceLocation = new DeviceLocation();
        deviceLocation.setLocationName("全部");
        deviceLocation.setLocationType(null);
        deviceLocations.add(deviceLocation);

        DeviceLocation deviceLocation1 = new DeviceLocation();
        deviceLocation1.setLocationName("入口");
        deviceLocation1.setLocationType("0");
        deviceLocations.add(deviceLocation1);

        DeviceLocation deviceLocation2 = new DeviceLocation();
        deviceLocation2.setLocationName("出口");
        deviceLocation2.setLocationType("1");
        deviceLocations.add(deviceLocation2);
        return deviceLocations;
    }

    /**
     * Fills the code list for the given type and checks entry 0, then continues into refreshIndex
     * with that code; an empty code list would fail at getCheckedItem().
     */
    private void refreshCode(String devType) {
        ArrayList<DeviceCode> typecodes = AnalysisBiz.getDeviceCodes(devType);
        mDeviceCodeAdapter.setData(typecodes);
        mDeviceCodeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceCodeAdapter.getCheckedItem().getDevcode());
        refreshIndex(devType, mDeviceCodeAdapter.getCheckedItem().getDevcode());

    }

    /**
     * Fills the number list for this type and code, checks entry 0, and sends a fresh request.
     * Every type or code change ends here, so each such change produces exactly one request.
     */
    private void refreshIndex(String devType, String code) {
        ArrayList<DeviceCodeIndex> codeIndices = AnalysisBiz.getDeviceIndexes(devType, code);
        mDeviceIndexAdapter.setData(codeIndices);
        mDeviceIndexAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());
        resertRequestState();
        sendRequest();
    }


    /**
     * Sets a vertical list with fade-in item animation and registers this activity for
     * pull-to-refresh and load-more.
     */
    private void initRecycleView() {
        device_rv.setItemAnimator(new FadeInAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        device_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeHistoryAdapter(this);
        // The adapter receives mType, which initView has already read, before any data arrives.
        mAdapter.setType(mType);
        // setFirstOnly(false) plays the scale-in animation each time an item is bound, not just
        // the first time it appears.
        AnimationAdapter animAdapter = new ScaleInAnimationAdapter(mAdapter);
        animAdapter.setFirstOnly(false);
        device_rv.setAdapter(animAdapter);
        mAdapter.setOnItemClick(new HomeHistoryAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View v, int position) {
                if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() == 0) {

                }
            }
        });

        //下拉刷新，上拉加载更多
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Nested scrolling is turned off for the refresh layout.
        refreshLayout.setEnableNestedScroll(false);
        // This activity implements OnRefreshLoadMoreListener, so its onRefresh and onLoadMore get
        // both gestures.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Returns the largest element by starting from a[0] and keeping any larger value, so {3, 9, 4}
     * gives 9; an empty array throws ArrayIndexOutOfBoundsException at a[0].
     */
    private int findMax(int[] a) {
        int temp = a[0];
        for (int i : a) {
            if (i > temp) {
                temp = i;
            }
        }
        return temp;
    }

    /**
     * ButterKnife routes clicks on both date labels here; the start label opens the picker with
     * isStart true.
     */
    @OnClick({R.id.end_date, R.id.start_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.end_date:
                showPickTime(false);
                break;
            case R.id.start_date:
                showPickTime(true);
                break;
        }
    }

    /**
     * Builds a new day-precision picker on every call, spanning the current year minus 99 to plus
     * 99. It opens on today's date rather than on the label's current value, and the chosen date
     * replaces the start or end label.
     */
    public void showPickTime(boolean isStart) {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 99, calendar.get(Calendar.YEAR) + 99);

        pvTime.setTime(new Date());
        // The wheels wrap around at their ends.
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        //滚轮文字大小
        pvTime.setContentTextSize(15);
        //按钮文字大小
        pvTime.setBtnSubmit_BtnCancel_TextSize(16);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Uses the same formatter as initDate, so sendRequest can strip the prefix and
                // parse the result.
                String currentDate = CommonUtils.getDayTimeNew(date);
                if (isStart) {
                    start_date.setText("开始时间:" + currentDate);
                } else {
                    end_date.setText("结束时间:" + currentDate);
                }
                // A new date starts over from page 1 with a cleared list and a fresh request.
                mPageNum = 1;
                isLoadMore = false;
                mAdapter.clearData();
                resertRequestState();
                sendRequest();

            }
        });

        pvTime.show();
    }


    /**
     * Left empty: the loading dialog is driven by resertRequestState and closed in onSuccess or
     * onFail.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }

    /**
     * Stops the dialog and both refresh animations as successful. Only a HistoryBeanResponse is
     * handled; any other response type just ends the loading state.
     */
    @Override
    public void onSuccess(RequestReponse tRequestReponse) {
        ProgressDialogHelper.getInstance(HomeHistoryActivity.this).stopProgressBar();
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore();
        if (tRequestReponse instanceof HistoryBeanResponse) {
            deviceStateList = ((HistoryBeanResponse) tRequestReponse).getResult();
            // A null or empty page shows the empty view when it is the first page; after a
            // load-more it only warns that there is no more data.
            if (deviceStateList == null || deviceStateList.size() == 0) {
                if (!isLoadMore) {
                    no_data_layout.setVisibility(View.VISIBLE);
                    device_rv.setVisibility(View.INVISIBLE);
                } else {
                    ToastDefineUtil.warn("没有更多数据");
                }
            } else {
                device_rv.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);
                // A short page is taken as the last one: 13 rows against a size of 20 disables
                // load-more. A full page of exactly 20 leaves it on, so the next pull may return
                // empty and show the warning.
                if (deviceStateList.size() < mPageSize) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // Every non-empty page, including load-more pages, is handed to setData; refresh
                // paths have already called clearData.
                mAdapter.setData(deviceStateList);
            }

        }
    }

    /**
     * Ends loading as failed. A failed first page shows the empty view; a failed load-more keeps
     * the rows on screen and moves mPageNum back.
     */
    @Override
    public void onFail(RequestReponse tRequestReponse) {
        ProgressDialogHelper.getInstance(HomeHistoryActivity.this).stopProgressBar();
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (!isLoadMore) {
            no_data_layout.setVisibility(View.VISIBLE);
            device_rv.setVisibility(View.INVISIBLE);
            ToastDefineUtil.error("加载新数据失败");
        } else {
            // For example, onLoadMore raised the page from 2 to 3; the failure sets it back to 2,
            // so the next pull asks for page 3 again.
            mPageNum--;
            ToastDefineUtil.error("刷新失败");
        }
    }

    /**
     * The page number is advanced before the request, so the call asks for the next page. It is
     * moved back if that request fails, but not if it returns no rows.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = true;
        mPageNum++;
        // Cancels anything still pending, such as an unfinished refresh, before the next page is
        // requested.
        resertRequestState();
        sendRequest();
    }

    /**
     * Restarts from page 1 with an empty list; isLoadMore is cleared so an empty or failed result
     * shows the empty view.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = false;
        mPageNum = 1;
        mAdapter.clearData();
        resertRequestState();
        sendRequest();
    }



    /**
     * Groups the rows in deviceStateList by hour of day into 24 SaveAnalysisData slots, keeping
     * only readings where either value is above 100. It then computes, per slot, the average and
     * the root of the squared deviations over non-zero readings. The slot index equals the hour.
     */
    private List<SaveAnalysisData> getDealData() {
        // The result is discarded; the call throws NullPointerException if no response has set
        // deviceStateList yet.
        deviceStateList.size();
        List<SaveAnalysisData> saveAnalysisHourDataList = new ArrayList<>();
        // Creates one empty slot per hour, 0 to 23, so each switch case can reach its slot by
        // index.
        for (int m = 0; m < 24; m++) {
            SaveAnalysisData saveAnalysisHourData = new SaveAnalysisData();
            saveAnalysisHourDataList.add(saveAnalysisHourData);
        }

        for (int i = 0; i < deviceStateList.size(); i++) {
            // Keeps a reading when either value exceeds 100: pm2 80 with pm10 120 is kept, and
            // both values are added. Integer.parseInt throws NumberFormatException on a null or
            // non-numeric value.
            if (Integer.parseInt(deviceStateList.get(i).getPm2()) > 100 || Integer.parseInt(deviceStateList.get(i).getPm10()) > 100) {
                // Only a result equal to one of the 24 strings "00:00:00" through "23:00:00" lands
                // in a slot; any other string matches no case and the reading is dropped.
                String date = CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp());
                switch (date) {
                    // For this hour: adds both values to the slot sums, records the hour string,
                    // and appends value and timestamp pairs to both lists, zeros included.
                    case "00:00:00":
                        saveAnalysisHourDataList.get(0).setAllPm25(saveAnalysisHourDataList.get(0).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(0).setAllPm10(saveAnalysisHourDataList.get(0).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(0).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(0).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(0).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        // Zero values are summed and listed but not counted, so the average
                        // divides by the non-zero count: pm2 values 0 and 150 give sum 150, count
                        // 1, average 150.
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(0).setPm2Count(saveAnalysisHourDataList.get(0).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(0).setPm10Count(saveAnalysisHourDataList.get(0).getPm10Count() + 1);
                        }

                        break;
                    // Same steps as hour 0, written into slot 1; each later case repeats them with
                    // the slot index equal to the hour.
                    case "01:00:00":
                        saveAnalysisHourDataList.get(1).setAllPm25(saveAnalysisHourDataList.get(1).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(1).setAllPm10(saveAnalysisHourDataList.get(1).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(1).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(1).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(1).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(1).setPm2Count(saveAnalysisHourDataList.get(1).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(1).setPm10Count(saveAnalysisHourDataList.get(1).getPm10Count() + 1);
                        }
                        break;
                    case "02:00:00":
                        saveAnalysisHourDataList.get(2).setAllPm25(saveAnalysisHourDataList.get(2).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(2).setAllPm10(saveAnalysisHourDataList.get(2).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(2).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(2).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(2).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(2).setPm2Count(saveAnalysisHourDataList.get(2).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(2).setPm10Count(saveAnalysisHourDataList.get(2).getPm10Count() + 1);
                        }
                        break;
                    case "03:00:00":
                        saveAnalysisHourDataList.get(3).setAllPm25(saveAnalysisHourDataList.get(3).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(3).setAllPm10(saveAnalysisHourDataList.get(3).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(3).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(3).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(3).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(3).setPm2Count(saveAnalysisHourDataList.get(3).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(3).setPm10Count(saveAnalysisHourDataList.get(3).getPm10Count() + 1);
                        }
                        break;
                    case "04:00:00":
                        saveAnalysisHourDataList.get(4).setAllPm25(saveAnalysisHourDataList.get(4).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(4).setAllPm10(saveAnalysisHourDataList.get(4).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(4).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(4).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(4).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(4).setPm2Count(saveAnalysisHourDataList.get(4).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(4).setPm10Count(saveAnalysisHourDataList.get(4).getPm10Count() + 1);
                        }
                        break;
                    case "05:00:00":
                        saveAnalysisHourDataList.get(5).setAllPm25(saveAnalysisHourDataList.get(5).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(5).setAllPm10(saveAnalysisHourDataList.get(5).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(5).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(5).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(5).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(5).setPm2Count(saveAnalysisHourDataList.get(5).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(5).setPm10Count(saveAnalysisHourDataList.get(5).getPm10Count() + 1);
                        }
                        break;
                    case "06:00:00":
                        saveAnalysisHourDataList.get(6).setAllPm25(saveAnalysisHourDataList.get(6).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(6).setAllPm10(saveAnalysisHourDataList.get(6).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(6).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(6).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(6).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(6).setPm2Count(saveAnalysisHourDataList.get(6).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(6).setPm10Count(saveAnalysisHourDataList.get(6).getPm10Count() + 1);
                        }
                        break;
                    case "07:00:00":
                        saveAnalysisHourDataList.get(7).setAllPm25(saveAnalysisHourDataList.get(7).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(7).setAllPm10(saveAnalysisHourDataList.get(7).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(7).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(7).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(7).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(7).setPm2Count(saveAnalysisHourDataList.get(7).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(7).setPm10Count(saveAnalysisHourDataList.get(7).getPm10Count() + 1);
                        }
                        break;
                    // Hour 8 goes to slot 8, with the same sums, lists and non-zero counts as the
                    // other cases.
                    case "08:00:00":
                        saveAnalysisHourDataList.get(8).setAllPm25(saveAnalysisHourDataList.get(8).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(8).setAllPm10(saveAnalysisHourDataList.get(8).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(8).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(8).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(8).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(8).setPm2Count(saveAnalysisHourDataList.get(8).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(8).setPm10Count(saveAnalysisHourDataList.get(8).getPm10Count() + 1);
                        }
                        break;
                    case "09:00:00":
                        saveAnalysisHourDataList.get(9).setAllPm25(saveAnalysisHourDataList.get(9).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(9).setAllPm10(saveAnalysisHourDataList.get(9).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(9).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(9).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(9).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(9).setPm2Count(saveAnalysisHourDataList.get(9).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(9).setPm10Count(saveAnalysisHourDataList.get(9).getPm10Count() + 1);
                        }
                        break;
                    case "10:00:00":
                        saveAnalysisHourDataList.get(10).setAllPm25(saveAnalysisHourDataList.get(10).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(10).setAllPm10(saveAnalysisHourDataList.get(10).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(10).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(10).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(10).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(10).setPm2Count(saveAnalysisHourDataList.get(10).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(10).setPm10Count(saveAnalysisHourDataList.get(10).getPm10Count() + 1);
                        }
                        break;
                    case "11:00:00":
                        saveAnalysisHourDataList.get(11).setAllPm25(saveAnalysisHourDataList.get(11).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(11).setAllPm10(saveAnalysisHourDataList.get(11).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(11).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(11).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(11).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(11).setPm2Count(saveAnalysisHourDataList.get(11).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(11).setPm10Count(saveAnalysisHourDataList.get(11).getPm10Count() + 1);
                        }
                        break;
                    case "12:00:00":
                        saveAnalysisHourDataList.get(12).setAllPm25(saveAnalysisHourDataList.get(12).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(12).setAllPm10(saveAnalysisHourDataList.get(12).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(12).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(12).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(12).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(12).setPm2Count(saveAnalysisHourDataList.get(12).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(12).setPm10Count(saveAnalysisHourDataList.get(12).getPm10Count() + 1);
                        }
                        break;
                    case "13:00:00":
                        saveAnalysisHourDataList.get(13).setAllPm25(saveAnalysisHourDataList.get(13).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(13).setAllPm10(saveAnalysisHourDataList.get(13).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(13).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(13).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(13).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(13).setPm2Count(saveAnalysisHourDataList.get(13).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(13).setPm10Count(saveAnalysisHourDataList.get(13).getPm10Count() + 1);
                        }
                        break;
                    // Hour 14 goes to slot 14, with the same steps.
                    case "14:00:00":
                        saveAnalysisHourDataList.get(14).setAllPm25(saveAnalysisHourDataList.get(14).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(14).setAllPm10(saveAnalysisHourDataList.get(14).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(14).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(14).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(14).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(14).setPm2Count(saveAnalysisHourDataList.get(14).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(14).setPm10Count(saveAnalysisHourDataList.get(14).getPm10Count() + 1);
                        }
                        break;
                    case "15:00:00":
                        saveAnalysisHourDataList.get(15).setAllPm25(saveAnalysisHourDataList.get(15).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(15).setAllPm10(saveAnalysisHourDataList.get(15).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(15).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(15).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(15).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(15).setPm2Count(saveAnalysisHourDataList.get(15).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(15).setPm10Count(saveAnalysisHourDataList.get(15).getPm10Count() + 1);
                        }
                        break;
                    case "16:00:00":
                        saveAnalysisHourDataList.get(16).setAllPm25(saveAnalysisHourDataList.get(16).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(16).setAllPm10(saveAnalysisHourDataList.get(16).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(16).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(16).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(16).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(16).setPm2Count(saveAnalysisHourDataList.get(16).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(16).setPm10Count(saveAnalysisHourDataList.get(16).getPm10Count() + 1);
                        }
                        break;
                    case "17:00:00":
                        saveAnalysisHourDataList.get(17).setAllPm25(saveAnalysisHourDataList.get(17).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(17).setAllPm10(saveAnalysisHourDataList.get(17).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(17).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(17).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(17).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(17).setPm2Count(saveAnalysisHourDataList.get(17).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(17).setPm10Count(saveAnalysisHourDataList.get(17).getPm10Count() + 1);
                        }
                        break;
                    case "18:00:00":
                        saveAnalysisHourDataList.get(18).setAllPm25(saveAnalysisHourDataList.get(18).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(18).setAllPm10(saveAnalysisHourDataList.get(18).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(18).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(18).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(18).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(18).setPm2Count(saveAnalysisHourDataList.get(18).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(18).setPm10Count(saveAnalysisHourDataList.get(18).getPm10Count() + 1);
                        }
                        break;
                    case "19:00:00":
                        saveAnalysisHourDataList.get(19).setAllPm25(saveAnalysisHourDataList.get(19).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(19).setAllPm10(saveAnalysisHourDataList.get(19).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(19).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(19).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(19).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(19).setPm2Count(saveAnalysisHourDataList.get(19).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(19).setPm10Count(saveAnalysisHourDataList.get(19).getPm10Count() + 1);
                        }
                        break;
                    case "20:00:00":
                        saveAnalysisHourDataList.get(20).setAllPm25(saveAnalysisHourDataList.get(20).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(20).setAllPm10(saveAnalysisHourDataList.get(20).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(20).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(20).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(20).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(20).setPm2Count(saveAnalysisHourDataList.get(20).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(20).setPm10Count(saveAnalysisHourDataList.get(20).getPm10Count() + 1);
                        }
                        break;
                    case "21:00:00":
                        saveAnalysisHourDataList.get(21).setAllPm25(saveAnalysisHourDataList.get(21).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(21).setAllPm10(saveAnalysisHourDataList.get(21).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(21).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(21).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(21).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(21).setPm2Count(saveAnalysisHourDataList.get(21).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(21).setPm10Count(saveAnalysisHourDataList.get(21).getPm10Count() + 1);
                        }
                        break;
                    case "22:00:00":
                        saveAnalysisHourDataList.get(22).setAllPm25(saveAnalysisHourDataList.get(22).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(22).setAllPm10(saveAnalysisHourDataList.get(22).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(22).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(22).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(22).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(22).setPm2Count(saveAnalysisHourDataList.get(22).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(22).setPm10Count(saveAnalysisHourDataList.get(22).getPm10Count() + 1);
                        }
                        break;
                    // Last case; a reading whose hour string matches none of the cases falls out
                    // of the switch without changing any slot.
                    case "23:00:00":
                        saveAnalysisHourDataList.get(23).setAllPm25(saveAnalysisHourDataList.get(23).getAllPm25() + Integer.parseInt(deviceStateList.get(i).getPm2()));
                        saveAnalysisHourDataList.get(23).setAllPm10(saveAnalysisHourDataList.get(23).getAllPm10() + Integer.parseInt(deviceStateList.get(i).getPm10()));
                        saveAnalysisHourDataList.get(23).setTimeString(CommonUtils.dealHourDateFormat(deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(23).getPm2List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm2()), deviceStateList.get(i).getTimestamp()));
                        saveAnalysisHourDataList.get(23).getPm10List().add(new SaveDataValue(Integer.parseInt(deviceStateList.get(i).getPm10()), deviceStateList.get(i).getTimestamp()));
                        if (Integer.parseInt(deviceStateList.get(i).getPm2()) != 0) {
                            saveAnalysisHourDataList.get(23).setPm2Count(saveAnalysisHourDataList.get(23).getPm2Count() + 1);
                        }
                        if (Integer.parseInt(deviceStateList.get(i).getPm10()) != 0) {
                            saveAnalysisHourDataList.get(23).setPm10Count(saveAnalysisHourDataList.get(23).getPm10Count() + 1);
                        }
                        break;
                }
            }
        }
        // Second pass over all 24 slots, including slots that received no reading.
        for (int i = 0; i < saveAnalysisHourDataList.size(); i++) {
            double pmAvage25 = 0;
            double pmAvage10 = 0;
            // A zero count leaves the average at 0 rather than dividing by zero.
            if (saveAnalysisHourDataList.get(i).getPm2Count() != 0) {
                pmAvage25 = saveAnalysisHourDataList.get(i).getAllPm25() / saveAnalysisHourDataList.get(i).getPm2Count();
            }
            if (saveAnalysisHourDataList.get(i).getPm10Count() != 0) {
                pmAvage10 = saveAnalysisHourDataList.get(i).getAllPm10() / saveAnalysisHourDataList.get(i).getPm10Count();
            }

            saveAnalysisHourDataList.get(i).setPm2_avage(pmAvage25);
            saveAnalysisHourDataList.get(i).setPm10_avage(pmAvage10);
            // Reads row i of deviceStateList for slot i, so this pass needs at least 24 rows; with
            // fewer, get(i) throws IndexOutOfBoundsException.
            saveAnalysisHourDataList.get(i).setDeviceCode(deviceStateList.get(i).getDeviceindex());
            // Every slot takes the display name of the checked location, for example the "all"
            // entry when no location is chosen.
            saveAnalysisHourDataList.get(i).setKind(mDeviceLocationAdapter.getCheckedItem().getLocationName());

            // Logs each slot's sums, hour, averages and non-zero counts at error level.
            Log.e("浓度的和是多少", "和pm2.5--" + saveAnalysisHourDataList.get(i).getAllPm25() + "--和pm10--" + saveAnalysisHourDataList.get(i).getAllPm10() + "--时间--" + saveAnalysisHourDataList.get(i).getTimeString());
            Log.e("平均数", "pm2.5平均--" + pmAvage25 + "--pm10平均--" + pmAvage10 + "--总共pm2.5--" + saveAnalysisHourDataList.get(i).getPm2Count() + "--总共pm10--" + saveAnalysisHourDataList.get(i).getPm10Count());

            // Sums squared deviations from the average over non-zero values only, matching the
            // count used for the average.
            double pm25Devc = 0;
            for (int m = 0; m < saveAnalysisHourDataList.get(i).getPm2List().size(); m++) {
                if (saveAnalysisHourDataList.get(i).getPm2List().get(m).getValue() != 0) {
                    pm25Devc += Math.pow(saveAnalysisHourDataList.get(i).getPm2List().get(m).getValue() - pmAvage25, 2);
                }
            }

            double pm25 = 0;
            // Divides by count minus 1. A count of 1 is skipped and leaves 0; with a count of 0
            // the sum is also 0, so the result is zero. Values 150 and 170 give average 160, sum
            // 200, 200/1, root about 14.14.
            if (saveAnalysisHourDataList.get(i).getPm2Count() - 1 != 0) {
                pm25 = Math.sqrt(pm25Devc / (saveAnalysisHourDataList.get(i).getPm2Count() - 1));
            }

            double pm10Devc = 0;
            for (int m = 0; m < saveAnalysisHourDataList.get(i).getPm10List().size(); m++) {
                if (saveAnalysisHourDataList.get(i).getPm10List().get(m).getValue() != 0) {
                    pm10Devc += Math.pow(saveAnalysisHourDataList.get(i).getPm10List().get(m).getValue() - pmAvage10, 2);
                }
            }
            double pm10 = 0;
            if (saveAnalysisHourDataList.get(i).getPm10Count() - 1 != 0) {
                pm10 = Math.sqrt(pm10Devc / (saveAnalysisHourDataList.get(i).getPm10Count() - 1));
            }
            // The stored value is the square root computed above, the sample standard deviation,
            // saved through the variance setters.
            saveAnalysisHourDataList.get(i).setPm2_variance(pm25);
            saveAnalysisHourDataList.get(i).setPm10_variance(pm10);

        }
        // Returns all 24 slots in hour order, with empty hours holding zero sums, zero counts and
        // zero results.
        return saveAnalysisHourDataList;
    }


}
