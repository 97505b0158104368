/*
 * Builds a previous-day report for a fixed, ordered set of device codes by fetching hourly history
 * for each code in turn and reducing it to removal efficiencies, working hours and an hourly speed
 * table. The request list is built from the device catalogue and sorted by the code array, then
 * walked one request at a time: history responses and failures post messages to a Handler, which
 * advances the index, retries with a delay, or finishes the run. Each row of a non-empty response
 * is also written to a local database table, and the final step queries that table hour by hour
 * for the trend data. Pull-to-refresh clears the shared lists and the table and restarts the chain
 * from index zero, and the toolbar button exports the sorted results to a spreadsheet.
 */
package com.wellara.air.debug;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.wellara.air.UjoyApplication;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.home.HistoryBeanResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ExcelUtil;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.TimeUtil;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.debug.bean.HistoryQuestBean;
import com.wellara.air.debug.bean.RiBaoBean;
import com.wellara.air.debug.bean.RiBaoRunDeviceBean;
import com.wellara.air.debug.bean.SaveDeviceHistoryBean;
import com.wellara.air.greendao.SaveDeviceHistoryBeanDao;
import com.wellara.air.home.adapter.HomeHistoryAdapter;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;

/**
 * Acts as the presenter's view, so results arrive through onSuccess and onFail, and as the refresh
 * layout's listener for onRefresh and onLoadMore.
 */
public class RiBaoActivity extends ToolBarActivity implements HomeView, OnRefreshLoadMoreListener {

    public static final String TYPE = "TYPE";
    /**
     * Created in initData with this activity as its view, so it must exist before getAllDeviceData
     * sends the first request.
     */
    private HomePresenter mMainPresenter;

    @BindView(R.id.date_ll)
    LinearLayout date_ll;

    @BindView(R.id.start_date)
    TextView start_date;

    @BindView(R.id.end_date)
    TextView end_date;

    @BindView(R.id.device_rv)
    RecyclerView device_rv;

    // 视图刷新管理view
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    // 适配器
    private HomeHistoryAdapter mAdapter;

    /**
     * Incremented on load-more and reset to 1 on refresh and on date selection; the getHours calls
     * shown pass fixed page values instead.
     */
    private int mPageNum = 1;
    /**
     * Threshold in onSuccess: a history result with fewer rows than this turns load-more off.
     */
    private int mPageSize = 20;

    /**
     * Replaced by each history response; null or empty means that request returned no rows.
     */
    private List<HistoryBeanResponse.DeviceHistoryBean> deviceStateList;

    /**
     * Passed to the adapter's setType when the list is built.
     */
    private int mType = 0;

    private TimePickerView pvTime;

    // 是否是加载更多
    private boolean isLoadMore = false;

    /**
     * The layout is set and ButterKnife bound before initToolBar and initRecycleView, because both
     * touch bound views.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_ribao);
        ButterKnife.bind(this);
        setStringTitle("日报数据");
        getmRightBTN().setText("打印");
        initToolBar();
        initRecycleView();
    }

    private void initToolBar() {
        getmRightBTN().setTextColor(getResources().getColor(R.color.white));

        getmRightBTN().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is created at declaration and only ever cleared, so this check passes
                // and the export runs with whatever the lists hold when the button is pressed.
                if (riBaoBeanListPaiXu != null) {
                    Log.e("所有数据需要打印数据", riBaoBeanListPaiXu.toString());
                    // Uses the previous day, the same date stamped on each RiBaoBean, to name the
                    // file.
                    String date = TimeUtil.getBeforeOneDate_Day();
                    try {
                        // Exports both the per-device summaries in code order and the 24 hourly
                        // trend beans.
                        ExcelUtil.writeRiBaoExcelRun(RiBaoActivity.this, riBaoBeanListPaiXu, riBaoRunDeviceBeanList, date + "日报");
                        ToastDefineUtil.success("打印成功");
                    } catch (Exception e) {
                        ToastDefineUtil.error("打印失败");
                        // getMessage() can be null for some exceptions, so it is logged through
                        // String.valueOf.
                        Log.e("打印问题", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Index into requestList of the request in flight; advanced by HISTORY_REQUEST_NEXT, reset to
     * 0 when the chain ends and on refresh, and reused unchanged by the delayed retry.
     */
    private int requestCount = 0;   // 请求的数量

    /**
     * Sorted and filtered subset of requestAllList, which holds every code and index pair from the
     * catalogue.
     */
    List<HistoryQuestBean> requestList = new ArrayList<>();
    List<HistoryQuestBean> requestAllList = new ArrayList<>();

    /**
     * One summary per non-empty response, in arrival order, before sorting into
     * riBaoBeanListPaiXu.
     */
    private List<RiBaoBean> riBaoBeanList = new ArrayList<>();
    /**
     * Mutable copy of pixuList2; requestFairList keeps one flag per entry at the same index.
     */
    private List<String> paixuList = new ArrayList<>();
    private List<Boolean> requestFairList = new ArrayList<>();
    private List<RiBaoBean> riBaoBeanListPaiXu = new ArrayList<>();

    /**
     * Raw rows from every non-empty response, handed to the adapter only when the chain finishes.
     */
    private List<HistoryBeanResponse.DeviceHistoryBean> allDeviceList = new ArrayList<>();

    /**
     * Hourly trend beans, rebuilt each time the chain finishes.
     */
    private List<RiBaoRunDeviceBean> riBaoRunDeviceBeanList = new ArrayList<>();

    @Override
    public void initData() {
        mMainPresenter = new HomePresenter(this);
        // The labels show today and tomorrow; 24 * 60 * 60 * 1000 is 86,400,000 ms, which still
        // fits in an int before it is added to the long time.
        start_date.setText("开始时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis())));   //开始日期
        end_date.setText("结束时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000)));   //结束日期

        // Filling the flags to the same length lets the sorting step mark a code as found with
        // set(i, true).
        paixuList.addAll(Arrays.asList(pixuList2));
        for (int i = 0; i < paixuList.size(); i++){
            requestFairList.add(false);
        }
        riBaoBeanList.clear();
        riBaoBeanListPaiXu.clear();
        allDeviceList.clear();
        getAllDeviceData();
    }

    /**
     * Cancels every outstanding HTTP request and shows the progress dialog; used before
     * sendRequest and at the start of a refresh.
     */
    private void resertRequestState() {
        OkHttpHelper.instance(RiBaoActivity.this).cancleAllRequest();
        ProgressDialogHelper.getInstance(RiBaoActivity.this).startProgressBar(RiBaoActivity.this, "正在加载");
    }

    /**
     * Compares the previous-day and current-day strings through getPauseStringDataNew; if the
     * start is later it shows a toast and hides the dialog, otherwise it cancels requests tagged
     * with the HistoryBeanResponse class name and starts none itself.
     */
    private void sendRequest() {
        String startTime = TimeUtil.getBeforeOneDate_Day();
        String endTime = TimeUtil.getCurrentDate_Day();

        if (CommonUtils.getPauseStringDataNew(startTime) > CommonUtils.getPauseStringDataNew(endTime)) {
            Toast.makeText(RiBaoActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            ProgressDialogHelper.getInstance(RiBaoActivity.this).stopProgressBar();
            return;
        }
        OkHttpHelper.instance(RiBaoActivity.this).cancleRequest(HistoryBeanResponse.class.getSimpleName());
    }

    // 获取所有设备数据
    private void getAllDeviceData() {
        // Empties the table first, so the hourly queries at the end of the chain only see rows
        // written by this run.
        saveDeviceHistoryBeanDao.deleteAll();
        ProgressDialogHelper.getInstance(RiBaoActivity.this).startProgressBar(RiBaoActivity.this, "正在加载日报数据");
        // Each device of catalogue type "1" expands into one request per data index it reports.
        ArrayList<DeviceCode> devices = AnalysisBiz.getDeviceCodes("1");
        for (int i = 0; i < devices.size(); i++) {
            ArrayList<DeviceCodeIndex> devicesIndex = AnalysisBiz.getDeviceIndexes(devices.get(i).getDevtype(), devices.get(i).getDevcode());
            for (int j = 0; j < devicesIndex.size(); j++) {
                HistoryQuestBean requestBean = new HistoryQuestBean();
                requestBean.setDevCode(devices.get(i).getDevcode());
                requestBean.setDeviceType(devices.get(i).getDevtype());
                requestBean.setDevCodeIndex(devicesIndex.get(j).getDevCodeIndex());
                requestAllList.add(requestBean);

            }
        }

        // 通过数据编号进行排列
        for (int i = 0; i < paixuList.size(); i++){
            for (int j = 0; j < requestAllList.size(); j++){
                if (paixuList.get(i).equals(requestAllList.get(j).getDevCodeIndex())){
                    requestList.add(requestAllList.get(j));
                }
            }
        }
        Log.e("所有请求的设备信息", requestList.toString());

        String startTime = TimeUtil.getBeforeOneDate_Day();
        String endTime = TimeUtil.getCurrentDate_Day();

        // With no matching requests there is nothing to chain, so the dialog is closed and no
        // request is sent.
        if (requestList.isEmpty()) {
            ProgressDialogHelper.getInstance(RiBaoActivity.this).stopProgressBar();
            return;
        }

        // Trend data is cleared before the chain starts, so an export mid-run carries no stale
        // hourly rows.
        riBaoRunDeviceBeanList.clear();
        // Starts the chain with the first sorted entry. Later entries are chained from the handler
        // with page "1" and size "50". An empty requestList ends the load above without a request.
        mMainPresenter.getHours(this, startTime, endTime, requestList.get(requestCount).getDevCode(),
                requestList.get(requestCount).getDevCodeIndex(), null,
                requestList.get(requestCount).getDeviceType(), null, null);
    }

    /**
     * setFirstOnly(false) makes the scale-in animation replay whenever a row is bound again, not
     * only on its first appearance.
     */
    private void initRecycleView() {
        device_rv.setItemAnimator(new FadeInAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(layoutManager);

        mAdapter = new HomeHistoryAdapter(this);
        mAdapter.setType(mType);
        AnimationAdapter mAnimAdapter = new ScaleInAnimationAdapter(mAdapter);
        mAnimAdapter.setFirstOnly(false);
        device_rv.setAdapter(mAnimAdapter);
        mAdapter.setOnItemClick(new HomeHistoryAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View v, int position) {
                if (mAdapter != null && mAdapter.getData() != null) {
                    mAdapter.getData().size();
                }
            }
        });

        // Both gestures are enabled and routed to this activity's onRefresh and onLoadMore.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * Fetched from the application's DAO session when the activity object is created, so it is
     * ready before initData calls getAllDeviceData.
     */
    private SaveDeviceHistoryBeanDao saveDeviceHistoryBeanDao = UjoyApplication.getInstance().getDaoSession().getSaveDeviceHistoryBeanDao();

    /**
     * Fixes the order of requests, sorted summaries and trend columns, and is copied as the
     * device-name list of every trend bean.
     */
    String pixuList2[] = new String[]{"H-1", "F-1", "G-1", "K-1", "I-1", "L-1", "M-1", "P-1", "J-1", "O-1", "Z-1"
       , "T-1", "U-1", "W-1", "X-1", "V-1", "LA-1", "LB-1", "LD-1", "Q-1", "LE-1", "S-1", "R-1"};

    /**
     * Both labels open the same picker; the flag tells it which label to update.
     */
    @OnClick({R.id.start_date, R.id.end_date})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.start_date:
                showPickTime(true);
                break;
            case R.id.end_date:
                showPickTime(false);
                break;
        }
    }

    /**
     * A new picker is built on each call, with year wheels spanning 99 years either side of the
     * current year and wheels that wrap around.
     */
    public void showPickTime(final boolean isStart) {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar now = Calendar.getInstance();
        pvTime.setRange(now.get(Calendar.YEAR) - 99, now.get(Calendar.YEAR) + 99);
        pvTime.setTime(new Date());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setContentTextSize(15);
        pvTime.setBtnSubmit_BtnCancel_TextSize(16);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String tempTime = CommonUtils.getDayTimeNew(date);
                if (isStart) {
                    start_date.setText("开始时间:" + tempTime);
                } else {
                    end_date.setText("结束时间:" + tempTime);
                }

                // A new date resets paging and clears the list, then cancels requests and runs the
                // date check in sendRequest.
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
     * Only called with a non-empty list, which the get(0) below needs.
     */
    private void dealData(List<HistoryBeanResponse.DeviceHistoryBean> deviceStateList){

        for (int i = 0; i < deviceStateList.size(); i++){
            SaveDeviceHistoryBean saveDeviceHistoryBean = new SaveDeviceHistoryBean();
            saveDeviceHistoryBean.setWd(deviceStateList.get(i).getWd());
            saveDeviceHistoryBean.setSd(deviceStateList.get(i).getSd());
            saveDeviceHistoryBean.setYl(deviceStateList.get(i).getYl());
            saveDeviceHistoryBean.setPm2(deviceStateList.get(i).getPm2());
            saveDeviceHistoryBean.setPm10(deviceStateList.get(i).getPm10());
            saveDeviceHistoryBean.setTsp(deviceStateList.get(i).getTsp());
            saveDeviceHistoryBean.setTvoc(deviceStateList.get(i).getTvoc());
            saveDeviceHistoryBean.setO3(deviceStateList.get(i).getO3());
            saveDeviceHistoryBean.setSo2(deviceStateList.get(i).getSo2());
            saveDeviceHistoryBean.setNo2(deviceStateList.get(i).getNo2());
            saveDeviceHistoryBean.setSpeed(deviceStateList.get(i).getSpeed());
            saveDeviceHistoryBean.setTimestamp(deviceStateList.get(i).getTimestamp());
            saveDeviceHistoryBean.setGyalarm(deviceStateList.get(i).getGyalarm());
            saveDeviceHistoryBean.setLocation(deviceStateList.get(i).getLocation());
            saveDeviceHistoryBean.setDeviceindex(deviceStateList.get(i).getDeviceindex());
            // Rows matching an existing key replace it instead of failing, so a repeated row does
            // not abort the loop.
            saveDeviceHistoryBeanDao.insertOrReplace(saveDeviceHistoryBean);
        }

        List<HistoryBeanResponse.DeviceHistoryBean> inList = new ArrayList<>();
        List<HistoryBeanResponse.DeviceHistoryBean> outList = new ArrayList<>();
        // Only an exact "入口" location counts as inlet; every other value goes to the outlet list.
        for (int i = 0; i < deviceStateList.size(); i++){
            if (deviceStateList.get(i).getLocation().equals("入口")){
                inList.add(deviceStateList.get(i));
            } else {
                outList.add(deviceStateList.get(i));
            }
        }

        // 入口PM2.5。PM10 NO2 TVOC
        double inPm25Total = 0;
        double inPm10Total = 0;
        double inNo2Total = 0;
        double inTvocTotal = 0;

        int workHour = 0;  // 工作时长

        // Only inlet rows with a speed other than "0" count. Each such row adds one working hour,
        // so six running hourly rows give workHour 6. The pollutant fields are read as decimal
        // numbers.
        for (int i = 0; i < inList.size(); i++){
            if (!inList.get(i).getSpeed().equals("0")){
                workHour++;
                inPm25Total += Double.parseDouble(inList.get(i).getPm2());
                inPm10Total += Double.parseDouble(inList.get(i).getPm10());
                inNo2Total += Double.parseDouble(inList.get(i).getNo2());
                inTvocTotal += Double.parseDouble(inList.get(i).getTvoc());
            }
        }

        // 出口PM2.5。PM10 NO2 TVOC
        double outPm25Total = 0;
        double outPm10Total = 0;
        double outNo2Total = 0;
        double outTvocTotal = 0;

        // Outlet rows use the same speed filter but add no working hours.
        for (int i = 0; i < outList.size(); i++){
            if (!outList.get(i).getSpeed().equals("0")){
                outPm25Total += Double.parseDouble(outList.get(i).getPm2());
                outPm10Total += Double.parseDouble(outList.get(i).getPm10());
                outNo2Total += Double.parseDouble(outList.get(i).getNo2());
                outTvocTotal += Double.parseDouble(outList.get(i).getTvoc());
            }
        }


        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

        // 去除效能
        String pm25Xiaoneng = inPm25Total == 0 ? "" : df.format(((float)(inPm25Total - outPm25Total) / inPm25Total) * 100);
        String pm10Xiaoneng = inPm10Total == 0 ? "" : df.format(((float)(inPm10Total - outPm10Total) / inPm10Total) * 100);
        String no2Xiaoneng = inNo2Total == 0 ? "" : df.format(((float)(inNo2Total - outNo2Total) / inNo2Total) * 100);
        String tvocXiaoneng = inTvocTotal == 0 ? "" : df.format(((float)(inTvocTotal - outTvocTotal) / inTvocTotal) * 100);

        RiBaoBean riBaoBean = new RiBaoBean();
        // The summary is keyed by the first row's device index, which the finishing step matches
        // against the code array.
        riBaoBean.setShebeiHao(deviceStateList.get(0).getDeviceindex());
        riBaoBean.setPm25Xiaoneng(pm25Xiaoneng);
        riBaoBean.setPm10Xiaoneng(pm10Xiaoneng);
        riBaoBean.setNo2Xiaoneng(no2Xiaoneng);
        riBaoBean.setTvocXiaoneng(tvocXiaoneng);
        riBaoBean.setWorkHour(workHour + "");
        riBaoBean.setTime(TimeUtil.getBeforeOneDate_Day());
        riBaoBeanList.add(riBaoBean);

        // Advances the chain only after the rows are stored and the summary added.
        mHandler.sendEmptyMessage(HISTORY_REQUEST_NEXT);
    }

    @Override
    public void onSuccess(RequestReponse requestReponse) {
        // The refresh and load-more indicators are closed for every successful response, whatever
        // its type.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore();
        if (requestReponse instanceof HistoryBeanResponse) {
            // A success resets the failure count, so the next request gets its full retries.
            renewStep = 0;
            deviceStateList = ((HistoryBeanResponse) requestReponse).getResult();
            if (deviceStateList == null || deviceStateList.size() == 0) {
                //没数据请求下一条数据
                mHandler.sendEmptyMessage(HISTORY_REQUEST_NEXT);

                if (!isLoadMore) {
                    no_data_layout.setVisibility(View.VISIBLE);
                    device_rv.setVisibility(View.INVISIBLE);
                } else {
                    ToastDefineUtil.warn("没有更多数据");
                }
            } else {

                // 对数据进行处理
                dealData(deviceStateList);

                allDeviceList.addAll(deviceStateList);

                device_rv.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);

                // Example: 12 rows against a page size of 20 turns load-more off; 20 or more turns
                // it back on.
                if (deviceStateList.size() < mPageSize) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * Set back to true only on refresh; the finishing step sets it false when no summaries exist
     * or a code has none.
     */
    private boolean isSuccessfulRequest = true;

    /**
     * Message codes for the Handler: advance the chain, count a failure, and re-send after a
     * delay.
     */
    private int HISTORY_REQUEST_NEXT = 1201;
    private int HISTORY_RENEW_REQUEST = 1202;
    private int HISTORY_RENEW_REQUEST_DELAY = 1203;
    /**
     * Consecutive failures for the current index; reset by any history success and after the third
     * failure.
     */
    private int renewStep = 0;
    /**
     * Created without a looper argument while the activity object is built on the main thread, so
     * every message runs there and the shared lists are not touched from two threads.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == HISTORY_REQUEST_NEXT) {
                // Once the activity is finishing the chain stops and no further request is sent.
                if (isFinishing()) {
                    return false;
                }

                requestCount++;
                // Reaching the size means every request has reported success, emptiness or a third
                // failure, so the report is assembled.
                if (requestCount == requestList.size()){
                    requestCount = 0;

                    if (riBaoBeanList.isEmpty()) {
                        isSuccessfulRequest = false;
                    }
                    // For each code in order, every summary with that device index is appended;
                    // the inner loop never runs on an empty list, which is why emptiness is
                    // checked separately above.
                    for (int i = 0; i < paixuList.size(); i++){
                        boolean isContain = false;
                        for (int j = 0; j < riBaoBeanList.size(); j++){
                            if (riBaoBeanList.get(j).getShebeiHao().equals(paixuList.get(i))){
                                riBaoBeanListPaiXu.add(riBaoBeanList.get(j));
                                requestFairList.set(i, true);
                                isContain = true;
                            }

                            if (j == riBaoBeanList.size() - 1 && !isContain){
                                isSuccessfulRequest = false;
                            }
                        }
                    }

                    // 生成趋势图数据
                    for (int j = 0; j < 24; j++){
                        String time = (24 - j - 1) + "";
                        if (time.length() == 1){
                            time = "0" + time;
                        }
                        String needQueryTime = TimeUtil.getBeforeOneDate_Day() + " " + time;
                        List<SaveDeviceHistoryBean> tempDeviceHistoryBeanList1 = saveDeviceHistoryBeanDao.queryBuilder().where(SaveDeviceHistoryBeanDao.Properties.Location.eq("入口")).where(SaveDeviceHistoryBeanDao.Properties.Timestamp.eq(needQueryTime)).build().list();

                        RiBaoRunDeviceBean riBaoRunDeviceBean1 = new RiBaoRunDeviceBean();
                        riBaoRunDeviceBean1.setTime((24 - j - 1) + "");

                        List<String> deviceNameList = new ArrayList<>();
                        List<String> deviceSpeedList = new ArrayList<>();
                        List<String> deviceBiaoJiList = new ArrayList<>();

                        deviceNameList.addAll(Arrays.asList(pixuList2));

                        for (int i = 0; i < paixuList.size(); i++){
                            boolean isContain = false;
                            // With no inlet rows for the hour, each code gets one blank speed and
                            // one blank marker, keeping the lists aligned with the names.
                            if (tempDeviceHistoryBeanList1.isEmpty()){
                                deviceSpeedList.add("");
                                deviceBiaoJiList.add("");
                            }
                            for (int k = 0; k < tempDeviceHistoryBeanList1.size(); k++){
                                if (paixuList.get(i).equals(tempDeviceHistoryBeanList1.get(k).getDeviceindex())){
                                    if (tempDeviceHistoryBeanList1.get(k).getSpeed().equals("0")){
                                        deviceSpeedList.add("");
                                        deviceBiaoJiList.add("");
                                    } else {
                                        deviceSpeedList.add(tempDeviceHistoryBeanList1.get(k).getSpeed());
                                        // The marker is 10 + 5 * k, where k is the row's position
                                        // in the query result, not the code's; the third row, k =
                                        // 2, gives "20". A speed of "0" is shown as blanks.
                                        deviceBiaoJiList.add((10 + (5 * k)) + "");
                                    }

                                    isContain = true;
                                }

                                // After the last row, a code with no matching row gets a blank
                                // pair, so each code has at least one entry.
                                if (k == tempDeviceHistoryBeanList1.size() - 1){
                                    if (!isContain){
                                        deviceSpeedList.add("");
                                        deviceBiaoJiList.add("");
                                    }
                                }
                            }
                        }

                        riBaoRunDeviceBean1.setDeviceName(deviceNameList);
                        riBaoRunDeviceBean1.setBiaoji(deviceBiaoJiList);
                        riBaoRunDeviceBean1.setSpeed(deviceSpeedList);

                        riBaoRunDeviceBeanList.add(riBaoRunDeviceBean1);

                    }


                    Log.e("统计出的数据", riBaoRunDeviceBeanList.toString());



                    // The list shows every raw row gathered during the run, not the summaries.
                    mAdapter.setData(allDeviceList);


                    ProgressDialogHelper.getInstance(RiBaoActivity.this).stopProgressBar();

                    // Both outcomes use the success toast; only the text tells a full load from a
                    // partial one.
                    if (isSuccessfulRequest){
                        ToastDefineUtil.success("数据全部加载完成");
                    } else {
                        ToastDefineUtil.success("只加载部分数据，请重新加载");
                    }
                } else {

                    // Chained requests ask for page "1" with size "50", unlike the first request,
                    // which passes null for both.
                    String startTime = TimeUtil.getBeforeOneDate_Day();
                    String endTime = TimeUtil.getCurrentDate_Day();

                    mMainPresenter.getHours(RiBaoActivity.this, startTime, endTime, requestList.get(requestCount).getDevCode(),
                            requestList.get(requestCount).getDevCodeIndex(), null,
                            requestList.get(requestCount).getDeviceType(), "1", "50");


                }



            } else if (msg.what == HISTORY_RENEW_REQUEST) {
                if (isFinishing()) {
                    return false;
                }

                // Example: the first and second failures of an index each schedule a retry 5000 ms
                // later; the third resets the count and skips to the next index.
                renewStep++;
                if (renewStep == 3) {
                    renewStep = 0;
                    mHandler.sendEmptyMessage(HISTORY_REQUEST_NEXT);
                } else {
                    mHandler.sendEmptyMessageDelayed(HISTORY_RENEW_REQUEST_DELAY, 5000);
                }
            } else if (msg.what == HISTORY_RENEW_REQUEST_DELAY) {
                if (isFinishing()) {
                    return false;
                }

                // Cancels everything outstanding before re-sending the same index, so two requests
                // for it are not in flight at once.
                OkHttpHelper instance = OkHttpHelper.instance(RiBaoActivity.this);
                instance.cancleAllRequest();

                String startTime = TimeUtil.getBeforeOneDate_Day();
                String endTime = TimeUtil.getCurrentDate_Day();


                mMainPresenter.getHours(RiBaoActivity.this, startTime, endTime, requestList.get(requestCount).getDevCode(),
                        requestList.get(requestCount).getDevCodeIndex(), null,
                        requestList.get(requestCount).getDeviceType(), "1", "50");
            }
            // Returning false leaves the message unhandled from the Handler's own point of view;
            // this has no effect here because the Handler has no subclass handleMessage.
            return false;
        }
    });

    @Override
    public void onFail(RequestReponse requestReponse) {
        // Every failure, whatever its type, goes through the retry counter.
        mHandler.sendEmptyMessage(HISTORY_RENEW_REQUEST);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the load as paging so an empty result shows a toast instead of the empty layout.
        isLoadMore = true;
        mPageNum++;
        resertRequestState();
        sendRequest();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears all per-run state and the stored rows, then restarts from index 0 with the
        // existing requestList; the catalogue is not read again.
        requestCount = 0;
        isLoadMore = false;
        mPageNum = 1;
        mAdapter.clearData();
        resertRequestState();
        riBaoBeanList.clear();
        allDeviceList.clear();
        isSuccessfulRequest = true;
        saveDeviceHistoryBeanDao.deleteAll();
        riBaoBeanListPaiXu.clear();
        riBaoRunDeviceBeanList.clear();

        String startTime = TimeUtil.getBeforeOneDate_Day();
        String endTime = TimeUtil.getCurrentDate_Day();

        // With no requests, the dialog and the refresh indicator are closed here, since no
        // response will close them.
        if (requestList.isEmpty()) {
            ProgressDialogHelper.getInstance(RiBaoActivity.this).stopProgressBar();
            refreshLayout.finishRefresh();
            return;
        }

        mMainPresenter.getHours(RiBaoActivity.this, startTime, endTime, requestList.get(requestCount).getDevCode(),
                requestList.get(requestCount).getDevCodeIndex(), null,
                requestList.get(requestCount).getDeviceType(), null, null);
    }
}
