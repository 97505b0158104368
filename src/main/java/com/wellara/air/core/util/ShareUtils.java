/*
 * Shares an image or a web page to WeChat friends, WeChat Moments or QQ through ShareSDK, either
 * from a bottom sheet of platform buttons or from direct calls. Every entry point first stores the
 * activity and content in fields of the one shared instance, then checks that the target app is
 * installed and calls getShareUrl with a platform code of 1, 2 or 5. getShareUrl reads those
 * fields and mShareType to fill the single reused ShareParams, and share_type attaches a result
 * listener and starts the share. The dialog buttons read the fields only when tapped, so showShare
 * stores them before showing the dialog.
 */
package com.wellara.air.core.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.wellara.air.R;
import com.wellara.air.common.widget.BottomDialog;

import java.util.HashMap;

public class ShareUtils implements View.OnClickListener {

    /**
     * Created by getInstance; all callers share its fields, so each share call overwrites what the
     * previous one stored.
     */
    private static ShareUtils mInstance;
    /**
     * One ShareParams reused by every share; getShareUrl sets only the values its branch needs, so
     * values from an earlier share stay on it unless overwritten.
     */
    private Platform.ShareParams sp = new Platform.ShareParams();

    //分享内容，所需参数
    private Activity mActivity;
    private String mSharePath;
    private String mShareTitle;
    private String mShareContent;
    private String mShareUrl;
    /**
     * showShare sets this to WEB_PAGE; each direct share call sets the type it shares with.
     */
    private int mShareType = WEB_PAGE;
    /**
     * In a web-page share, true sends mSharePath as an image URL and false as a local image path;
     * only showShare sets it, and the direct web-page methods leave its last value.
     */
    private boolean mIsWebShare;

    /**
     * Inflated dialog content, rebuilt together with shareDialog whenever a new dialog is created.
     */
    private View shareview;
    private BottomDialog shareDialog;

    public static final int WEB_PAGE = 1;
    public static final int IMAGE = 2;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ShareUtils getInstance() {
        if (mInstance == null) {
            mInstance = new ShareUtils();
        }
        return mInstance;
    }

    /**
     * Stores the content for a web-page share, then shows the platform picker; nothing is shared
     * until a button reaches onClick, which reads these fields at tap time.
     */
    public void showShare(Activity activity, String sharePath, String shareTitle, String shareContent, String shareUrl, boolean isWebShare) {
        mActivity = activity;
        mSharePath = sharePath;
        mShareTitle = shareTitle;
        mShareContent = shareContent;
        mShareUrl = shareUrl;
        mIsWebShare = isWebShare;
        mShareType = WEB_PAGE;

        // A new dialog is built when none exists or the previous one is closed; if it is still
        // showing, the existing dialog and its listeners are reused with the newly stored content.
        if (shareDialog == null || !shareDialog.isShowing()) {

            LayoutInflater inflater = activity.getLayoutInflater();
            shareview = inflater.inflate(R.layout.dlg_share_action, null);

            TextView mTvWechat = (TextView) shareview.findViewById(R.id.share_tv_wechat);
            TextView mTvWechatMoments = (TextView) shareview.findViewById(R.id.share_tv_wechatmoments);
            TextView mTvQQ = (TextView) shareview.findViewById(R.id.share_tv_qq);
            Button mBtnCancel = (Button) shareview.findViewById(R.id.share_btn_cancel);
            // Each button is handled by this instance's onClick, which dispatches on the view id.
            mTvWechat.setOnClickListener(this);
            mTvWechatMoments.setOnClickListener(this);
            mBtnCancel.setOnClickListener(this);
            mTvQQ.setOnClickListener(this);

            shareDialog = new BottomDialog(shareview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            shareDialog.setOutsideTouchable(true);
            shareDialog.setBackgroundDrawable(null);
            // 设置弹出窗体动画效果
            shareDialog.setAnimationStyle(R.style.popup_in_out);
            shareDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    shareDialog.dismiss();
                }
            });

            // A tap on the sheet's own background, outside the buttons, closes the dialog.
            shareview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                }
            });
        }

        // Shown at bottom centre with no offset whether the dialog was just built or reused; a new
        // ImageView, not added to any layout, is passed as the anchor view.
        shareDialog.showAtLocation(new ImageView(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 分享图片到微信好友
     *
     * @param activity
     * @param sharePath
     */
    public void shareToWeChat(Activity activity, String sharePath) {
        // Marks an image share so getShareUrl takes the image branch, which sets only the image
        // path and share type on sp.
        mShareType = IMAGE;
        mActivity = activity;
        mSharePath = sharePath;
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Without the client only a toast is shown, and sp is left untouched.
        if (wechat.isClientValid()) {
            getShareUrl(1);
        } else {
            CustomToast.showToast(mActivity, "请安装微信客户端后分享");
        }
    }

    /**
     * 分享图片到微信朋友圈
     *
     * @param activity
     * @param sharePath
     */
    public void shareToWeChatMoment(Activity activity, String sharePath) {
        mShareType = IMAGE;
        mActivity = activity;
        mSharePath = sharePath;
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat.isClientValid()) {
            // The install check uses the Wechat platform; code 2 makes getShareUrl share through
            // WechatMoments.
            getShareUrl(2);
        } else {
            CustomToast.showToast(mActivity, "请安装微信客户端后分享");
        }
    }

    /**
     * 分享图片到QQ
     *
     * @param activity
     * @param sharePath
     */
    public void shareToQQ(Activity activity, String sharePath) {
        mShareType = IMAGE;
        mActivity = activity;
        mSharePath = sharePath;
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        if (qq.isClientValid()) {
            // Code 5 selects the QQ case in getShareUrl.
            getShareUrl(5);
        } else {
            CustomToast.showToast(mActivity, "请安装QQ客户端后分享");
        }
    }

    /**
     * 分享内容到微信好友
     *
     * @param activity
     * @param shareTitle
     * @param sharePath
     */
    public void shareToWeChat(Activity activity, String shareTitle, String shareContent, String shareUrl, String sharePath) {
        // Stores title, text, link and image path but not mIsWebShare, so the image goes as URL or
        // local path according to the value left by the last showShare call, false if there was
        // none.
        mShareType = WEB_PAGE;
        mActivity = activity;
        mShareTitle = shareTitle;
        mShareContent = shareContent;
        mShareUrl = shareUrl;
        mSharePath = sharePath;
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat.isClientValid()) {
            getShareUrl(1);
        } else {
            CustomToast.showToast(mActivity, "请安装微信客户端后分享");
        }
    }

    /**
     * 分享内容到微信朋友圈
     *
     * @param activity
     * @param shareTitle
     * @param sharePath
     */
    public void shareToWeChatMoment(Activity activity, String shareTitle, String shareContent, String shareUrl, String sharePath) {
        mShareType = WEB_PAGE;
        mActivity = activity;
        mShareTitle = shareTitle;
        mShareContent = shareContent;
        mShareUrl = shareUrl;
        mSharePath = sharePath;
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat.isClientValid()) {
            getShareUrl(2);
        } else {
            CustomToast.showToast(mActivity, "请安装微信客户端后分享");
        }
    }

    /**
     * 分享内容到QQ
     *
     * @param activity
     * @param shareTitle
     * @param sharePath
     */
    public void shareToQQ(Activity activity, String shareTitle, String shareContent, String shareUrl, String sharePath) {
        mShareType = WEB_PAGE;
        mActivity = activity;
        mShareTitle = shareTitle;
        mShareContent = shareContent;
        mShareUrl = shareUrl;
        mSharePath = sharePath;
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        if (qq.isClientValid()) {
            getShareUrl(5);
        } else {
            CustomToast.showToast(mActivity, "请安装QQ客户端后分享");
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; mShareType here is whatever the last stored call
        // left, which is WEB_PAGE right after showShare.
        switch (v.getId()) {
            case R.id.share_tv_wechat:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                if (wechat.isClientValid()) {
                    getShareUrl(1);
                } else {
                    CustomToast.showToast(mActivity, "请安装微信客户端后分享");
                }
                // Dismissed right after the share starts or the toast shows, whatever the outcome;
                // share_type's callbacks dismiss it again if it is still set.
                shareDialog.dismiss();
                break;
            case R.id.share_tv_wechatmoments:
                Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
                if (wechatMoments.isClientValid()) {
                    getShareUrl(2);
                } else {
                    CustomToast.showToast(mActivity, "请安装微信客户端后分享");
                }
                shareDialog.dismiss();
                break;
            case R.id.share_tv_qq:
                Platform platformqq = ShareSDK.getPlatform(QQ.NAME);
                if (platformqq.isClientValid()) {
                    getShareUrl(5);
                } else {
                    CustomToast.showToast(mActivity, "请安装QQ客户端后分享");
                }
                shareDialog.dismiss();
                break;
            case R.id.share_btn_cancel:
                shareDialog.dismiss();
                break;
        }
    }

    /**
     * 按目标平台设置分享参数并分享（1 微信好友，2 微信朋友圈，5 QQ）
     *
     * @param shareType
     */
    private void getShareUrl(int shareType) {
        // Example: showShare with isWebShare true, then a tap on QQ, gives code 5 with mShareType
        // WEB_PAGE, so title, text and link are set, mSharePath becomes the image URL and QQ
        // shares a web page. A code other than 1, 2 or 5 matches no case and nothing is shared.
        switch (shareType) {
            case 1:
                // 分享图片到微信好友
                if (mShareType == IMAGE) {
                    //设置分享属性
                    sp.setImagePath(mSharePath);
                    sp.setShareType(Platform.SHARE_IMAGE);
                    Platform mPlatformWechat = ShareSDK.getPlatform(Wechat.NAME);
                    share_type(mPlatformWechat, sp);
                } else {
                    // 分享内容到微信好友
                    sp.setTitle(mShareTitle);
                    sp.setText(mShareContent);
                    sp.setUrl(mShareUrl);
                    if (mIsWebShare) {
                        sp.setImageUrl(mSharePath);
                    } else {
                        // Clears any image URL left on the reused sp by an earlier web share, so
                        // only the local path set next is supplied.
                        sp.setImageUrl(null);
                        sp.setImagePath(mSharePath);
                    }
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    Platform mPlatformWechat = ShareSDK.getPlatform(Wechat.NAME);
                    share_type(mPlatformWechat, sp);
                }
                break;
            case 2:
                // 分享图片到微信朋友圈
                if (mShareType == IMAGE) {
                    //设置分享属性
                    sp.setImagePath(mSharePath);
                    sp.setShareType(Platform.SHARE_IMAGE);
                    // Moments image shares go through the WechatMoments platform, whereas code 1
                    // uses Wechat.
                    Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                    share_type(wechatMoments, sp);
                } else {
                    // 分享内容到微信朋友圈
                    sp.setTitle(mShareTitle);
                    sp.setText(mShareContent);
                    sp.setUrl(mShareUrl);
                    if (mIsWebShare) {
                        sp.setImageUrl(mSharePath);
                    } else {
                        sp.setImageUrl(null);
                        sp.setImagePath(mSharePath);
                    }
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                    share_type(wechatMoments, sp);
                }
                break;
            case 5:
                // 分享图片到qq
                if (mShareType == IMAGE) {
                    //设置分享属性
                    sp.setImagePath(mSharePath);
                    sp.setShareType(Platform.SHARE_IMAGE);
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    share_type(qq, sp);
                } else {
                    // 分享内容到qq
                    sp.setTitle(mShareTitle);
                    sp.setText(mShareContent);
                    sp.setUrl(mShareUrl);
                    if (mIsWebShare) {
                        sp.setImageUrl(mSharePath);
                    } else {
                        sp.setImageUrl(null);
                        sp.setImagePath(mSharePath);
                    }
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    Platform mPlatformqq = ShareSDK.getPlatform(QQ.NAME);
                    share_type(mPlatformqq, sp);
                }
                break;
        }
    }

    /**
     * 分享
     *
     * @param sharetype
     * @param sp
     */
    private void share_type(Platform sharetype, Platform.ShareParams sp) {
        Platform mPlatform = sharetype;
        // A new listener replaces any earlier one on this platform before every share; its
        // callbacks read mActivity and shareDialog when they fire, not when the share started.
        mPlatform.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // shareDialog stays null when only the direct share methods have been used, hence
                // the check.
                if (shareDialog != null) shareDialog.dismiss();
                CustomToast.showToast(mActivity, "分享失败");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // Success only closes the dialog; unlike error and cancel, no toast is shown.
                if (shareDialog != null) shareDialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (shareDialog != null) shareDialog.dismiss();
                CustomToast.showToast(mActivity, "取消分享");
            }
        });
        // Starts the share with the shared sp; the outcome arrives later through the listener
        // above.
        mPlatform.share(sp);

    }

}
