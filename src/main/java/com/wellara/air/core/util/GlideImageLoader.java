package com.wellara.air.core.util;

import android.content.Context;
import android.widget.ImageView;

import com.wellara.air.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Fills banner pages: an Integer path is a drawable resource id, anything else is an image
 * address loaded through CommonUtils.displayImage.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
        } else {
            CommonUtils.displayImage(String.valueOf(path), imageView, R.mipmap.defeat);
        }
    }
}
