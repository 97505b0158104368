/*
 * Shows a list of Nanjing monitoring points and opens CountryStationsDefineWindActivity for the
 * one tapped. initData takes the points from InitData and converts each one's coordinates with
 * NavagationUtil.bdToGaoDe. It wraps each name and converted pair in a NationalStationBean, then
 * gives the list to the adapter that initView set up. A tap passes the chosen bean as a Parcelable
 * extra named station.
 */
package com.wellara.air.debug;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.InitData;
import com.wellara.air.common.bean.map.NanJingGuoKongBean;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.NavagationUtil;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.debug.adapter.CoutryStationsDefineAdapter;
import com.wellara.air.debug.bean.NationalStationBean;
import com.wellara.air.home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

public class CountryStationsDefineListActivity extends ToolBarActivity{
    @BindView(R.id.rv_contrystationlist)
    RecyclerView device_rv;
    private CoutryStationsDefineAdapter mAdapter;
    private HomePresenter mMainPresenter;
    //到底加载更多
    private boolean mIsLoadMore = true;

    //标识：是否正在刷新数据
    private boolean mIsRefreshing = false;
    //当前加载的页码
    private int mPageNum = 1;
    //一页显示的数目
    private int mPageSize = 20;
    private View footView;
    private View loadView;
    //最后加载数据的位置
    private int lastLoadDataItemPosition;
    //列表有无复选框
    private boolean mIsCanCheck;
    //列表项选中的项
    private String mCheckItem;

    /**
     * Null until initData runs; the click handler indexes it by row position, so it follows the
     * same order as the adapter's rows.
     */
    private List<NationalStationBean> mStationList;


    private List<NanJingGuoKongBean> nanJingGuoKongBeanList;


    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new CoutryStationsDefineAdapter(this);
        device_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new CoutryStationsDefineAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                Intent intent = new Intent(CountryStationsDefineListActivity.this, CountryStationsDefineWindActivity.class);
                // The cast requires NationalStationBean to implement Parcelable; otherwise the tap
                // throws ClassCastException.
                intent.putExtra("station", (Parcelable) mStationList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        nanJingGuoKongBeanList = InitData.getNanJingPointLocation();
        mStationList = new ArrayList<>();
        // Builds one bean per point, in the same order, so row i of the list is point i from
        // InitData.
        for (int i = 0; i < nanJingGuoKongBeanList.size(); i++) {
            // 百度坐标转高德坐标
            double[] bToG = NavagationUtil.bdToGaoDe(nanJingGuoKongBeanList.get(i).getLat(), nanJingGuoKongBeanList.get(i).getLng());
            // The bean takes the point name and the two converted values in the order bdToGaoDe
            // returns them.
            mStationList.add(new NationalStationBean(nanJingGuoKongBeanList.get(i).getPointName(), bToG[0], bToG[1]));
        }
        // Requires mAdapter, which initView creates through initRecycleView.
        mAdapter.setData(mStationList);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_countrystationdefinelist);
        ButterKnife.bind(this);
        setStringTitle("南京站点列表");
        initRecycleView();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Stops the helper's progress bar when the screen is torn down, so it does not stay
        // visible afterwards.
        super.onDestroy();
        //隐藏进度条
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }
}
