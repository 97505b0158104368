/*
 * Station-application screen that inflates its layout, binds views and sets its title. Clicks on
 * structure_rl reach onClick through the ButterKnife binding, and the init hooks and MineView
 * callbacks have empty bodies.
 */
package com.wellara.air.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.mine.view.MineView;

public class ApplyStationActivity extends ToolBarActivity implements MineView {

    @OnClick({R.id.structure_rl})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    public void initView() {
        setContentView(R.layout.activity_station_apply);
        // Must follow setContentView so structure_rl exists when its click listener is attached.
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.station_apply));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }




    @Override
    public void onSuccess(RequestReponse respone) {

    }

    @Override
    public void onFail(RequestReponse respone) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }
}
