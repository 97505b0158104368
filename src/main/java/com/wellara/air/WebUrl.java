package com.wellara.air;

public class WebUrl {

    /**
     * Set once when the class loads. The field is not final, so other code can reassign it later.
     */
    public static String WEB_BASE_ADDRESS = getWebBaseAddress();

    public static String IMAGE_ADDRESS = host("https://wx.airportal.example");
    public static String WEB_ROOT_ADDRESS = host("https://wx.airportal.example");

    public static String getWebBaseAddress() {
        return host("http://203.0.113.10:8002") + "/rsdata";
    }

    public static String getMoJiAddress() {
        return host("http://coapi.moji.com") + "/whapi/v2";
    }

    /**
     * Every server the app calls is named through here. The system property "air.host" (for
     * example http://127.0.0.1:8080) points them all at one machine; unset, each keeps its own.
     */
    public static String host(String origin) {
        return System.getProperty("air.host", origin);
    }
}
