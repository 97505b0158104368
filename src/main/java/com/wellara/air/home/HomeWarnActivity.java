/*
 * Shows a paged list of alarm records for one device, chosen through three linked drop-down
 * filters (type, code, index) and a start/end date range. initView binds the views and builds the
 * list and the menus. initData then creates the presenter, fills the date labels and loads the
 * type list, which cascades through refreshCode and refreshIndex into the first request. Every
 * filter change, date pick, pull-to-refresh and load-more calls resertRequestState and then
 * sendRequest, which checks the selections and asks HomePresenter for a page; the result comes
 * back through onSuccess or onFail. mPageNum and isLoadMore are shared between these triggers and
 * the callbacks, so a failed or skipped request can tell a first page from a later one.
 */
package com.wellara.air.home;

import android.text.TextUtils;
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
import com.wellara.air.analysis.adapter.ListDeviceTypeAdapter;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.home.WarnBeanResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.home.adapter.HomeWarnAdapter;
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

/**
 * Implements HomeView to receive the presenter's results and OnRefreshLoadMoreListener to receive
 * the pull gestures of refreshLayout.
 */
public class HomeWarnActivity extends ToolBarActivity implements HomeView, OnRefreshLoadMoreListener {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One list view per drop-down tab, all created in initDropDownList and filled in
     * initDropDownListData.
     */
    ListView deviceTypeView;
    ListView deviceCodeView;
    ListView deviceNumView;
    ListDeviceCodeAdapter mDeviceCodeAdapter;
    ListDeviceCodeIndexAdapter mDeviceIndexAdapter;
    private HomeWarnAdapter mAdapter;
    ListDeviceTypeAdapter mDeviceTypeAdapter;
    private HomePresenter mMainPresenter;
    /**
     * Holds only the page last passed to onSuccess, not every row loaded so far.
     */
    private List<WarnBeanResponse.WarnBean> deviceStateList;
    /**
     * The order must match headers, because the menu pairs each header with the view at the same
     * index.
     */
    private List<View> popupViews = new ArrayList<>();
    private String headers[] = {"设备类型", "设备码", "设备号"};
    /**
     * One-based page number. It is reset to 1 on any filter, date or refresh change, raised by
     * onLoadMore, and lowered again when that page fails or is skipped.
     */
    private int mPageNum = 1;
    /**
     * Also the threshold in onSuccess: a page shorter than this turns load-more off.
     */
    private int mPageSize = 20;
    /**
     * True only while the current request was started by onLoadMore. It decides whether an empty
     * or failed result clears the screen or only shows a toast.
     */
    private boolean isLoadMore = false;
    private View loadView;
    private TimePickerView pvTime;

    @Override
    public void initListener() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        // Both refresh indicators and the dialog are stopped before the response type is checked,
        // so a response of another type still ends them.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore();
        if (reponse instanceof WarnBeanResponse) {
            deviceStateList = ((WarnBeanResponse) reponse).getResult();
            // An empty first page shows the no-data layout. An empty later page only shows a toast
            // and leaves the rows already on screen.
            if(deviceStateList==null||deviceStateList.size()==0){
                if (!isLoadMore) {
                    no_data_layout.setVisibility(View.VISIBLE);
                    device_rv.setVisibility(View.INVISIBLE);
                } else {
                    ToastDefineUtil.warn("没有更多数据");
                }
            }else {
                device_rv.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);
                // Example: with mPageSize 20, a page of 20 rows keeps load-more on, while a page
                // of 13 rows means the last page was reached, so load-more is turned off.
                if(deviceStateList.size()<mPageSize){
                    refreshLayout.setEnableLoadMore(false);
                }else {
                    refreshLayout.setEnableLoadMore(true);
                }
                mAdapter.setData(deviceStateList);
            }

        }
    }

    @Override
    public void onFail(RequestReponse reponse) {

        ProgressDialogHelper.getInstance(this).stopProgressBar();
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // A failed first page hides the list. A failed load-more steps the counter back, so the
        // next pull asks for the same page again.
        if (!isLoadMore) {
            no_data_layout.setVisibility(View.VISIBLE);
            device_rv.setVisibility(View.INVISIBLE);
            ToastDefineUtil.error("加载新数据失败");
        } else {
            mPageNum--;
            ToastDefineUtil.error("刷新失败");
        }

    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        this.setContentView(R.layout.activity_warn);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.warn_message));

        // initRecycleView creates mAdapter, which the drop-down handlers clear. initDropDownList
        // builds the list views that initDropDownListData later wires, so both must run before
        // initData.
        initRecycleView();
        initDropDownList();

    }

    @Override
    public void initData() {
        this.mMainPresenter = new HomePresenter(this);
        // initDate runs before initDropDownListData because the cascade it starts ends in
        // sendRequest, which parses the date labels.
        initDate();
        initDropDownListData();

    }

    /**
     * Cancels every pending HTTP request and shows the loading dialog. Each caller follows it with
     * sendRequest, which closes the dialog itself when it refuses to send.
     */
    private void resertRequestState() {
        OkHttpHelper.instance(this).cancleAllRequest();
        ProgressDialogHelper.getInstance(this).startProgressBar(this, "正在加载");
    }

    /**
     * Reads the checked item of each adapter, or leaves the value null if nothing is checked. It
     * strips the label prefixes from the two date texts and parses them to compare the range. A
     * missing selection, or a start after the end, shows a toast, hides the dialog and ends the
     * refresh state without calling the presenter.
     */
    private void sendRequest() {

        String type = null;
        String devcode = null;
        String devcodeIndex = null;
        if (mDeviceTypeAdapter != null && mDeviceTypeAdapter.getCheckedItem() != null) {
            type = mDeviceTypeAdapter.getCheckedItem().getDevtype();
        }
        if (mDeviceCodeAdapter != null && mDeviceCodeAdapter.getCheckedItem() != null) {
            devcode = mDeviceCodeAdapter.getCheckedItem().getDevcode();
        }
        if (mDeviceIndexAdapter != null && mDeviceIndexAdapter.getCheckedItem() != null) {
            devcodeIndex = mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex();
        }

        // The TextViews hold prefixed labels written by initDate and showPickTime. The prefix is
        // removed so only the formatted date is parsed and sent.
        String startTime = start_date.getText().toString().trim().replace("开始时间:", "");
        String endTime = end_date.getText().toString().trim().replace("结束时间:", "");
        long start_long = CommonUtils.getPauseStringDataNew(startTime);
        long end_long = CommonUtils.getPauseStringDataNew(endTime);

        if (TextUtils.isEmpty(type)) {
            Toast.makeText(this, "设备类型不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        if (TextUtils.isEmpty(devcode)) {
            Toast.makeText(this, "设备码不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }

        if (TextUtils.isEmpty(devcodeIndex)) {
            Toast.makeText(this, "设备编号不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        // Equal start and end times pass this check; only a start strictly later than the end is
        // refused.
        if (start_long>end_long) {
            Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        // Drops any earlier pending alarm request, keyed by the response class's simple name,
        // before the new one is issued. Page number and page size are sent as strings.
        OkHttpHelper.instance(this).cancleRequest(WarnBeanResponse.class.getSimpleName());
        mMainPresenter.getAlarmData(this, startTime, endTime, devcode, devcodeIndex, type,
                mPageNum + "", mPageSize + "");

    }

    /**
     * Runs when sendRequest refuses the input. It stops both indicators as failed, and for a
     * load-more it undoes onLoadMore's increment, so mPageNum again names the last page loaded.
     */
    private void finishSkippedRequest() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (isLoadMore) {
            mPageNum--;
        }
    }

    /**
     * Defaults the range to today through tomorrow. 1000*60*60*24 is 86,400,000 ms, one day, which
     * fits in an int before it is added to the long time.
     */
    private void initDate() {
        start_date.setText("开始时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis())));
        end_date.setText("结束时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24)));

    }

    /**
     * Builds one ListView per tab, each with its own selection adapter. The adapters start empty.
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


        popupViews.add(deviceTypeView);
        popupViews.add(deviceCodeView);
        popupViews.add(deviceNumView);


        // The menu needs a content view. This one is a full-size placeholder that stays hidden and
        // has an empty click listener.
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
        // Posted so it runs after layout, when the menu's height is known, and pushes date_ll
        // below the menu. Example: a top margin of 10 px plus a menu 120 px tall gives date_ll a
        // top margin of 130 px. Both casts require the two views to sit in a RelativeLayout.
        dropDownMenu.post(new Runnable() {
            @Override
            public void run() {
                int padding = ((RelativeLayout.LayoutParams) dropDownMenu.getLayoutParams()).topMargin
                        + dropDownMenu.getHeight();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) date_ll.getLayoutParams();
                params.topMargin = padding;
                date_ll.setLayoutParams(params);
            }
        });
    }

    /**
     * Wires the cascade: picking a type reloads the codes, and picking a code reloads the indexes,
     * and both end in refreshIndex's request. Picking an index requests directly. The first type
     * is then preselected, which runs the whole cascade once and sends the first request.
     */
    private void initDropDownListData() {
        deviceTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceTypeAdapter.setCheckItem(position);
                isLoadMore = false;
                mPageNum = 1;
                mAdapter.clearData();
                refreshCode(mDeviceTypeAdapter.getData().get(position).getDevtype());
                dropDownMenu.setTabText(mDeviceTypeAdapter.getData().get(position).getDevtypename());
                dropDownMenu.closeMenu();
            }
        });

        deviceCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceCodeAdapter.setCheckItem(position);
                isLoadMore = false;
                mPageNum = 1;
                mAdapter.clearData();
                // Pairs the type already checked in the first tab with the code just picked.
                refreshIndex(mDeviceTypeAdapter.getCheckedItem().getDevtype(), mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.setTabText(mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.closeMenu();
            }
        });

        deviceNumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceIndexAdapter.setCheckItem(position);
                dropDownMenu.setTabText(mDeviceIndexAdapter.getData().get(position).getDevCodeIndex());
                dropDownMenu.closeMenu();
                isLoadMore = false;
                mPageNum = 1;
                mAdapter.clearData();
                resertRequestState();
                sendRequest();
            }
        });


        // getCheckedItem is read right after index 0 is checked, so the type list must not be
        // empty.
        mDeviceTypeAdapter.setData(AnalysisBiz.getDeviceTypes());
        mDeviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceTypeAdapter.getCheckedItem().getDevtypename());
        refreshCode(mDeviceTypeAdapter.getCheckedItem().getDevtype());
    }

    /**
     * Loads the codes for the given type, checks the first one, shows it on the menu tab and moves
     * on to refreshIndex with that type and code.
     */
    private void refreshCode(String type) {
        ArrayList<DeviceCode> devCodes = AnalysisBiz.getDeviceCodes(type);

        //TODO 要处理没有数据的情况
        mDeviceCodeAdapter.setData(devCodes);
        mDeviceCodeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceCodeAdapter.getCheckedItem().getDevcode());
        refreshIndex(type, mDeviceCodeAdapter.getCheckedItem().getDevcode());
    }

    /**
     * Loads the indexes for the type and code, checks the first one and starts a request. Callers
     * that come from a user pick have already reset mPageNum and cleared the list.
     */
    private void refreshIndex(String type, String devCode) {
        ArrayList<DeviceCodeIndex> devCodesIndexes = AnalysisBiz.getDeviceIndexes(type, devCode);
        //TODO 要处理没有数据的情况
        mDeviceIndexAdapter.setData(devCodesIndexes);
        mDeviceIndexAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());

        resertRequestState();
        sendRequest();
    }

    private void initRecycleView() {
        //第一步前置条件
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //第二步设置适配器
        device_rv.setLayoutManager(layoutManager);
        mAdapter = new HomeWarnAdapter(this);
        // Wraps the alarm adapter in a scale-in animation adapter. setFirstOnly(false) animates
        // rows every time they are bound, not only the first time.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mAdapter);
        animationAdapter.setFirstOnly(false);
        device_rv.setAdapter(animationAdapter);
        //第三步设置监听
        mAdapter.setOnItemClick(new HomeWarnAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                    return;
                }
            }
        });
        //第四部设置核心功能
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableNestedScroll(false);
        // Pull and load-more gestures arrive in this activity's onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    /**
     * Scans from the first element and keeps the largest, so the array must not be empty. Example:
     * {3, 9, 4} gives 9.
     */
    private int findMax(int[] array) {
        int i = array[0];
        for (int k : array) {
            if (k > i) {
                i = k;
            }
        }
        return i;
    }

    /**
     * Both date labels share this handler, and the view id decides which end of the range the
     * picker edits.
     */
    @OnClick({R.id.start_date, R.id.end_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                this.showPickTime(true);
                break;
            case R.id.end_date:
                this.showPickTime(false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new year-month-day picker each time, showing today and limited to 99 years on
     * either side of the current year. A chosen date rewrites that label with its prefix and
     * restarts the list at page 1.
     */
    public void showPickTime(final boolean isStart) {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        pvTime.setRange(year - 99, year + 99);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setContentTextSize(15);
        pvTime.setBtnSubmit_BtnCancel_TextSize(16);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String dateStr = CommonUtils.getDayTimeNew(date);
                if (isStart) {
                    start_date.setText("开始时间:" + dateStr);
                } else {
                    end_date.setText("结束时间:" + dateStr);
                }
                isLoadMore = false;
                mPageNum = 1;
                mAdapter.clearData();
                resertRequestState();
                sendRequest();


            }
        });
        pvTime.show();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //发送刷新请求
        isLoadMore = true;
        mPageNum++;
        resertRequestState();
        sendRequest();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = false;
        mPageNum = 1;
        mAdapter.clearData();
        resertRequestState();
        sendRequest();
    }


}
