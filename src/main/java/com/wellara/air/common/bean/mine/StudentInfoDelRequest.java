/*
 * Request bean naming one student by uuid together with the acting user id, sent as service code
 * P023 to /parent.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class StudentInfoDelRequest extends IHttpRequest {
	//学生ID
    private String student_uuid;
    //用户id
    private String client_user_uuid;
    /**
     * Both ids must be set by the caller; the constructor sets only the service code and URL.
     */
    public StudentInfoDelRequest() {
        this.serviceCode = "P023";
        this.mUrl = WebUrl.getWebBaseAddress() + "/parent";
    }

    public String getStudent_uuid() {
        return student_uuid;
    }

    public void setStudent_uuid(String student_uuid) {
        this.student_uuid = student_uuid;
    }

    public String getClient_user_uuid() {
        return client_user_uuid;
    }

    public void setClient_user_uuid(String client_user_uuid) {
        this.client_user_uuid = client_user_uuid;
    }
}
