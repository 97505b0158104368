package com.wellara.air;

public class WebUrl {

    /**
     * Set once when the class loads. The field is not final, so other code can reassign it later.
     */
    public static String WEB_BASE_ADDRESS = getWebBaseAddress();

    public static String IMAGE_ADDRESS = "https://wx.airportal.example";
    public static String WEB_ROOT_ADDRESS = "https://wx.airportal.example";

    public static String getWebBaseAddress() {
        return "http://203.0.113.10:8002/rsdata";
    }

    public static String getMoJiAddress() {
        return "http://coapi.moji.com/whapi/v2";
    }
}
