/*
 * Shows a fixed about-us page. initView inflates the layout, binds views and sets the toolbar
 * title. The data hook, the listener hook and every MineView callback are empty, so no request
 * result changes the screen.
 */
package com.wellara.air.mine;

import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.view.MineView;

public class AboutUsActivity extends ToolBarActivity implements MineView {

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up views in the inflated
        // content.
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.about_us));

    }

    @Override
    public void initData() {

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

    @Override
    public void onSuccess(RequestReponse reponse) {

    }

    @Override
    public void onFail(RequestReponse reponse) {

    }

    private void sailPrivate() {

    }
}
