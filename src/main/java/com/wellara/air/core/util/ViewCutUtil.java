/*
 * Renders a view into a bitmap, optionally saves it as a JPEG file, and then passes the bitmap and
 * path to a callback. viewShot first measures and lays out the view at its unconstrained size. It
 * then reads the drawing cache and hands the bitmap to compressAndGenImage only when a path is
 * given.
 */
package com.wellara.air.core.util;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * view截图
 */

public class ViewCutUtil {

    /**
     * 截取 view 内容
     *
     * @param view         要截取
     * @param shotCallback 回调
     */
    public static void viewShot(@NonNull final View view, @Nullable final String filePath, @Nullable final ShotCallback shotCallback) {
        if (view == null) {
            return;
        }
        // Posting defers the capture until the view's thread runs it, so the callback fires after
        // viewShot has returned, not during the call.
        view.post(new Runnable() {
            @Override
            public void run() {
                // 测量并布局 view
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                // The UNSPECIFIED specs above let the view report its full desired size, so
                // content larger than its parent is laid out at the origin and captured whole.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                // 生成绘图缓存
                view.buildDrawingCache();

                // 获取缓存的Bitmap
                Bitmap bitmap = view.getDrawingCache();
                if (filePath != null) {
                    try {
                        compressAndGenImage(bitmap, filePath);
                    } catch (IOException e) {
                        // A failed save is only logged; the callback below still runs and receives
                        // the same filePath.
                        e.printStackTrace();
                    }
                }
                // 回调
                if (shotCallback != null) {
                    shotCallback.onShotComplete(bitmap, filePath);
                }
            }
        });
    }

    /**
     * 压缩并生成图片
     *
     * @param bitmap
     * @throws IOException
     */
    public static void compressAndGenImage(Bitmap bitmap, String filePath) throws IOException {
        // The whole JPEG at quality 70 is built in memory first, then written in one call; the
        // finally block closes the file even when the write fails.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 压缩图片
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        FileOutputStream fos = new FileOutputStream(filePath);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Receives the captured bitmap and the path given to viewShot, which is null when no file was
     * requested.
     */
    public interface ShotCallback {
        void onShotComplete(Bitmap bitmap, String filePath);
    }
}
