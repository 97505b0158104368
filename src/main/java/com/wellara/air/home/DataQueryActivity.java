/*
 * Shows a menu of five entries and routes each tap. Two entries open HomeHistoryActivity with
 * different TYPE extras, two open the warning and wind screens, and one only shows a warning
 * toast. Every screen launch passes a scene-transition animation bundle built from this activity.
 */
package com.wellara.air.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ToastDefineUtil;

// 数据查询
public class DataQueryActivity extends ToolBarActivity {

    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.ll_hour)
    LinearLayout ll_hour;
    @BindView(R.id.ll_weibao)
    LinearLayout ll_weibao;
    @BindView(R.id.ll_gaojing)
    LinearLayout ll_gaojing;
    @BindView(R.id.ll_wind)
    LinearLayout ll_wind;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because the binding looks the five
        // entries up in the window's decor view and fails if any is absent.
        setContentView(R.layout.activity_dataquery);
        ButterKnife.bind(this);
        setStringTitle("数据查询");
    }

    @Override
    public void initListener() {


    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all five entries; ButterKnife attaches it to each id, and the switch
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_history, R.id.ll_hour, R.id.ll_weibao, R.id.ll_gaojing, R.id.ll_wind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_history:
                Intent intent2 = new Intent(DataQueryActivity.this, HomeHistoryActivity.class);
                // ll_history and ll_hour open the same screen and differ only in TYPE: 1 here, 0
                // for ll_hour.
                intent2.putExtra("TYPE", 1);
                startActivity(intent2, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.ll_hour:
                Intent intent = new Intent(DataQueryActivity.this, HomeHistoryActivity.class);
                intent.putExtra("TYPE", 0);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.ll_weibao:
                ToastDefineUtil.warn("该功能尚未开放，请开放后使用");
                break;
            case R.id.ll_gaojing:
                startActivity(new Intent(DataQueryActivity.this, HomeWarnActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.ll_wind:
                startActivity(new Intent(DataQueryActivity.this, HomeWindActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            default:
                break;
        }
    }
}
