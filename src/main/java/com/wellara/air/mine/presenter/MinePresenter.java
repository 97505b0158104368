/*
 * Each request method passes its arguments unchanged to the one MineInteractor made in the
 * constructor and adds itself as the listener. The interactor's onBegin, onEnd, onSuccess and
 * onFail come back here and go straight to the MineView. Because all requests share these four
 * callbacks, the view receives a student list, an address list or an upload result through the
 * same onSuccess and must tell them apart from the response itself. The presenter keeps no state
 * beyond the view and the interactor and checks no argument.
 */
package com.wellara.air.mine.presenter;

import android.content.Context;

import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.mine.interactor.MineInteractor;
import com.wellara.air.mine.view.MineView;

import java.io.File;

/**
 * Presenter of the account screens: passes itself to MineInteractor as the listener and forwards
 * every callback to the view.
 */
public class MinePresenter implements MineInteractor.OnMineInteractorListener {

    /**
     * Set once in the constructor and never cleared, so the presenter holds the view for as long
     * as it lives.
     */
    private MineView mMineView;
    private MineInteractor mMineInteractor;


    public MinePresenter(MineView mineView) {
        this.mMineView = mineView;
        // One interactor per presenter; every request below goes through it.
        this.mMineInteractor = new MineInteractor();

    }

    @Override
    public void onBegin() {
        mMineView.onBegin();
    }

    @Override
    public void onEnd() {
        mMineView.onEnd();
    }

    /**
     * 学生列表
     */
    public void requestStudentInfo(Context context, String clientUserUuid, String parentUuid) {
        mMineInteractor.requestStudentInfo(context, clientUserUuid, parentUuid, this);
    }

    /**
     * 添加或修改学生
     */
    public void addStudentInfo(Context context, String clientUserUuid, String parentUuid, String studentUuid, String affixUuid,
                               String birth, String firstName, String grade, String school, String secondName, String sex) {
        // Student fields are passed as strings in the order the interactor expects; the presenter
        // does not check for null or empty values.
        mMineInteractor.addStudentInfo(context, clientUserUuid, parentUuid, studentUuid, affixUuid, birth, firstName, grade,
                school, secondName, sex, this);
    }

    /**
     * 删除学生
     */
    public void delStudentInfo(Context context, String clientUserUuid, String studentUuid) {
        mMineInteractor.delStudentInfo(context, clientUserUuid, studentUuid, this);
    }

    /**
     * 上传图片
     */
    public void upLoaderPhoto(Context context, String client_user_uuid, String user_type, File file, String file_type,
                              String affix_type) {
        // The file is handed on as given; whether it exists is not checked here.
        mMineInteractor.upLoaderPhoto(context, client_user_uuid, user_type, file, file_type, affix_type, this);
    }

    /**
     * 账户明细
     */
    public void requestAccountDetail(Context context, String clientUserUuid, String curPage, String pageSize, String userType) {
        // Paging values are strings, not numbers, and go through unchanged.
        mMineInteractor.requestAccountDetail(context, clientUserUuid, curPage, pageSize, userType, this);
    }

    /**
     * 帮助问题列表
     */
    public void requestFeedQuestion(Context context, String clientUserUuid, String userType, String questionTp) {
        mMineInteractor.requestFeedQuestion(context, clientUserUuid, userType, questionTp, this);
    }

    /**
     * 帮助问题详情
     */
    public void requestFeedQuestionDetail(Context context, String clientUserUuid, String questionUuid) {
        mMineInteractor.requestFeedQuestionDetail(context, clientUserUuid, questionUuid, this);
    }

    /**
     * 意见反馈
     */
    public void requestFeed(Context context, String clientUserUuid, String feedbackAffixs, String feedbackContent,
                            String feedbackTitle, String feedbackTp) {
        mMineInteractor.requestFeed(context, clientUserUuid, feedbackAffixs, feedbackContent, feedbackTitle, feedbackTp, this);
    }

    /**
     * 修改头像和昵称
     */
    public void updateAvatar(Context context, String affix_uuid, String net_name, String client_user_uuid, String parent_uuid) {
        mMineInteractor.updateAvatar(context, affix_uuid, net_name, client_user_uuid, parent_uuid, this);
    }

    /**
     * 获取验证码
     */
    public void requestCertiferCode(Context context, String phone, String randType, String userType) {
        mMineInteractor.requestCertiferCode(context, phone, randType, userType, this);
    }

    /**
     * 修改手机号
     */
    public void modifyPhone(Context context, String client_user_uuid, String new_phone, String old_phone, String rand, String user_type) {
        mMineInteractor.modifyPhone(context, client_user_uuid, new_phone, old_phone, rand, user_type, this);
    }

    /**
     * 地址列表
     */
    public void requestAddress(Context context, String clientUserUuid, String customUuid) {
        mMineInteractor.requestAddress(context, clientUserUuid, customUuid, this);
    }

    /**
     * 添加或修改地址
     */
    public void addAddress(Context context, String address, String areaCd, String clientUserUuid, String customUuid,
                           String customAddrUuid, String isDefault, String latitude, String longitude) {
        // Coordinates travel as strings, latitude before longitude, after the isDefault flag.
        mMineInteractor.addAddress(context, address, areaCd, clientUserUuid, customUuid, customAddrUuid, isDefault, latitude,
                longitude, this);
    }

    /**
     * 删除地址
     */
    public void delAddress(Context context, String clientUserUuid, String customAddrUuid) {
        mMineInteractor.delAddress(context, clientUserUuid, customAddrUuid, this);
    }

    @Override
    public void onSuccess(RequestReponse response) {
        // Forwarded without looking at the response type.
        mMineView.onSuccess(response);
    }

    @Override
    public void onFail(RequestReponse response) {
        // Failures reach the view in the same way, with whatever response the interactor supplied.
        mMineView.onFail(response);
    }
}
