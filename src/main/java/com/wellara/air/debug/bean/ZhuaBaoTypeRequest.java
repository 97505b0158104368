/*
 * Has the same shape as ZhuaBaoRequest, but its params slot holds a TypeParams with station, AQI
 * type and city ids; both fields start null.
 */
package com.wellara.air.debug.bean;

public class ZhuaBaoTypeRequest {
    private Common common;
    private TypeParams params;

    public void setCommon(Common common) {
        this.common = common;
    }

    public Common getCommon() {
        return common;
    }

    public void setParams(TypeParams params) {
        this.params = params;
    }

    public TypeParams getParams() {
        return params;
    }
}
