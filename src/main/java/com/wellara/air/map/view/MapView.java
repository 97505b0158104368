/*
 * Callback contract for a map screen: a presenter reports request start and end, generic success
 * or failure, and the outcome of a location-city lookup and a current MoJi lookup.
 */
package com.wellara.air.map.view;

import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.map.AddressResponse;

public interface MapView {
    void onBegin();

    void onEnd();

    void onSuccess(RequestReponse reponse);

    void onFail(RequestReponse reponse);

    void getLocationCitySuccess(AddressResponse cityBean);

    void getLocationCityFail(AddressResponse cityBean);

    void getMoJiSuccess(CurrentMoJiBean cityBean);

    void getMoJiFail(CurrentMoJiBean cityBean);
}
