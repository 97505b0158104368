/*
 * Wraps one MojiAir value as a response object that extends RequestReponse and can be written with
 * Java serialization.
 */
package com.wellara.air.debug.bean;

import com.wellara.air.common.bean.RequestReponse;

import java.io.Serializable;

public class MojiCountryAirResponse extends RequestReponse implements Serializable {


    private MojiAir trendList;

    public MojiAir getTrendList() {
        return trendList;
    }

    public void setTrendList(MojiAir trendList) {
        this.trendList = trendList;
    }

}
