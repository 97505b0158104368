package com.wellara.air.common.bean.login;

import com.wellara.air.common.bean.RequestReponse;

/**
 * The reply of GET /verifylogin/{account}/{password}: status "0" with the user's token in msg,
 * or another status with the reason in msg.
 */
public class LoginResponse extends RequestReponse {

    private String status;
    private String msg;
    private String userName;
    private String city;
    private String authority;

    public boolean isSuccess() {
        return "0".equals(status);
    }

    public String getMsg() {
        return msg;
    }

    public String getUserName() {
        return userName;
    }

    public String getCity() {
        return city;
    }

    public String getAuthority() {
        return authority;
    }
}
