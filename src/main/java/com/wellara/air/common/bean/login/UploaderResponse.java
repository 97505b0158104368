/*
 * Extends RequestReponse with two string fields, affix_uuid and affix_path, each null until set
 * and returned unchanged.
 */
package com.wellara.air.common.bean.login;

import com.wellara.air.common.bean.RequestReponse;

public class UploaderResponse extends RequestReponse {
    private String affix_uuid;
    private String affix_path;

    public String getAffix_path() {
        return affix_path;
    }

    public void setAffix_path(String affix_path) {
        this.affix_path = affix_path;
    }

    public String getAffix_uuid() {
        return affix_uuid;
    }

    public void setAffix_uuid(String affix_uuid) {
        this.affix_uuid = affix_uuid;
    }
}
