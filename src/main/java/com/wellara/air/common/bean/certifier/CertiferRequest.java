/*
 * Request bean holding phone, rand_type and user_type, marked with @EncryptRequest. The
 * constructor fixes serviceCode and points mUrl at the base address plus "/parent", and the
 * accessors store and return the fields unchanged.
 */
package com.wellara.air.common.bean.certifier;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;
import com.wellara.air.common.encrypt.EncryptRequest;

@EncryptRequest
public class CertiferRequest extends IHttpRequest {
    public CertiferRequest(){
        this.serviceCode = "C003";
        // The base address is read once, when the instance is built, so a later change to it does
        // not reach a request that already exists.
        mUrl = WebUrl.getWebBaseAddress()+"/parent";
    }
    private String phone;
    private String rand_type;//验证码类型
    private String user_type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRand_type() {
        return rand_type;
    }

    public void setRand_type(String rand_type) {
        this.rand_type = rand_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
