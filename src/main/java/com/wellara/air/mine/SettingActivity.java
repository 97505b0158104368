/*
 * Settings screen that shows the stored user name, or a login prompt when no one is logged in, and
 * handles five rows. The password change, user agreement and privacy rows open new screens with a
 * scene transition. The logout and account rows each open a confirmation dialog. Confirming either
 * dialog deletes stored login data and the local database, calls AppManager's exitApp and starts
 * LoginActivity. Both dialogs are built on first use and reused afterwards, and onDestroy
 * dismisses whichever one is still showing.
 */
package com.wellara.air.mine;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.animation.FlipEnter.FlipVerticalSwingEnter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.orhanobut.hawk.Hawk;
import com.wellara.air.R;
import com.wellara.air.common.AppManager;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.login.LoginActivity;
import com.wellara.air.mine.view.MineView;
import com.wellara.air.splash.PrivacyActivity;
import com.wellara.air.splash.UserAgreementActivity;

public class SettingActivity extends ToolBarActivity implements MineView {

    @BindView(R.id.tv_username)
    TextView tv_username;
    /**
     * Created lazily by loginout and kept for reuse; onDestroy also checks it.
     */
    private NormalDialog dialog;
    /**
     * Created lazily by zhuxiao; it follows the same lifecycle as dialog.
     */
    private NormalDialog zhuxiaoDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a showing dialog from outliving the window of the destroyed
        // activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.superDismiss();
        }
        if (zhuxiaoDialog != null && zhuxiaoDialog.isShowing()) {
            zhuxiaoDialog.superDismiss();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.setting));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The Hawk entry "username" is read only when logged in; logout leaves that entry in
        // storage, while the account dialog deletes it.
        boolean logined = CommonUtils.isLogin();
        if (logined) {
            tv_username.setText((CharSequence) Hawk.get("username"));
        } else {
            tv_username.setText(getResources().getString(R.string.login_tip));
        }
    }

    @OnClick({R.id.rl_modifypassword, R.id.logout_rl, R.id.rl_zhuxiao, R.id.rl_fuwu, R.id.rl_yinsi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_modifypassword:
                Intent intent = new Intent(this, ModifyPasswordActivity.class);
                // No shared elements are passed, so the bundle only requests the activity-level
                // transition.
                ActivityOptions aos = ActivityOptions.makeSceneTransitionAnimation(this);
                startActivity(intent, aos.toBundle());
                break;
            case R.id.logout_rl:
                loginout();
                break;
            case R.id.rl_zhuxiao:
                zhuxiao();
                break;
            case R.id.rl_fuwu:
                Intent intentFuwu = new Intent(this, UserAgreementActivity.class);
                ActivityOptions aosFuwu = ActivityOptions.makeSceneTransitionAnimation(this);
                startActivity(intentFuwu, aosFuwu.toBundle());
                break;
            case R.id.rl_yinsi:
                Intent intentPrivacy = new Intent(this, PrivacyActivity.class);
                ActivityOptions aosPrivacy = ActivityOptions.makeSceneTransitionAnimation(this);
                startActivity(intentPrivacy, aosPrivacy.toBundle());
                break;
            default:
                break;
        }
    }

    private void loginout() {
        // The null check builds and configures the dialog once; later calls show the same
        // instance, which keeps its existing listeners.
        if (dialog == null) {
            FlipVerticalSwingEnter flipEnter = new FlipVerticalSwingEnter();
            FadeExit fadeExit = new FadeExit();
            dialog = new NormalDialog(this);

            dialog.content("确定退出当前用户?")
                    .style(1)
                    .titleTextSize(23)
                    .showAnim(flipEnter)
                    .dismissAnim(fadeExit)
                    .show();

            // The first listener only closes the dialog; the second one performs the logout.
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            // Only userInfo and authority are deleted here, so the saved username
                            // survives for the next launch of this screen.
                            Hawk.delete("userInfo");
                            Hawk.delete("authority");
                            CommonUtils.deleteDatabase(SettingActivity.this);

                            AppManager.getInstance().exitApp(SettingActivity.this);
                            // The intent still uses this activity as its context even though
                            // exitApp was called just before.
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });

        } else {
            dialog.show();
        }
    }

    private void zhuxiao() {
        // Same lazy pattern as loginout: configured and wired once, then only shown again on later
        // taps.
        if (zhuxiaoDialog == null) {
            FlipVerticalSwingEnter flipEnter = new FlipVerticalSwingEnter();
            FadeExit fadeExit = new FadeExit();
            zhuxiaoDialog = new NormalDialog(this);

            zhuxiaoDialog.content("确定注销该账号?")
                    .style(1)
                    .titleTextSize(23)
                    .showAnim(flipEnter)
                    .dismissAnim(fadeExit)
                    .show();

            zhuxiaoDialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            zhuxiaoDialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            // Unlike logout, this also deletes username and stores a true
                            // "zhuxiao" flag before the database is cleared.
                            Hawk.delete("userInfo");
                            Hawk.delete("username");
                            Hawk.delete("authority");
                            Hawk.put("zhuxiao", true);
                            CommonUtils.deleteDatabase(SettingActivity.this);

                            AppManager.getInstance().exitApp(SettingActivity.this);
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });

        } else {
            zhuxiaoDialog.show();
        }
    }

    /**
     * No presenter is created on this screen, so these MineView callbacks have nothing to handle.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse res) {

    }

    @Override
    public void onFail(RequestReponse res) {

    }

}
