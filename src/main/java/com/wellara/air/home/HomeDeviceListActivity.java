/*
 * Shows the logged-in user's devices in a list and, when opened in check mode, lets the user pick
 * one and return it to the caller. initView builds the list, its footer and the confirm button.
 * initData reads the intent extras, switches check mode on or off and asks HomePresenter for the
 * devices; initData uses mAdapter, so initView must run first. onSuccess stores the result in
 * mDeviceList, restores any preselected item, stamps the load time and fills the adapter. The
 * search view filters mDeviceList in memory and swaps the adapter between serachList and the full
 * list.
 */
package com.wellara.air.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.wellara.air.R;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.home.adapter.HomeDeviceListAdapter;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;
import com.wellara.air.mine.adapter.AccountDetailAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

//设备列表
public class HomeDeviceListActivity extends ToolBarActivity implements HomeView {

    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    /**
     * Index just past the last fully visible row, updated on every scroll. For example, first
     * visible 3 and last completely visible 7 give count 5 and a value of 8.
     */
    private int lastLoadDataItemPosition;
    private HomeDeviceListAdapter mAdapter;
    private View footView;
    private View loadView;
    private HomePresenter mMainPresenter;
    private int mPageNum = 1;
    private int mPageSize = 20;
    private boolean mIsRefreshing = false;
    private boolean mIsLoadMore = true;
    private boolean mIsCanCheck;
    private String mCheckItem;
    private List<DeviceStateResponse.DeviceStateBean> mDeviceList;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.device_list));
        getmRightBTN().setText("完成");
        getmRightBTN().setTextColor(getResources().getColor(R.color.white));
        getmRightBTN().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no row is selected, so the button does nothing until the user taps a
                // device. The index is applied to the adapter's current data, which may be the
                // filtered search list.
                if (mAdapter.getmSelectPosotion() != -1) {
                    DeviceStateResponse.DeviceStateBean stateBean = mAdapter.getData().get(mAdapter.getmSelectPosotion());
                    Intent it = new Intent();
                    // Callers receive the chosen bean under the BACK_DATA extra with result code
                    // 0.
                    it.putExtra("BACK_DATA", stateBean);//回传选中的设备
                    setResult(0, it);
                    finish();
                }
            }
        });
        initRecycleView();
    }

    @Override
    public void initListener() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.e("search弹出","onQueryTextSubmit"+query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("search弹出","onQueryTextChange"+newText);
                if(mDeviceList!=null) {
                    //搜索匹配 -> 根据关键字 搜索
                    if(!newText.isEmpty())
                    {

                        // The shared buffer is cleared on each keystroke so that matches from the
                        // previous text do not pile up.
                        serachList.clear();
                        for(int i =0;i<mDeviceList.size();i++)
                        {
                            // Each entry is looked up again through AnalysisBiz by type, code and
                            // code index. The objects added to the results are these looked-up
                            // beans, not the original list entries.
                            DeviceStateResponse.DeviceStateBean station = AnalysisBiz.getStation(mDeviceList.get(i).getDevtype(), mDeviceList.get(i).getDevcode(), mDeviceList.get(i).getDevcodeindex());
                            //按照设备名称 匹配
                            if (station.getDevlocation() != null && station.getDevlocation().contains(newText)) {
                                serachList.add(station);
                            }
                            //按照设备自定义ID 匹配   (设备自定义ID包含英文时候 大小写都可以)
                            else if (station.getDevcodeindex() != null && station.getDevcodeindex().toUpperCase(Locale.ROOT).contains(newText.toUpperCase(Locale.ROOT))) {
                                serachList.add(station);
                            }
                        }

                        // The adapter is swapped only when something matched. If nothing matches,
                        // the list keeps showing whatever it last displayed.
                        if(serachList.size()!=0)
                        {
                            isSearchChanged  = true;
                            mAdapter.setData(serachList);
                        }
                    }else{
                        // isSearchChanged records that the adapter is showing search results, so
                        // clearing the text restores the full list only once.
                        if(isSearchChanged)
                        {
                            isSearchChanged  = false;
                            //刷新页面
                            mAdapter.setData(mDeviceList);
                        }

                    }

                }
                return false;
            }
        });

        //打开→关闭
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                Log.e("search弹出","onSearchViewShown");
                searchView.setVisibility(View.VISIBLE);
                searchView.showSearch(true);
            }

            @Override
            public void onSearchViewClosed() {
                Log.e("search弹出","onSearchViewClosed");
            }
        });



    }

    /*********************Search************************/
    public boolean isContainsChinese(String str, String subStr) {
        // Plain substring test: for example, "Room 12" with "12" gives true. A null str throws.
        if (str.toString().contains(subStr)) {
            return true;
        }
        return false;
    }

    /**
     * Reused for every search. When matches exist, the adapter is handed this same list instance.
     */
    List<DeviceStateResponse.DeviceStateBean> serachList = new ArrayList<>();
    private boolean isSearchChanged = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Ties the toolbar search action to the search view, so tapping the action opens it.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public void initData() {
        // When IS_CHECK is missing it defaults to false, which leaves the list read-only and hides
        // the confirm button.
        mIsCanCheck = getIntent().getBooleanExtra("IS_CHECK", false);
        mCheckItem = getIntent().getStringExtra("CHECK_ITEM");
        if (mIsCanCheck) {
            mAdapter.setmIsCanCheck(true);
            getmRightBTN().setVisibility(View.VISIBLE);
        } else {
            mAdapter.setmIsCanCheck(false);
            getmRightBTN().setVisibility(View.GONE);
        }
        mMainPresenter = new HomePresenter(this);
        // Devices load only for a logged-in user; otherwise no request is made and the list stays
        // empty.
        if (CommonUtils.isLogin()) {
            // Started here and stopped in onSuccess, onFail or onDestroy, whichever comes first.
            ProgressDialogHelper.getInstance(this).startProgressBar(this, "正在加载");
            Log.e("用户数据", BaseInfo.getInstance().getmUserInfoItem().getUserName());
            mMainPresenter.getUserDevices(this, BaseInfo.getInstance().getmUserInfoItem().getUserName());
        }
    }

    private void initRecycleView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        device_rv.setLayoutManager(manager);

        device_rv.setOnScrollListener(scrollListener);
        mAdapter = new HomeDeviceListAdapter(this);
        // The footer is attached before the adapter is wrapped and starts hidden (see
        // initFootView).
        mAdapter.addFootView(initFootView());
        AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(mAdapter);
        // With first-only off, rows replay the scale-in animation each time they bind, not just on
        // first appearance.
        scaleAdapter.setFirstOnly(false);
        device_rv.setAdapter(scaleAdapter);
        mAdapter.setOnItemClick(new AccountDetailAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                // Positions at or beyond the data size, such as the footer, are ignored.
                if (mAdapter != null && mAdapter.getData() != null && position < mAdapter.getData().size()) {
                    //设置选中状态
                    if (mDeviceList != null && mDeviceList.size() > 0 && mIsCanCheck) {
                        mAdapter.setmSelectPosotion(position);
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // This test must come before the LinearLayoutManager branch, since GridLayoutManager
            // is a subclass of LinearLayoutManager and would otherwise take that path.
            if (layoutManager instanceof GridLayoutManager) {
                int firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();//当前显示第一个item的索引值
                int lastCompletelyVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();//当前显示最后一个item的索引值
                int count = lastCompletelyVisibleItemPosition - firstVisibleItemPosition + 1;//当前显示item的个数
                lastLoadDataItemPosition = firstVisibleItemPosition + count;//当前数据集中显示的最后一条数据的索引
            } else if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();//当前显示第一个item的索引值
                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                int count = lastCompletelyVisibleItemPosition - firstVisibleItemPosition + 1;
                lastLoadDataItemPosition = firstVisibleItemPosition + count;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // A staggered layout reports one last position per span, so the array is sized to
                // the span count and the largest entry is kept.
                int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                lastLoadDataItemPosition = findMax(lastPositions);
            }
        }


    };

    //找到存放每个列数索引中最大的那个索引
    private int findMax(int[] lastPositions) {
        // Expects at least one span. For example, [4, 9, 7] returns 9.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private View initFootView() {
        // Inflated against the RecyclerView for correct layout params but not attached, because
        // the adapter owns the footer view.
        footView = LayoutInflater.from(this).inflate(R.layout.load_more, device_rv, false);
        loadView = footView.findViewById(R.id.line_load);
        footView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        return footView;
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        ProgressDialogHelper.getInstance(this).stopProgressBar();
        // Only device responses update the list; any other response just closes the progress
        // dialog.
        if (reponse instanceof DeviceStateResponse) {
            mDeviceList = ((DeviceStateResponse) reponse).getResult();
            if (!TextUtils.isEmpty(mCheckItem)) {
                // The index is resolved against the freshly loaded mDeviceList, which is the list
                // the adapter shows next.
                int index = mMainPresenter.getSelectedIndex(mCheckItem, mDeviceList);
                mAdapter.setmSelectPosotion(index);
            }
            String dateStr = null;
            Calendar calendar = Calendar.getInstance();
            // The load moment is formatted as year/month/day hour:minute:second and passed to the
            // adapter along with the list.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            dateStr = dateFormat.format(calendar.getTime());
            mAdapter.setData(dateStr, mDeviceList);
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        // A failed request only dismisses the dialog; any list already shown stays as it was.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }

    @Override
    public void onEnd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dialog so it does not outlive the activity when the user leaves mid-request.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }

}
