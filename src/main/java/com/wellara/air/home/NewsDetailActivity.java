/*
 * Shows one news item. initView reads the item's id and title from the intent, and initData asks
 * HomePresenter for the item's details by that id. A success hides the no-data view and fills the
 * title and content, while a failure shows the no-data view.
 */
package com.wellara.air.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.home.NewsDetailResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ImageTextUtil;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;

public class NewsDetailActivity extends ToolBarActivity implements HomeView {
    /**
     * Intent extra keys that callers must use to pass the item id and title.
     */
    public static final String DATA_UUID = "DATA_UUID";
    public static final String TITLE = "TITLE";
    private String mDataUuid;
    private String mTitle;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;

    private HomePresenter mHomePresenter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        setStringTitle("详情");

        // getStringExtra returns null when an extra is absent, and the id is passed on to the
        // request unchecked.
        mDataUuid = getIntent().getStringExtra(DATA_UUID);
        mTitle = getIntent().getStringExtra(TITLE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mHomePresenter = new HomePresenter(this);
        mHomePresenter.getNewsDetail(this, mDataUuid);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        // The no-data view is hidden on any success, even when the response is not a
        // NewsDetailResponse.
        no_data_layout.setVisibility(View.GONE);
        if (reponse instanceof NewsDetailResponse) {
            // An empty title leaves title_tv at its layout default.
            if (!TextUtils.isEmpty(mTitle)) {
                title_tv.setText(mTitle);
            }
            String contentUrl = ((NewsDetailResponse) reponse).getContent();
            if (!TextUtils.isEmpty(contentUrl)) {

                // ImageTextUtil renders the content string, which may contain images, into
                // content_tv.
                ImageTextUtil.setImageText(content_tv, contentUrl);
            }
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        no_data_layout.setVisibility(View.VISIBLE);
    }
}
