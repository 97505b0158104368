/*
 * Request bean with client_user_uuid, subject_type and subject_tp_type. The constructor fixes
 * serviceCode and the "/common" endpoint.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class HomeMenuRequest extends IHttpRequest {
    public HomeMenuRequest(){
        serviceCode = "C025";
        mUrl = WebUrl.getWebBaseAddress() + "/common";
    }

    /**
     * Fields stay null until set. The accessors for subject_tp_type come before those for
     * subject_type, the reverse of the field order.
     */
    private String client_user_uuid;
    private String subject_type;
    private String subject_tp_type;

    public String getClient_user_uuid() {
        return client_user_uuid;
    }

    public void setClient_user_uuid(String client_user_uuid) {
        this.client_user_uuid = client_user_uuid;
    }

    public String getSubject_tp_type() {
        return subject_tp_type;
    }

    public void setSubject_tp_type(String subject_tp_type) {
        this.subject_tp_type = subject_tp_type;
    }

    public String getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(String subject_type) {
        this.subject_type = subject_type;
    }
}
