/*
 * Hosts a web page in a WebView and links it to native screens through a script object named
 * "mobile", which lets the page close this screen, start login, student, address and photo
 * pickers, show navigation, place calls, open home and share. Results from those screens come back
 * in onActivityResult and are pushed into the page by callJs as calls such as getStudentInfo or
 * getAddressInfo with quoted string arguments. Picked photos are uploaded one after another
 * through MinePresenter; each onSuccess stores the returned uuid and path and starts the next
 * upload, and after the last one the whole list goes to the page's getPhotos. Clicked links stay
 * in the WebView only for the start URL's host or the payment flow, while other links and
 * downloads open in outside apps. Cookies and web storage are wiped when the screen is destroyed.
 */
package com.wellara.air.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.wellara.air.R;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.login.UploaderResponse;
import com.wellara.air.core.BaseActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.CustomToast;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.ShareUtils;
import com.wellara.air.home.MainActivity;
import com.wellara.air.login.LoginActivity;
import com.wellara.air.mine.AddressManagerActivity;
import com.wellara.air.mine.StudentInfoActivity;
import com.wellara.air.mine.presenter.MinePresenter;
import com.wellara.air.mine.view.MineView;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MineView so the presenter reports each upload result back through onSuccess and
 * onFail.
 */
public class AdWebContentActivity extends BaseActivity implements MineView {
    /**
     * Intent extra key for the start URL; the host of that URL also decides which clicked links
     * stay inside the WebView.
     */
    public static final String URL = "URL";
    /**
     * Request codes that onActivityResult switches on, so each must stay distinct.
     * STUDENT_INFO_REQUEST and ADDRESS_INFO_REQUEST mark a login detour that then continues to
     * CHECK_STUDENT_INFO or CHECK_ADDRESS_INFO.
     */
    public static final int LOGIN_RESULT = 1;
    public static final int CHECK_STUDENT_INFO = 2;
    public static final int STUDENT_INFO_REQUEST = 3;
    public static final int CHECK_ADDRESS_INFO = 4;
    public static final int CHECK_PHOTO = 5;
    public static final int ADDRESS_INFO_REQUEST = 6;
    /**
     * Result extra keys read in onActivityResult from the student and address screens.
     */
    public static final String STUDENT_NAME = "STUDENT_NAME";
    public static final String STUDENT_UUID = "STUDENT_UUID";
    public static final String TITLE = "title";
    public static final String ADDRESS_NAME = "ADDRESS_NAME";
    public static final String ISSHOWRIGHTBUTTON = "isshowrightbutton";
    @BindView(R.id.htmlwebcontent)
    WebView web;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private boolean mWeixinGo;
    private MinePresenter mMinePresenter;
    /**
     * Position in mPhotos of the photo being uploaded; uploadPhotos resets it to 0 and onSuccess
     * advances it.
     */
    private int mUploaderIndex;
    private String mAffixs = "";
    /**
     * affixType and storeType come from the page's takePicture call and are passed unchanged to
     * every upload of that batch.
     */
    private String mAffixType;
    private String mStoreType;
    private Map<String, Object> mLsMap;
    /**
     * One map with affix_uuid and affix_path per finished upload, in upload order; cleared at the
     * start of each batch.
     */
    private List<Map<String, Object>> mLsPhoto = new ArrayList<>();
    private ArrayList<PhotoModel> mPhotos;

    /**
     * Script that defines androidBack(), which returns true only when the page has a function
     * named returnBackHandles. onResume and onKeyDown evaluate it and then call androidBack() to
     * learn whether the page handles back itself.
     */
    private String js = "function androidBack(){" +
            "if(typeof returnBackHandles != \"undefined\""
            + " && typeof returnBackHandles == \"function\")" +
            " {return true;}return false;}";

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, or web and progressBar stay unbound.
        setContentView(R.layout.adcontent);
        ButterKnife.bind(this);
        CommonUtils.changeToolViewHeight(this, progressBar);
        CommonUtils.changeToolViewHeight(this, web);
        CommonUtils.setLightStatusBarTxt(this);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is turned off; this call exists only from KitKat
            // on.
            WebView.setWebContentsDebuggingEnabled(false);
        }
        // Wide viewport together with overview mode makes pages follow their viewport meta tag and
        // open zoomed out to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // Each @JavascriptInterface method is callable from page script as mobile.name(...); the
        // WebView runs these calls on its own background thread, not the UI thread.
        web.addJavascriptInterface(new Object(){
            /**
             * 返回的时候调用
             */
            @JavascriptInterface
            public void back() {
                finish();
            }

            /**
             * 去登录
             */
            @JavascriptInterface
            public void login(){
                Intent intent = new Intent(AdWebContentActivity.this, LoginActivity.class);
                // The result is handled under LOGIN_RESULT in onActivityResult.
                startActivityForResult(intent, LOGIN_RESULT);
            }

            /**
             * 去填写学生信息
             */
            @JavascriptInterface
            public void checkStudent(){
                // When not logged in, login is started with STUDENT_INFO_REQUEST so that a
                // successful login goes on to the student screen in onActivityResult.
                if (CommonUtils.isLogin()) {
                    Intent intent = new Intent(AdWebContentActivity.this, StudentInfoActivity.class);
                    intent.putExtra(StudentInfoActivity.IS_MODIFY,true);
                    startActivityForResult(intent,CHECK_STUDENT_INFO);
                } else {
                    Intent intent = new Intent(AdWebContentActivity.this, LoginActivity.class);
                    startActivityForResult(intent,STUDENT_INFO_REQUEST);
                }
            }

            /**
             * 去填写地址信息
             */
            @JavascriptInterface
            public void checkAddress(){
                // Same detour as checkStudent: without a login, ADDRESS_INFO_REQUEST makes a
                // successful login continue to the address screen.
                if (CommonUtils.isLogin()) {
                    Intent intent = new Intent(AdWebContentActivity.this, AddressManagerActivity.class);
                    intent.putExtra(StudentInfoActivity.IS_MODIFY,true);
                    startActivityForResult(intent,CHECK_ADDRESS_INFO);
                } else {
                    Intent intent = new Intent(AdWebContentActivity.this, LoginActivity.class);
                    startActivityForResult(intent,ADDRESS_INFO_REQUEST);
                }
            }

            /**
             * 导航
             */
            @JavascriptInterface
            public void navigation(String latitude ,String longitude ,String name ,String address) {
                // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException
                // on non-numeric text.
                CommonUtils.showNavigationDialog(AdWebContentActivity.this,Double.parseDouble(latitude),Double.parseDouble(longitude),name,address);
            }

            /**
             * 拍照
             */
            @JavascriptInterface
            public void takePicture(String limitMax , String affixType, String storeType) {
                // The types are stored before the limit check, so they are kept even when no
                // picker opens.
                mAffixType = affixType;
                mStoreType = storeType;
                // A non-numeric limitMax does nothing; for example "9" opens the picker allowing
                // up to 9 images.
                if (CommonUtils.isNumber(limitMax)) {
                    int limit = Integer.parseInt(limitMax);
                    Intent intent = new Intent(AdWebContentActivity.this, PhotoSelectorActivity.class);
                    //是否可以选择动图
                    intent.putExtra("INTENT_ISCANSELECTGIF", true);
                    //是否可以选择视频
                    intent.putExtra("intent_iscanselectvideo", false);
                    //是否可以选择图片
                    intent.putExtra("intent_iscan_select_imgs", true);
                    intent.putExtra("intent_photo_num_limit", limit);
                    // The picked photos return under CHECK_PHOTO and start uploadPhotos.
                    startActivityForResult(intent, CHECK_PHOTO);
                }
            }

            /**
             *  电话联系
             */
            @JavascriptInterface
            public void callPhone(String phone) {
                CommonUtils.callPhoneNumber(AdWebContentActivity.this,phone);
            }

            /**
             *  跳转到首页
             */
            @JavascriptInterface
            public void jumpToHome() {
                Intent intent = new Intent(AdWebContentActivity.this,MainActivity.class);
                // This screen is not finished here, so it stays below MainActivity.
                intent.putExtra("JUMP_TO_HOME", 0);
                startActivity(intent);
            }

            /**
             *  分享
             */
            @JavascriptInterface
            public void share(String title, String content ,String shareUrl,String imgUrl) {
                // showShare takes the image URL first, so the arguments are passed in a different
                // order from this method's parameters.
                ShareUtils.getInstance().showShare(AdWebContentActivity.this,imgUrl,title,content ,shareUrl,true);
            }
        },"mobile");
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and drives the bar directly.
                progressBar.setProgress(newProgress);
            }

        });

        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown here and hidden again in onPageFinished.
                progressBar.setVisibility(View.VISIBLE);
            }

            // Always returns true, so the WebView never loads a clicked URL by itself; each branch
            // below loads it, hands it to another app or drops it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A weixin pay link is opened only when the Wechat client is valid and a tenpay
                // page has just armed mWeixinGo; clearing the flag keeps repeated redirects from
                // opening the client again.
                if (url.startsWith("weixin://wap/pay?")) {
                    if (ShareSDK.getPlatform(Wechat.NAME).isClientValid() && mWeixinGo) {
                        mWeixinGo = false;
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } else if (url.startsWith("https://wx.tenpay.com")){
                    if (ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
                        mWeixinGo = true;
                        Map<String,String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer","https://wx.merchant.example");
                        web.loadUrl(url,extraHeaders);
                    } else {
                        CustomToast.showToast(AdWebContentActivity.this,"请安装微信客户端后支付");
                    }
                } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra(URL)).getHost())) {
                    web.loadUrl(url);
                } else {
                    // 其他网站交给外部应用打开
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        //下载链接交给外部应用打开
        web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Downloads are not saved by the WebView; the URL goes to whatever app handles
                // ACTION_VIEW.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // With no start URL a toast is shown and the WebView stays blank.
        String url = getIntent().getStringExtra(URL);
        if (!TextUtils.isEmpty(url)) {
            web.loadUrl(url);
        } else {
            CustomToast.showNetworkExceptionToast(this,"网址为空");
        }
    }

    /**
     * 调用网页中的JS方法
     */
    public void callJs(final String str) {
        // evaluateJavascript exists from KitKat on; older versions run the script by loading a
        // javascript: URL. The returned value is ignored, and callers pass a complete call with
        // its arguments already quoted.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            web.evaluateJavascript("javascript:" + str, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            web.loadUrl("javascript:" + str);
        }
    }

    @Override
    public void initData() {
        // The presenter does the photo uploads and reports back to this view.
        mMinePresenter = new MinePresenter(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        ProgressDialogHelper.getInstance(this).stopProgressBar();
        // Only upload responses are handled; any other success just closes the dialog.
        if (reponse instanceof UploaderResponse) {
            UploaderResponse uploaderResponse = (UploaderResponse) reponse;
            String affix_uuid = uploaderResponse.getAffix_uuid();
            String affix_path = uploaderResponse.getAffix_path();
            mLsMap = new HashMap<>();
            mLsMap.put("affix_uuid", affix_uuid);
            mLsMap.put("affix_path", affix_path);
            mLsPhoto.add(mLsMap);
            // The next photo is sent only after the previous one succeeds. With 3 photos: index 0
            // is sent by uploadPhotos, successes move to 1 and 2, and after the third success the
            // index is 3, which exceeds size-1 = 2, so the list goes to the page. An empty path at
            // some index ends the chain there without calling getPhotos.
            mUploaderIndex++;
            if (mUploaderIndex<= mPhotos.size()-1) {
                String path = mPhotos.get(mUploaderIndex).getOriginalPath();
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    mMinePresenter.upLoaderPhoto(this, "", "image/png", file, mAffixType, mStoreType);
                }

            } else {
                if(mLsPhoto != null) {
                    // Gson turns the list into a JSON array text, and JSONObject.quote wraps that
                    // in a script string literal, so getPhotos receives a string, not an array.
                    mAffixs = new Gson().toJson(mLsPhoto);
                    if (!TextUtils.isEmpty(mAffixs)) {
                        mAffixs = JSONObject.quote(mAffixs);
                        String js = "getPhotos(" + mAffixs + ")";
                        callJs(js);
                    }
                }
            }
        }
    }


    @Override
    public void onFail(RequestReponse reponse) {
        // On failure the dialog closes and the batch stops; the page is not told.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }

    /**
     * Starts a batch from mPhotos: shows the dialog, resets the collected list, JSON and index,
     * then uploads the first photo.
     */
    public void uploadPhotos() {
        ProgressDialogHelper.getInstance(this).startProgressBar(this, null);
        mLsPhoto.clear();
        mAffixs = "";
        mUploaderIndex = 0;
        if (mPhotos != null && mPhotos.size() > 0) {
            String path = mPhotos.get(mUploaderIndex).getOriginalPath();
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                mMinePresenter.upLoaderPhoto(this, "", "image/png", file, mAffixType, mStoreType);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is paused and resumed together with the activity.
        web.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // When the page has returnBackHandles, invoking() is called on each resume, for
            // example after returning from a native screen; the JSON text of a script boolean true
            // is "true".
            web.evaluateJavascript("javascript:" + js+";androidBack()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (value.equals("true")) {
                        callJs("invoking()");
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        web.onPause();
        // Closes the upload dialog so it does not stay up after the screen is left.
        ProgressDialogHelper.getInstance(this).stopProgressBar();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped before destroy; clearCatche then removes cookies and web storage,
        // which are shared by every WebView in the app process.
        web.stopLoading();
        web.destroy();
        clearCatche();
    }

    /**
     * 清除WebView缓存
     */
    public void clearCatche() {
        // An instance is created first because the older branch calls
        // CookieSyncManager.getInstance(), which needs one.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop on, flush writes the removal to storage; older versions use
        // CookieSyncManager.sync instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // Removes the DOM storage data that initView enabled.
        WebStorage.getInstance().deleteAllData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken over only while the WebView has history; otherwise the default handling
        // runs. If the page has returnBackHandles, backAll() is called instead of going back, and
        // since that answer arrives later, true is returned at once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            try {
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    web.evaluateJavascript("javascript:" + js + ";androidBack()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            if (value.equals("true")) {
                                callJs("backAll()");
                            } else {
                                web.goBack();
                            }
                        }
                    });
                }
            } catch (Exception e){
                // If evaluating the script throws, fall back to plain history navigation, or close
                // the screen when there is none.
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOGIN_RESULT:
                    if (resultCode == Activity.RESULT_OK){
                        if(CommonUtils.isLogin()){
                            String name = null;
                            String uuid = null;
                            if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(uuid)){
                                String js1 = "'"+name+"'";
                                String js2 = "'"+uuid+"'";
                                callJs("getLoginData(" +js1+ "," +js2+")");
                            }
                        }
                    }
                break;
            case CHECK_STUDENT_INFO:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra(STUDENT_NAME);
                        String uuid = data.getStringExtra(STUDENT_UUID);
                        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(uuid)){
                            // JSONObject.quote escapes quotes and backslashes so the values form
                            // valid script string literals; a name like A"B becomes "A\"B".
                            String js1 = JSONObject.quote(name);
                            String js2 = JSONObject.quote(uuid);
                            callJs("getStudentInfo(" +js1+ "," +js2+")");
                        }
                    }
                }
                break;
            // After a successful login detour, the student screen is opened with
            // CHECK_STUDENT_INFO, so its result reaches the case above.
            case STUDENT_INFO_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    if (CommonUtils.isLogin()) {
                        Intent intent = new Intent(this, StudentInfoActivity.class);
                        intent.putExtra(StudentInfoActivity.IS_MODIFY, true);
                        startActivityForResult(intent, CHECK_STUDENT_INFO);
                    }
                }
                break;
            // After a successful login detour, the address screen is opened with
            // CHECK_ADDRESS_INFO, so its result reaches the case below.
            case ADDRESS_INFO_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    if (CommonUtils.isLogin()) {
                        Intent intent = new Intent(this, AddressManagerActivity.class);
                        intent.putExtra(StudentInfoActivity.IS_MODIFY, true);
                        startActivityForResult(intent, CHECK_ADDRESS_INFO);
                    }
                }
                break;
            case CHECK_ADDRESS_INFO:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String addressName = data.getStringExtra(ADDRESS_NAME);
                        if(!TextUtils.isEmpty(addressName)) {
                            String js = JSONObject.quote(addressName);
                            callJs("getAddressInfo(" +js+ ")");
                        }
                    }
                }
                break;
            case CHECK_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        // The "photos" extra is cast unchecked; a missing or empty list returns
                        // without uploading.
                        mPhotos = (ArrayList<PhotoModel>) data.getExtras().getSerializable("photos");
                        if (mPhotos == null || mPhotos.isEmpty()) {
                            return;
                        }
                        uploadPhotos();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; the upload dialog is handled in uploadPhotos, onSuccess and onFail instead.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }
}
