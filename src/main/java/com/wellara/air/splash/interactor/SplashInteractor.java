/*
 * Builds requests for four network or download jobs and reports their progress to one
 * OnSplashInteractorListener: fetching the splash advert, posting an error report, uploading a
 * file, and downloading an app update. The three HTTP jobs share one RxJava shape: the call runs
 * on the io scheduler, results come back on the main thread, and the listener receives onBegin,
 * then onSuccess or onFail, then onEnd. The update job uses UpdateVersionUtil instead and passes
 * its progress to the listener's three download callbacks. The class keeps no fields, so any
 * number of calls can run at once on one instance.
 */
package com.wellara.air.splash.interactor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.wellara.air.UjoyApplication;
import com.wellara.air.common.bean.IInteractorListener;
import com.wellara.air.common.bean.crash.CrashRequest;
import com.wellara.air.common.bean.crash.CrashResponse;
import com.wellara.air.common.bean.login.UploaderResponse;
import com.wellara.air.common.bean.splash.SplashAdvRequest;
import com.wellara.air.common.bean.splash.SplashAdvResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.PermissionCheckUtils;
import com.wellara.air.core.util.UpdateVersionUtil;
import com.wellara.air.splash.SplashActivity;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashInteractor {

    /**
     * The request carries the package name as app id; the response or failure reaches the
     * listener, and onEnd follows either one.
     */
    public void getSplashAdv(Context context, final OnSplashInteractorListener mOnCategoryInteractorListener) {

        SplashAdvRequest request = new SplashAdvRequest();
        request.setApp_id(context.getPackageName());
        request.setUser_type("2");

        // subscribeOn moves the HTTP call to the io pool, and observeOn moves the success and
        // error actions to the main thread, so listeners may touch views.
        OkHttpHelper.instance(context).createObservable(request, SplashAdvResponse.class,
                context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe sits below subscribeOn, so this runs at once on the thread
                        // that calls subscribe, before the request starts.
                        mOnCategoryInteractorListener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // With RxJava 1, subscribe with two actions unsubscribes after onCompleted
                        // or onError, so onEnd runs after success and after failure alike.
                        mOnCategoryInteractorListener.onEnd();
                    }
                })
                .subscribe(new Action1<SplashAdvResponse>() {
                    @Override
                    public void call(SplashAdvResponse splashResponse) {

                        mOnCategoryInteractorListener.onSuccess(splashResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The throwable is dropped; the listener gets a newly built, empty
                        // response and cannot tell a network error from a server error.
                        mOnCategoryInteractorListener.onFail(new SplashAdvResponse());

                    }
                });
    }

    /**
     * 异常提交到服务器
     *
     * @param context
     * @param loginId
     * @param message
     * @param onSplashInteractorListener
     */
    public void sendErrorMsg(final Context context, final String loginId, final String message, final OnSplashInteractorListener onSplashInteractorListener) {

        // Stays empty when the phone-state permission is missing, so the report is still sent,
        // with an empty systemUuid.
        String imei = "";
        if (PermissionCheckUtils.getInstance().checkPermissionGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            // The application context is used for this service, not the passed context, so the
            // manager does not hold on to an Activity.
            TelephonyManager mTm = (TelephonyManager) UjoyApplication.getInstance()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            try {
                imei = mTm.getDeviceId();// 获取设备码
            } catch (SecurityException e) {
                // Not readable on Android 10 and newer; the report is sent without it.
                imei = "";
            }
        }

        // Every field is filled from the device and the arguments; loginId may be null and is sent
        // as it is.
        CrashRequest request = new CrashRequest();
        request.setApp_id(context.getPackageName());
        request.setAppType("ANDROID");
        request.setClient_version(CommonUtils.getVersion(context));
        request.setError_message(message);
        request.setLogin_id(loginId);
        request.setSystemDeviceModel(android.os.Build.MODEL);
        request.setSystemUuid(imei);
        // RELEASE is the release name, for example "10", while SDK_INT is the API level, for
        // example 29; appending "" turns the int into a string.
        request.setSystemName(Build.VERSION.RELEASE + "");
        request.setSystemVersion(Build.VERSION.SDK_INT + "");

        // Same threading and callback order as getSplashAdv: onBegin, then success or failure on
        // the main thread, then onEnd.
        OkHttpHelper.instance(context).createObservable(request, CrashResponse.class,
                context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        onSplashInteractorListener.onBegin();

                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        onSplashInteractorListener.onEnd();

                    }
                }).subscribe(new Action1<CrashResponse>() {
            @Override
            public void call(CrashResponse crashResponse) {
                onSplashInteractorListener.onSuccess(crashResponse);


            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // As with the advert request, the error is replaced with an empty CrashResponse.
                onSplashInteractorListener.onFail(new CrashResponse());

            }
        });
    }

    /**
     * Uploads one file to the given URL under the given file name, MIME type and key, and returns
     * an UploaderResponse to the listener.
     */
    public void upLoaderPhoto(final Context context, final String uploaderUrl, final String fileName, final File file,
                              String mimeType, String imageKey, final OnSplashInteractorListener onSplashInteractorListener) {
        // The helper is built from the application context, while the passed context gives only
        // its class's simple name.
        OkHttpHelper.instance(UjoyApplication.getInstance()).createUpLoaderObservable(uploaderUrl, fileName, file,
                mimeType, imageKey,
                UploaderResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        onSplashInteractorListener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        onSplashInteractorListener.onEnd();

                    }
                })
                .subscribe(new Action1<UploaderResponse>() {
                    @Override
                    public void call(UploaderResponse uploaderResponse) {
                        onSplashInteractorListener.onSuccess(uploaderResponse);


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures reach the listener as an empty UploaderResponse.
                        onSplashInteractorListener.onFail(new UploaderResponse());

                    }
                });
    }

    /**
     * Starts the app download through UpdateVersionUtil and sends its progress, finish and failure
     * callbacks straight on to the listener.
     */
    public void upDateVersion(final String updateVersionUrl, final OnSplashInteractorListener onSplashInteractorListener) {

        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called from a thread that has one, such as the main thread.
        UpdateVersionUtil mUpdateVersionUtil = new UpdateVersionUtil(UjoyApplication.getInstance(), new Handler(),
                "下载");
        // The listener must be set before downLoadApp so that no progress or finish callback is
        // missed.
        mUpdateVersionUtil.setUploadOverListenser(new UpdateVersionUtil.UploadOverListenser() {
            @Override
            public void uploadOver(String message) {
                onSplashInteractorListener.uploadOver(message);

            }

            @Override
            public void uploaddownloading(int value) {
                onSplashInteractorListener.uploaddownloading(value);

            }

            @Override
            public void uploaddownFail() {
                onSplashInteractorListener.uploaddownFail();


            }
        });


        // The intent targets SplashActivity as a launcher entry; FLAG_ACTIVITY_NEW_TASK is needed
        // whenever an activity is started from the application context and not from an Activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(UjoyApplication.getInstance(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The URL, the intent and the flag true are handed to UpdateVersionUtil, which drives the
        // download and calls back through the listener set above.
        mUpdateVersionUtil.downLoadApp(updateVersionUrl, intent, true);

    }


    /**
     * Adds three download callbacks to the base interactor callbacks, so one listener can serve
     * both the HTTP jobs and the update download.
     */
    public interface OnSplashInteractorListener extends IInteractorListener {
        void uploadOver(String message);

        void uploaddownloading(int value);

        void uploaddownFail();
    }
}
