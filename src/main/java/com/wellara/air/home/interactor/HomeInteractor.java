package com.wellara.air.home.interactor;

import android.content.Context;
import android.text.TextUtils;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IInteractorListener;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.home.DeviceElecResponse;
import com.wellara.air.common.bean.home.DeviceRealResponse;
import com.wellara.air.common.bean.home.DeviceRunningResponse;
import com.wellara.air.common.bean.home.HistoryBeanResponse;
import com.wellara.air.common.bean.home.NewsDetailRequest;
import com.wellara.air.common.bean.home.NewsDetailResponse;
import com.wellara.air.common.bean.home.ProtectBeanResponse;
import com.wellara.air.common.bean.home.WarnBeanResponse;
import com.wellara.air.common.bean.home.WindBeanResponse;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.http.OkHttpHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Builds the URL of each home-screen request, {base}/hisdata_<name>/{segments} (the news detail
 * is an envelope request instead), and issues it through OkHttpHelper on the io scheduler. Each request is tagged with its response class's
 * simple name, so screens can cancel it, and its result reaches the listener on the main thread.
 * On failure the listener gets a new, empty response of the same class.
 */
public class HomeInteractor {

    /**
     * All home requests share this callback; receivers tell the replies apart by runtime type.
     */
    public interface OnHomeInteractorListener extends IInteractorListener {}

    /**
     * PM2.5/PM10 efficiency series of one device: hisdata_develec/{devcodeindex}/{devtype}.
     */
    public void requestDeviceElec(Context context, String devCodeIndex, String devType, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_develec", devCodeIndex, devType);
        request(context, url, DeviceElecResponse.class, new DeviceElecResponse(), listener);
    }

    /**
     * Daily online/offline counts of one device: hisdata_devrunning/{devcodeindex}/{devtype}.
     */
    public void requestDeviceRunning(Context context, String devCodeIndex, String devType, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_devrunning", devCodeIndex, devType);
        request(context, url, DeviceRunningResponse.class, new DeviceRunningResponse(), listener);
    }

    /**
     * Latest inside/outside readings of one device: hisdata_devreal/{devcodeindex}/{devtype}.
     */
    public void requestRealData(Context context, String devCodeIndex, String devType, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_devreal", devCodeIndex, devType);
        request(context, url, DeviceRealResponse.class, new DeviceRealResponse(), listener);
    }

    /**
     * All devices of a user, the same list the analysis page loads:
     * hisdata_devlist/{userId}/%20/%20/%20.
     */
    public void getUserDevices(Context context, String userId, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_devlist", userId, null, null, null);
        request(context, url, DeviceStateResponse.class, new DeviceStateResponse(), listener);
    }

    /**
     * One page of hourly readings:
     * hisdata_hourdata/{start}/{end}/{devcode}/{devcodeindex}/{location}/{devtype}/{page}/{size}.
     */
    public void getHours(Context context, String start, String end, String devCode, String devCodeIndex, String location,
                         String devType, String pageNum, String pageSize, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_hourdata", start, end, devCode, devCodeIndex, location, devType, pageNum, pageSize);
        request(context, url, HistoryBeanResponse.class, new HistoryBeanResponse(), listener);
    }

    /**
     * One page of history readings, same segments as getHours under hisdata_history.
     */
    public void getHistory(Context context, String start, String end, String devCode, String devCodeIndex, String location,
                           String devType, String pageNum, String pageSize, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_history", start, end, devCode, devCodeIndex, location, devType, pageNum, pageSize);
        request(context, url, HistoryBeanResponse.class, new HistoryBeanResponse(), listener);
    }

    /**
     * One page of alarms:
     * hisdata_alarm/{start}/{end}/{devcode}/{devcodeindex}/{devtype}/{page}/{size}.
     */
    public void getAlarmData(Context context, String start, String end, String devCode, String devCodeIndex,
                             String devType, String pageNum, String pageSize, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_alarm", start, end, devCode, devCodeIndex, devType, pageNum, pageSize);
        request(context, url, WarnBeanResponse.class, new WarnBeanResponse(), listener);
    }

    /**
     * One page of wind and tilt readings:
     * hisdata_wind/{start}/{end}/{devcode}/{devcodeindex}/{devtype}/{location}/{page}/{size}.
     */
    public void getWindData(Context context, String start, String end, String devCode, String devCodeIndex, String devType,
                            String location, String pageNum, String pageSize, OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_wind", start, end, devCode, devCodeIndex, devType, location, pageNum, pageSize);
        request(context, url, WindBeanResponse.class, new WindBeanResponse(), listener);
    }

    /**
     * One page of maintenance records: hisdata_protect/{start}/{end}/{devtype}/{page}/{size}.
     */
    public void getProtectData(Context context, String start, String end, String devType, String pageNum, String pageSize,
                               OnHomeInteractorListener listener) {
        String url = buildUrl("hisdata_protect", start, end, devType, pageNum, pageSize);
        request(context, url, ProtectBeanResponse.class, new ProtectBeanResponse(), listener);
    }

    /**
     * One news item's content: the envelope request C009 on {base}/common for the item's uuid.
     */
    public void getNewsDetail(Context context, String dataUuid, OnHomeInteractorListener listener) {
        NewsDetailRequest request = new NewsDetailRequest();
        request.setAdvert_pic_uuid(dataUuid);
        subscribe(OkHttpHelper.instance(context).createObservable(request, NewsDetailResponse.class, NewsDetailResponse.class.getSimpleName()),
                new NewsDetailResponse(), listener);
    }

    /**
     * Joins the segments with "/" without encoding them. A null or empty segment becomes "%20",
     * the blank the server reads as "any", as in the analysis device list request.
     */
    private String buildUrl(String name, String... segments) {
        StringBuilder builder = new StringBuilder(WebUrl.getWebBaseAddress() + "/" + name);
        for (String segment : segments) {
            builder.append("/").append(TextUtils.isEmpty(segment) ? "%20" : segment);
        }
        return builder.toString();
    }

    private <Rsp extends RequestReponse> void request(Context context, String url, Class<Rsp> rspClass, final Rsp failResponse,
                                                      final OnHomeInteractorListener listener) {
        subscribe(OkHttpHelper.instance(context).createCommonGetHttpObservable(url, rspClass, rspClass.getSimpleName()), failResponse, listener);
    }

    private <Rsp extends RequestReponse> void subscribe(Observable<Rsp> observable, final Rsp failResponse,
                                                        final OnHomeInteractorListener listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Rsp>() {
                    @Override
                    public void call(Rsp response) {
                        listener.onSuccess(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(failResponse);
                    }
                });
    }
}
