/*
 * Shows the title and content of one frequently asked question. The question's uuid comes from the
 * QUESTION_UUID extra, and initView must read it before initData sends the MinePresenter request
 * together with the current user's name. A successful reply hides the empty-state layout and fills
 * the text views. A failure shows that layout.
 */
package com.wellara.air.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.FeedHelpQuestionDetailResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ImageTextUtil;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

/**
 * 常见问题详情
 */
public class FeedQuestionDetailActivity extends ToolBarActivity implements MineView {

    public static final String QUESTION_UUID = "QUESTION_UUID";

    private MinePresenter mMinePresenter;

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private String mQuestionUuid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_feed_question_detail);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.question_detail));
        // Read here so that mQuestionUuid is set before initData uses it.
        mQuestionUuid = getIntent().getStringExtra(QUESTION_UUID);
    }

    @Override
    public void initData() {
        mMinePresenter=new MinePresenter(this);

        // The reply arrives through onSuccess or onFail, because this activity is the presenter's
        // MineView.
        mMinePresenter.requestFeedQuestionDetail(this, BaseInfo.getInstance().getmUserInfoItem().getUserName(), mQuestionUuid);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onSuccess(RequestReponse rp) {
        // The empty-state layout is hidden even when the response is of another type, in which
        // case both text views stay unchanged.
        no_data_layout.setVisibility(View.GONE);
        if(rp instanceof FeedHelpQuestionDetailResponse){
            title_tv.setText(((FeedHelpQuestionDetailResponse) rp).getQuestion_title());
            String content = ((FeedHelpQuestionDetailResponse) rp).getQuestion_content();
            // Empty or null content is skipped, and content_tv keeps whatever the layout put
            // there.
            if(!TextUtils.isEmpty(content)){
                ImageTextUtil.setImageText(content_tv,content);
            }
        }
    }

    @Override
    public void onFail(RequestReponse rp) {
        // Any failure shows the empty-state layout, whatever the title and content views show.
        no_data_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnd() {

    }
}
