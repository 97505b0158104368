/*
 * Shows one message's title, time and content, taken from intent extras under the TITLE, TIME and
 * CONTENT keys. initData writes to the three text views that initView binds, so it relies on
 * initView having run first.
 */
package com.wellara.air.analysis;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ImageTextUtil;

public class MessageDetailActivity extends ToolBarActivity implements AnalysisView {
    public static final String TITLE = "TITLE";
    public static final String TIME = "TIME";
    public static final String CONTENT = "CONTENT";
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;



    private String mTitle;
    private String mTime;
    private String mContent;

    @Override
    public void initView() {
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.message_detail));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A missing extra comes back as null and counts as empty like an empty string, so each
        // view keeps its layout text when its value is absent.
        mTitle = getIntent().getStringExtra(TITLE);
        mTime = getIntent().getStringExtra(TIME);
        mContent = getIntent().getStringExtra(CONTENT);
        if (!TextUtils.isEmpty(mTitle)) {
            title_tv.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mTime)) {
            // The time string is passed through CommonUtils.getMsgDate rather than shown raw.
            time_tv.setText(CommonUtils.getMsgDate(mTime));
        }
        if (!TextUtils.isEmpty(mContent)) {
            // Content goes through ImageTextUtil.setImageText instead of setText.
            ImageTextUtil.setImageText(content_tv, mContent);
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {

    }

    @Override
    public void onFail(RequestReponse reponse) {
    }
}
