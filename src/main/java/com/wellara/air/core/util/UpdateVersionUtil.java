/*
 * Downloads a file from a URL on a new thread and writes it under Constant.APP_DIR, named by the
 * last path segment. Progress percentages, completion or failure are posted as Runnables to the
 * Handler given at construction. The listener is read when each Runnable runs, so it may be set
 * after downLoadApp starts; with no listener set, the events are dropped.
 */
package com.wellara.air.core.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.wellara.air.common.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an APK into Constant.APP_DIR on a background thread, reporting progress, the file
 * name when done, or the failure, on the given Handler's thread.
 */
public class UpdateVersionUtil {

    /**
     * Called on the Handler's thread: uploaddownloading gets 0–100, uploadOver gets the saved file
     * name, and uploaddownFail is called after any exception.
     */
    public interface UploadOverListenser {
        void uploadOver(String apkName);

        void uploaddownloading(int value);

        void uploaddownFail();
    }

    private final Handler mHandler;
    private UploadOverListenser mListener;

    /**
     * The title belongs to a progress notification that this build doesn't show.
     */
    public UpdateVersionUtil(Context context, Handler handler, String title) {
        mHandler = handler;
    }

    public void setUploadOverListenser(UploadOverListenser listener) {
        mListener = listener;
    }

    /**
     * The launcher intent and the notification flag belong to that notification too; progress
     * goes to the listener.
     */
    public void downLoadApp(final String url, Intent launcherIntent, boolean showNotification) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Takes the text after the last '/': "a/b/app.apk" gives "app.apk"; with no slash,
                // the whole URL becomes the name.
                final String apkName = url.substring(url.lastIndexOf('/') + 1);
                try {
                    File dir = new File(Constant.APP_DIR);
                    dir.mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // This is -1 when the server sends no length, which keeps every percentage at
                    // 0.
                    long total = connection.getContentLength();
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(new File(dir, apkName))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            // With a total of 2,000,000 bytes, 20,000 bytes read gives 1; only a
                            // change in value is posted, not every buffer.
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mListener != null) mListener.uploaddownloading(percent);
                                    }
                                });
                            }
                        }
                    }
                    // Posted only after the try block has closed both streams, so the file is
                    // complete when uploadOver runs.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) mListener.uploadOver(apkName);
                        }
                    });
                } catch (Exception e) {
                    // Any exception lands here, whether it comes from the URL, the connection, the
                    // stream or the file.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) mListener.uploaddownFail();
                        }
                    });
                }
            }
        }).start();
    }
}
