package com.wellara.air.common.bean.splash;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

/**
 * Asks for the splash ad and the newest app version of this app id and user type.
 */
public class SplashAdvRequest extends IHttpRequest {

    public SplashAdvRequest() {
        this.serviceCode = "C002";
        this.mUrl = WebUrl.getWebBaseAddress() + "/common";
    }

    private String app_id;
    private String user_type;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
