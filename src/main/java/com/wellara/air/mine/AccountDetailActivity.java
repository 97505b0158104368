/*
 * Lists the account change history for the BaseInfo user in a RecyclerView fed by MinePresenter.
 * initData builds the presenter and asks for the first page. onSuccess passes each page to the
 * adapter, advances mPageNum and uses the row count to decide whether more pages exist. The scroll
 * listener records the last visible position and, once scrolling stops at the end, shows the
 * footer and requests the next page. onFail shows the empty layout when nothing has loaded.
 */
package com.wellara.air.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.AccountDetailResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.adapter.AccountDetailAdapter;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import java.util.List;

/**
 * Paged account history list. Pages hold up to mPageSize rows, and reaching the end of the list
 * while idle asks for the next page.
 */
public class AccountDetailActivity extends ToolBarActivity implements MineView {

    @BindView(R.id.account_rv)
    RecyclerView account_rv;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private AccountDetailAdapter mAdapter;
    private View footView, loadView;
    private MinePresenter mMainPresenter;

    /**
     * For linear and grid layouts this is one past the last completely visible position; for
     * staggered ones it is the largest last visible position. It is compared with the adapter's
     * item count when scrolling stops.
     */
    private int lastLoadDataItemPosition;
    /**
     * Page number sent with the next request, starting at 1. It advances only on an account
     * response, so a failed page is requested again on the next scroll to the end.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;
    /**
     * True while a scroll-triggered page request is pending; the first request from initData
     * leaves it false.
     */
    private boolean mIsRefreshing = false;
    /**
     * Starts true so the first scroll to the end can load; a short page turns it off.
     */
    private boolean mIsLoadMore = true;

    @Override
    public void initView() {
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.account_detail));
        initRecycleView();
    }

    @Override
    public void initData() {

        mMainPresenter = new MinePresenter(this);
        requestPage();

    }

    @Override
    public void initListener() {

    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        account_rv.setLayoutManager(linearLayoutManager);
        account_rv.setOnScrollListener(scrollListener);
        mAdapter = new AccountDetailAdapter(this);
        mAdapter.addFootView(initFootView());
        account_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new AccountDetailAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                if (mAdapter != null && mAdapter.getData() != null){
                    mAdapter.getData().size();
                }
            }
        });

    }

    /**
     * Returns the largest per-span last position, e.g. spans [7, 9, 8] give 9. It reads index 0
     * first, so the array needs at least one element.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Sends the BaseInfo user name, the current page number and the page size as strings, plus the
     * constant "2", to the presenter that was given this activity as its view.
     */
    private void requestPage() {
        mMainPresenter.requestAccountDetail(this, BaseInfo.getInstance().getmUserInfoItem().getUserName(),
                String.valueOf(mPageNum), String.valueOf(mPageSize), "2");
    }

    private View initFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.load_more, account_rv, false);
        loadView = footView.findViewById(R.id.line_load);
        footView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        return footView;
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }


    @Override
    public void onSuccess(RequestReponse reponse) {
        no_data_layout.setVisibility(View.GONE);
        if (reponse instanceof AccountDetailResponse) {
            mIsRefreshing = false;
            // Advances even when the change list is null, so that page is not fetched again.
            mPageNum++;
            footView.setVisibility(View.GONE);
            loadView.setVisibility(View.GONE);
            AccountDetailResponse mDeviceReponse = (AccountDetailResponse) reponse;
            List<AccountDetailResponse.Account> thisList = mDeviceReponse.getChangeList();
            if (thisList != null) {

                // With mPageSize 20, a page of 13 rows stops further loading. Exactly 20 rows
                // allows another request, which may come back empty and then stop.
                if (thisList.size() < mPageSize) {
                    mIsLoadMore = false;
                } else {
                    mIsLoadMore = true;
                }
                mAdapter.setmIsLoadMore(mIsLoadMore);
                mAdapter.setData(thisList);
            }
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        mIsRefreshing = false;
        footView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        // The empty layout is shown only when the adapter holds no rows, so a failed later page
        // keeps earlier rows on screen.
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            no_data_layout.setVisibility(View.VISIBLE);
        }
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads only when scrolling has stopped, the end is reached, no request is pending and
            // more pages may exist. For example, with 21 items a lastLoadDataItemPosition of 20 or
            // more qualifies.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastLoadDataItemPosition >= mAdapter.getItemCount() - 1 && !mIsRefreshing && mIsLoadMore) {
                mIsRefreshing = true;
                //显示加载图标
                footView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                recyclerView.smoothScrollToPosition(mAdapter.getItemCount() + 1);
                requestPage();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so it has to be tested first or the
            // linear branch would take it.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                // The sum reduces to lastVisibleItem + 1, e.g. first 3 and last 12 give 13. With
                // no item fully visible the last position is -1 and the result is 0.
                lastLoadDataItemPosition = firstVisibleItem + (lastVisibleItem - firstVisibleItem) + 1;
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                lastLoadDataItemPosition = firstVisibleItem + (lastVisibleItem - firstVisibleItem) + 1;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastLoadDataItemPosition = findMax(lastPositions);
            }
        }
    };

}
