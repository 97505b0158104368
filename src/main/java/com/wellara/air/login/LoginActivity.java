/*
 * Checks that both fields are filled, hands the account and password to LoginPresenter, and reacts
 * through the LoginView callbacks the presenter calls. On a successful reply it writes the user
 * name to three places: a private shared preference, the BaseInfo singleton and Hawk. mAccount and
 * mPassword are filled on each tap of the login button and read again in onSuccess, as the
 * fallback name and the stored password. The calling screen decides what happens next: without a
 * calling activity the main screen is opened.
 */
package com.wellara.air.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.LoginResponse;
import com.wellara.air.common.bean.login.UserInfoItem;
import com.wellara.air.core.BaseActivity;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.home.MainActivity;
import com.wellara.air.login.presenter.LoginPresenter;
import com.wellara.air.login.view.LoginView;

/**
 * Log in with phone and password. A successful login saves the user where the rest of the app
 * reads it, then opens the main screen, or returns RESULT_OK to a screen that asked for a login.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.del_phone_iv)
    ImageView del_phone_iv;
    @BindView(R.id.del_code_iv)
    ImageView del_code_iv;

    /**
     * Created in initData; the login branch of loginClick calls it.
     */
    private LoginPresenter mLoginPresenter;
    private String mAccount;
    private String mPassword;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        mLoginPresenter = new LoginPresenter(this);
    }

    @OnClick({R.id.del_phone_iv, R.id.del_code_iv, R.id.login_btn, R.id.register_tv, R.id.btn_testmoji})
    public void loginClick(View view) {
        switch (view.getId()) {
            case R.id.del_phone_iv:
                phone_et.setText("");
                break;
            case R.id.del_code_iv:
                password_et.setText("");
                break;
            case R.id.login_btn:
                // Both values are trimmed, so a field holding only spaces counts as empty and gets
                // the same prompt as a blank one.
                mAccount = phone_et.getText().toString().trim();
                mPassword = password_et.getText().toString().trim();
                if (TextUtils.isEmpty(mAccount)) {
                    CustomToast.showToast(this, "请输入账号");
                } else if (TextUtils.isEmpty(mPassword)) {
                    CustomToast.showToast(this, "请输入密码");
                } else {
                    // The trimmed values stay in the fields so onSuccess can reuse them once the
                    // reply arrives.
                    mLoginPresenter.login(this, mAccount, mPassword);
                }
                break;
            case R.id.register_tv:
                // Accounts are handed out by the service staff (see the user agreement).
                CustomToast.showToast(this, "请联系云岚售后人员申请账号");
                break;
        }
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onSuccess(RequestReponse response) {
        // The cast assumes the presenter reports a LoginResponse; any other RequestReponse type
        // would throw ClassCastException here.
        LoginResponse loginResponse = (LoginResponse) response;
        if (!loginResponse.isSuccess()) {
            // A rejected login shows the server's msg, or a default wrong-credentials text when
            // msg is empty, and stores nothing.
            CustomToast.showToast(this, TextUtils.isEmpty(loginResponse.getMsg()) ? "账号或密码错误" : loginResponse.getMsg());
            return;
        }
        // If the reply carries no user name, the typed account is used; for example an empty
        // userName with account "13800000000" stores "13800000000".
        String userName = TextUtils.isEmpty(loginResponse.getUserName()) ? mAccount : loginResponse.getUserName();
        // The user name picks the user's database: the one open now may be another user's, so it
        // is closed and reopened under the name written here.
        BaseInfo.getInstance().closeDb();
        // commit writes synchronously, so the name is saved before the next screen starts.
        getSharedPreferences("Login20180507", Context.MODE_PRIVATE).edit().putString("userName", userName).commit();
        UserInfoItem item = new UserInfoItem();
        item.setUserName(userName);
        item.setCity(loginResponse.getCity());
        item.setMsg(loginResponse.getMsg());
        // The reply's msg is kept on the user item along with the name and city.
        BaseInfo.getInstance().setmUserInfoItem(item);
        Hawk.put("username", userName);
        Hawk.put("authority", loginResponse.getAuthority());
        Hawk.put("mydefinepassword", mPassword);
        // Set before finish so a caller waiting for a result receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        // getCallingActivity is null when this screen was opened with plain startActivity; only
        // then is the main screen started.
        if (getCallingActivity() == null) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onFail(RequestReponse response) {
        // Every failure shows the same network message; the response is not read.
        CustomToast.showToast(this, "登录失败，请检查网络");
    }
}
