/*
 * Issues three HTTP GET requests: latest readings for a station and factor, an address lookup from
 * coordinates, and a weather report. Each builds a URL string and hands it to OkHttpHelper.
 * Network work runs on the io scheduler and results arrive on the Android main thread. The
 * listener then gets the parsed response on success, or a newly constructed empty response of the
 * same type on error, so callers never see the Throwable. The begin and end listener callbacks are
 * not called here.
 */
package com.wellara.air.map.interactor;

import android.content.Context;
import android.text.TextUtils;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IAddressListener;
import com.wellara.air.common.bean.IInteractorListener;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.UserInfoItem;
import com.wellara.air.common.bean.map.AddressResponse;
import com.wellara.air.common.bean.map.RealDataResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.core.util.NavagationUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MapInteractor {

    public interface OnMapInteractorListener extends IInteractorListener {

    }

    public interface onMapInInteractor2Listener extends IAddressListener {

    }

    public MapInteractor () {
    }

    /**
     * 获取实时数据
     * @param stationCode
     * @param factorCode
     */
    public void requestRealData(Context context, String stationCode, String factorCode, final OnMapInteractorListener listener) {
        // Path segments are appended as given, without URL encoding: station "A1" and factor
        // "pm25" yield the base address followed by "/hisdata_topdata/A1/pm25".
        String url = WebUrl.getWebBaseAddress() + "/hisdata_topdata/" + stationCode + "/" + factorCode;
        OkHttpHelper.instance(context).createCommonGetHttpObservable(url, RealDataResponse.class, RealDataResponse.class.getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<RealDataResponse>() {
                    @Override
                    public void call(RealDataResponse realDataResponse) {
                        listener.onSuccess(realDataResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new RealDataResponse());
                    }
                });
    }

    /**
     * 获取地址对象
     */
    public void getCityByLocation(Context context, double longitude, double latitude, final onMapInInteractor2Listener listener) {
        // With no user info or an empty city, the method returns before any request is made, so
        // neither the success nor the failure callback arrives.
        UserInfoItem userInfo = BaseInfo.getInstance().getmUserInfoItem();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getCity())) {
            return;
        }

        String tempUrl = WebUrl.host("http://api.map.baidu.com") + "/reverse_geocoding/v3?ak=YOUR_BAIDU_AK&output=json&coordtype=gcj02ll&location=";
        // The coordinates pass through NavagationUtil.bdToGaoDe first; element 0 is written before
        // the comma and element 1 after it in the location parameter, followed by the POI
        // extension flag.
        double d[] = NavagationUtil.bdToGaoDe(longitude, latitude);
        tempUrl = tempUrl + d[0] + "," + d[1] + "&extensions_poi=1";
        // The cache-name style third argument is the literal "AddressResponse", the same text the
        // other two requests obtain from getSimpleName.
        OkHttpHelper.instance(context).createGetLocationOrCityObservable(tempUrl, AddressResponse.class, "AddressResponse")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<AddressResponse>() {
                    @Override
                    public void call(AddressResponse addressResponse) {
                        listener.getLocationCitySuccess(addressResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.getLocationCityFail(new AddressResponse());
                    }
                });
    }


    /**
     * 获取时间点天气实况详情
     */
    public void request24HoursMoji(Context context, String ts, String token, String lat, String lon, String day, final onMapInInteractor2Listener listener) {
        String host = WebUrl.getMoJiAddress() + "/weather?timestamp=";
        // Every value is concatenated raw into the query string, with day sent as the key
        // parameter; nothing here encodes them.
        host = host + ts + "&token=" + token + "&lat=" +  lat + "&lon=" + lon + "&key=" + day;
        OkHttpHelper.instance(context).createGetMoJiWeatherObservable(host, CurrentMoJiBean.class, CurrentMoJiBean.class.getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<CurrentMoJiBean>() {
                    @Override
                    public void call(CurrentMoJiBean currentMoJiBean) {
                        listener.onGetMojiBeginSuccess(currentMoJiBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.getonGetMojiBeginFail(new CurrentMoJiBean());
                    }
                });
    }
}
