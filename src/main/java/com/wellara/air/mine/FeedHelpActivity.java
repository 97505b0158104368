/*
 * Shows the feedback and help screen: a list of hot questions fetched for the current user, links
 * to three question categories, a phone contact and a feedback form. initView builds the
 * RecyclerView and its adapter, initData asks MinePresenter for the questions, and onSuccess hands
 * a FeedHelpHotQuestionResponse to that adapter. The adapter must exist before a response arrives,
 * since onSuccess uses it without a null check. Tapping a question opens its detail screen by
 * UUID.
 */
package com.wellara.air.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.FeedHelpHotQuestionResponse;
import com.wellara.air.common.widget.LinearViewLayoutManager;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.mine.adapter.FeedHelpQuestionAdapter;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

public class FeedHelpActivity extends ToolBarActivity implements MineView {

    @BindView(R.id.feed_rv)
    RecyclerView feed_rv;
    /**
     * Holds the question list; row taps read back from it by position.
     */
    private FeedHelpQuestionAdapter mAdapter;
    private MinePresenter mMainPresenter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_feed_help_activity);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.feed_back_help));
        // 初始化recycleview
        initRecycleView();
    }

    @Override
    public void initData() {
        mMainPresenter = new MinePresenter(this);
        // Needs BaseInfo to hold a user item, since its user name is read here; the reply comes
        // back through onSuccess or onFail.
        mMainPresenter.requestFeedQuestion(this, BaseInfo.getInstance().getmUserInfoItem().getUserName(), "2", null);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    private void initRecycleView() {
        LinearViewLayoutManager mLinearViewLayoutManager = new LinearViewLayoutManager(this);
        feed_rv.setLayoutManager(mLinearViewLayoutManager);
        feed_rv.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that changes to the adapter's content do not resize the
        // view itself.
        feed_rv.setHasFixedSize(true);
        feed_rv.setOnScrollListener(scrollListener);
        mAdapter = new FeedHelpQuestionAdapter(this);
        feed_rv.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new FeedHelpQuestionAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int position) {
                // Guards against a tap whose position is beyond the current data, such as position
                // 5 when only five items, 0 to 4, are loaded.
                if (mAdapter != null) {
                    if (mAdapter.getData() != null && position < mAdapter.getData().size()) {
                        FeedHelpHotQuestionResponse.Question qItem = mAdapter.getData().get(position);
                        Intent mIntent = new Intent(FeedHelpActivity.this, FeedQuestionDetailActivity.class);
                        // The detail screen receives only the question's UUID.
                        mIntent.putExtra("QUESTION_UUID", qItem.getQUESTION_UUID());
                        startActivity(mIntent);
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

        }
    };

    /**
     * Returns the largest value, so {3, 7, 5} gives 7; it reads index 0 first, so an empty array
     * throws.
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


    @Override
    public void onSuccess(RequestReponse reponse) {
        // 反馈列表的回复
        if (reponse instanceof FeedHelpHotQuestionResponse) {
            // Other response types are ignored; the adapter's list is replaced with the new
            // questions.
            mAdapter.setData(((FeedHelpHotQuestionResponse) reponse).getQuestionList());
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {

    }

    /**
     * feed_rv is bound here too but has no case, so a click on it falls to default and does
     * nothing.
     */
    @OnClick({R.id.course_tv, R.id.structure_tv, R.id.pay_tv, R.id.contact_rl, R.id.feed_rv, R.id.feedback_rl})
    public void onClick(View v) {
        Intent mIntent = null;
        switch (v.getId()) {
            // The three category entries open the same screen and differ only in the QUESTION_TYPE
            // extra.
            case R.id.course_tv:
                mIntent = new Intent(FeedHelpActivity.this, FeedQuestionActivity.class);
                mIntent.putExtra(FeedQuestionActivity.QUESTION_TYPE, FeedQuestionActivity.COURSE_TYPE);
                startActivity(mIntent);
                break;
            case R.id.pay_tv:
                mIntent = new Intent(FeedHelpActivity.this, FeedQuestionActivity.class);
                mIntent.putExtra(FeedQuestionActivity.QUESTION_TYPE, FeedQuestionActivity.PAY_TYPE);
                startActivity(mIntent);
                break;
            case R.id.structure_tv:
                mIntent = new Intent(FeedHelpActivity.this, FeedQuestionActivity.class);
                mIntent.putExtra(FeedQuestionActivity.QUESTION_TYPE, FeedQuestionActivity.STRUCTURE_TYPE);
                startActivity(mIntent);
                break;
            case R.id.contact_rl:
                //telephone
                CommonUtils.callPhone(FeedHelpActivity.this, getResources().getString(R.string.phone_display));
                break;
            case R.id.feedback_rl:
                startActivity(new Intent(FeedHelpActivity.this, FeedActivity.class));
                break;
            default:
                break;
        }


    }
}
