/*
 * Shows a paged list of wind records for one device, picked through three chained drop-down menus
 * (type, code, number) and a start/end date range. initView builds the list and the menus;
 * initData, which needs those views, creates the presenter, fills the default dates and checks the
 * first device type, which cascades through refreshCode and refreshIndex into the first request.
 * Menu picks, date picks, pull-to-refresh and load-more all pass through resertRequestState and
 * then sendRequest, which reads the checked menu items and date labels, validates them and calls
 * HomePresenter.getWindData. The presenter answers through onSuccess or onFail, and mPageNum and
 * isLoadMore are the paging state these paths share.
 */
package com.wellara.air.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.wellara.air.common.bean.analysis.DeviceType;
import com.wellara.air.common.bean.home.WindBeanResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.home.adapter.HomeWindAdapter;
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
 * Implements HomeView to receive the presenter's result callbacks and OnRefreshLoadMoreListener to
 * receive pull-to-refresh and load-more gestures from refreshLayout.
 */
public class HomeWindActivity extends ToolBarActivity implements HomeView, OnRefreshLoadMoreListener {

    private HomePresenter mMainPresenter;
    @BindView(R.id.date_ll)
    LinearLayout date_ll;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;//下拉菜单
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    @BindView(R.id.start_date)
    TextView start_date;
    @BindView(R.id.end_date)
    TextView end_date;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private HomeWindAdapter mAdapter;
    private int lastLoadDataItemPosition;
    /**
     * Page index sent with each request, starting at 1. Any new query resets it to 1 and
     * onLoadMore raises it. A load-more that is skipped or fails lowers it again, so the next
     * attempt asks for the same page.
     */
    private int mPageNum = 1;
    /**
     * Rows requested per page. A result shorter than this is treated as the last page, and
     * onSuccess then disables load-more.
     */
    private int mPageSize = 20;
    private View loadView;
    private TimePickerView pvTime;

    /**
     * Pop-up lists handed to dropDownMenu, added in the same order as headers: type, then code,
     * then number.
     */
    private List<View> popupViews = new ArrayList<>();
    ListView deviceTypeView;
    ListView deviceCodeView;
    ListView deviceNumView;
    ListDeviceTypeAdapter mDeviceTypeAdapter;
    ListDeviceCodeAdapter mDeviceCodeAdapter;
    ListDeviceCodeIndexAdapter mDeviceIndexAdapter;
    private String headers[] = {"设备类型", "设备码", "设备号"};
    /**
     * True only while the current request came from onLoadMore. onFail and finishSkippedRequest
     * use it to undo the page increment, and onSuccess and onFail use it to choose between the
     * no-data layout and a toast.
     */
    private boolean isLoadMore = false;

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // The content view must be set before ButterKnife.bind, because the binding looks up the
        // @BindView fields in the window's decor view. The init calls that follow use those
        // fields.
        setContentView(R.layout.activity_wind);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.wind));
        initRecycleView();
        initDropDownList();
    }

    @Override
    public void initData() {
        // The presenter must exist before initDropDownListData runs, because its default selection
        // sends the first request through mMainPresenter straight away.
        mMainPresenter = new HomePresenter(this);
        initDate();
        initDropDownListData();
    }

    /**
     * Cancels every pending OkHttpHelper request and shows the loading dialog. Callers run it
     * right before sendRequest. sendRequest closes the dialog itself when a check fails; otherwise
     * onSuccess or onFail closes it.
     */
    private void resertRequestState() {
        OkHttpHelper.instance(this).cancleAllRequest();
        ProgressDialogHelper.getInstance(this).startProgressBar(this, "正在加载");
    }

    /**
     * Builds one wind query from the checked item of each menu adapter and the two date labels. A
     * missing selection stays null and fails the matching emptiness check below.
     */
    private void sendRequest() {
        String deviceTypeID = null;
        String deviceCodeID = null;
        String deviceNumID = null;
        if (mDeviceTypeAdapter != null && mDeviceTypeAdapter.getCheckedItem() != null)
            deviceTypeID = mDeviceTypeAdapter.getCheckedItem().getDevtype();
        if (mDeviceCodeAdapter != null && mDeviceCodeAdapter.getCheckedItem() != null)
            deviceCodeID = mDeviceCodeAdapter.getCheckedItem().getDevcode();
        if (mDeviceIndexAdapter != null && mDeviceIndexAdapter.getCheckedItem() != null)
            deviceNumID = mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex();
        // Removes the fixed label prefix written by initDate and showPickTime. The bare date
        // string that remains is parsed for the order check and also sent as is to the presenter.
        String delData_start = start_date.getText().toString().trim().replace("开始时间:","");
        String delData_end = end_date.getText().toString().trim().replace("结束时间:","");
        long startTime = CommonUtils.getPauseStringDataNew(delData_start);
        long endTime = CommonUtils.getPauseStringDataNew(delData_end);
        // Each failed check shows a toast, closes the dialog opened by resertRequestState and ends
        // the refresh animations through finishSkippedRequest, so no request is sent.
        if (TextUtils.isEmpty(deviceTypeID)) {
            Toast.makeText(HomeWindActivity.this, "设备类型不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        if (TextUtils.isEmpty(deviceCodeID)) {
            Toast.makeText(HomeWindActivity.this, "设备码不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        if (TextUtils.isEmpty(deviceNumID)) {
            Toast.makeText(HomeWindActivity.this, "设备编号不能为空", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        // Equal start and end dates pass; only a start strictly later than the end is rejected.
        if (startTime > endTime) {
            Toast.makeText(HomeWindActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(this).stopProgressBar();
            finishSkippedRequest();
            return;
        }
        // Pending requests under WindBeanResponse's simple class name are cancelled before the new
        // one is issued. Page number and size are passed as strings.
        OkHttpHelper.instance(HomeWindActivity.this).cancleRequest(WindBeanResponse.class.getSimpleName());
        mMainPresenter.getWindData(HomeWindActivity.this, delData_start, delData_end, deviceCodeID, deviceNumID, deviceTypeID, "0", mPageNum + "", mPageSize + "");
    }

    /**
     * Stops both refresh animations in the failed state. If the skipped call was a load-more, it
     * steps mPageNum back. Example: page 2 is shown, onLoadMore raises the index to 3, validation
     * fails, and the index returns to 2.
     */
    private void finishSkippedRequest() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (isLoadMore) {
            mPageNum--;
        }
    }

    /**
     * Defaults the range to today through tomorrow. The end label uses the current time plus 24 *
     * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private void initDate() {
        start_date.setText("开始时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis())));
        end_date.setText("结束时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L)));
    }

    /**
     * Creates the three menu lists with their adapters and hands them to dropDownMenu. No data is
     * loaded here; initDropDownListData fills them.
     */
    private void initDropDownList() {
        // init deviceType menu
        deviceTypeView = new ListView(this);
        deviceTypeView.setDividerHeight(0);
        mDeviceTypeAdapter = new ListDeviceTypeAdapter(this);
        deviceTypeView.setAdapter(mDeviceTypeAdapter);

        // init deviceCode view
        deviceCodeView = new ListView(this);
        deviceCodeView.setDividerHeight(0);
        mDeviceCodeAdapter = new ListDeviceCodeAdapter(this);
        deviceCodeView.setAdapter(mDeviceCodeAdapter);

        // init deviceNum menu
        deviceNumView = new ListView(this);
        deviceNumView.setDividerHeight(0);
        mDeviceIndexAdapter = new ListDeviceCodeIndexAdapter(this);
        deviceNumView.setAdapter(mDeviceIndexAdapter);

        // init popupViews
        popupViews.add(deviceTypeView);
        popupViews.add(deviceCodeView);
        popupViews.add(deviceNumView);

        // init hidden content view
        View contentView = new View(this);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        contentView.setVisibility(View.GONE);

        // init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // Posted so it runs after layout, when getHeight returns the measured menu height. date_ll
        // is then placed below the menu with a top margin equal to the menu's top margin plus its
        // height; for example, a 10 px margin and a 48 px height give 58 px. Both views need
        // RelativeLayout.LayoutParams, or the casts throw ClassCastException.
        dropDownMenu.post(new Runnable() {
            @Override
            public void run() {
                int dropDownMenuHeight = dropDownMenu.getHeight();
                int marginTop = ((RelativeLayout.LayoutParams) dropDownMenu.getLayoutParams()).topMargin;
                int newMarginTop = marginTop + dropDownMenuHeight;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) date_ll.getLayoutParams();
                params.topMargin = newMarginTop;
                date_ll.setLayoutParams(params);
            }
        });
    }

    /**
     * Wires the menus into a cascade. Picking a type reloads the codes, and picking a code reloads
     * the numbers. Each reload checks item 0 of the next level, so a pick at any level ends in
     * exactly one sendRequest, either from refreshIndex or from the number menu.
     */
    private void initDropDownListData() {
        deviceTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceTypeAdapter.setCheckItem(position);
                // Every menu pick starts a fresh query: the rows are cleared and paging returns to
                // page 1 before the cascade sends the request.
                mAdapter.clearData();
                isLoadMore = false;
                mPageNum = 1 ;
                refreshCode(mDeviceTypeAdapter.getData().get(position).getDevtype());
                dropDownMenu.setTabText(mDeviceTypeAdapter.getData().get(position).getDevtypename());
                dropDownMenu.closeMenu();
            }
        });
        deviceCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceCodeAdapter.setCheckItem(position);
                mAdapter.clearData();
                isLoadMore = false;
                mPageNum = 1 ;
                // The type comes from whatever is checked in the type menu, so the number list
                // matches both current selections.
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
                mAdapter.clearData();
                isLoadMore = false;
                mPageNum = 1 ;
                resertRequestState();
                sendRequest();
            }
        });
        // Sets the initial state: checking the first device type runs refreshCode, which in turn
        // sends the first query.
        mDeviceTypeAdapter.setData(AnalysisBiz.getDeviceTypes());
        mDeviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceTypeAdapter.getCheckedItem().getDevtypename());
        refreshCode(mDeviceTypeAdapter.getCheckedItem().getDevtype());
    }

    /**
     * Reloads the code menu for the given type, checks its first entry and continues to
     * refreshIndex with that code.
     */
    private void refreshCode(String typeCode) {
        ArrayList<DeviceCode> deviceCodes = AnalysisBiz.getDeviceCodes(typeCode);
        mDeviceCodeAdapter.setData(deviceCodes);
        mDeviceCodeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceCodeAdapter.getCheckedItem().getDevcode());
        refreshIndex(typeCode, mDeviceCodeAdapter.getCheckedItem().getDevcode());
    }

    /**
     * Reloads the number menu for the type and code pair, checks its first entry and starts a new
     * request. sendRequest reads the checked items back from the adapters, not from these
     * parameters.
     */
    private void refreshIndex(String typeCode, String codeCode) {
        ArrayList<DeviceCodeIndex> deviceIndexes = AnalysisBiz.getDeviceIndexes(typeCode, codeCode);
        mDeviceIndexAdapter.setData(deviceIndexes);
        mDeviceIndexAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());
        resertRequestState();
        sendRequest();
    }

    /**
     * Sets up the vertical list inside a scale-in animation adapter and registers this activity
     * for refresh and load-more. setFirstOnly(false) replays the animation every time a row is
     * bound, not only the first time.
     */
    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeWindAdapter(this);
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mAdapter);
        animationAdapter.setFirstOnly(false);
        device_rv.setAdapter(animationAdapter);
        mAdapter.setOnItemClick(new HomeWindAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View v, int pos) {
                if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() == 0)
                    return;
                int dataSize = mAdapter.getData().size();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Returns the largest entry by a linear scan seeded with the first element. An empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    private int findMax(int[] ins) {
        int max = ins[0];
        for (int in : ins) {
            if (in > max) max = in;
        }
        return max;
    }

    /**
     * Both date labels share this handler; the clicked view's id decides whether the picker edits
     * the start date or the end date.
     */
    @OnClick({R.id.start_date, R.id.end_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                showPickTime(true);
                break;
            case R.id.end_date:
                showPickTime(false);
                break;
        }
    }
    /**
     * Builds a new year-month-day picker on each call. It opens on today's date and allows 99
     * years on either side of the current year. Choosing a date rewrites the matching label with
     * its prefix and restarts the query from page 1 with the rows cleared.
     */
    public void showPickTime(final boolean isStart) {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 99, calendar.get(Calendar.YEAR) + 99);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setContentTextSize(15);
        pvTime.setBtnSubmit_BtnCancel_TextSize(16);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                String dateStr = CommonUtils.getDayTimeNew(date);
                if (isStart)
                    start_date.setText("开始时间:"+dateStr);
                else
                    end_date.setText("结束时间:"+dateStr);
                isLoadMore = false;
                mPageNum = 1 ;
                mAdapter.clearData();
                resertRequestState();
                sendRequest();
            }
        });
        pvTime.show();
    }


    /**
     * 请求成功
     */
    @Override
    public void onSuccess(RequestReponse reponse) {
        // Closes the dialog and both refresh animations, then shows either the rows or the empty
        // state. A page with fewer than mPageSize rows (for example 7 of 20) turns load-more off;
        // a full page of 20 keeps it on.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore();
        if (reponse instanceof WindBeanResponse) {
            deviceStateList = ((WindBeanResponse) reponse).getResult();
            Log.e("所有风速和倾角",(deviceStateList == null ? 0 : deviceStateList.size())+"大小");
            Log.e("所有风速和倾角",String.valueOf(deviceStateList));
            if (deviceStateList != null && deviceStateList.size() != 0){
                device_rv.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);
                if (deviceStateList.size()<mPageSize){
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    refreshLayout.setEnableLoadMore(true);
                }
                mAdapter.setData(deviceStateList);
            }else {
                // An empty or null result on a first-page query shows the no-data layout. On a
                // load-more, the existing rows stay and only a warning toast appears.
                if (!isLoadMore){
                    no_data_layout.setVisibility(View.VISIBLE);
                    device_rv.setVisibility(View.INVISIBLE);
                }else {
                    ToastDefineUtil.warn("没有更多数据");
                }
            }
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onFail(RequestReponse reponse) {
        // A failed first-page load switches to the no-data layout. A failed load-more keeps the
        // rows and steps mPageNum back, so the same page is requested next time.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (!isLoadMore){
            no_data_layout.setVisibility(View.VISIBLE);
            device_rv.setVisibility(View.INVISIBLE);
            ToastDefineUtil.error("加载新数据失败");
        }else {
            mPageNum--;
            ToastDefineUtil.error("刷新失败");
        }
    }

    /**
     * Rows from the latest successful wind response; only onSuccess assigns it.
     */
    private List<WindBeanResponse.WindBean> deviceStateList;

    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Advances to the next page before sending, and isLoadMore lets onFail and
        // finishSkippedRequest undo that step. Unlike onRefresh, it does not clear the rows.
        isLoadMore = true;
        mPageNum++;
        resertRequestState();
        sendRequest();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh clears the list and restarts at page 1, keeping the current menu
        // selections and dates.
        isLoadMore = false;
        mPageNum = 1 ;
        mAdapter.clearData();
        resertRequestState();
        sendRequest();
    }
}
