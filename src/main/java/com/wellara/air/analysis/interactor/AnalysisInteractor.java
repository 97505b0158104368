/*
 * Sends the analysis screen's HTTP GET requests: one weather query to the address from
 * WebUrl.getMoJiAddress() and six history queries to WebUrl.getWebBaseAddress(). Every method
 * takes the same path: it joins its arguments into a URL, asks OkHttpHelper for a typed
 * Observable, runs it on the RxJava io scheduler, delivers the result on the Android main thread,
 * and reports through the listener passed in. The class keeps no state between calls, so the
 * methods can be called in any order, and each call starts its own independent request. On error
 * the throwable is dropped, and onFail receives a newly constructed, unfilled response object of
 * the expected type.
 */
package com.wellara.air.analysis.interactor;

import android.content.Context;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IInteractorListener;
import com.wellara.air.common.bean.IMoJiListener;
import com.wellara.air.common.bean.analysis.DaysDataResponse;
import com.wellara.air.common.bean.analysis.HoursDataResponse;
import com.wellara.air.common.bean.analysis.MonthsDataResponse;
import com.wellara.air.common.bean.analysis.TwentyFourDataResponse;
import com.wellara.air.common.bean.analysis.WindPowerDirectResponse;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.login.LoginResponse;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.http.OkHttpHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AnalysisInteractor {

    /**
     * Adds no members to IMoJiListener; AnalysisPresenter implements it to receive the
     * CurrentMoJiBean results of request24HoursMoji.
     */
    public interface onMoJiInteractorListener extends IMoJiListener{}

    /**
     * Adds no members to IInteractorListener; all six history and device requests report through
     * this one type, so a single implementer gets every response type through the same onSuccess
     * and onFail.
     */
    public interface OnAnalysisInteractorListener extends IInteractorListener {}


    /**
     * Fetches current weather for the point given by lat and lon. The query parameters are written
     * in the order timestamp, token, lat, lon, key. The strings are appended without URL encoding,
     * so each must already be valid inside a query string; a value holding & or = would split or
     * shift the parameters.
     */
    public void request24HoursMoji(
            Context context,
            String timestamp,
            String pakey,
            String lat,
            String lon,
            String token,
            final onMoJiInteractorListener listener
    ) {
        StringBuilder builder = new StringBuilder(WebUrl.getMoJiAddress() + "/weather?timestamp=");
        builder.append(timestamp + "&token=" + pakey + "&lat=" + lat + "&lon=" + lon + "&key=" + token);
        String url = builder.toString();
        // Uses createGetMoJiWeatherObservable, unlike the history methods, which all use
        // createCommonGetHttpObservable; the Class argument fixes the Observable's element type.
        Observable<CurrentMoJiBean> observable = OkHttpHelper.instance(context).createGetMoJiWeatherObservable(url, CurrentMoJiBean.class, CurrentMoJiBean.class.getSimpleName());
        // subscribeOn moves the network work off the calling thread onto the io pool, and
        // observeOn runs both subscribe callbacks on the main thread, so a listener may update
        // views directly.
        observable.subscribeOn(Schedulers.io())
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
                    public void call(CurrentMoJiBean userInfoResponse) {
                        // On success the bean goes to the listener unchanged.
                        listener.onSuccess(userInfoResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The throwable is discarded and the listener gets a default
                        // CurrentMoJiBean. The receiver therefore cannot tell one kind of failure
                        // from another and must not expect any filled fields.
                        listener.onFail(new CurrentMoJiBean());
                    }
                });
    }

    /**
     * Fetches hisdata_realavg data using two path segments, deviceId then userId. Threading and
     * error handling match request24HoursMoji.
     */
    public void request24HoursData(Context context, String deviceId, String userId, final OnAnalysisInteractorListener listener) {
        StringBuilder builder = new StringBuilder(WebUrl.getWebBaseAddress() + "/hisdata_realavg/");
        // Segments are joined with / and not encoded, so a value containing / adds an extra path
        // segment; for example, deviceId "A1" and userId "7" give base + "/hisdata_realavg/A1/7".
        builder.append(deviceId + "/" + userId);
        String url = builder.toString();
        // All six history and device requests share this GET helper; the third argument is the
        // response class's simple name.
        Observable<TwentyFourDataResponse> observable = OkHttpHelper.instance(context).createCommonGetHttpObservable(url, TwentyFourDataResponse.class, TwentyFourDataResponse.class.getSimpleName());
        observable.subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<TwentyFourDataResponse>() {
                    @Override
                    public void call(TwentyFourDataResponse userInfoResponse) {
                        listener.onSuccess(userInfoResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // As in every method here, failure is reported with an empty instance of
                        // the type that success would have delivered.
                        listener.onFail(new TwentyFourDataResponse());
                    }
                });
    }

    /**
     * Fetches the device list from hisdata_devlist, with the four strings as the consecutive path
     * segments userId/accout/type/deviceType. The DeviceStateResponse arrives through the same
     * listener as the averaged history data, so the receiver must check the response's class to
     * tell them apart.
     */
    public void getUserDevices(Context context, String userId, String accout, String type, String deviceType, final OnAnalysisInteractorListener listener) {
        StringBuilder builder = new StringBuilder(WebUrl.getWebBaseAddress() + "/hisdata_devlist/");
        builder.append(userId + "/" + accout + "/" + type + "/" + deviceType);
        String url = builder.toString();
        Observable<DeviceStateResponse> observable = OkHttpHelper.instance(context).createCommonGetHttpObservable(url, DeviceStateResponse.class, DeviceStateResponse.class.getSimpleName());
        observable.subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<DeviceStateResponse>() {
                    @Override
                    public void call(DeviceStateResponse userInfoResponse) {
                        listener.onSuccess(userInfoResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new DeviceStateResponse());
                    }
                });
    }

    /**
     * Fetches hisdata_polardata for deviceId and type over the range beginTime to endTime. The
     * range values are inserted verbatim, so they must use the form the server expects and must
     * not contain /.
     */
    public void getWindPowerDirect(Context context, String deviceId, String type, String beginTime, String endTime, final OnAnalysisInteractorListener listener) {
        StringBuilder builder = new StringBuilder(WebUrl.getWebBaseAddress() + "/hisdata_polardata/");
        builder.append(deviceId + "/" + type + "/" + beginTime + "/" + endTime);
        String url = builder.toString();
        Observable<WindPowerDirectResponse> observable = OkHttpHelper.instance(context).createCommonGetHttpObservable(url, WindPowerDirectResponse.class, WindPowerDirectResponse.class.getSimpleName());
        observable.subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<WindPowerDirectResponse>() {
                    @Override
                    public void call(WindPowerDirectResponse windPowerDirectResponse) {
                        listener.onSuccess(windPowerDirectResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new WindPowerDirectResponse());
                    }
                });
    }

    /**
     * Hourly averages from hisdata_houravg. The four arguments become the path segments
     * deviceId/type/begin/end in that order, so the server reads them by position only.
     */
    public  void getHoursAvgData(Context context, String deviceId, String type, String begin, String end, final OnAnalysisInteractorListener listener) {
        StringBuilder builder = new StringBuilder(WebUrl.getWebBaseAddress() + "/hisdata_houravg/");
        builder.append(deviceId + "/" + type + "/" + begin + "/" + end);
        String url = builder.toString();
        Observable<HoursDataResponse> observable = OkHttpHelper.instance(context).createCommonGetHttpObservable(url, HoursDataResponse.class, HoursDataResponse.class.getSimpleName());
        observable.subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<HoursDataResponse>() {
                    @Override
                    public void call(HoursDataResponse windPowerDirectResponse) {
                        listener.onSuccess(windPowerDirectResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new HoursDataResponse());
                    }
                });
    }


    /**
     * Daily averages from hisdata_dayavg, built the same way: deviceId "D9", type "t", begin "b"
     * and end "e" give base + "/hisdata_dayavg/D9/t/b/e".
     */
    public void getDaysAvgData(Context context, String deviceId, String type, String begin, String end, final OnAnalysisInteractorListener listener) {
        StringBuilder builder = new StringBuilder(WebUrl.getWebBaseAddress() + "/hisdata_dayavg/");
        builder.append(deviceId + "/" + type + "/" + begin + "/" + end);
        String url = builder.toString();
        Observable<DaysDataResponse> observable = OkHttpHelper.instance(context).createCommonGetHttpObservable(url, DaysDataResponse.class, DaysDataResponse.class.getSimpleName());
        observable.subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<DaysDataResponse>() {
                    @Override
                    public void call(DaysDataResponse windPowerDirectResponse) {
                        listener.onSuccess(windPowerDirectResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new DaysDataResponse());
                    }
                });
    }


    /**
     * Monthly averages from hisdata_monthavg, with the same deviceId/type/begin/end path layout.
     * Only the endpoint and the response class differ from the hourly and daily methods.
     */
    public void getMonthsAvgData(Context context, String deviceId, String type, String begin, String end, final OnAnalysisInteractorListener listener) {
        StringBuilder builder = new StringBuilder(WebUrl.getWebBaseAddress() + "/hisdata_monthavg/");
        builder.append(deviceId + "/" + type + "/" + begin + "/" + end);
        String url = builder.toString();
        Observable<MonthsDataResponse> observable = OkHttpHelper.instance(context).createCommonGetHttpObservable(url, MonthsDataResponse.class, MonthsDataResponse.class.getSimpleName());
        observable.subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<MonthsDataResponse>() {
                    @Override
                    public void call(MonthsDataResponse windPowerDirectResponse) {
                        listener.onSuccess(windPowerDirectResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new MonthsDataResponse());
                    }
                });
    }
}
