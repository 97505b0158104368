/* Stand-in for ShareSDK's Platform (not served by any registry here): a share target backed by its client app.
 * isClientValid() asks the package manager whether the client is installed; share() sends the parameters to the
 * client with an ACTION_SEND intent and reports the outcome to the listener (an error when the client is missing). */
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 2;
    public static final int SHARE_IMAGE = 1;
    private static final int ACTION_SHARE = 1;

    private final String name;
    private final String clientPackage;
    private PlatformActionListener listener;

    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }

    public boolean isClientValid() {
        try {
            context().getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub shares by starting an ACTION_SEND intent aimed at the client's package and then
     * calls the listener at once. ShareSDK instead hands the content to the platform's own client
     * SDK.
     */
    public void share(ShareParams sp) {
        HashMap<String, Object> result = new HashMap<>(sp.values);
        result.put("platform", name);
        try {
            if (!isClientValid()) {
                throw new IllegalStateException(name + " client (" + clientPackage + ") is not installed");
            }
            Intent send = new Intent(Intent.ACTION_SEND).setPackage(clientPackage)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Object image = sp.values.get("imagePath");
            if (Integer.valueOf(SHARE_IMAGE).equals(sp.values.get("shareType")) && image != null) {
                send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File((String) image)));
            } else {
                StringBuilder text = new StringBuilder();
                for (String key : new String[]{"text", "url", "imageUrl"}) {
                    if (sp.values.get(key) != null) {
                        text.append(text.length() > 0 ? "\n" : "").append(sp.values.get(key));
                    }
                }
                send.setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, (String) sp.values.get("title"))
                        .putExtra(Intent.EXTRA_TEXT, text.toString());
            }
            context().startActivity(send);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(this, ACTION_SHARE, e);
            }
            return;
        }
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, result);
        }
    }

    /** The values of one share, kept under their setter's name. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
