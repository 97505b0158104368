/*
 * Lists seven fixed air-quality measures and opens CountryAirTypeActivity for the one tapped.
 * initView inflates the layout, binds device_rv and builds the adapter. initData then reads the
 * station id and name from the launching intent, fills mStationList and hands it to that adapter,
 * so initView must run before initData. A tap forwards the station, the chosen measure's type code
 * and the whole list to the next screen.
 */
package com.wellara.air.debug;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.debug.adapter.CountryAirAdapter;
import com.wellara.air.debug.bean.CountryAirBean;
import com.wellara.air.home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * des:地区空气质量指数
 */

public class CountryAirActivity extends ToolBarActivity {

    @BindView(R.id.rv_contrystationlist)
    RecyclerView device_rv;
    /**
     * Created in initRecycleView; initData and the click handler both need it to be non-null.
     */
    private CountryAirAdapter mAdapter;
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
     * initData passes this list to the adapter, and the click handler reads names and the
     * forwarded list from it by row position.
     */
    private List<CountryAirBean> mStationList = new ArrayList<>();
    private String mStationName;
    private String mStationId;

    //找出数组中的最大值
    private int findMax(int[] intArray) {
        int max = 0;

        // Starting from the first element instead of 0 lets all-negative arrays work: {-5, -2}
        // gives -2. An empty array throws ArrayIndexOutOfBoundsException here.
        max = intArray[0];
        for (int i = 0; i < intArray.length; i++) {
            if (intArray[i] > max) {
                max = intArray[i];
            }
        }
        return max;
    }

    // init recycle view
    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new CountryAirAdapter(this);
        device_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new CountryAirAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                // The bounds check stops a click position beyond the adapter's data from being
                // read.
                if (mAdapter != null && mAdapter.getData() != null && position < mAdapter.getData().size()) {
                    Intent intent = new Intent(CountryAirActivity.this, CountryAirTypeActivity.class);
                    intent.putExtra("paramString1", mStationId);
                    // Hands on what this page was opened with (StationId, allstationList, cityName,
                    // cityCode), the names CountryAirTypeActivity reads.
                    intent.putExtras(getIntent());
                    // The type code is the string set in initData, for example "2" for the PM2.5
                    // row.
                    intent.putExtra("paramString2", mAdapter.getData().get(position).getType());
                    intent.putExtra("Name", mStationList.get(position).getName());
                    intent.putExtra("stationName", mStationName);
                    // The raw cast passes the field's ArrayList as it is; this extra requires its
                    // elements to be Parcelable.
                    intent.putParcelableArrayListExtra("alltypeList", (ArrayList) mStationList);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both values are null when the launching intent lacks them; a tap passes them on
        // unchanged.
        mStationId = getIntent().getStringExtra("stationId");
        mStationName = getIntent().getStringExtra("stationName");
        // Rows appear in insertion order, from AQI with type "1" through CO with type "7".
        CountryAirBean countryAirBean = new CountryAirBean();
        countryAirBean.setName("AQI");
        countryAirBean.setType("1");
        mStationList.add(countryAirBean);

        countryAirBean = new CountryAirBean();
        countryAirBean.setName("PM2.5");
        countryAirBean.setType("2");
        mStationList.add(countryAirBean);

        countryAirBean = new CountryAirBean();
        countryAirBean.setName("PM10");
        countryAirBean.setType("3");
        mStationList.add(countryAirBean);

        countryAirBean = new CountryAirBean();
        countryAirBean.setName("SO2");
        countryAirBean.setType("4");
        mStationList.add(countryAirBean);

        countryAirBean = new CountryAirBean();
        countryAirBean.setName("NO2");
        countryAirBean.setType("5");
        mStationList.add(countryAirBean);

        countryAirBean = new CountryAirBean();
        countryAirBean.setName("O3");
        countryAirBean.setType("6");
        mStationList.add(countryAirBean);

        countryAirBean = new CountryAirBean();
        countryAirBean.setName("CO");
        countryAirBean.setType("7");
        mStationList.add(countryAirBean);
        // mAdapter must already exist here; initView creates it through initRecycleView.
        mAdapter.setData(mStationList);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_countrystationlist);
        ButterKnife.bind(this);
        setStringTitle("空气质量指数");
        initRecycleView();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Asks the shared progress helper to stop its progress bar, so it does not stay up after
        // this screen closes.
        super.onDestroy();
        //隐藏进度条
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }


}
