/*
 * Sits between a HomeView and a HomeInteractor that it creates itself. Each request method passes
 * its arguments straight to the interactor, with this presenter as the listener. The interactor's
 * onBegin, onEnd, onSuccess and onFail callbacks then go to the view unchanged. Every kind of
 * request reports through the same onSuccess and onFail, so the view can tell results apart only
 * by the RequestReponse it receives. getSelectedIndex is a separate lookup that uses no presenter
 * state.
 */
package com.wellara.air.home.presenter;

import android.content.Context;

import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.home.interactor.HomeInteractor;
import com.wellara.air.home.view.HomeView;

import java.util.List;

public class HomePresenter implements HomeInteractor.OnHomeInteractorListener {

    /**
     * Set once in the constructor and used without a null check, so a null view makes the first
     * callback throw a NullPointerException.
     */
    private HomeView mHomeView;
    /**
     * One interactor per presenter, shared by all of its request methods.
     */
    private HomeInteractor mHomeInteractor;


    public HomePresenter(HomeView homeView) {
        this.mHomeView = homeView;
        this.mHomeInteractor = new HomeInteractor();

    }

    @Override
    public void onBegin() {
        mHomeView.onBegin();
    }

    @Override
    public void onEnd() {
        mHomeView.onEnd();
    }

    /**
     * Names a device by its devcode and devcodeindex pair, the same two values that
     * getSelectedIndex joins with a hyphen.
     */
    public void requestDeviceElec(Context context, String devcode, String devcodeindex){
        mHomeInteractor.requestDeviceElec(context,  devcode, devcodeindex, this);
    }

    public void requestDeviceRunning(Context context, String content, String msgType){
        mHomeInteractor.requestDeviceRunning(context, content, msgType, this);
    }

    /**
     * 查询实时空气质量数据
     * @param beginTime
     * @param endTime
     */
    public void requestRealData(Context context, String beginTime, String endTime){
        mHomeInteractor.requestRealData(context,beginTime, endTime, this);
    }

    /**
     * 查询设备
     *
     * @param userId
     */
    public void getUserDevices(Context context, String userId) {
        mHomeInteractor.getUserDevices(context, userId, this);
    }

    /**
     * 按小时转换空气质量数据
     *
     * @param homeInteractor
     * @param beginTime
     * @param endTime
     * @param type
     */
    public void getHours(Context context, String homeInteractor, String beginTime, String endTime, String type,String position, String attr, String maxMinStatus,String pagenum) {
        mHomeInteractor.getHours(context, homeInteractor, beginTime, endTime, type,position,attr,maxMinStatus,pagenum, this);
    }

    /**
     * 空气质量数据
     * @param homeInteractor
     * @param beginTime
     * @param endTime
     * @param type
     */
    public void getHistory(Context context, String homeInteractor, String beginTime, String endTime, String type,String position, String attr, String maxMinStatus,String pagenum) {
        mHomeInteractor.getHistory(context, homeInteractor, beginTime, endTime, type,position,attr,maxMinStatus,pagenum, this);
    }

    /**
     * 告警数据
     * @param homeInteractor
     * @param beginTime
     * @param endTime
     * @param type
     */
    public void getAlarmData(Context context, String homeInteractor, String beginTime, String endTime, String type,String position, String attr, String maxMinStatus) {
        mHomeInteractor.getAlarmData(context, homeInteractor, beginTime, endTime, type,position,attr,maxMinStatus, this);
    }

    public void getWindData(Context context, String homeInteractor, String content, String signal, String rePressure,String position, String attr, String maxMinStatus,String pagenum) {
        mHomeInteractor.getWindData(context, homeInteractor, content, signal, rePressure,position,attr,maxMinStatus,pagenum, this);
    }
    public void getProtectData(Context context, String homeInteractor, String content, String signal, String rePressure, String param){
        mHomeInteractor.getProtectData(context, homeInteractor, content, signal, rePressure, param, this);
    }

    public void getNewsDetail(Context context, String dataUuid) {
        mHomeInteractor.getNewsDetail(context, dataUuid, this);
    }

    /**
     * 获取选择第几个序号
     *
     * @param devices
     * @return
     */
    public int getSelectedIndex(String oldCode, List<DeviceStateResponse.DeviceStateBean> devices) {
        // Stays 0 when no device matches or the list is empty, so the first position is the
        // default.
        int index = 0;
        for (int i = 0; i < devices.size(); i++) {
            // The key has the form devcode-devcodeindex: devcode "A1" with devcodeindex "2" gives
            // "A1-2", and oldCode must be built the same way to match.
            final String newCode = devices.get(i).getDevcode() + "-" + devices.get(i).getDevcodeindex();

            // equals is called on oldCode, so oldCode must be non-null whenever the list is
            // non-empty.
            if (oldCode.equals(newCode)) {
                index = i;
                // Stops at the first match, so with duplicate keys the lowest position wins:
                // "A1-2" against [A1-1, A1-2, A1-2] returns 1.
                break;
            }
        }
        return index;
    }

    @Override
    public void onSuccess(RequestReponse response) {
        mHomeView.onSuccess(response);
    }

    @Override
    public void onFail(RequestReponse response) {
        mHomeView.onFail(response);
    }
}
