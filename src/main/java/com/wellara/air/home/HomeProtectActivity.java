/*
 * Shows a paged list of records fetched through HomePresenter.getProtectData, filtered by a device
 * chosen in three linked drop-down lists and by a start/end date range. Picking a type refills the
 * code list, and picking a code refills the number list; each refill checks the first entry,
 * resets paging and sends a first-page request. Picking a number or a date also resets and
 * re-requests. Replies arrive through the HomeView callbacks onSuccess and onFail, which close the
 * progress dialog and the loading footer. Scrolling to the end while idle asks for the next page
 * until a page comes back shorter than the page size.
 */
package com.wellara.air.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.analysis.adapter.ListDeviceCodeAdapter;
import com.wellara.air.analysis.adapter.ListDeviceCodeIndexAdapter;
import com.wellara.air.analysis.adapter.ListDeviceTypeAdapter;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.DeviceType;
import com.wellara.air.common.bean.home.ProtectBeanResponse;
import com.wellara.air.common.bean.home.WindBeanResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.home.adapter.HomeProtectAdapter;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeProtectActivity extends ToolBarActivity implements HomeView {

    /**
     * Built in code in initDropDownList rather than bound, and handed to dropDownMenu as its
     * popups in the same order as headers.
     */
    ListView deviceTypeView;
    ListView deviceCodeView;
    ListView deviceNumView;
    @BindView(R.id.date_ll)
    LinearLayout date_ll;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    @BindView(R.id.start_date)
    TextView start_date;
    @BindView(R.id.end_date)
    TextView end_date;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    /**
     * The checked item of each adapter is the filter that sendRequest reads, so each list's
     * selection must be set before a request goes out.
     */
    ListDeviceTypeAdapter mDeviceTypeAdapter;
    ListDeviceCodeIndexAdapter mDeviceIndexAdapter;
    ListDeviceCodeAdapter mDeviceCodeAdapter;

    private TimePickerView pvTime;

    /**
     * Page sent with the next request: resertRequestState sets it back to 1 and onSuccess advances
     * it after each accepted page.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;
    /**
     * True while a scroll-triggered page load is in flight, which stops the scroll listener from
     * firing a second load; onSuccess and onFail clear it.
     */
    private boolean mIsRefreshing = false;
    /**
     * Set to false once a page returns fewer than mPageSize rows, which stops further
     * scroll-triggered loads until the next reset.
     */
    private boolean mIsLoadMore = true;

    /**
     * Written by onScrolled and read by onScrollStateChanged to decide whether the end of the list
     * has been reached.
     */
    private int lastLoadDataItemPosition;
    private HomePresenter mMainPresenter;
    private HomeProtectAdapter mAdapter;
    private View footView;
    private View loadView;

    private List<View> popupViews = new ArrayList<>();
    /**
     * Tab titles, one per popup view, in the same order as popupViews.
     */
    private String headers[] = {"设备类型", "设备码", "设备号"};

    @Override
    public void initView() {
        // Binding must come before initRecycleView and initDropDownList because both use the bound
        // views.
        setContentView(R.layout.activity_protect);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.protect_message));
        initRecycleView();
        initDropDownList();
    }

    @Override
    public void initData() {
        // The presenter must exist before initDropDownListData, whose seeding ends in refreshIndex
        // and sendRequest, and initDate must fill the date labels before that first request parses
        // them.
        mMainPresenter = new HomePresenter(this);
        initDate();
        initDropDownListData();
    }

    @Override
    public void initListener() {

    }


    /**
     * Cancels every pending request on the helper, empties the list and returns paging to page 1
     * with more pages allowed. It also opens the progress dialog, which sendRequest closes on a
     * validation failure and onSuccess or onFail close otherwise.
     */
    private void resertRequestState() {
        OkHttpHelper.instance(this).cancleAllRequest();
        mAdapter.clearData();
        mIsRefreshing = false;
        mIsLoadMore = true;
        mPageNum = 1;
        ProgressDialogHelper.getInstance(this).startProgressBar(this, "正在加载");
    }

    /**
     * Reads the checked item of each adapter, leaving a value null when no adapter or selection
     * exists, and validates before calling the presenter.
     */
    private void sendRequest() {
        String devtype = null;
        if (mDeviceTypeAdapter != null && mDeviceTypeAdapter.getCheckedItem() != null) {
            devtype = mDeviceTypeAdapter.getCheckedItem().getDevtype();
        }
        String devcode = null;
        if (mDeviceCodeAdapter != null && mDeviceCodeAdapter.getCheckedItem() != null) {
            devcode = mDeviceCodeAdapter.getCheckedItem().getDevcode();
        }
        String devsn = null;
        if (mDeviceIndexAdapter != null && mDeviceIndexAdapter.getCheckedItem() != null) {
            devsn = mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex();
        }
        // The labels hold a prefix plus the date; the literal removed here must match the one
        // written in initDate and showPickTime, or the prefixed text reaches the parser.
        String startDate = start_date.getText().toString().trim().replace("开始时间:", "");
        String endDate = end_date.getText().toString().trim().replace("结束时间:", "");
        long startime = CommonUtils.getPauseStringDataNew(startDate);
        long endtime = CommonUtils.getPauseStringDataNew(endDate);
        if (TextUtils.isEmpty(devtype)) {
            Toast.makeText(this, "设备类型不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            return;
        }
        if (TextUtils.isEmpty(devcode)) {
            Toast.makeText(this, "设备码不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            return;
        }
        if (TextUtils.isEmpty(devsn)) {
            Toast.makeText(this, "设备编号不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            return;
        }
        // Only a start strictly after the end is rejected; equal dates pass.
        if (startime > endtime) {
            Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            return;
        }

        OkHttpHelper.instance(this).cancleRequest(WindBeanResponse.class.getSimpleName());
        // Page number and page size are sent as decimal strings, e.g. "1" and "20" on a fresh
        // query.
        mMainPresenter.getProtectData(this, startDate, endDate, devtype, "" + mPageNum, "" + mPageSize);
    }


    /**
     * Start label gets today and end label gets now plus 86,400,000 ms (1000 * 60 * 60 * 24, one
     * day), both formatted by getDayTimeNew.
     */
    private void initDate() {
        start_date.setText("开始时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis())));
        end_date.setText("结束时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24)));
    }

    /**
     * Creates the three popup lists with no dividers, each backed by its own adapter.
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


        //init popupViews
        popupViews.add(deviceTypeView);
        popupViews.add(deviceCodeView);
        popupViews.add(deviceNumView);

        // Full-size placeholder for the menu's content area, kept GONE; the records are shown in
        // device_rv.
        View contentView = new View(this);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        contentView.setVisibility(View.GONE);
        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // Posted so it runs after layout, when getHeight() is no longer 0. The date row is moved
        // below the menu: with a menu topMargin of 0 and a height of 120 px, date_ll gets a
        // topMargin of 120. Both casts assume a RelativeLayout parent.
        dropDownMenu.post(new Runnable() {
            @Override
            public void run() {

                int menu_height = ((RelativeLayout.LayoutParams) dropDownMenu.getLayoutParams()).topMargin + dropDownMenu.getHeight();

                RelativeLayout.LayoutParams date_param = (RelativeLayout.LayoutParams) date_ll.getLayoutParams();
                date_param.topMargin = menu_height;
                date_ll.setLayoutParams(date_param);
            }
        });
    }

    /**
     * Wires the three lists so each choice cascades to the lists after it. It then seeds the type
     * list and checks its first entry; the cascade from refreshCode sends the first request. At
     * least one type is expected, since the checked item is dereferenced directly.
     */
    private void initDropDownListData() {
        deviceTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceTypeAdapter.setCheckItem(position);

                String devicestype = ((DeviceType) mDeviceTypeAdapter.getData().get(position)).getDevtype();
                refreshCode(devicestype);
                dropDownMenu.setTabText(((DeviceType) mDeviceTypeAdapter.getData().get(position)).getDevtypename());
                dropDownMenu.closeMenu();
            }
        });

        deviceCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceCodeAdapter.setCheckItem(position);
                // The code list depends on the type, so the checked type is read back to pair it
                // with the chosen code.
                String devicestype = mDeviceTypeAdapter.getCheckedItem().getDevtype();
                String devicescode = ((DeviceCode) mDeviceCodeAdapter.getData().get(position)).getDevcode();
                refreshIndex(devicestype, devicescode);
                dropDownMenu.setTabText(((DeviceCode) mDeviceCodeAdapter.getData().get(position)).getDevcode());
                dropDownMenu.closeMenu();
            }
        });
        deviceNumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceIndexAdapter.setCheckItem(position);
                dropDownMenu.setTabText(((DeviceCodeIndex) mDeviceIndexAdapter.getData().get(position)).getDevCodeIndex());
                dropDownMenu.closeMenu();
                // Choosing a number leaves the other lists unchanged, so it resets and requests
                // directly instead of going through refreshIndex.
                resertRequestState();
                sendRequest();
            }
        });

        ArrayList<DeviceType> mDeviceTypes = AnalysisBiz.getDeviceTypes();

        mDeviceTypeAdapter.setData(mDeviceTypes);
        mDeviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceTypeAdapter.getCheckedItem().getDevtypename());
        refreshCode(mDeviceTypeAdapter.getCheckedItem().getDevtype());
    }


    /**
     * Loads the codes for the type, checks the first one and cascades to refreshIndex, so a type
     * change ends in one request for that type, its first code and that code's first number.
     */
    private void refreshCode(String devicestype) {
        ArrayList<DeviceCode> mDeviceCodeList = AnalysisBiz.getDeviceCodes(devicestype);
        mDeviceCodeAdapter.setData(mDeviceCodeList);
        mDeviceCodeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceCodeAdapter.getCheckedItem().getDevcode());
        refreshIndex(devicestype, mDeviceCodeAdapter.getCheckedItem().getDevcode());

    }

    /**
     * Loads the numbers for the type and code, checks the first one, then resets paging and sends
     * the first-page request.
     */
    private void refreshIndex(String devicestype, String devicescode) {
        ArrayList<DeviceCodeIndex> mDeviceIndexList = AnalysisBiz.getDeviceIndexes(devicestype, devicescode);
        mDeviceIndexAdapter.setData(mDeviceIndexList);
        mDeviceIndexAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());
        resertRequestState();
        sendRequest();
    }

    /**
     * The footer is added before the adapter is attached. The item click handler only
     * bounds-checks the position and returns.
     */
    private void initRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(mLayoutManager);
        device_rv.setOnScrollListener(scrollListener);
        mAdapter = new HomeProtectAdapter(this);
        mAdapter.addFootView(initFootView());
        device_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new HomeProtectAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View v, int position) {
                if (mAdapter == null || mAdapter.getData() == null) {
                    return;
                }
                if (position >= mAdapter.getData().size()) {
                    return;
                }
            }
        });
    }

    /**
     * 监听
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Loads the next page when scrolling stops at the end. Example: with getItemCount() of 21
        // and a last position of 20, 20 >= 20 triggers a load if no load is in flight and more
        // pages are allowed.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItemPosition = lastLoadDataItemPosition;
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= mAdapter.getItemCount() - 1
                    && !mIsRefreshing && mIsLoadMore) {
                // Set before sendRequest so further idle events cannot queue a second load for the
                // same page.
                mIsRefreshing = true;
                footView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                // Scrolls past the last item so the just-shown loading footer comes into view.
                recyclerView.smoothScrollToPosition(mAdapter.getItemCount() + 1);
                sendRequest();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int first = gridLayoutManager.findFirstVisibleItemPosition();
                int completelyFirst = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                // first + (completelyLast - first) + 1 reduces to completelyLast + 1: first 5 and
                // last fully visible 12 give 13.
                lastLoadDataItemPosition = first + (completelyFirst - first) + 1;
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                int completelyFirst = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                lastLoadDataItemPosition = first + (completelyFirst - first) + 1;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(into);
                // Staggered layouts report one last position per span; the largest is the end of
                // the visible range.
                lastLoadDataItemPosition = findMax(into);
            }
        }
    };

    /**
     * Expects a non-empty array; the span count used to size it is at least 1.
     */
    private int findMax(int[] into) {
        int max = into[0];
        for (int value : into) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private View initFootView() {
        // Inflated against device_rv for its layout params but not attached (false); the adapter
        // attaches it as the footer.
        footView = LayoutInflater.from(this).inflate(R.layout.load_more, device_rv, false);
        loadView = footView.findViewById(R.id.line_load);
        // Footer and loader stay hidden until the scroll listener starts a page load.
        footView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        return footView;
    }

    @OnClick({R.id.start_date, R.id.end_date})
    public void OnClick(View mView) {
        switch (mView.getId()) {
            case R.id.start_date:
                showPickTime(true);
                break;
            case R.id.end_date:
                showPickTime(false);
                break;
        }

    }

    /**
     * Builds a new picker on each call, limited to 99 years either side of the current year and
     * opening on today rather than on the label's date. A selection rewrites the matching label,
     * then resets paging and requests page 1 with the new range.
     */
    public void showPickTime(boolean isStart) {
        pvTime = new TimePickerView(HomeProtectActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        pvTime.setRange(nowYear - 99, nowYear + 99);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = CommonUtils.getDayTimeNew(date);
                if (isStart) {
                    start_date.setText("开始时间:" + time);
                } else {
                    end_date.setText("结束时间:" + time);
                }
                resertRequestState();
                sendRequest();
            }
        });
        pvTime.show();
    }

    @Override
    public void onSuccess(RequestReponse mObject) {
        ProgressDialogHelper.getInstance(HomeProtectActivity.this).stopProgressBar();
        device_rv.setVisibility(View.VISIBLE);
        no_data_layout.setVisibility(View.GONE);
        if (mObject instanceof ProtectBeanResponse) {
            mIsRefreshing = false;
            mPageNum++;
            footView.setVisibility(View.GONE);
            loadView.setVisibility(View.GONE);
            List mList = ((ProtectBeanResponse) mObject).getResult();
            if (mList != null) {
                // A short page marks the end: with mPageSize 20, a page of 7 rows sets mIsLoadMore
                // to false, while a page of exactly 20 allows another load.
                if (mList.size() < mPageSize) {
                    mIsLoadMore = false;
                } else {
                    mIsLoadMore = true;
                }
                mAdapter.setData(mList);
            }
        }
    }

    @Override
    public void onFail(RequestReponse mObject) {
        ProgressDialogHelper.getInstance(HomeProtectActivity.this).stopProgressBar();
        mIsRefreshing = false;
        footView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            no_data_layout.setVisibility(View.VISIBLE);
            device_rv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

}
