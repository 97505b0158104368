/*
 * Lists the questions of one type in a RecyclerView. initView builds the list and its adapter.
 * initData reads the type from the fragment arguments and asks MinePresenter for the questions,
 * and onSuccess gives the returned list to the adapter. Tapping a row opens
 * FeedQuestionDetailActivity with that question's uuid. The scroll listener and findMax add no
 * behaviour to the list.
 */
package com.wellara.air.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.FeedHelpHotQuestionResponse;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.mine.adapter.FeedQuestionAdapter;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

/**
 * 常见问题
 */
public class FeedQuestionFragment extends BaseFragment implements MineView {

    @BindView(R.id.feed_rv)
    RecyclerView feed_rv;

    private MinePresenter mMinePresenter;
    private FeedQuestionAdapter mAdapter;
    /**
     * The default "1" is replaced in initData by the argument value, which is null if the key is
     * absent.
     */
    private String mQuestionType = "1";

    public static String QUESTION_TYPE="QUESTION_TYPE";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_question, container, false);
        ButterKnife.bind(this, view);
        // The adapter has to exist before the presenter's reply can reach onSuccess.
        initRecycleView();
        return view;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // getArguments must not be null; FeedQuestionActivity always sets a Bundle before adding
        // the fragment.
        mQuestionType = getArguments().getString(QUESTION_TYPE);

        mMinePresenter = new MinePresenter(this);

        // Sends the current user's name, the fixed value "2" and this tab's type code.
        mMinePresenter.requestFeedQuestion(getActivity(), BaseInfo.getInstance().getmUserInfoItem().getUserName(), "2", mQuestionType);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onSuccess(RequestReponse rp) {
        if(rp instanceof FeedHelpHotQuestionResponse){
            // Replaces the adapter's data only for a hot-question response, and other response
            // types are ignored.
            mAdapter.setData(((FeedHelpHotQuestionResponse) rp).getQuestionList());
        }
    }

    @Override
    public void onFail(RequestReponse rp) {

    }

    @Override
    public void onEnd() {

    }

    /**
     * 初始化问题列表
     */
    private void initRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        feed_rv.setLayoutManager(mLayoutManager);
        // Both overrides in scrollListener only call super, so scrolling has no extra effect.
        feed_rv.setOnScrollListener(scrollListener);
        mAdapter = new FeedQuestionAdapter(getActivity());
        feed_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new FeedQuestionAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                // Ignores taps whose position is outside the current data, for example while the
                // list is being replaced.
                if(mAdapter!=null&&mAdapter.getData()!=null&&position<mAdapter.getData().size()){
                    Intent intent=new Intent(getActivity(), FeedQuestionDetailActivity.class);
                    intent.putExtra(FeedQuestionDetailActivity.QUESTION_UUID,
                            ((FeedHelpHotQuestionResponse.Question) mAdapter.getData().get(position)).getQUESTION_UUID());
                    startActivity(intent);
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
        }
    };

    /**
     * 获取数组里的最大值
     * @param values
     * @return
     */
    private int findMax(int[] values){
        //定义一个变量。该变量始终记录数组中的最大元素
        int max = values[0];
        // values must have at least one element, since values[0] throws on an empty array; for {3,
        // 7, 5} max goes 3, 7, 7 and 7 is returned.
        for(int value : values){
            //如果遍历的元素大于当前的max
            //则讲变量的值赋予临时变量max
            //当遍历结束时.max就是数组中的最大值
            if(value > max){
                max = value;
            }
        }
        return max;
    }

}
