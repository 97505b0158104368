/*
 * Builds a registration request: the constructor sets only the URL, the register path under the
 * WebUrl base, and no serviceCode of its own, while the setters fill in the account fields.
 */
package com.wellara.air.common.bean.register;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

/**
 * A new account, posted as plain JSON to {base}/register, beside {base}/verifylogin.
 */
public class RegisterRequest extends IHttpRequest {

    /**
     * The address is joined once at construction, so it uses the base address current at that
     * moment.
     */
    public RegisterRequest() {
        this.mUrl = WebUrl.getWebBaseAddress() + "/register";
    }

    private String name;
    private String password;
    private String mobile;
    private String city;
    private String dept;
    private String fullname;

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }
}
