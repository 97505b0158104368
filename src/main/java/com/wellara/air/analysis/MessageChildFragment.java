/*
 * Lists messages of one type with a load-more footer and opens a detail screen for a tapped item.
 * initView binds the views and sets up the adapter, footer and scroll listener; initData reads the
 * type and builds the presenter with this fragment as its AnalysisView. Scrolling to the end while
 * more pages are expected shows the footer and sets mIsRefreshing; a MessageResponse clears it,
 * advances mPageNum, hides the footer and judges from its size whether more pages remain.
 */
package com.wellara.air.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.analysis.adapter.MessageAdapter;
import com.wellara.air.analysis.presenter.AnalysisPresenter;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.MessageResponse;
import com.wellara.air.core.BaseFragment;

import java.util.List;

public class MessageChildFragment extends BaseFragment implements AnalysisView {
    /**
     * Argument key under which the caller stores the message type read in initData.
     */
    public static String MESSAGE_TYPE = "MESSAGE_TYPE";
    @BindView(R.id.message_rv)
    RecyclerView message_rv;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private String messageType = "1";

    private View footView;
    private View loadView;

    private AnalysisPresenter mMessagePresenter;
    private MessageAdapter mAdapter;
    //加载数据所在索引
    private int lastLoadDataItemPosition;
    //分页查询
    private int mPageNum = 1;
    /**
     * Page length; a response shorter than this marks the last page.
     */
    private int mPageSize = 20;
    /**
     * True from the moment the footer is shown until the next MessageResponse arrives, which
     * blocks a second load-more trigger.
     */
    private boolean mIsRefreshing = false;
    /**
     * Whether another page may exist; starts true so the first scroll to the end can trigger
     * loading.
     */
    private boolean mIsLoadMore = true;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_child, container, false);
        ButterKnife.bind(this, view);
        initRecycleView();
        return view;
    }

    @Override
    public void initData() {
        // getArguments must return a bundle here, else this throws; a missing key yields null and
        // replaces the default.
        messageType = getArguments().getString(MESSAGE_TYPE);
        mMessagePresenter = new AnalysisPresenter(this);
    }

    @Override
    public void initListener() {
    }

    private void initRecycleView() {
        // Create a vertical LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        message_rv.setLayoutManager(layoutManager);
        message_rv.setOnScrollListener(scrollListener);
        mAdapter = new MessageAdapter(getActivity());
        // initFootView must run before any scroll or success callback, since both touch footView
        // and loadView without null checks.
        mAdapter.addFootView(initFootView());
        message_rv.setAdapter(mAdapter);

        mAdapter.setOnItemClick(new MessageAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                // Positions at or past the data size are ignored, so taps outside the data list
                // open nothing; each element is cast to MessageResponse.Message.
                if (mAdapter != null && mAdapter.getData() != null && position < mAdapter.getData().size()) {
                    Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                    intent.putExtra(MessageDetailActivity.TITLE, ((MessageResponse.Message) mAdapter.getData().get(position)).getMSG_TITLE());
                    intent.putExtra(MessageDetailActivity.TIME, ((MessageResponse.Message) mAdapter.getData().get(position)).getREC_CRT_TS());
                    intent.putExtra(MessageDetailActivity.CONTENT, ((MessageResponse.Message) mAdapter.getData().get(position)).getMSG_CONTENT());
                    startActivity(intent);
                }
            }
        });

    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so the first two branches give the
            // same value: one past the last fully visible row, e.g. first 3 and last fully visible
            // 10 give 8 visible and a position of 11.
            if (mLayoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) mLayoutManager;
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                int visibleItemCount = lastVisibleItem - firstVisibleItem + 1;
                lastLoadDataItemPosition = firstVisibleItem + visibleItemCount;
            } else if (mLayoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int visibleItemCount = lastVisibleItem - firstVisibleItem + 1;
                lastLoadDataItemPosition = firstVisibleItem + visibleItemCount;
            } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mLayoutManager;
                // A staggered grid reports one last position per span and the largest is kept,
                // without the +1 of the other branches; spans reporting 14 and 16 give 16.
                int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastLoadDataItemPosition = findMax(lastPositions);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Checked only when scrolling stops: with 21 items the footer shows once
                // lastLoadDataItemPosition reaches 20, and only if no load is pending and more
                // pages are expected.
                if (lastLoadDataItemPosition >= mAdapter.getItemCount() - 1 && !mIsRefreshing && mIsLoadMore) {
                    //显示加载更多
                    mIsRefreshing = true;
                    footView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.VISIBLE);
                    recyclerView.smoothScrollToPosition(mAdapter.getItemCount() + 1);
                }
            }
        }
    };

    private int findMax(int[] lastPositions) {
        // Starts from the first element, so the array needs at least one entry; the span count
        // sizes it.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private View initFootView() {
        // Inflated with message_rv as parent but not attached, so its layout params come from the
        // list; it starts hidden until a load-more is triggered.
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more, message_rv, false);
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
        // Any success hides the empty-state layout, even for a response that is not a
        // MessageResponse.
        no_data_layout.setVisibility(View.GONE);
        if (reponse instanceof MessageResponse) {
            mIsRefreshing = false;
            mPageNum++;

            //隐藏加载更多
            footView.setVisibility(View.GONE);
            loadView.setVisibility(View.GONE);
            List<MessageResponse.Message> newList = ((MessageResponse) reponse).getMessageList();
            if (newList != null) {
                // A full page of 20 keeps mIsLoadMore true; 7 items set it false, so the scroll
                // listener stops showing the footer.
                if (newList.size() < mPageSize) {
                    mIsLoadMore = false;
                } else {
                    mIsLoadMore = true;
                }
                // A null list leaves the adapter's data and mIsLoadMore as they were.
                mAdapter.setData(newList);
            }
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        // Only the empty-state layout changes here; mIsRefreshing and the footer keep their state.
        no_data_layout.setVisibility(View.VISIBLE);
    }
}
