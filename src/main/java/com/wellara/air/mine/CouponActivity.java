/*
 * Shows the coupon screen and toggles its empty-state view through the MineView callbacks: a
 * successful response hides the no-data layout and a failed one shows it.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.view.MineView;

public class CouponActivity extends ToolBarActivity implements MineView {

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind so the bound view can be found.
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.coupon));
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        no_data_layout.setVisibility(View.GONE);
    }

    @Override
    public void onFail(RequestReponse reponse) {
        no_data_layout.setVisibility(View.VISIBLE);
    }
}
