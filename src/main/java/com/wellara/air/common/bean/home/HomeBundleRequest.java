/*
 * Request bean with client_user_uuid, entrance and position. The constructor fixes serviceCode and
 * the "/common" endpoint, an endpoint several other request classes here also use.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class HomeBundleRequest extends IHttpRequest {
    public HomeBundleRequest(){
        serviceCode = "C008";
        mUrl = WebUrl.getWebBaseAddress()+"/common";
    }

    /**
     * All three fields start null and are stored exactly as their setters receive them, with no
     * checks.
     */
    private String client_user_uuid;
    private String entrance ;
    private String position ;

    public String getClient_user_uuid() {
        return client_user_uuid;
    }

    public void setClient_user_uuid(String client_user_uuid) {
        this.client_user_uuid = client_user_uuid;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
