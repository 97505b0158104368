package com.wellara.air;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.UserInfoItem;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.core.util.CommonUtils;

import org.robolectric.RuntimeEnvironment;

/** Puts the app in the state a login and the analysis tab leave behind. */
public final class TestData {

    /** Two devices of one type and code: H-1 online, F-1 offline, both in Nanjing. */
    public static final String DEVICES_JSON = "{\"result\":["
            + "{\"uname\":\"demo\",\"devlocation\":\"新街口\",\"devcode\":\"NJ01\",\"devcodeindex\":\"H-1\","
            + "\"devpointxy\":\"118.7845,32.0415\",\"devtype\":\"1\",\"devtypename\":\"新风机\",\"devstatus\":\"1\","
            + "\"devpm2\":\"35\",\"devpm10\":\"60\",\"devtvoc\":\"0.2\",\"devno2\":\"20\",\"devso2\":\"8\",\"devo3\":\"40\"},"
            + "{\"uname\":\"demo\",\"devlocation\":\"鼓楼\",\"devcode\":\"NJ01\",\"devcodeindex\":\"F-1\","
            + "\"devpointxy\":\"118.7781,32.0663\",\"devtype\":\"1\",\"devtypename\":\"新风机\",\"devstatus\":\"0\","
            + "\"devpm2\":\"80\",\"devpm10\":\"120\",\"devtvoc\":\"0.5\",\"devno2\":\"30\",\"devso2\":\"10\",\"devo3\":\"50\"}]}";

    private TestData() {
    }

    /**
     * A tap. ButterKnife's click listeners ignore taps until a main-looper post re-enables them,
     * so the looper runs right after.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds, for replies that come back from the
     * stand-in servers on IO threads; fails after five seconds.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /**
     * Waits until no request of the app's is running or queued, and runs what the replies post.
     * A reply that came in after a test would reach the main looper while Robolectric sets up the
     * next test, before it has an application.
     */
    public static void settle() throws Exception {
        java.lang.reflect.Field holder = Class.forName(OkHttpHelper.class.getName() + "$SingletonHolder").getDeclaredField("INSTANCE");
        java.lang.reflect.Field client = OkHttpHelper.class.getDeclaredField("mHttpClient");
        holder.setAccessible(true);
        client.setAccessible(true);
        okhttp3.Dispatcher requests = ((okhttp3.OkHttpClient) client.get(holder.get(null))).dispatcher();
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = requests.runningCallsCount() + requests.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No user: forgets the user and the database that the app's singletons keep between the
     * tests of one JVM.
     */
    public static void loggedOut() {
        BaseInfo.getInstance().closeDb();
        BaseInfo.sBaseInfo = null;
    }

    /** What LoginActivity saves for a user; the token is what the server handed out. */
    public static void login(String userName, String token) {
        Context context = RuntimeEnvironment.getApplication();
        BaseInfo.getInstance().closeDb();
        context.getSharedPreferences("Login20180507", Context.MODE_PRIVATE).edit().putString("userName", userName).commit();
        UserInfoItem item = new UserInfoItem();
        item.setUserName(userName);
        item.setCity("南京市");
        item.setMsg(token);
        BaseInfo.getInstance().setmUserInfoItem(item);
        Hawk.put("username", userName);
        Hawk.put("authority", "master");
        Hawk.put("mydefinepassword", "123456");
    }

    /** A login through the stand-in server, saved as LoginActivity saves it; returns the token. */
    public static String loginThroughServer(String account, String password) throws java.io.IOException {
        java.net.URL url = new java.net.URL(WebUrl.getWebBaseAddress() + "/verifylogin/" + account + "/" + password);
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(url.openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            String token = com.google.gson.JsonParser.parseReader(in).getAsJsonObject().get("msg").getAsString();
            login(account, token);
            return token;
        }
    }

    /**
     * Answers the photo selector stand-in that caller has just started: puts n images in the
     * device's Pictures, ticks them and hands them back to caller.
     */
    public static void pickPhotos(android.app.Activity caller, int n) throws java.io.IOException {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            java.nio.file.Files.write(new java.io.File(dir, "photo" + i + ".png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
        }
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        android.app.Activity selector = org.robolectric.Robolectric.buildActivity(com.photoselector.ui.PhotoSelectorActivity.class, started).setup().get();
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < n; i++) {
            shadowOf((android.widget.GridView) root.getChildAt(1)).performItemClick(i);
        }
        click(root.getChildAt(2));
        shadowOf(caller).receiveResult(started, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** A stand-in server's JSON reply to a GET, carrying the saved user's token as the app does. */
    public static com.google.gson.JsonObject serverReply(String url) throws java.io.IOException {
        java.net.URLConnection connection = new java.net.URL(url).openConnection();
        connection.setRequestProperty("token", BaseInfo.getInstance().getmUserInfoItem().getMsg());
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(connection.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The device cache that AnalysisFragment fills from the server's device list. */
    public static void cacheDevices(String json) {
        DeviceStateResponse response = new Gson().fromJson(json, DeviceStateResponse.class);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("DEVICES_KEY", Context.MODE_PRIVATE).edit()
                .putString("DEVICE_LIST", CommonUtils.saveObjectToShared(response.getResult())).commit();
    }
}
