/*
 * Request bean with client_user_uuid and advert_pic_uuid, given its own fixed serviceCode and the
 * "/common" endpoint by the constructor.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class NewsDetailRequest extends IHttpRequest {
    public NewsDetailRequest(){
        serviceCode = "C009";
        mUrl = WebUrl.getWebBaseAddress()+"/common";
    }

    private String client_user_uuid;
    /**
     * advert_pic_uuid shares its name with the ADVERT_PIC_UUID field of
     * HomeBundleResponse.HomeBundle; the setter stores whatever string it receives.
     */
    private String advert_pic_uuid;

    public String getClient_user_uuid() {
        return client_user_uuid;
    }

    public void setClient_user_uuid(String client_user_uuid) {
        this.client_user_uuid = client_user_uuid;
    }

    public String getAdvert_pic_uuid() {
        return advert_pic_uuid;
    }

    public void setAdvert_pic_uuid(String advert_pic_uuid) {
        this.advert_pic_uuid = advert_pic_uuid;
    }
}
