/*
 * The debug menu screen: initView inflates the layout, binds it and sets the title. Every button
 * click goes to onClick, which opens the matching debug activity by view id. The class keeps no
 * state, and the initListener and initData hooks are left empty.
 */
package com.wellara.air.debug;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.core.ToolBarActivity;

/**
 * Menu of the debug tools, opened from the debug row of the mine page: one button per debug
 * screen that nothing else opens.
 */
public class TestKindActivity extends ToolBarActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_test_kind);
        // Binding must follow setContentView, because the generated binding looks the buttons up
        // in the window.
        ButterKnife.bind(this);
        setStringTitle("调试工具");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.test_country_stations, R.id.test_stations_wind, R.id.test_input_excel,
            R.id.test_map, R.id.test_ribao})
    public void onClick(View view) {
        // Each id listed in @OnClick has one case; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.test_country_stations:
                //城市国控站点列表
                startActivity(new Intent(this, CountryStationsListActivity.class));
                break;
            case R.id.test_stations_wind:
                //南京站点风速
                startActivity(new Intent(this, CountryStationsDefineListActivity.class));
                break;
            case R.id.test_input_excel:
                //导入和分析数据
                startActivity(new Intent(this, InputExcelDataActivity.class));
                break;
            case R.id.test_map:
                //设备指示地图
                startActivity(new Intent(this, MapActivity.class));
                break;
            case R.id.test_ribao:
                //日报数据
                startActivity(new Intent(this, RiBaoActivity.class));
                break;
        }
    }
}
