/*
 * Supplies banner images by passing each path and target view to CommonUtils.displayImage, with
 * R.mipmap.defeat passed as the default image.
 */
package com.wellara.air.common.widget;

import android.content.Context;
import android.widget.ImageView;

import com.wellara.air.R;
import com.wellara.air.core.util.CommonUtils;
import com.yyydjk.library.BannerLayout;

public class HomeImageLoader implements BannerLayout.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        CommonUtils.displayImage(path, imageView, R.mipmap.defeat);
    }
}
