/*
 * Builds the home screen: a pull-to-refresh list whose header holds a banner, a scrolling notice,
 * shortcut rows and two icon grids that open detail screens, plus a top bar showing today's date,
 * the located city and the weather. initView binds the layout and builds the list with its header.
 * initData then fills the banner and date, and shows the city and weather at once only if location
 * has already succeeded. A pull refresh restarts location, and the LocationEvent handlers then
 * fill the city, fetch the weather and end the refresh. onDestroy unregisters from the event bus
 * and stops location.
 */
package com.wellara.air.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellara.air.R;
import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.LocationEvent;
import com.wellara.air.common.bean.home.HomeBundleResponse;
import com.wellara.air.common.bean.home.HomeMenuResponse;
import com.wellara.air.common.bean.home.HomeProductResponse;
import com.wellara.air.common.bean.weather.WeatherResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.common.widget.NoScrollGridview;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.core.util.GlideImageLoader;
import com.wellara.air.home.adapter.HomeAdapter;
import com.wellara.air.home.adapter.HomeGridAdapter;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import ezy.ui.view.NoticeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment implements HomeView, OnBannerListener, OnRefreshLoadMoreListener {

    /**
     * Bound fields stay package-private because HomeFragment_ViewBinding assigns them directly;
     * they are null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout homeSrl;     //下拉刷新
    /**
     * List adapter carrying the header built by initHeadView; onRefresh only restarts location
     * once this exists.
     */
    private HomeAdapter mAdapter;
    /**
     * Created in initData with this fragment as its HomeView; onSuccess and onFail below end the
     * refresh with the matching flag.
     */
    private HomePresenter mMainPresenter;
    /**
     * Adapters for the two header grids; their click handlers read the tapped item back from
     * getData() by position.
     */
    private HomeGridAdapter menuAdapter;
    private HomeGridAdapter searchAdapter;
    @BindView(R.id.home_rv)
    RecyclerView home_rv;   //列表

    public static final String NEWS = "1";  //新闻
    public static final String ACTIVITY = "2";  //活动
    public static final String COURSE = "3";    //课程
    private List<HomeBundleResponse.HomeBundle> mHomeBundles;

    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.home_top_rl)
    RelativeLayout home_top_rl; //顶部View
    @BindView(R.id.day_tv)
    TextView day_tv;
    @BindView(R.id.year_tv)
    TextView year_tv;
    @BindView(R.id.weather_tv)
    TextView weather_tv;
    @BindView(R.id.img_bottombg)
    ImageView img_bottombg;

    /**
     * Header inflated in initHeadView; the views below are looked up from it by id rather than
     * bound by annotation.
     */
    private View headView;

    //头部广告图
    private Banner banner;

    private NoticeView notice;

    //菜单
    NoScrollGridview menu_gv;
    NoScrollGridview data_search_gv;

    private LinearLayout ll_shishi;  //实时监测
    private LinearLayout ll_shuju;    //数据查询
    private LinearLayout ll_zhandian; //全国站点

    private boolean mOrganization = false;
    private float scareValue = 0.5f;
    /**
     * Registers with EventBus first, paired with the unregister in onDestroy. ButterKnife.bind
     * must come before initRefreshView and initRecycleView, because both use bound fields:
     * homeSrl, home_rv, and img_bottombg inside initHeadView. When the status bar is hidden, the
     * top bar height is adjusted through CommonUtils.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.home_layout, container, false);
        ButterKnife.bind(this, view);
        initRefreshView();
        initRecycleView();
        if (CommonUtils.isStatusBarHide()) {
            CommonUtils.changeToolViewHeight(getActivity(), home_top_rl);
        }
        return view;
    }

    /**
     * Only pull-down refresh is enabled; load-more is turned off, matching the empty onLoadMore,
     * and nested scrolling is disabled.
     */
    private void initRefreshView() {
        //下拉刷新
        homeSrl.setEnableRefresh(true);
        homeSrl.setEnableLoadMore(false);
        homeSrl.setEnableNestedScroll(false);
        homeSrl.setOnRefreshLoadMoreListener(this);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        home_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeAdapter(getActivity());
        //头view
        mAdapter.addHeadView(initHeadView());
        home_rv.setAdapter(mAdapter);
        // The item handler bounds-checks pos against getData() before reading the item, so a
        // position past the end of the list is ignored.
        mAdapter.setOnItemClick(new HomeAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int pos) {
                if (mAdapter == null || mAdapter.getData() == null || pos >= mAdapter.getData().size()) return;
                HomeProductResponse.Couse couse = mAdapter.getData().get(pos);
            }
        });
    }

    /**
     * 功能：    头view
     */
    private View initHeadView() {
        // Inflated against home_rv with attachToRoot false, so it gets RecyclerView layout params
        // but is attached only when the adapter shows it. The layout id for ll_alldisplay is
        // spelled ll_alldispaly.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_head_view, home_rv, false);
        LinearLayout ll_alldisplay = headView.findViewById(R.id.ll_alldispaly);

        menu_gv = headView.findViewById(R.id.menu_gv);
        data_search_gv = headView.findViewById(R.id.data_search_gv);
        //轮播图
        banner = headView.findViewById(R.id.banner);

        ll_shishi = headView.findViewById(R.id.ll_shishi);
        ll_shuju = headView.findViewById(R.id.ll_shuju);
        ll_zhandian = headView.findViewById(R.id.ll_guokong);

        notice = headView.findViewById(R.id.notice);

        //菜单
        if (Hawk.get("authority",null) != null && Hawk.get("authority",null).equals("master") ){
            // Reached when Hawk holds "authority" equal to "master". The null check comes first,
            // so a missing value falls to the else branch rather than throwing.
            ll_alldisplay.setVisibility(View.VISIBLE);


            // The notice cycles through these two fixed messages.
            List<String> msg = new ArrayList<>();
            msg.add("云澜大气治理系统，智慧型空气治理专家");
            msg.add("云澜大气治理系统，让你的生活变得更加健康");

            notice.start(msg);

            img_bottombg.setVisibility(View.GONE);
        }else{
            // Any other or missing authority hides the whole block, notice included, and shows the
            // bottom background image instead.
            ll_alldisplay.setVisibility(View.GONE);



            img_bottombg.setVisibility(View.VISIBLE);

        }

        // Each of the three shortcut rows opens its screen with a scene transition animation from
        // the host activity.
        ll_shishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),RealTimeActivity.class);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            }
        });

        ll_shuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),DataQueryActivity.class);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            }
        });

        ll_zhandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),NationalControlActivity.class);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            }
        });

        // Items come from initGridDataCurrent. A click maps back to a screen by comparing the
        // item's name with the same string resources used to build it, so a name and its branch
        // must stay in step.
        menuAdapter = new HomeGridAdapter(getActivity(), initGridDataCurrent());
        menu_gv.setAdapter(menuAdapter);
        menu_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a null list is guarded; position comes from the grid built from that same
                // list.
                if (menuAdapter.getData() == null) {
                    return;
                }
                HomeMenuResponse.MenuModel menuModel = menuAdapter.getData().get(position);

                String name = menuModel.getTP_NAME();
                //是否允许进入
                if (CommonUtils.isLogin()){
                    Intent intent = null;
                    // An unmatched name leaves intent null, so the click does nothing.
                    if (menuModel != null && !TextUtils.isEmpty(name)) {
                        if (getString(R.string.device_work).equals(name)) {       //设备运行
                            intent = new Intent(getActivity(), DeviceRuningActivity.class);
                        }else if (getString(R.string.device_effic).equals(name)) {      //设备开启效率
                            intent = new Intent(getActivity(), HomeDeviceElecActivity.class);
                        }else if (getString(R.string.device_list).equals(name)) {      //设备列表
                            intent = new Intent(getActivity(), HomeDeviceListActivity.class);
                        }
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                }else{
                    CustomToast.showToastCenter(getActivity(),"请先登录",0);
                }

            }
        });


        // Same pattern as the device grid, with items from initSearchDataMenu.
        searchAdapter = new HomeGridAdapter(getActivity(), initSearchDataMenu());
        data_search_gv.setAdapter(searchAdapter);
        data_search_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchAdapter.getData() == null) {
                    return;
                }

                HomeMenuResponse.MenuModel menuModel = searchAdapter.getData().get(position);

                String name = menuModel.getTP_NAME();
                if (CommonUtils.isLogin()){
                    Intent intent = null;
                    if (menuModel != null && !TextUtils.isEmpty(menuModel.getTP_NAME())) {
                        // Both report items open HomeHistoryActivity, and the TYPE extra tells it
                        // which one: 1 for history, 0 for hourly reports.
                        if (getString(R.string.history_data).equals(name)) {       //历史查询
                            intent = new Intent(getActivity(), HomeHistoryActivity.class);
                            intent.putExtra("TYPE",1);
                        }else if (getString(R.string.hours_data).equals(name)) {      //时数报表
                            intent = new Intent(getActivity(), HomeHistoryActivity.class);
                            intent.putExtra("TYPE",0);
                        }else if (getString(R.string.protect_message).equals(name)) {      //防护数据
                            intent = new Intent(getActivity(), HomeProtectActivity.class);
                        }else if (getString(R.string.warn_message).equals(name)) {      //预警数据
                            intent = new Intent(getActivity(), HomeWarnActivity.class);
                        }else if (getString(R.string.wind).equals(name)) {      //风向
                            intent = new Intent(getActivity(), HomeWindActivity.class);
                        }
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                }else {
                    CustomToast.showToastCenter(getActivity(),"请先登录",0);
                }

            }
        });
        return headView;
    }

    /**
     * 功能： 设置Banner
     */
    private void initBanner() {
        // Shows three bundled drawables loaded through GlideImageLoader with a depth-page
        // transition; start() is called last, after images, loader and animation are set.
        List<Integer> banners = new ArrayList<>();
        banners.add(R.drawable.bundle1);
        banners.add(R.drawable.bundle2);
        banners.add(R.drawable.bundle3);
        banner.setImages(banners);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.start();
    }

    /**
     * Uses banner, day_tv and year_tv, so the views must already be bound. It creates the
     * presenter and then fills the banner and the date.
     */
    @Override
    public void initData() {
        mMainPresenter = new HomePresenter(this);
        initBanner();
        initDate();
        // Location and weather are filled here only if location has already succeeded.
        // Otherwise the city and weather wait for the events below.
        if (BLocationUtil.getInstance(getActivity()).isSuccessLoaction()) {
            initLocation();
            getWeather();
        }
    }

    /**
     * Builds the three fixed device grid items. Each icon is looked up by name in mipmap and
     * stored as an int id in AFFIX_PATH; getIdentifier returns 0 when no such resource exists, so
     * these names must match the image files.
     */
    private List<HomeMenuResponse.MenuModel> initGridDataCurrent() {
        List<HomeMenuResponse.MenuModel> menuModels = new ArrayList<>();

        HomeMenuResponse.MenuModel menuModel = new HomeMenuResponse().new MenuModel();
        menuModel.setTP_NAME(getString(R.string.device_effic));
        menuModel.setAFFIX_PATH(getResources().getIdentifier("device_elec","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel);

        HomeMenuResponse.MenuModel menuModel1 = new HomeMenuResponse().new MenuModel();
        menuModel1.setTP_NAME(getString(R.string.device_list));
        menuModel1.setAFFIX_PATH(getResources().getIdentifier("device_list","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel1);

        HomeMenuResponse.MenuModel menuModel2 = new HomeMenuResponse().new MenuModel();
        menuModel2.setTP_NAME(getString(R.string.device_work));
        menuModel2.setAFFIX_PATH(getResources().getIdentifier("device_running","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel2);
        return menuModels;

    }

    /**
     * Builds the five fixed query grid items in display order; the click handler above matches on
     * these same names.
     */
    private List<HomeMenuResponse.MenuModel> initSearchDataMenu(){
        List<HomeMenuResponse.MenuModel> menuModels = new ArrayList<>();

        HomeMenuResponse.MenuModel menuModel = new HomeMenuResponse().new MenuModel();
        menuModel.setTP_NAME(getString(R.string.history_data));
        menuModel.setAFFIX_PATH(getResources().getIdentifier("history_data","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel);

        HomeMenuResponse.MenuModel menuModel1 = new HomeMenuResponse().new MenuModel();
        menuModel1.setTP_NAME(getString(R.string.hours_data));
        menuModel1.setAFFIX_PATH(getResources().getIdentifier("hours_data","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel1);

        HomeMenuResponse.MenuModel menuModel2 = new HomeMenuResponse().new MenuModel();
        menuModel2.setTP_NAME(getString(R.string.protect_message));
        menuModel2.setAFFIX_PATH(getResources().getIdentifier("protect_msg","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel2);

        HomeMenuResponse.MenuModel menuModel3 = new HomeMenuResponse().new MenuModel();
        menuModel3.setTP_NAME(getString(R.string.warn_message));
        menuModel3.setAFFIX_PATH(getResources().getIdentifier("warnning_msg","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel3);

        HomeMenuResponse.MenuModel menuModel4 = new HomeMenuResponse().new MenuModel();
        menuModel4.setTP_NAME(getString(R.string.wind));
        menuModel4.setAFFIX_PATH(getResources().getIdentifier("wind_dirct","mipmap",getActivity().getPackageName()));
        menuModels.add(menuModel4);

        return menuModels;
    }

    @Override
    public void initListener() {

    }

    /**
     * onBegin and onEnd do nothing; only success and failure end the refresh animation.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    /**
     * Ends the pull-refresh animation as successful; onFail ends it as failed.
     */
    @Override
    public void onSuccess(RequestReponse requestReponse) {
        homeSrl.finishRefresh(true);
    }

    @Override
    public void onFail(RequestReponse requestReponse) {
        homeSrl.finishRefresh(false);
    }


    /**
     * Both handlers subscribe to LocationEvent, so every posted event runs both on the main
     * thread. This one ends the refresh and shows the city, and the next one requests the weather
     * for that city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshLocation(LocationEvent event){   //刷新定位
        homeSrl.finishRefresh(true);
        initLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventLocationed(LocationEvent event){  //刷新天气
        getWeather();
    }

    /**
     * Copies the located city into the top bar; the null check covers an event that arrives while
     * the bound view is not set.
     */
    private void initLocation(){
        if(location_tv != null){
            location_tv.setText(BLocationUtil.getInstance(getActivity()).getmCity());
        }
    }

    /**
     * Unregisters the event handlers above and stops the shared location instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BLocationUtil.getInstance(getActivity()).stop();
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * 功能：  刷新事件
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts location by destroying and then starting the shared locator. The refresh
        // indicator is ended later, by eventRefreshLocation or the weather result, not here.
        if (mAdapter != null) {
            //重新定位
            BLocationUtil.getInstance(getActivity()).detoryLocation();
            BLocationUtil.getInstance(getActivity()).start();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Requests weather for the current city on the IO scheduler and handles the result on the main
     * thread, tagged with the host activity's class name. Success writes the city, the first
     * forecast entry's type and the temperature to weather_tv, then ends the refresh as
     * successful; any error ends it as failed. For example, city X, type T and wendu 21 give "X T
     * 21°C >".
     */
    private void getWeather(){
        OkHttpHelper.instance(getActivity()).createGetHttpObservable(WebUrl.host("http://wthrcdn.etouch.cn") + "/weather_mini?city=" + BLocationUtil.getInstance(getContext()).getmCity(), WeatherResponse.class, getActivity().getClass().getSimpleName())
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
                .subscribe(new Action1<WeatherResponse>() {
                    @Override
                    public void call(WeatherResponse weatherResponse) {
                        homeSrl.finishRefresh(true);
                        weather_tv.setText(weatherResponse.getCity() + " " + weatherResponse.getForecast().get(0).getType() + " " + weatherResponse.getWendu() + "°C >");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        homeSrl.finishRefresh(false);
                    }
                });
    }

    /**
     * Fills the date panel from the current time in the default locale. day_tv gets the two-digit
     * day of month, such as "05" on the fifth. year_tv gets the full weekday name, a line break,
     * then month and year as MM/yyyy.
     */
    private void initDate() {
        //默认时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
        String week = simpleDateFormat.format(date);
        simpleDateFormat = new SimpleDateFormat("MM/yyyy");
        String yearData = simpleDateFormat.format(date);
        simpleDateFormat = new SimpleDateFormat("dd");
        String dayDate = simpleDateFormat.format(date);
        day_tv.setText(dayDate);
        year_tv.setText(week + "\n" + yearData);
    }


}
