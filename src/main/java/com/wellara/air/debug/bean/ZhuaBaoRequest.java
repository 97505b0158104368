/*
 * Pairs a Common block with a Params block as one request object; both fields stay null until
 * their setters are called.
 */
package com.wellara.air.debug.bean;

public class ZhuaBaoRequest {
    private Common common;
    private Params params;

    public void setCommon(Common common) {
        this.common = common;
    }

    public Common getCommon() {
        return common;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }
}
