/*
 * Shows the account tab: a login line, a version label and menu rows that each open another screen
 * with a scene transition. initView inflates the layout, binds the views and registers with the
 * default EventBus, and onDestroyView unregisters, so the two stay paired each time the view is
 * recreated. initData builds the presenter and fills the version label, which needs tv_version
 * already bound. onResume refreshes the login line each time the tab returns.
 */
package com.wellara.air.mine;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshLogin;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.debug.TestKindActivity;
import com.wellara.air.login.LoginActivity;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements MineView {

    @BindView(R.id.login_tv)
    TextView login_tv;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.tv_version)
    TextView tv_version;

    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;

    @BindView(R.id.view_debug)
    View view_debug;

    @BindView(R.id.rl_debug)
    RelativeLayout rl_debug;

    /**
     * Built in initData, passing this fragment as the MineView that receives its results.
     */
    private MinePresenter mMinePresenter;


    @Override
    public void onSuccess(RequestReponse response) {
    }

    @Override
    public void onFail(RequestReponse response) {
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void initData() {
        mMinePresenter = new MinePresenter(this);
        tv_version.setText(CommonUtils.getVersion(getActivity()));

    }

    @Override
    public void initListener() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime; registering twice without the unregister would make EventBus throw.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.mine_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler for all four rows, told apart by view id; makeSceneTransitionAnimation reads the
     * host activity's window, so getActivity() must be non-null when a click arrives.
     */
    @OnClick({R.id.login_tv, R.id.rl_setting, R.id.about_us_rl, R.id.rl_debug})
    void menuOneClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv:
                // A logged-in user tapping the login line gets no navigation; only a logged-out
                // user is sent to LoginActivity.
                if (!CommonUtils.isLogin())
                    startActivity(new Intent(getActivity(), LoginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                break;

            case R.id.about_us_rl:
                startActivity(new Intent(getActivity(), AboutUsActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                break;

            case R.id.rl_debug:
                startActivity(new Intent(getActivity(), TestKindActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than initData so the line is up to date after returning from
        // LoginActivity; the value under the username key is cast to CharSequence, and a null
        // value shows as empty text.
        if (CommonUtils.isLogin()) {
            login_tv.setText((CharSequence) Hawk.get("username"));
        } else {
            login_tv.setText(getResources().getString(R.string.login_tip));
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshLogin(RefreshLogin reLogin) {
    }

}
