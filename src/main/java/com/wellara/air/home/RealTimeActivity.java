/*
 * A screen with three entry rows, each opening a different activity with a scene-transition
 * animation. initView() builds the layout, binds the fields and the click handler through
 * ButterKnife, and sets the toolbar title. initData() and initListener() do nothing here, so all
 * behaviour runs through onClick().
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

public class RealTimeActivity extends ToolBarActivity {


    @BindView(R.id.ll_shebeifenxi)
    LinearLayout ll_shebei;
    @BindView(R.id.ll_nengxiao)
    LinearLayout ll_xiaoneng;
    @BindView(R.id.ll_shebeirun)
    LinearLayout ll_yunxing;

    @Override
    public void initView() {
        // The content view must be set before ButterKnife.bind, because binding searches this
        // activity's window for the annotated ids.
        setContentView(R.layout.activity_realtime);

        ButterKnife.bind(this);
        setStringTitle("实时监测");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * ButterKnife routes clicks on all three rows to this one method, and it picks the target
     * screen from the clicked view's id; any other id falls through and does nothing.
     */
    @OnClick({R.id.ll_shebeirun ,R.id.ll_shebeifenxi ,R.id.ll_nengxiao })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shebeifenxi:
                Intent intent = new Intent(RealTimeActivity.this, HomeDeviceListActivity.class);
                // Passing the transition bundle gives the new activity a scene-transition
                // animation on entry.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(RealTimeActivity.this).toBundle());
                break;
            case R.id.ll_nengxiao:
                Intent intent1 = new Intent(RealTimeActivity.this, HomeDeviceElecActivity.class);
                startActivity(intent1, ActivityOptions.makeSceneTransitionAnimation(RealTimeActivity.this).toBundle());
                break;
            case R.id.ll_shebeirun:
                Intent intent2 = new Intent(RealTimeActivity.this, DeviceRuningActivity.class);
                startActivity(intent2, ActivityOptions.makeSceneTransitionAnimation(RealTimeActivity.this).toBundle());
                break;
        }
    }

}
