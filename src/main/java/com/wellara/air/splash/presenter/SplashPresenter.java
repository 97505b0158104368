/*
 * Presenter for the splash screen: it passes each view request to SplashInteractor with itself as
 * listener, then sends every callback back to SplashView. One listener serves all four jobs, so
 * onSuccess and onFail receive the advert, crash and upload response types, and the view must tell
 * them apart by type. The rest of the class handles runtime permissions: checks for three sets of
 * permissions, two request calls and two checks on whether to show a rationale.
 */
package com.wellara.air.splash.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.core.util.PermissionCheckUtils;
import com.wellara.air.splash.interactor.SplashInteractor;
import com.wellara.air.splash.view.SplashView;

import java.io.File;

public class SplashPresenter implements SplashInteractor.OnSplashInteractorListener {

    /**
     * Set only in the constructor; each callback tests it for null before forwarding.
     */
    private SplashView mSpalshView;
    private SplashInteractor mSplashInteractor;

    public SplashPresenter(SplashView splashView, SplashInteractor splashInteractor) {
        this.mSpalshView = splashView;
        this.mSplashInteractor = splashInteractor;
    }

    public void getSplashAdv(Context context) {
        mSplashInteractor.getSplashAdv(context, this);
    }

    /**
     * 异常提交到服务器
     *
     * @param context
     * @param intent
     */
    public void sendErrorMsg(final Context context, Intent intent) {
        // Both extras may be missing; getStringExtra then returns null.
        String loginId = intent.getStringExtra("LOGIN_ID");
        String message = intent.getStringExtra("ERROR_MSG");

        // TextUtils.isEmpty covers both null and "", so no report is sent without a message, while
        // a null loginId is still sent.
        if (!TextUtils.isEmpty(message)) {
            mSplashInteractor.sendErrorMsg(context, loginId, message, this);
        }
    }

    public void upLoaderPhoto(final Context context, String uploaderUrl, final String fileName, File file,
                              String mimeType, String imageKey) {
        mSplashInteractor.upLoaderPhoto(context, uploaderUrl, fileName, file, mimeType, imageKey, this);
    }

    public void upDateVersion(String updateVersionUrl) {
        mSplashInteractor.upDateVersion(updateVersionUrl, this);
    }

    /**
     * 检测启动应用是否需要系统权限
     */
    public boolean checkNeedPermissions(Context context) {

        // && stops at the first permission not granted, so true means all six are granted; any
        // single denial gives false.
        if (PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.CAMERA)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.CALL_PHONE)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.READ_PHONE_STATE)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 检测启动应用是否需要系统权限
     */
    public boolean checkNeed3Permissions(Context context) {


        // Checks only storage read, storage write and fine location, the same set that
        // requestNeed3Permissions asks for.
        if (PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测启动应用是否需要定位权限
     */
    public boolean checkNeedLocationPermissions(Context context) {

        // Only fine location is checked; coarse location alone gives false.
        if (PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测启动应用是否需要系统权限
     */
    public boolean checkNeedFilePermissions(Context context) {

        // True only when both the read and write storage permissions are granted.
        if (PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionCheckUtils.getInstance().checkPermissionGranted(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求获取 读 写 定位权限
     *
     * @param activity
     */
    public void requestNeed3Permissions(final Activity activity) {

        // Asks for the same three permissions that checkNeed3Permissions tests, with request code
        // 10.
        PermissionCheckUtils.getInstance().requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, 10);

    }

    /**
     * 请求获取读取读写定位 相机 电话 系统权限
     *
     * @param activity
     */

    public void requestNeedPermissions(final Activity activity) {
        // Asks for the six permissions that checkNeedPermissions tests, with the same request code
        // 10 as requestNeed3Permissions, so the result handler gets code 10 for either request.
        PermissionCheckUtils.getInstance().requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
        }, 10);
    }


    /**
     * 检查是否应该显示额外权限
     *
     * @param activity
     * @return
     */
    public boolean shouldRequest3Permission(final Activity activity) {

        // shouldShowRequestPermissionRationale exists only from API 23 (M); the SDK test runs
        // first and short-circuits, so older devices always get false. On newer ones the result is
        // true if any of the three had been denied before without "don't ask again".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
                activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ||
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                )) {

            return true;
        }
        return false;
    }

    public boolean shouldRequestPermission(
            final Activity activity) {
        // Same rule as shouldRequest3Permission, over all six permissions that
        // requestNeedPermissions asks for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
                activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ||
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                        ||
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

                        ||
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
                        ||
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)

                )) {

            return true;
        }
        return false;
    }


    @Override
    public void uploadOver(String message) {
        if (null != mSpalshView) {
            mSpalshView.uploadOver(message);
        }
    }


    @Override
    public void uploaddownloading(int value) {
        if (null != mSpalshView) {
            mSpalshView.uploaddownloading(value);
        }
    }

    @Override
    public void uploaddownFail() {
        if (null != mSpalshView) {
            mSpalshView.uploaddownFail();
        }
    }

    @Override
    public void onBegin() {
        if (null != mSpalshView) {
            mSpalshView.onBegin();
        }
    }

    @Override
    public void onEnd() {
        if (null != mSpalshView) {
            mSpalshView.onEnd();
        }
    }

    @Override
    public void onSuccess(RequestReponse response) {
        if (null != mSpalshView) {
            mSpalshView.onSuccess(response);
        }
    }

    @Override
    public void onFail(RequestReponse response) {
        // The response passed here is always an empty one built by the interactor, not data from
        // the server.
        if (null != mSpalshView) {
            mSpalshView.onFail(response);
        }
    }
}
