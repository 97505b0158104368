/*
 * Request bean with client_user_uuid, entrance and adv_place, carrying its own fixed serviceCode
 * and the "/common" endpoint set in the constructor.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class HomeHotRequest extends IHttpRequest {

    public HomeHotRequest(){
        this.serviceCode = "C035";
        // mUrl joins the base address, read at construction, with "/common"; changing the base
        // address later leaves this instance unchanged.
        this.mUrl = WebUrl.getWebBaseAddress()+"/common";
    }
    /** 登录者UUID */
    private String client_user_uuid;
    private String entrance;
    private String adv_place;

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

    public String getAdv_place() {
        return adv_place;
    }

    public void setAdv_place(String adv_place) {
        this.adv_place = adv_place;
    }
}
