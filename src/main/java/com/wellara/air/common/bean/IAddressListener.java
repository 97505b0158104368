/*
 * Callback contract for two lookups, the current city's address and the current MoJi data, each
 * reported as begin, success or fail with its response object, and end.
 */
package com.wellara.air.common.bean;

import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.map.AddressResponse;

/**
 * 获取当前城市listener
 */
public interface IAddressListener {

    public void ongetLocationCityBegin();
    public void getLocationCitySuccess(AddressResponse respon);
    public void getLocationCityFail(AddressResponse respon);
    public void ongetLocationCityEnd();

    public void onGetMojiBegin();
    public void onGetMojiBeginSuccess(CurrentMoJiBean bean);
    public void getonGetMojiBeginFail(CurrentMoJiBean bean);
    public void onGetMojiBeginEnd();

}
