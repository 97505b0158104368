package com.wellara.air;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.UserInfoItem;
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

    /** The device cache that AnalysisFragment fills from the server's device list. */
    public static void cacheDevices(String json) {
        DeviceStateResponse response = new Gson().fromJson(json, DeviceStateResponse.class);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("DEVICES_KEY", Context.MODE_PRIVATE).edit()
                .putString("DEVICE_LIST", CommonUtils.saveObjectToShared(response.getResult())).commit();
    }
}
