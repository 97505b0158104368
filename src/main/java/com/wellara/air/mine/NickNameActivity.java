/*
 * Lets the user edit a nickname. The clear icon empties the field. Submit trims the text, rejects
 * an empty result with a toast, and sends the name through MinePresenter. The presenter reports
 * back through the MineView callbacks, and on an UpdateAvatarResponse the screen posts
 * RefreshLogin on EventBus and closes.
 */
package com.wellara.air.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.event.RefreshLogin;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.mine.UpdateAvatarResponse;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends ToolBarActivity implements MineView {

    @BindView(R.id.del_iv)
    ImageView del_iv;

    @BindView(R.id.name_et)
    EditText name_et;
    private MinePresenter mMinePresenter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_nick_name);
        // Binding must follow setContentView, because the binder looks views up in the inflated
        // layout and throws on a missing id.
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.nick_name_setting));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mMinePresenter = new MinePresenter(this);
    }

    @OnClick({R.id.del_iv,R.id.submit_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.del_iv:
                name_et.setText("");
                break;

            case R.id.submit_btn:
                // Trimming first means "  Ann " is sent as "Ann", and input made only of spaces
                // counts as empty and is rejected.
                String nickName = name_et.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    CustomToast.showToast(this, "修改昵称不能为空");
                    return;
                }
                String user = BaseInfo.getInstance().getmUserInfoItem().getUserName();
                // Passes null as the second argument and the stored user name as both of the last
                // two arguments.
                mMinePresenter.updateAvatar(this, null, nickName, user, user);
                break;

            default:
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
    public void onSuccess(RequestReponse res) {
        // Other response types are ignored, so the screen stays open unless this update succeeds.
        if (res instanceof UpdateAvatarResponse) {
            EventBus.getDefault().post(new RefreshLogin());
            finish();
        }
    }

    @Override
    public void onFail(RequestReponse res) {

    }
}
