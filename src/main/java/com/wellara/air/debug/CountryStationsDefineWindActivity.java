/*
 * Shows wind readings for one station received as the "station" intent extra. initData stores that
 * station and then calls getCountryStations, which requests u, v and WS10 series between two hour
 * strings from TimeUtil on an IO thread. Back on the main thread it builds one WindBean per time
 * point, derives direction and speed from u and v, reverses the list and hands it to the adapter.
 * The request's Subscription is kept in a field so onDestroy can cancel it while it is still
 * running.
 */
package com.wellara.air.debug;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.map.NanJingGuoKongBean;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.DebugUtil;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.TimeUtil;
import com.wellara.air.debug.adapter.WindAdapter;
import com.wellara.air.debug.bean.CountryAirBean;
import com.wellara.air.debug.bean.MoJiWindBean;
import com.wellara.air.debug.bean.NationalStationBean;
import com.wellara.air.debug.bean.WindBean;
import com.wellara.air.home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CountryStationsDefineWindActivity extends ToolBarActivity {

    /**
     * Package-private so the generated binding class can assign it; it is null until
     * ButterKnife.bind runs.
     */
    @BindView(R.id.rv_contrystationlist)
    RecyclerView device_rv;

    private String mCheckItem;
    private List<NationalStationBean> mStationList;
    private WindAdapter mAdapter;
    private boolean mIsCanCheck;

    private boolean mIsLoadMore=true;
    private boolean mIsRefreshing=false;
    private int mPageNum=1;
    private int mPageSize=20;
    private View loadView;
    private View footView;
    private int lastLoadDataItemPosition;
    private HomePresenter mMainPresenter;
    private List<NanJingGuoKongBean> nanJingGuoKongBeanList;

    private List<CountryAirBean> countryAirBeanList=new ArrayList<>();
    /**
     * Set by getCountryStations and checked in onDestroy so a late response cannot reach the
     * adapter after the screen is gone.
     */
    private Subscription mWindSubscription;

    @Override
    public void initView() {
        setContentView(R.layout.activity_countrystationdefinewindlist);
        // Must follow setContentView so the views exist, and must precede initRecycleView, which
        // dereferences device_rv.
        ButterKnife.bind(this);
        setStringTitle("风速数据");
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new WindAdapter(this);
        device_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new WindAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                if (mAdapter!=null&&mAdapter.getData()!=null){
                    int size=mAdapter.getData().size();
                }
            }
        });
    }
    NationalStationBean nationalStationBean;
    @Override
    public void initData() {
        // Must be set before getCountryStations, which reads this field both for the request and
        // for every WindBean it builds.
        nationalStationBean=getIntent().getParcelableExtra("station");
        getCountryStations();
    }

    public void getCountryStations() {
        String H_S = TimeUtil.getBeforeOneDate_hour();
        String H_E = TimeUtil.getCurrentDate_hour();
        // subscribeOn(io) runs the network call off the UI thread, and observeOn(mainThread) lets
        // both callbacks touch mAdapter and show a Toast.
        mWindSubscription = OkHttpHelper.instance(this).
                createMojiStationsWindObservablenew(nationalStationBean,H_S, H_E, MoJiWindBean.class)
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
        }).subscribe(new Action1<MoJiWindBean>() {
            @Override
            public void call(MoJiWindBean request) {
                List<WindBean> listDeath=new ArrayList<>();
                List<WindBean> listNoDeath=new ArrayList<>();
                // The time series size drives the loop, so the first inner list of each of Uu, Vv
                // and WS10 must hold at least that many entries for the same index to be valid.
                for (int idx=0;idx<request.getData().getTimeSeries().size();idx++){
                    WindBean windBean=new WindBean();
                    windBean.setNationalStationBean(nationalStationBean);
                    windBean.setDate(TimeUtil.dateStringFormate(request.getData().getTimeSeries().get(idx)));
                    // A null entry becomes 0, so a missing reading still produces a row, showing
                    // zero wind instead of dropping that time point.
                    double uu=request.getData().getValues().getUu().get(0).get(idx)==null?0:(request.getData().getValues().getUu().get(0).get(idx).doubleValue());
                    double vv=request.getData().getValues().getVv().get(0).get(idx)==null?0:(request.getData().getValues().getVv().get(0).get(idx).doubleValue());
                    double ws10=request.getData().getValues().getWS10().get(0).get(idx)==null?0:(request.getData().getValues().getWS10().get(0).get(idx).doubleValue());
                    windBean.setUu(uu);
                    windBean.setVv(vv);
                    windBean.setWs10(ws10);
                    //风向
                    double degree=DebugUtil.vectorToDegrees(uu,vv);
                    // The cast truncates the angle, for example 247.8 becomes 247, before it is
                    // mapped to a direction label.
                    String windDegree=DebugUtil.windAngleToWindDirection((int)degree);
                    // Speed is recomputed from the u/v vector rather than taken from WS10, and
                    // both values are stored on the bean.
                    double speed=DebugUtil.getBaoLiuData(DebugUtil.vectorToSpeed(uu,vv));
                    windBean.setDegree(degree);
                    windBean.setWindDegree(windDegree);
                    windBean.setSpeed(speed);
                    listDeath.add(windBean);
                }
                // 倒序显示
                for (int idx=listDeath.size()-1;idx>=0;idx--){
                    listNoDeath.add(listDeath.get(idx));
                }
                // Replaces the adapter's contents with the reversed list.
                mAdapter.setData(listNoDeath);
                Log.e("风速的数据",listNoDeath.toString());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the adapter keeps its previous data, and the user only sees the
                // Toast.
                Log.e("风速的数据", "load failed", throwable);
                Toast.makeText(CountryStationsDefineWindActivity.this, "风速数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void initListener() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes only while the request is still active, so the IO work stops and neither
        // callback runs on a destroyed activity.
        if (mWindSubscription != null && !mWindSubscription.isUnsubscribed()) {
            mWindSubscription.unsubscribe();
        }
        // Dismisses any progress dialog the helper holds for this context.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }
}
