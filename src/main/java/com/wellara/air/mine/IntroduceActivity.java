/*
 * Shows the app's introduction page with a share icon in the toolbar. Tapping the icon shows a
 * progress dialog and captures the introduce_rl layout to an image file under
 * Constant.APP_IMAGE_DIR. When the capture completes, the dialog is closed and the share dialog
 * opens with that file. initData sizes the background image from the screen width, and onDestroy
 * recycles any bitmaps still held.
 */
package com.wellara.air.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.Constant;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.ShareUtils;
import com.wellara.air.core.util.ViewCutUtil;

/**
 * 软件介绍
 */
public class IntroduceActivity extends ToolBarActivity {

    /**
     * Ratio of height to width for bg_iv; a width of 1000 px gives a height of 1079 px.
     */
    private float mScare = 1.0792683f;

    @BindView(R.id.introduce_rl)
    RelativeLayout introduce_rl;
    @BindView(R.id.bg_iv)
    ImageView bg_iv;
    @BindView(R.id.qr_iv)
    ImageView qr_iv;

    private Bitmap bmp,qrcodeBitmap;
    //截图完的图片
    private Bitmap mCutBitmap;

    @Override
    public void initView() {
        setContentView(R.layout.activity_introduce);
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.introduce));
        getRightImageView().setImageResource(R.mipmap.icon_share);
        Toolbar.LayoutParams lp = (Toolbar.LayoutParams) getRightImageView().getLayoutParams();
        // Adds a 16dp right margin to the toolbar's share icon.
        lp.rightMargin = (int) CommonUtils.dip2px(IntroduceActivity.this, 16);
        getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogHelper.getInstance(IntroduceActivity.this).startProgressBar(IntroduceActivity.this, null);
                // The same cut.png path is passed on every tap.
                ViewCutUtil.viewShot(introduce_rl,Constant.APP_IMAGE_DIR+"cut.png", new ViewCutUtil.ShotCallback() {
                    @Override
                    public void onShotComplete(Bitmap bitmap, String file) {
                        ProgressDialogHelper.getInstance(IntroduceActivity.this).stopProgressBar();
                        // Kept so that onDestroy can recycle the captured bitmap.
                        mCutBitmap = bitmap;
                        ShareUtils.getInstance().showShare(IntroduceActivity.this, file, getResources().getString(R.string.introduce), null, null, false);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // The screen width minus 16dp on each side; on a 1080 px screen where 16dp is 48 px this
        // gives 984.
        int width = (int) (CommonUtils.getScreenWidth(this)-CommonUtils.dip2px(this,16)*2);
        RelativeLayout.LayoutParams IntroducelayoutParams = (RelativeLayout.LayoutParams) bg_iv.getLayoutParams();
        // For 984 this gives 984 × 1.0792683 ≈ 1062.00, truncated to 1062 px. The height is
        // written into the view's existing layout params.
        IntroducelayoutParams.height = (int) (width*mScare);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each bitmap is recycled only if it is present and not yet recycled, and is then nulled.
        if(bmp!=null&&!bmp.isRecycled()){
            bmp.recycle();
            bmp = null;
        }
        if(qrcodeBitmap!=null&&!qrcodeBitmap.isRecycled()){
            qrcodeBitmap.recycle();
            qrcodeBitmap = null;
        }
        if(mCutBitmap!=null&&!mCutBitmap.isRecycled()){
            mCutBitmap.recycle();
            mCutBitmap = null;
        }
    }
}
