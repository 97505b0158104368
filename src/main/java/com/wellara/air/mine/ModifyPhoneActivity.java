/*
 * Changes the account's phone number after a verification code is requested and entered. A send or
 * resend tap checks the number and calls sendCertiferCode, which asks the presenter for a code,
 * swaps the send and resend labels for a countdown view and starts LoginBiz.TickTockTimer, whose
 * finish callback brings back the resend label. Submit checks the number and code and passes them
 * to the presenter. A ModifyPhoneResponse in onSuccess shows a toast, posts RefreshLogin on
 * EventBus and closes the screen, while onFail cancels the shared LoginBiz timer and shows the
 * resend label.
 */
package com.wellara.air.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.biz.login.LoginBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshLogin;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.ModifyPhoneResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneActivity extends ToolBarActivity implements MineView, TextWatcher {
    @BindView(R.id.phone_et)
    TextView phone_et;
    @BindView(R.id.del_phone_iv)
    ImageView del_phone_iv;
    @BindView(R.id.regidet_et)
    TextView regidet_et;
    @BindView(R.id.del_code_iv)
    ImageView del_code_iv;
    @BindView(R.id.certifer_send_tv)
    TextView certifer_send_tv;
    @BindView(R.id.certifer_rsend_tv)
    TextView certifer_rsend_tv;
    @BindView(R.id.certifer_timmer_tv)
    TextView certifer_timmer_tv;

    private MinePresenter mMinePresenter;


    @Override
    public void onSuccess(RequestReponse response) {
        // Only a ModifyPhoneResponse counts as success; any other response type reaching onSuccess
        // is ignored, and the screen stays open.
        if (response instanceof ModifyPhoneResponse){
            CustomToast.showToast(this,"修改成功");
            // Delivered to RefreshLogin subscribers such as MineFragment.eventRefreshLogin.
            EventBus.getDefault().post(new RefreshLogin());
            finish();

        }
    }

    @Override
    public void onFail(RequestReponse response) {
        // LoginBiz.mTimer is a static field shared through LoginBiz, so the null check covers the
        // case where no timer object is held yet.
        if (LoginBiz.mTimer != null)
            LoginBiz.mTimer.cancel();
        certifer_send_tv.setVisibility(View.GONE);
        certifer_timmer_tv.setVisibility(View.GONE);
        certifer_rsend_tv.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_phone);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.modify_phone));
    }

    @Override
    public void initListener() {
        // Depends on the fields bound in initView; both text fields feed onTextChanged.
        phone_et.addTextChangedListener(this);
        regidet_et.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        mMinePresenter = new MinePresenter(this);
    }

    @OnClick({R.id.certifer_send_tv,R.id.certifer_rsend_tv, R.id.submit_btn, R.id.del_phone_iv, R.id.del_code_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Resend and send run the same checks and the same call, and differ only in which
            // label was tapped. The checks run in this order: empty number first, then the
            // original-number check, then checkPhoneNumStrict, and the first failure shows a toast
            // and returns.
            case R.id.certifer_rsend_tv:
                if (TextUtils.isEmpty(phone_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "手机号不能为空");
                    return;
                }
                if (isOrginPhone()) {
                    CustomToast.showToast(this, "手机号不能为原来的号码");
                    return;
                }
                if (!CommonUtils.checkPhoneNumStrict(phone_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "手机号格式不正确");
                    return;
                }
                sendCertiferCode(phone_et.getText().toString().trim());
                break;

            case R.id.certifer_send_tv:
                if (TextUtils.isEmpty(phone_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "手机号不能为空");
                    return;
                }
                if (isOrginPhone()) {
                    CustomToast.showToast(this, "手机号不能为原来的号码");
                    return;
                }
                if (!CommonUtils.checkPhoneNumStrict(phone_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "手机号格式不正确");
                    return;
                }
                sendCertiferCode(phone_et.getText().toString().trim());
                break;

            // Submit skips isOrginPhone and checks that the code is non-empty before checking the
            // number's format.
            case R.id.submit_btn:
                if (TextUtils.isEmpty(phone_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(regidet_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "验证码不能为空");
                    return;
                }
                if (!CommonUtils.checkPhoneNumStrict(phone_et.getText().toString().trim())) {
                    CustomToast.showToast(this, "手机号格式不正确");
                    return;
                }
                // Submit needs BaseInfo to already hold a user info item at this point; its user
                // name is passed in two argument positions of modifyPhone.
                String user = BaseInfo.getInstance().getmUserInfoItem().getUserName();
                mMinePresenter.modifyPhone(this, user, phone_et.getText().toString().trim(), user,
                        regidet_et.getText().toString().trim(), "2");
                break;
            case R.id.del_phone_iv:
                phone_et.setText("");
                break;

            case R.id.del_code_iv:
                regidet_et.setText("");
                break;

        }
    }

    // The comparison against the stored number is disabled; this always reports false.
    private boolean isOrginPhone() {
        if (BaseInfo.getInstance().getmUserInfoItem() != null) {
            phone_et.getText().toString();
        }
        return false;
    }

    public void sendCertiferCode(String phone) {
        // Returns without any message if initData has not yet created the presenter.
        if (mMinePresenter == null)
            return;
        if (TextUtils.isEmpty(phone)) {
            CustomToast.showToast(this, getResources().getString(R.string.phone_toast));
            return;
        }
        // The labels switch to the countdown right after the request is issued, not after it
        // succeeds; onFail and timmerFinish are what switch them back.
        mMinePresenter.requestCertiferCode(this, phone, "5","2");
        certifer_send_tv.setVisibility(View.GONE);
        certifer_rsend_tv.setVisibility(View.GONE);
        certifer_timmer_tv.setVisibility(View.VISIBLE);
        LoginBiz.TickTockTimer(this, certifer_timmer_tv, 60L, new LoginBiz.OnLoginBizListener() {
            @Override
            public void timmerFinish() {
                // Restores the same label state as onFail: only the resend label is visible.
                certifer_send_tv.setVisibility(View.GONE);
                certifer_timmer_tv.setVisibility(View.GONE);
                certifer_rsend_tv.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields share this watcher, so each change re-evaluates both clear icons.
        if (phone_et.getText().toString().length() > 0) {
            del_phone_iv.setVisibility(View.VISIBLE);
        } else {
            del_phone_iv.setVisibility(View.INVISIBLE);
        }
        if (regidet_et.getText().toString().length() > 0) {
            del_code_iv.setVisibility(View.VISIBLE);
        } else {
            del_code_iv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
