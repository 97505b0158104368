/*
 * Lets the user change a locally stored password using three text fields: the current password and
 * the new one typed twice. initView sets the layout and binds the views; initListener then
 * attaches this activity as TextWatcher to all three fields, so binding must come first. Each text
 * change shows or hides the clear icon next to every field, and tapping an icon blanks its field.
 * Submit checks the fields in order and, if all checks pass, writes the new value to Hawk and
 * closes the screen.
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

import com.orhanobut.hawk.Hawk;
import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

public class ModifyPasswordActivity extends ToolBarActivity implements MineView, TextWatcher {
    @BindView(R.id.phone_et)
    TextView phone_et;
    @BindView(R.id.del_phone_iv)
    ImageView del_phone_iv;

    @BindView(R.id.del_phone_iv_new)
    ImageView del_phone_iv_new;

    @BindView(R.id.phone_et_new)
    TextView phone_et_new;

    @BindView(R.id.del_phone_iv_newmore)
    ImageView del_phone_iv_newmore;

    @BindView(R.id.phone_et_newmore)
    TextView phone_et_newmore;

    /**
     * Created in initData with this activity as its MineView; the password change itself goes
     * through Hawk, not through the presenter.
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
    public void initView() {
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        setStringTitle("修改密码");
    }

    @Override
    public void initListener() {
        phone_et.addTextChangedListener(this);
        phone_et_new.addTextChangedListener(this);
        phone_et_newmore.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        mMinePresenter = new MinePresenter(this);
    }

    @OnClick({R.id.submit_btn, R.id.del_phone_iv, R.id.del_phone_iv_new, R.id.del_phone_iv_newmore})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each check shows a toast and returns on the first failure, so later checks never
            // run. Every value is trimmed before comparing, so an old password typed as " abc "
            // matches a stored "abc".
            case R.id.submit_btn:
                if (TextUtils.isEmpty(phone_et.getText().toString().trim())) {
                    ToastDefineUtil.warn("原密码不能为空");
                    return;
                }
                // equals is called on the typed string, so when nothing is stored under
                // mydefinepassword (Hawk.get gives null) no input matches and each attempt reports
                // a wrong old password.
                if(!phone_et.getText().toString().trim().equals(Hawk.get("mydefinepassword")) )
                {
                    ToastDefineUtil.error("原密码错误");
                    return;
                }
                if (TextUtils.isEmpty(phone_et_new.getText().toString().trim()) ||TextUtils.isEmpty(phone_et_newmore.getText().toString().trim())) {
                    ToastDefineUtil.warn("新密码不能为空");
                    return;
                }



                // Both new fields are trimmed before comparing, so "abc" and "abc " count as the
                // same new password.
                if(!phone_et_new.getText().toString().trim().equals(phone_et_newmore.getText().toString().trim()) )
                {
                    ToastDefineUtil.warn("2次新密码输入不一致");
                    return;
                }
                // The trimmed new value replaces the stored one, and the next change must supply
                // it as the old password.
                Hawk.put("mydefinepassword",phone_et_new.getText().toString().trim());
                ToastDefineUtil.success("密码修改完成");
                finish();

                break;
            case R.id.del_phone_iv:
                phone_et.setText("");
                break;

            case R.id.del_phone_iv_new:
                phone_et_new.setText("");
                break;


            case R.id.del_phone_iv_newmore:
                phone_et_newmore.setText("");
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

    /**
     * All three fields share this watcher, so any change re-checks every field rather than only
     * the one being edited.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (phone_et.getText().toString().length() > 0) {
            del_phone_iv.setVisibility(View.VISIBLE);
        } else {
            del_phone_iv.setVisibility(View.INVISIBLE);
        }


        if (phone_et_new.getText().toString().length() > 0) {
            del_phone_iv_new.setVisibility(View.VISIBLE);
        } else {
            del_phone_iv_new.setVisibility(View.INVISIBLE);
        }

        if (phone_et_newmore.getText().toString().length() > 0) {
            del_phone_iv_newmore.setVisibility(View.VISIBLE);
        } else {
            del_phone_iv_newmore.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
