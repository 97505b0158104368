/*
 * Runs the air-analysis screen. Three linked drop-down lists pick a device type, code and index.
 * Each pick asks the presenter for a 24-hour record series and for wind statistics, and the
 * replies come back through onSuccess or onFail. The 24-hour records are split by their location
 * code and drawn as one smoothed line for each checked entry in the picker grid, while wind
 * replies fill two radar charts, one for force bands and one for eight directions. Setup has two
 * phases: initView builds the views and the city pager, then initData sets up the charts and
 * creates the presenter. The drop-downs get their data only after a device-state reply arrives.
 */
package com.wellara.air.analysis;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.rd.PageIndicatorView;
import com.wellara.air.R;
import com.wellara.air.WebUrl;
import com.wellara.air.analysis.adapter.LinePickAdapter;
import com.wellara.air.analysis.adapter.ListDeviceCodeAdapter;
import com.wellara.air.analysis.adapter.ListDeviceCodeIndexAdapter;
import com.wellara.air.analysis.adapter.ListDeviceTypeAdapter;
import com.wellara.air.analysis.presenter.AnalysisPresenter;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.LineEntry;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.common.bean.analysis.LocationResponse;
import com.wellara.air.common.bean.analysis.TwentyFourDataResponse;
import com.wellara.air.common.bean.analysis.WindBean;
import com.wellara.air.common.bean.analysis.WindPowerDirectResponse;
import com.wellara.air.common.bean.event.LocationEvent;
import com.wellara.air.common.bean.event.RequestDevicesStates;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.UserInfoItem;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.common.widget.GridViewLayoutManager;
import com.wellara.air.common.widget.MyMarkerView;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.HomeDeviceListActivity;
import com.wellara.air.home.adapter.MainFragmentPagerAdapter;
import com.yyydjk.library.DropDownMenu;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The fragment is both the chart's value-selection listener and the presenter's view. The
 * presenter is created in initData and reports back through onSuccess, onFail, onBegin and onEnd.
 */
public class AnalysisFragment extends BaseFragment implements OnChartValueSelectedListener, AnalysisView {
    private View contentView;
    @BindView(R.id.wind_power_radar)
    RadarChart wind_power_radar;
    @BindView(R.id.wind_direct_radar)
    RadarChart wind_direct_radar;
    @BindView(R.id.hours_line)
    LineChart hours_line;
    @BindView(R.id.line_pick_rcv)
    RecyclerView line_pick_rcv;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.end_date)
    TextView end_date;
    @BindView(R.id.start_date)
    TextView start_date;
    /**
     * Each ListView is built in code by initDropDownList and paired with the adapter below it.
     * Together the three ListViews are the popups of the drop-down menu, in header order.
     */
    ListView deviceTypeView;
    ListDeviceTypeAdapter mDeviceTypeAdapter;
    ListView deviceCodeView;
    ListDeviceCodeAdapter mDeviceCodeAdapter;
    ListView deviceNumView;
    ListDeviceCodeIndexAdapter mDeviceIndexAdapter;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    @BindView(R.id.analysis_sv)
    NestedScrollView analysis_sv;
    /**
     * Popup views handed to the drop-down menu. The position of each popup must match its title in
     * headers, so type, code and index are added in that order.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Tab titles for the three drop-downs: device type, device code and device number.
     */
    private String headers[] = {"设备类型", "设备码", "设备号"};

    /**
     * Last 24-hour result as received, with both location codes mixed. It stays null until the
     * first reply and is kept so that toggling a picker entry can redraw without a new request.
     */
    private List<TwentyFourDataResponse.TwentyFourBean> mLsData;
    private LinePickAdapter mLinePickAdapter;
    /**
     * Line data sets of the hours chart. The list is cleared before each redraw and grows by one
     * set for each checked entry in setLineData.
     */
    private ArrayList<ILineDataSet> mDataSets = new ArrayList<>();
    //领到所有室内室外数据
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataIn = new ArrayList<>();
    /**
     * Both lists are refilled on each non-empty 24-hour reply. The longer list fixes the x-axis
     * length in setLineData and ValueFormatter, and a tie goes to the out list.
     */
    private List<TwentyFourDataResponse.TwentyFourBean> mLsDataOut = new ArrayList<>();

    /**
     * Slots for the radar charts: eight directions and six force bands. The init methods fill them
     * once, and each wind reply then updates their values in place. List order is spoke order.
     */
    private List<WindBean> mLsWindDirect = new ArrayList<>();
    private List<WindBean> mLsWindPower = new ArrayList<>();
    private AnalysisPresenter mMainPresenter;
    private TimePickerView pvTime;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.city_viewpager)
    ViewPager city_viewpager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Both pager pages use the same child fragment class. Only the pages that initViewPager adds
     * to mBaseFragmentList are shown.
     */
    private Fragment mLocationCityFragment = new AnalysisChildFragment();
    private Fragment mSitesCityFragment = new AnalysisChildFragment();
    private List<Fragment> mBaseFragmentList = new ArrayList<>();

    /**
     * Registers with EventBus, which is paired with the unregister in onDestroy. It then binds the
     * layout and builds the empty drop-downs and the city pager before initData gives them
     * content.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        contentView = inflater.inflate(R.layout.analysis_layout, container, false);
        ButterKnife.bind(this, contentView);
        // When the status bar is hidden, the toolbar height is first adjusted for the drop-down
        // menu. An extra 10 dp is then added to the menu's top margin in either case.
        if (CommonUtils.isStatusBarHide()
                ) {
            CommonUtils.changeToolViewHeight(getActivity(), dropDownMenu);
        }
        ((RelativeLayout.LayoutParams) dropDownMenu.getLayoutParams()).topMargin += (int) CommonUtils.dip2px(getActivity(), 10);
        initDropDownList();
        initViewPager();
        return contentView;
    }

    @Override
    public void initListener() {

    }

    /**
     * Order matters here. Each radar init fills its slot list before the matching set call reads
     * it, initEntry fills types before initRecycleView hands types to the adapter, and the
     * presenter is created last.
     */
    @Override
    public void initData() {
        initDate();
        initWindPowerRadarChat();
        setWindPowerRadarData();
        initWindDirectRadarChat();
        setWindDirectRadarData();
        initEntry();
        initRecycleView();
        initRefreshView();
        initHoursLineChat();
        initLocationPager();
        mMainPresenter = new AnalysisPresenter(this);
        // Only a logged-in user triggers the device request. Its DeviceStateResponse reply is what
        // fills the drop-downs and fires the chart requests, so without a login no device is
        // selected and no chart data is requested.
        if (CommonUtils.isLogin() && mMainPresenter != null) {
            mMainPresenter.getUserDevices(getActivity(), BaseInfo.getInstance().getmUserInfoItem().getUserName(), "%20", "%20", "%20");
        }
    }

    /**
     * Chooses the number of pages. With a profile city and a located city it shows one page if
     * they match and two otherwise. Without either city the indicator is hidden and no page is
     * added.
     */
    private void initViewPager() {
        UserInfoItem item = BaseInfo.getInstance().getmUserInfoItem();
        if (item != null && !TextUtils.isEmpty(item.getCity())) {
            if (TextUtils.isEmpty(BLocationUtil.getInstance(getActivity()).getmCity())) {
                pageIndicatorView.setVisibility(View.GONE);
            } else {
                pageIndicatorView.setVisibility(View.VISIBLE);
                // This is a substring test. A located city string that contains the profile city
                // counts as the same place and gives a single page. Otherwise page 1 is added to
                // show the profile city.
                if (BLocationUtil.getInstance(getActivity()).getmCity().contains(item.getCity())) {
                    pageIndicatorView.setCount(1);
                    pageIndicatorView.setSelection(0);
                    mBaseFragmentList.add(mLocationCityFragment);
                } else {
                    pageIndicatorView.setCount(2);
                    pageIndicatorView.setSelection(0);
                    mBaseFragmentList.add(mLocationCityFragment);
                    mBaseFragmentList.add(mSitesCityFragment);
                }
            }
        } else {
            pageIndicatorView.setVisibility(View.GONE);
        }
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getChildFragmentManager(), mBaseFragmentList);
        // A limit of 4 is larger than the at most two pages, so both child fragments stay attached
        // while the user swipes.
        city_viewpager.setOffscreenPageLimit(4);
        city_viewpager.setAdapter(adapter);
        city_viewpager.addOnPageChangeListener(mOnPageChangeListener);
        city_viewpager.setCurrentItem(0);
    }

    /**
     * Page 0 shows the located city and page 1 shows the profile city. Any other position is
     * ignored.
     */
    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting page 0 calls initLocationPager again, so the label goes back to the
            // located city after page 1 has shown the profile city.
            switch (position) {
                case 0:
                    initLocationPager();
                    break;
                case 1:
                    UserInfoItem item = BaseInfo.getInstance().getmUserInfoItem();
                    if (item != null && !TextUtils.isEmpty(item.getCity())) {
                        city_tv.setText(item.getCity());
                    }
                    pageIndicatorView.setSelected(1);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Leaves the label as it is when no city has been located yet. eventLocationed fills it in
     * once a location event arrives.
     */
    private void initLocationPager() {
        if (!TextUtils.isEmpty(BLocationUtil.getInstance(getActivity()).getmCity())) {
            city_tv.setText(BLocationUtil.getInstance(getActivity()).getmCity());
        }
        pageIndicatorView.setSelected(0);
    }

    /**
     * The default range runs from today to tomorrow. 24 * 3600 * 1000 is 86,400,000 ms, which
     * still fits in an int. sendWindPowerRequest strips these exact prefixes again, so the text
     * here and there must stay identical.
     */
    private void initDate() {
        start_date.setText("开始时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis())));
        end_date.setText("结束时间:" + CommonUtils.getDayTimeNew(new Date(System.currentTimeMillis() + 24 * 3600 * 1000)));
    }

    /**
     * Dispatches on the concrete reply type. The 24-hour, device-state and wind branches each
     * update a different part of the screen, and any other reply type is ignored.
     */
    @Override
    public void onSuccess(RequestReponse requestReponse) {
        if (requestReponse instanceof TwentyFourDataResponse) {
            mLsData = ((TwentyFourDataResponse) requestReponse).getResult();
            if (mLsData != null && mLsData.size() > 0) {
                // Both lists are cleared before refilling, so records from an earlier device do
                // not affect the axis length. A record whose location is neither "0" nor "1" joins
                // neither list but stays in mLsData.
                mLsDataIn.clear();
                mLsDataOut.clear();
                for (TwentyFourDataResponse.TwentyFourBean bean : mLsData) {
                    if (bean.getLocation().equals("0")) {
                        mLsDataIn.add(bean);
                    } else if (bean.getLocation().equals("1")) {
                        mLsDataOut.add(bean);
                    }
                }
                // Redraws using the current check state of types, so lines the user has switched
                // off stay hidden for the new device.
                drawLineData(types, mLsData);
            } else {
                // A null or empty result clears the line sets and invalidates the chart instead of
                // keeping the previous device's lines.
                mDataSets.clear();
                hours_line.invalidate();
            }
        } else if (requestReponse instanceof DeviceStateResponse) {
            DeviceStateResponse response = (DeviceStateResponse) requestReponse;
            // The states are saved first because initDropDownListData reads the type, code and
            // index lists back from AnalysisBiz. The posted RequestDevicesStates event then tells
            // other subscribers that the states were refreshed.
            AnalysisBiz.saveDeviceStates(response.getResult());
            initDropDownListData();
            EventBus.getDefault().post(new RequestDevicesStates());
        } else if (requestReponse instanceof WindPowerDirectResponse) {
            // Every slot is set to zero first. A direction or band missing from this reply then
            // shows 0 instead of the value from the previous reply.
            for (WindBean bean : mLsWindDirect) {
                bean.setValue(0.0f);
            }
            for (WindBean bean : mLsWindPower) {
                bean.setValue(0.0f);
            }
            WindPowerDirectResponse response = (WindPowerDirectResponse) requestReponse;
            List<WindPowerDirectResponse.WindPowerDirectBean> windPowerDirectBeanList = response.getResult();
            for (WindPowerDirectResponse.WindPowerDirectBean bean : windPowerDirectBeanList) {
                // Entries of type "0" go to the direction slots and entries of type "1" go to the
                // force slots. Both are matched by comparing winddirection with the slot's type
                // code, so winddirection "6" under type "0" sets the first direction slot. A code
                // that matches no slot is dropped.
                if ("0".equals(bean.getType())) {
                    for (WindBean item : mLsWindDirect) {
                        if (item.getType().equals(bean.getWinddirection())) {
                            item.setValue(bean.getD_pre());
                        }
                    }
                } else if ("1".equals(bean.getType())) {
                    for (WindBean item : mLsWindPower) {
                        if (item.getType().equals(bean.getWinddirection())) {
                            item.setValue(bean.getD_pre());
                        }
                    }
                }
            }
            // Both radars are rebuilt from the updated slots even when the reply held entries for
            // only one of them.
            setWindDirectRadarData();
            setWindPowerRadarData();
        }
    }

    /**
     * Any failed request, including a wind or device request, clears the line sets and redraws.
     * The radar charts keep their last values.
     */
    @Override
    public void onFail(RequestReponse requestReponse) {
        mDataSets.clear();
        hours_line.invalidate();
    }

    /**
     * Four-column grid over the shared types list. Nested scrolling is off so the grid moves with
     * the outer NestedScrollView instead of scrolling on its own.
     */
    private void initRecycleView() {
        GridViewLayoutManager manager = new GridViewLayoutManager(getActivity(), 4);
        line_pick_rcv.setLayoutManager(manager);
        line_pick_rcv.setNestedScrollingEnabled(false);
        line_pick_rcv.setHasFixedSize(true);
        mLinePickAdapter = new LinePickAdapter(getActivity());
        line_pick_rcv.setAdapter(mLinePickAdapter);
        mLinePickAdapter.setData(types);
        mLinePickAdapter.setOnItemClick(new LinePickAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View v, int position) {
                // The click flips the check on the shared types list, which drawLineData reads.
                // The chart is redrawn only after a 24-hour reply has arrived; before that only
                // the grid changes.
                if (mLinePickAdapter != null && mLinePickAdapter.getData() != null && position < mLinePickAdapter.getData().size()) {
                    if (types.get(position).isCheck()) {
                        types.get(position).setCheck(false);
                    } else {
                        types.get(position).setCheck(true);
                    }
                    mLinePickAdapter.notifyDataSetChanged();
                    if (mLsData != null && mLsData.size() > 0) {
                        drawLineData(types, mLsData);
                    }
                }
            }
        });
    }

    /**
     * Builds the three empty popup lists and installs them in the menu. Their click listeners and
     * rows are set later by initDropDownListData.
     */
    private void initDropDownList() {
        deviceTypeView = new ListView(getActivity());
        deviceTypeView.setDividerHeight(0);
        mDeviceTypeAdapter = new ListDeviceTypeAdapter(getActivity());
        deviceTypeView.setAdapter(mDeviceTypeAdapter);

        deviceCodeView = new ListView(getActivity());
        deviceCodeView.setDividerHeight(0);
        mDeviceCodeAdapter = new ListDeviceCodeAdapter(getActivity());
        deviceCodeView.setAdapter(mDeviceCodeAdapter);

        deviceNumView = new ListView(getActivity());
        deviceNumView.setDividerHeight(0);
        mDeviceIndexAdapter = new ListDeviceCodeIndexAdapter(getActivity());
        deviceNumView.setAdapter(mDeviceIndexAdapter);
        popupViews.add(deviceTypeView);
        popupViews.add(deviceCodeView);
        popupViews.add(deviceNumView);
        // The menu's content view is empty, fills its parent, stays hidden and has a no-op click
        // listener.
        View view = new View(getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        view.setVisibility(View.GONE);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, view);
        dropDownMenu.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Runs on every DeviceStateResponse. It replaces the three click listeners and reselects the
     * first type, which cascades to the first code and index and fires both data requests. With
     * no device types it stops after emptying the type list.
     */
    private void initDropDownListData() {
        // A type click checks the row and refreshes the codes for that type. That cascades to the
        // first index and fires both requests.
        deviceTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceTypeAdapter.setCheckItem(position);
                refreshCode(mDeviceTypeAdapter.getData().get(position).getDevtype());
                dropDownMenu.setTabText(mDeviceTypeAdapter.getData().get(position).getDevtypename());
                dropDownMenu.closeMenu();

            }
        });
        // A code click takes the type from the row already checked in the type list, so the code
        // list must have been filled for that type.
        deviceCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceCodeAdapter.setCheckItem(position);
                refreshIndex(mDeviceTypeAdapter.getCheckedItem().getDevtype(), mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.setTabText(mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.closeMenu();
            }
        });
        // An index click skips the cascade and issues both requests directly for the current type
        // and the newly checked index.
        deviceNumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDeviceIndexAdapter.setCheckItem(position);
                dropDownMenu.setTabText(mDeviceIndexAdapter.getData().get(position).getDevCodeIndex());
                dropDownMenu.closeMenu();
                // Cancels any pending 24-hour request, tagged with the reply class's simple name,
                // before asking for the new index.
                OkHttpHelper.instance(getActivity()).cancleRequest(TwentyFourDataResponse.class.getSimpleName());
                mMainPresenter.request24HoursData(getActivity(), mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(), mDeviceTypeAdapter.getCheckedItem().getDevtype());
                sendWindPowerRequest();
            }
        });
        // The first row's name and type are read again from AnalysisBiz.getDeviceTypes, not from
        // the adapter, so both are expected to return the same list.
        mDeviceTypeAdapter.setData(AnalysisBiz.getDeviceTypes());
        if (mDeviceTypeAdapter.getCount() == 0) {
            return;
        }
        mDeviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(AnalysisBiz.getDeviceTypes().get(0).getDevtypename());
        refreshCode(AnalysisBiz.getDeviceTypes().get(0).getDevtype());
    }

    /**
     * Checks row 0 of the new code list and passes its code on to refreshIndex. The type needs at
     * least one code because the checked item is read right after selecting row 0.
     */
    private void refreshCode(String type) {
        ArrayList<DeviceCode> list = AnalysisBiz.getDeviceCodes(type);
        mDeviceCodeAdapter.setData(list);
        mDeviceCodeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceCodeAdapter.getCheckedItem().getDevcode());
        refreshIndex(type, mDeviceCodeAdapter.getCheckedItem().getDevcode());
    }

    /**
     * Last step of the cascade. It checks index row 0, requests 24-hour data for that index and
     * the checked type, and resends the wind request. The wind request uses type and code but not
     * the index.
     */
    private void refreshIndex(String type, String devCode) {
        ArrayList<DeviceCodeIndex> list = AnalysisBiz.getDeviceIndexes(type, devCode);
        mDeviceIndexAdapter.setData(list);
        mDeviceIndexAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());
        // Cancels any 24-hour request still pending for the previous selection before issuing the
        // new one.
        OkHttpHelper.instance(getActivity()).cancleRequest(TwentyFourDataResponse.class.getSimpleName());
        mMainPresenter.request24HoursData(getActivity(), mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(), mDeviceTypeAdapter.getCheckedItem().getDevtype());
        sendWindPowerRequest();
    }

    /**
     * Sixteen line choices, an in and an out entry for each of eight readings, all checked at
     * start. Each entry's type string is also the key that setLineData and CommonUtils.getColorRes
     * match on.
     */
    private List<LineTipEntry> types = new ArrayList<>();

    /**
     * The order here is the grid order of the picker and the order in which drawLineData adds the
     * line sets.
     */
    private void initEntry() {
        LineTipEntry wd_in = new LineTipEntry();
        wd_in.setCheck(true);
        wd_in.setType(getResources().getString(R.string.wd_in));
        types.add(wd_in);

        LineTipEntry wd_out = new LineTipEntry();
        wd_out.setCheck(true);
        wd_out.setType(getResources().getString(R.string.wd_out));
        types.add(wd_out);

        LineTipEntry sd_in = new LineTipEntry();
        sd_in.setCheck(true);
        sd_in.setType(getResources().getString(R.string.sd_in));
        types.add(sd_in);

        LineTipEntry sd_out = new LineTipEntry();
        sd_out.setCheck(true);
        sd_out.setType(getResources().getString(R.string.sd_out));
        types.add(sd_out);

        LineTipEntry pm_two_in = new LineTipEntry();
        pm_two_in.setCheck(true);
        pm_two_in.setType(getResources().getString(R.string.pm_two_in));
        types.add(pm_two_in);

        LineTipEntry pm_two_out = new LineTipEntry();
        pm_two_out.setCheck(true);
        pm_two_out.setType(getResources().getString(R.string.pm_two_out));
        types.add(pm_two_out);

        LineTipEntry pm_ten_in = new LineTipEntry();
        pm_ten_in.setCheck(true);
        pm_ten_in.setType(getResources().getString(R.string.pm_ten_in));
        types.add(pm_ten_in);

        LineTipEntry pm_ten_out = new LineTipEntry();
        pm_ten_out.setCheck(true);
        pm_ten_out.setType(getResources().getString(R.string.pm_ten_out));
        types.add(pm_ten_out);

        LineTipEntry tvoc_in = new LineTipEntry();
        tvoc_in.setCheck(true);
        tvoc_in.setType(getResources().getString(R.string.tvoc_in));
        types.add(tvoc_in);

        LineTipEntry tvoc_out = new LineTipEntry();
        tvoc_out.setCheck(true);
        tvoc_out.setType(getResources().getString(R.string.tvoc_out));
        types.add(tvoc_out);

        LineTipEntry no2_in = new LineTipEntry();
        no2_in.setCheck(true);
        no2_in.setType(getResources().getString(R.string.no2_in));
        types.add(no2_in);

        LineTipEntry no2_out = new LineTipEntry();
        no2_out.setCheck(true);
        no2_out.setType(getResources().getString(R.string.no2_out));
        types.add(no2_out);

        LineTipEntry o3_in = new LineTipEntry();
        o3_in.setCheck(true);
        o3_in.setType(getResources().getString(R.string.o3_in));
        types.add(o3_in);

        LineTipEntry o3_out = new LineTipEntry();
        o3_out.setCheck(true);
        o3_out.setType(getResources().getString(R.string.o3_out));
        types.add(o3_out);

        LineTipEntry so2_in = new LineTipEntry();
        so2_in.setCheck(true);
        so2_in.setType(getResources().getString(R.string.so2_in));
        types.add(so2_in);

        LineTipEntry so2_out = new LineTipEntry();
        so2_out.setCheck(true);
        so2_out.setType(getResources().getString(R.string.so2_out));
        types.add(so2_out);


    }

    /**
     * Configures the hours chart once; its data arrives later through drawLineData. A marker shows
     * touched values, dragging and pinch zoom are on, and the right axis is hidden.
     */
    private void initHoursLineChat() {
        hours_line.setBackgroundColor(Color.WHITE);
        hours_line.getDescription().setEnabled(false);
        hours_line.setTouchEnabled(true);
        hours_line.setOnChartValueSelectedListener(this);
        hours_line.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(hours_line);
        hours_line.setMarker(mv);
        hours_line.setDragEnabled(true);
        hours_line.setScaleEnabled(true);
        hours_line.setPinchZoom(true);
        XAxis xAxis = hours_line.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // This formatter only defers to the library's default label text.
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return super.getAxisLabel(value, axis);
            }
        });
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = hours_line.getAxisLeft();
        YAxis rightAxis = hours_line.getAxisRight();
        rightAxis.setEnabled(false);
        // The dashed grid setting has no visible effect while left grid lines are switched off on
        // the next line.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(false);
        hours_line.animateX(1500);
        // Replaces the default x renderer so that a label containing a line break is drawn as
        // stacked lines.
        hours_line.setXAxisRenderer(new CustomXAxisRenderer(hours_line.getViewPortHandler(), hours_line.getXAxis(), hours_line.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    /**
     * Rebuilds every line. The sets are cleared, then setLineData adds one set for each checked
     * entry in types order and reassigns the chart data each time, so after the loop the chart
     * holds all checked lines. With nothing checked, only the clear and the invalidate happen.
     */
    private void drawLineData(List<LineTipEntry> types, List<TwentyFourDataResponse.TwentyFourBean> responses) {
        mDataSets.clear();
        hours_line.invalidate();
        for (LineTipEntry entry : types) {
            if (entry.isCheck()) {
                setLineData(responses, entry.getType());
            }
        }
    }

    /**
     * Builds one line for the given type from the mixed record list. The x value counts only
     * records of the matching location, so records in, out, in give wd_in points at x 0 and 1.
     */
    private void setLineData(List<TwentyFourDataResponse.TwentyFourBean> lsData, String type) {
        List<TwentyFourDataResponse.TwentyFourBean> validList;
        // The x axis is sized by the longer of the in and out lists. With 24 in records and 20 out
        // records, the maximum x is 23 and 23 labels are requested.
        if (mLsDataIn.size() > mLsDataOut.size()) {
            validList = mLsDataIn;
        } else {
            validList = mLsDataOut;
        }
        XAxis xAxis = hours_line.getXAxis();
        xAxis.setAxisMaximum(validList.size() - 1);
        hours_line.setVisibleXRange(0, validList.size());
        xAxis.setLabelCount(validList.size() - 1);
        // US symbols keep the decimal separator a '.', so the formatted text parses back with
        // Float.parseFloat. The round trip rounds to two places, so "21.456" is plotted as 21.46.
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        List<Entry> list = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < lsData.size(); i++) {
            if (type.equals(getResources().getString(R.string.wd_in))) {
                // A record of the other location jumps past index++, which keeps x positions
                // contiguous within one location. The same guard opens every branch below with "0"
                // for in types and "1" for out types.
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getWd();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    // A missing reading is plotted as 0 instead of leaving a gap in the line.
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.wd_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getWd();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.sd_in))) {
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getSd();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.sd_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getSd();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.pm_two_in))) {
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getPm2();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.pm_two_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getPm2();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.pm_ten_in))) {
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getPm10();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.pm_ten_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getPm10();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.tvoc_in))) {
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getTvoc();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.tvoc_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getTvoc();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.no2_in))) {
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getNo2();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.no2_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getNo2();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.o3_in))) {
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getO3();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.o3_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getO3();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.so2_in))) {
                if (!"0".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getSo2();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            } else if (type.equals(getResources().getString(R.string.so2_out))) {
                if (!"1".equals(lsData.get(i).getLocation())) {
                    continue;
                }
                String temp = lsData.get(i).getSo2();
                LineEntry entryItem;
                if (temp != null) {
                    temp = format.format(Float.parseFloat(temp));
                    entryItem = new LineEntry(index, Float.parseFloat(temp));
                } else {
                    entryItem = new LineEntry(index, 0);
                }
                entryItem.setType(type);
                list.add(entryItem);
            }
            // Reached only by records that passed the location check. A type matching no branch
            // would count every record but add no point.
            index++;
        }
        // The set label and both colours come from the type string, which CommonUtils.getColorRes
        // maps to a colour resource.
        LineDataSet set = new LineDataSet(list, type);
        set.setDrawIcons(false);
        set.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), type)));
        set.setCircleColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), type)));
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        set.setValueTextSize(9f);
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawFilled(false);
        set.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return hours_line.getAxisLeft().getAxisMinimum();
            }
        });
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_red);
            set.setFillDrawable(drawable);
        } else {
            set.setFillColor(Color.BLACK);
        }
        // Cubic Bezier smooths the curve between points. Values and circles are hidden, and
        // touching shows only the dashed vertical highlight.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setHighLightColor(getResources().getColor(R.color.pm_two_line));
        mDataSets.add(set);
        // Wraps the whole accumulated set list, so each call sets the chart with every line built
        // so far in this redraw.
        LineData data = new LineData(mDataSets);
        hours_line.setData(data);
        // An empty legend form with transparent text leaves no visible legend. The picker grid
        // lists the types instead.
        Legend legend = hours_line.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setTextColor(Color.TRANSPARENT);
    }

    /**
     * Six force-band slots with codes "0" to "5". They are matched against winddirection in reply
     * entries of type "1".
     */
    private void initWindPowerName() {
        WindBean bean10 = new WindBean();
        bean10.setName("【0-3级】");
        bean10.setType("0");
        mLsWindPower.add(bean10);

        WindBean bean20 = new WindBean();
        bean20.setName("【3-6级】");
        bean20.setType("1");
        mLsWindPower.add(bean20);

        WindBean bean30 = new WindBean();
        bean30.setName("【6-9级】");
        bean30.setType("2");
        mLsWindPower.add(bean30);

        WindBean bean40 = new WindBean();
        bean40.setName("【9-12级】");
        bean40.setType("3");
        mLsWindPower.add(bean40);

        WindBean bean50 = new WindBean();
        bean50.setName("【12-15级】");
        bean50.setType("4");
        mLsWindPower.add(bean50);

        WindBean bean60 = new WindBean();
        bean60.setName("【15-17级】");
        bean60.setType("5");
        mLsWindPower.add(bean60);
    }

    /**
     * Fills the band slots first, because the label formatter set below indexes them. The web
     * lines, offsets and marker are then styled to match the direction chart.
     */
    private void initWindPowerRadarChat() {
        initWindPowerName();
        wind_power_radar.setBackgroundColor(getResources().getColor(R.color.white));
        wind_power_radar.getDescription().setEnabled(false);
        wind_power_radar.setWebLineWidth(1f);
        wind_power_radar.setWebColor(Color.BLACK);
        wind_power_radar.setWebLineWidthInner(1f);
        wind_power_radar.setWebColorInner(Color.BLACK);
        wind_power_radar.setWebAlpha(100);
        wind_power_radar.setExtraTopOffset(30);
        wind_power_radar.setExtraBottomOffset(10);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(wind_power_radar);
        wind_power_radar.setMarker(mv);
        XAxis xAxis = wind_power_radar.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The spoke index modulo the slot count picks the label, so an index of 6 would
                // wrap around to slot 0.
                return mLsWindPower.get((int) value % mLsWindPower.size()).getName();
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = wind_power_radar.getYAxis();
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        // The value axis is fixed from 0 to 1 with hidden labels, so every reply is drawn on the
        // same scale.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(1f);
        yAxis.setDrawLabels(false);
    }

    /**
     * Rebuilds a single filled data set with one entry per slot in list order, so spoke i lines up
     * with label i. It is called at init with zero values and again after each wind reply.
     */
    private void setWindPowerRadarData() {
        wind_power_radar.clear();
        wind_power_radar.invalidate();
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < mLsWindPower.size(); i++) {
            entries1.add(new RadarEntry(mLsWindPower.get(i).getValue()));
        }
        RadarDataSet set1 = new RadarDataSet(entries1, "风力");
        set1.setColor(Color.rgb(103, 110, 129));
        set1.setFillColor(Color.rgb(103, 110, 129));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);
        wind_power_radar.setData(data);
        wind_power_radar.invalidate();
    }

    /**
     * Eight direction slots listed from north clockwise to northwest. Their codes do not follow
     * list order: north is "6", northeast "7", then east "0" through northwest "5".
     */
    private void initWindDirectName() {
        WindBean bean10 = new WindBean();
        bean10.setName("北风");
        bean10.setType("6");
        mLsWindDirect.add(bean10);

        WindBean bean20 = new WindBean();
        bean20.setName("东北风");
        bean20.setType("7");
        mLsWindDirect.add(bean20);

        WindBean bean30 = new WindBean();
        bean30.setName("东风");
        bean30.setType("0");
        mLsWindDirect.add(bean30);

        WindBean bean40 = new WindBean();
        bean40.setName("东南风");
        bean40.setType("1");
        mLsWindDirect.add(bean40);

        WindBean bean50 = new WindBean();
        bean50.setName("南风");
        bean50.setType("2");
        mLsWindDirect.add(bean50);

        WindBean bean60 = new WindBean();
        bean60.setName("西南风");
        bean60.setType("3");
        mLsWindDirect.add(bean60);

        WindBean bean70 = new WindBean();
        bean70.setName("西风");
        bean70.setType("4");
        mLsWindDirect.add(bean70);

        WindBean bean80 = new WindBean();
        bean80.setName("西北风");
        bean80.setType("5");
        mLsWindDirect.add(bean80);
    }

    /**
     * Same styling as the force chart, applied to the direction slots, which are filled first for
     * the label formatter.
     */
    private void initWindDirectRadarChat() {
        initWindDirectName();
        wind_direct_radar.setBackgroundColor(getResources().getColor(R.color.white));
        wind_direct_radar.getDescription().setEnabled(false);
        wind_direct_radar.setWebLineWidth(1f);
        wind_direct_radar.setWebColor(Color.BLACK);
        wind_direct_radar.setWebLineWidthInner(1f);
        wind_direct_radar.setWebColorInner(Color.BLACK);
        wind_direct_radar.setWebAlpha(100);
        wind_direct_radar.setExtraTopOffset(30);
        wind_direct_radar.setExtraBottomOffset(10);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(wind_direct_radar);
        wind_direct_radar.setMarker(mv);
        XAxis xAxis = wind_direct_radar.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                return mLsWindDirect.get((int) value % mLsWindDirect.size()).getName();
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = wind_direct_radar.getYAxis();
        // Eight label steps here, against six on the force chart, matching the slot counts.
        yAxis.setLabelCount(8, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(1f);
        yAxis.setDrawLabels(false);
    }

    /**
     * Same build as the force chart, plus an 8 dp x offset for the legend.
     */
    private void setWindDirectRadarData() {
        wind_direct_radar.clear();
        wind_direct_radar.invalidate();
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < mLsWindDirect.size(); i++) {
            entries1.add(new RadarEntry(mLsWindDirect.get(i).getValue()));
        }
        RadarDataSet set1 = new RadarDataSet(entries1, "风向");
        set1.setColor(Color.rgb(103, 110, 129));
        set1.setFillColor(Color.rgb(103, 110, 129));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);
        wind_direct_radar.setData(data);
        wind_direct_radar.invalidate();
        wind_direct_radar.getLegend().setXOffset(CommonUtils.dip2px(getActivity(), 8));
    }


    /**
     * Time-label formatter for the hours chart. It labels only whole x values divisible by 6, so
     * with 24 records x 0, 6, 12 and 18 get labels, while x 24 and fractional values get an empty
     * string.
     */
    public class ValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            List<TwentyFourDataResponse.TwentyFourBean> validList;
            if (mLsDataIn.size() > mLsDataOut.size()) {
                validList = mLsDataIn;
            } else {
                validList = mLsDataOut;
            }
            if (validList == null || validList.size() == 0) {
                return "";
            }
            if (((int) value) == value && ((int) value) % 6 == 0) {
                // Takes the text after the first space of the timestamp, so the timestamp must
                // contain a space. The modulo keeps the lookup in range, and the check below
                // blanks any value past the end of the list.
                String time = validList.get(((int) value) % validList.size()).getTimestamp();
                String[] data = time.split(" ");
                if (((int) value) < validList.size()) {
                    return data[1];
                } else {
                    return "";
                }
            } else {
                return "";
            }
        }

    }


    /**
     * Draws a multi-line axis label. Each part split at "\n" is placed one label text height lower
     * than the one before, so "a\nb" draws b one line under a.
     */
    class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            String[] formateList = formattedLabel.split("\n");
            for (int drawCount = 0; drawCount < formateList.length; drawCount++) {
                String formattedLabelItem = formateList[drawCount];
                Utils.drawXAxisValue(c, formattedLabelItem, x, y + drawCount * mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }


    /**
     * Handles the four views bound by ButterKnife: the detail link, the all-sites link and the two
     * date labels.
     */
    @OnClick({R.id.detail_tv, R.id.all_sites_tv, R.id.end_date, R.id.start_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_tv:
                // The time analysis is of the device picked in the drop-downs.
                Intent detail = new Intent(getActivity(), AnalysisDetailsActivity.class);
                // Without a checked index the detail activity opens with no extras.
                if (mDeviceIndexAdapter.getCheckedItem() != null) {
                    detail.putExtra("CODE_INDEX", mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex()).putExtra("CODE_TYPE", mDeviceTypeAdapter.getCheckedItem().getDevtype());
                }
                startActivity(detail, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                break;
            case R.id.all_sites_tv:
                // Opens the device list with the same scene transition as the detail screen.
                startActivity(new Intent(getActivity(), HomeDeviceListActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                break;
            case R.id.start_date:
                showPickTime(true);
                break;
            case R.id.end_date:
                showPickTime(false);
                break;

        }
    }

    /**
     * Builds a fresh year-month-day picker on each call. It starts at today, not at the date in
     * the label, and allows 99 years either side of the current year.
     */
    public void showPickTime(final boolean isStart) {
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar instance = Calendar.getInstance();
        int currentYear = instance.get(Calendar.YEAR);
        pvTime.setRange(currentYear - 99, currentYear + 99);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only the wind request is resent when a date changes. The 24-hour line request
                // does not take these dates.
                String time = CommonUtils.getDayTimeNew(date);
                if (isStart) {
                    start_date.setText("开始时间:" + time);
                } else {
                    end_date.setText("结束时间:" + time);
                }
                sendWindPowerRequest();
            }
        });
        pvTime.show();
    }

    /**
     * Reads type and code from the checked drop-down rows, then recovers the date range from the
     * two labels by stripping their prefixes before parsing.
     */
    private void sendWindPowerRequest() {
        String devType = null;
        if (mDeviceTypeAdapter != null && mDeviceTypeAdapter.getCheckedItem() != null) {
            devType = mDeviceTypeAdapter.getCheckedItem().getDevtype();
        }
        String devCode = null;
        if (mDeviceCodeAdapter != null && mDeviceCodeAdapter.getCheckedItem() != null) {
            devCode = mDeviceCodeAdapter.getCheckedItem().getDevcode();
        }
        String startTime = start_date.getText().toString().trim().replace("开始时间:", "");
        String endTime = end_date.getText().toString().trim().replace("结束时间:", "");
        long startStamp = CommonUtils.getPauseStringDataNew(startTime);
        long endStamp = CommonUtils.getPauseStringDataNew(endTime);
        // Checks in order for a missing type, a missing code and a start after the end. Each
        // failure shows a toast and sends nothing. Equal start and end dates pass.
        if (TextUtils.isEmpty(devType)) {
            Toast.makeText(getActivity(), "设备类型不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(devCode)) {
            Toast.makeText(getActivity(), "设备码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (startStamp > endStamp) {
            Toast.makeText(getActivity(), "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
        } else {
            // Cancels a pending wind request by its tag before issuing the new one, so only the
            // latest range's reply is awaited.
            OkHttpHelper.instance(getActivity()).cancleRequest(WindPowerDirectResponse.class.getSimpleName());
            mMainPresenter.getWindPowerDirect(getActivity(), startTime, endTime, devCode, devType);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }


    private void initRefreshView() {
    }


    /**
     * Applies location events on the main thread, and only while the located-city page is showing,
     * so the profile city on page 1 is not overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventLocationed(LocationEvent event) {
        if (city_viewpager.getCurrentItem() == 0 && !TextUtils.isEmpty(BLocationUtil.getInstance(getActivity()).getmCity())) {
            city_tv.setText(BLocationUtil.getInstance(getActivity()).getmCity());
        }
    }

    /**
     * Geocodes the profile city with a GET request built from the city name. The request runs on
     * the io scheduler, and the parsed response is printed on the main thread.
     */
    private void getCityLocation() {
        UserInfoItem item = BaseInfo.getInstance().getmUserInfoItem();
        if (item != null && !TextUtils.isEmpty(item.getCity())) {
            String url = WebUrl.host("http://api.map.baidu.com") + "/geocoding/v3/?address=" + item.getCity() + "&output=json&ak=YOUR_BAIDU_MAP_AK";
            OkHttpHelper.instance(getActivity()).createGetLocationOrCityObservable(url, LocationResponse.class, getActivity().getClass().getSimpleName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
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
                    .subscribe(new Action1<LocationResponse>() {
                        @Override
                        public void call(LocationResponse response) {
                            System.out.println(response);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * Unregisters from EventBus, pairing the register call made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
