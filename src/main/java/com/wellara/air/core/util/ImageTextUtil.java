/*
 * Renders HTML into a TextView whose <img> tags start as empty LevelListDrawable placeholders.
 * When the image loader delivers a bitmap, the placeholder is filled and sized to the view's
 * width, and the text is set again so the view draws it. Links in the text become clickable.
 */
package com.wellara.air.core.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows HTML in a TextView; each <img> is loaded with the image loader and drawn in place, scaled
 * to the view's width, once it arrives.
 */
public class ImageTextUtil {

    public static void setImageText(final TextView textView, String html) {
        // A null body shows as empty text instead of reaching Html.fromHtml.
        if (html == null) {
            html = "";
        }
        textView.setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Level 0 has no picture, so the placeholder draws nothing until a bitmap is added
                // at level 1.
                final LevelListDrawable drawable = new LevelListDrawable();
                ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, android.view.View view, Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        int width = textView.getWidth() > 0 ? textView.getWidth() : bitmap.getWidth();
                        // Keeps the aspect ratio: a 400×300 bitmap in an 800-pixel-wide view gets
                        // 800×600; max(1, …) guards against a zero bitmap width.
                        int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
                        drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                        drawable.setBounds(0, 0, width, height);
                        drawable.setLevel(1);
                        // Setting the same text again makes the TextView measure the new bounds.
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {
                    }
                });
                return drawable;
            }
        }, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
