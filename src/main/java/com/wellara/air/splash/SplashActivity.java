/*
 * Runs the app's launch screen. On first launch it shows an agreement dialog; after that it checks
 * location and file permissions and, after a 3-second delay, opens the main screen if the user is
 * logged in or the login screen otherwise. Presenter callbacks drive the other paths. A server
 * response can offer an app update, whose download progress, failure and MD5-checked install are
 * shown here. It can also carry an advert image, shown with a per-second countdown and a skip
 * button. Hawk keeps two values across launches: "first", once the dialog is accepted, and
 * "firstpremisson", the time a permission was last found missing.
 */
package com.wellara.air.splash;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.orhanobut.hawk.Hawk;
import com.wellara.air.R;
import com.wellara.air.WebUrl;
import com.wellara.air.biz.splash.SplashBiz;
import com.wellara.air.common.Constant;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.crash.CrashResponse;
import com.wellara.air.common.bean.splash.SplashAdvResponse;
import com.wellara.air.common.encrypt.MD5Sign;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.common.widget.InfoDialog;
import com.wellara.air.core.BaseActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ConfirmDialogHelper;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.home.MainActivity;
import com.wellara.air.login.LoginActivity;
import com.wellara.air.splash.interactor.SplashInteractor;
import com.wellara.air.splash.presenter.SplashPresenter;
import com.wellara.air.splash.view.SplashView;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's SplashView and as the InfoDialog's callback target for its accept,
 * agreement and privacy buttons.
 */
public class SplashActivity extends BaseActivity implements SplashView, InfoDialog.DialogBackInterface {
    @BindView(R.id.line_upload)
    LinearLayout line_upload;
    @BindView(R.id.splash_process)
    ProgressBar splash_process;
    @BindView(R.id.splash_processtext)
    TextView splash_processtext;
    @BindView(R.id.splash_iv)
    ImageView splash_iv;
    @BindView(R.id.jump_ll)
    LinearLayout jump_ll;
    @BindView(R.id.time_tv)
    TextView time_tv;
    /**
     * Permission results are handled in onRequestPermissionsResult only when they carry this
     * request code.
     */
    public  static final int EXTERNAL_STORAGE_REQUEST = 10;

    /**
     * Created in initData before display() runs, since requestPermission and the update dialog
     * buttons call into it.
     */
    private SplashPresenter presenter;
    /**
     * Set by onSuccess; uploadOver reads the expected MD5 from it, so it must already hold a
     * response when a download finishes.
     */
    private SplashAdvResponse mSplashAdvResponse;
    /**
     * Built on the first-launch path only, and reused if display() runs again.
     */
    private InfoDialog dialog;

    @Override
    public void onBegin() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void onEnd() {

    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    /**
     * Without the "first" value, the agreement dialog is shown and the flow waits for dialogsure.
     * With it, a stored timestamp older than two days (1000*60*60*24*2 = 172,800,000 ms), or no
     * timestamp at all, leads to a new permission check. A recent timestamp goes straight to
     * enter(), so a user missing a permission is not asked again within two days.
     */
    private void display(){
        if (Hawk.get("first",null)!=null){

            if (Hawk.get("firstpremisson",null)!=null){
                long time=Calendar.getInstance().getTimeInMillis()-(long)Hawk.get("firstpremisson",null);
                if (time>1000*60*60*24*2){
                    requestPermission();
                }else {
                    enter();
                }
            }else {
                requestPermission();
            }

        }else {
            if (dialog==null)
            dialog =new InfoDialog(this,this);
            dialog.show();
        }
    }


    /**
     * If the presenter's check returns true, location tracking starts and enter() proceeds;
     * otherwise the presenter asks for the permissions and the flow continues in
     * onRequestPermissionsResult.
     */
    private void   requestPermission(){
        boolean isNeed3Permissions = presenter.checkNeed3Permissions(this);// 定位和文件
        if (isNeed3Permissions) {
            BLocationUtil.getInstance(this).start();
            enter();
        } else {
            presenter.requestNeed3Permissions(this);
        }
    }


    @Override
    public void initData() {
        presenter = new SplashPresenter(this, new SplashInteractor());
        display();

    }

    @Override
    public void uploadOver(String apkName) {
        String md5Remote = mSplashAdvResponse.getANDROID_UPDATE_MD5();
        String md5Local = MD5Sign.getMD5One(Constant.APP_DIR + apkName);
        // Install runs only when both the server MD5 and the MD5 of the file under
        // Constant.APP_DIR are non-empty and equal ignoring case; a mismatch or an empty hash
        // leaves the file uninstalled with no message.
        if (!TextUtils.isEmpty(md5Remote) && !TextUtils.isEmpty(md5Local) && md5Local.toUpperCase().equals(md5Remote.toUpperCase())) {
            CommonUtils.installApp(Constant.APP_DIR + apkName, this);
        }
    }

    @Override
    public void uploaddownloading(int progress) {
        // The progress row is made visible on every progress callback and stays visible until a
        // failure hides it.
        line_upload.setVisibility(View.VISIBLE);

        splash_process.setProgress(progress);
        splash_processtext.setText("下载进度  " + progress + "%");
    }

    @Override
    public void uploaddownFail() {
        // Resets the bar to 0 and hides the row, so a later download starts from an empty bar.
        splash_process.setProgress(0);
        line_upload.setVisibility(View.INVISIBLE);
        line_upload.setOnClickListener(null);
        CustomToast.showToast(this, "下载失败");
    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        // Crash responses are only printed; version and advert data arrive as SplashAdvResponse.
        if (reponse instanceof CrashResponse) {
            System.out.println(reponse);

        } else if (reponse instanceof SplashAdvResponse) {
            mSplashAdvResponse = (SplashAdvResponse) reponse;
            // 1是强制更新，0是不强制更新
            if (Long.parseLong(mSplashAdvResponse.getANDROID_VERSION_CODE().trim()) > CommonUtils.getVersionCode(this)) {
                String isForceUpdate = mSplashAdvResponse.getANDROID_FORCE_UPDATE();
                final String url = mSplashAdvResponse.getANDROID_DOWNLOAD_URL();
                // Optional update: OK starts the download and Cancel continues to the main or
                // login screen.
                if (!isForceUpdate.equals("1")) {
                    ConfirmDialogHelper confirmDialogHelper = new ConfirmDialogHelper(this);
                    confirmDialogHelper.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (!TextUtils.isEmpty(url)) {
                                // The relative download path is joined to WebUrl.IMAGE_ADDRESS
                                // with a slash; an empty path makes OK do nothing.
                                presenter.upDateVersion(WebUrl.IMAGE_ADDRESS+"/"+ url);
                            }
                        }
                    });
                    confirmDialogHelper.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(SplashActivity.this, CommonUtils.isLogin() ? MainActivity.class : LoginActivity.class);
                            startActivity(intent);
                            SplashActivity.this.finish();
                        }
                    });

                    confirmDialogHelper.setTitle("新版本更新");
                    Dialog confirmDialog = confirmDialogHelper.create();
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();
                } else {
                    // Forced update: the dialog has only OK and cannot be cancelled, so the user
                    // cannot go on without starting the download.
                    ConfirmDialogHelper confirmDialogHelper = new ConfirmDialogHelper(this);
                    confirmDialogHelper.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (!TextUtils.isEmpty(url)) {
                                presenter.upDateVersion(WebUrl.IMAGE_ADDRESS + "/" + url);
                            }
                        }
                    });
                    confirmDialogHelper.setTitle("新版本更新");
                    Dialog confirmDialog = confirmDialogHelper.create();
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();
                }
            } else {
                String imageUrl = mSplashAdvResponse.getADV_AFFIX_PATH();
                final long splashWait = mSplashAdvResponse.getADV_WAIT_TM();
                final String ADV_BATCHNO = mSplashAdvResponse.getAPP_ADV_BATCHNO();
                // The advert is skipped when there is no image path, the wait is not positive, or
                // SplashBiz reports this batch as already seen; MainActivity then opens directly,
                // without the login check that enter() makes.
                if (TextUtils.isEmpty(imageUrl) || splashWait <= 0 || SplashBiz.isSameAdvBach(this, ADV_BATCHNO)) {
                    startActivity(new Intent(this, MainActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    SplashActivity.this.finish();
                } else {
                    // The countdown and skip button appear only after the image has finished
                    // loading.
                    CommonUtils.displayImage(WebUrl.IMAGE_ADDRESS + "/" + imageUrl, splash_iv,-1, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            jump_ll.setVisibility(View.VISIBLE);

                            // With the status bar hidden, the skip button is pushed down by the
                            // status bar height and given a 16dp right margin.
                            if (CommonUtils.isStatusBarHide()) {
                                ((RelativeLayout.LayoutParams)jump_ll.getLayoutParams()).setMargins(0, CommonUtils.getStatusBarHeight(SplashActivity.this), (int) CommonUtils.dip2px(SplashActivity.this, 16f), 0);
                            }
                            time_tv.setText(splashWait + "s");
                            // Kept in a field so that onDestroy and the skip button can cancel it.
                            mJumpTimer = new Timer();
                            mJumpTimer.schedule(new TimerTask() {
                                // The Timer ticks every second after a 1 s delay, on its own
                                // background thread, so the decrement and view updates run through
                                // runOnUiThread. With splashWait 3, the label shows "3s", then
                                // "2s" and "1s"; on the third tick countBegin reaches 0,
                                // MainActivity starts and the timer is cancelled.
                                long countBegin = splashWait;
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            countBegin--;
                                            if (countBegin > 0) {
                                                time_tv.setText(countBegin + "s");
                                            } else {
                                                // The splash finishes 3 s after MainActivity is
                                                // started; cancelling the timer stops any further
                                                // ticks.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        SplashActivity.this.finish();
                                                    }
                                                }, 3000);
                                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                mJumpTimer.cancel();
                                            }
                                        }
                                    });
                                }
                            }, 1000, 1000);

                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
                }
            }
        }
    }

    private Timer mJumpTimer;

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick updates views or starts MainActivity after the
        // activity is destroyed.
        if (mJumpTimer != null) {
            mJumpTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Skip opens MainActivity at once and cancels the countdown so it does not open MainActivity a
     * second time; like the countdown path, it finishes the splash 3 s later.
     */
    @OnClick(R.id.jump_ll)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.jump_ll:
                startActivity(new Intent(this, MainActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                mJumpTimer.cancel();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.this.finish();
                    }
                }, 3000);
                break;
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location and file permissions are checked separately. Each one that is missing refreshes
        // the timestamp that display() compares against. enter() runs whether or not anything was
        // granted.
        if (requestCode == EXTERNAL_STORAGE_REQUEST && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Calendar calNow = Calendar.getInstance();

            boolean isNeedLocationPermissions = presenter.checkNeedLocationPermissions(this);
            if (isNeedLocationPermissions) {
                BLocationUtil.getInstance(this).start();
            } else {
                Hawk.put("firstpremisson",Calendar.getInstance().getTimeInMillis());
                ToastDefineUtil.warn("未获得定位权限");
            }
            boolean isNeedFilePermission = presenter.checkNeedFilePermissions(this);
            if (!isNeedFilePermission) {
                Hawk.put("firstpremisson",Calendar.getInstance().getTimeInMillis());
                ToastDefineUtil.warn("未获文件权限");
            }
            enter();
        }
    }

    /**
     * Waits 3 s, then opens MainActivity if CommonUtils.isLogin() is true and LoginActivity
     * otherwise, finishing the splash in both cases so Back does not return to it.
     */
    public void enter() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断是否需要登录
                if (CommonUtils.isLogin()){
                    startActivity(new Intent(SplashActivity.this,MainActivity.class), ActivityOptions.makeSceneTransitionAnimation(SplashActivity.this).toBundle());
                    SplashActivity.this.finish();
                }else {
                    startActivity(new Intent(SplashActivity.this,LoginActivity.class), ActivityOptions.makeSceneTransitionAnimation(SplashActivity.this).toBundle());
                    SplashActivity.this.finish();
                }
            }
        },3000);


    }
    @Override
    public void dialogsure() {
        // Storing "first" before the permission check means the agreement dialog is not shown on
        // later launches.
        Hawk.put("first","true");
        requestPermission();

    }

    @Override
    public void dialogyonghu() {
        // Opens the user agreement screen without finishing the splash.
        startActivity(new Intent(SplashActivity.this,UserAgreementActivity.class), ActivityOptions.makeSceneTransitionAnimation(SplashActivity.this).toBundle());

    }

    @Override
    public void dialogyinsi() {
        // Opens the privacy screen without finishing the splash.
        startActivity(new Intent(SplashActivity.this,PrivacyActivity.class), ActivityOptions.makeSceneTransitionAnimation(SplashActivity.this).toBundle());

    }
}
