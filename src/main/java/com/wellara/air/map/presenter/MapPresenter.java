/*
 * Sits between MapView and MapInteractor. The request methods forward to the interactor with the
 * presenter itself as listener. The success and failure callbacks pass results straight to the
 * view, renamed where the view's methods differ, for example onGetMojiBeginSuccess becomes
 * getMoJiSuccess. The begin and end callbacks are empty.
 */
package com.wellara.air.map.presenter;

import android.content.Context;

import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.map.AddressResponse;
import com.wellara.air.map.interactor.MapInteractor;
import com.wellara.air.map.view.MapView;

public class MapPresenter implements
        MapInteractor.OnMapInteractorListener,
        MapInteractor.onMapInInteractor2Listener {

    private MapView mapView ;
    private MapInteractor mapInteractor ;

    public MapPresenter (MapView mapView) {
        this.mapView = mapView ;
        // Each presenter creates its own interactor, which has no fields and so keeps no state
        // between requests.
        mapInteractor = new MapInteractor();
    }

    public void requestRealData(Context context, String abbreviation, String enCode) {
        mapInteractor.requestRealData(context, abbreviation, enCode, this);
    }
    public void request24HoursMoji(Context context, String ts, String token, String lat, String lon, String day) {
        mapInteractor.request24HoursMoji(context, ts, token, lat, lon, day, this);
    }


    @Override
    public void onSuccess(RequestReponse result) {
        // mapView is set only in the constructor, so this check matters only when that argument
        // was null.
        if (mapView != null) {
            mapView.onSuccess(result);
        }
    }

    @Override
    public void onFail(RequestReponse result) {
        if (mapView != null) {
            mapView.onFail(result);
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    public void requestLocationData(Context context, double lat, double lon) {
        // This request can end with no callback at all when the stored user info has no city,
        // because the interactor returns early.
        mapInteractor.getCityByLocation(context, lat, lon, this);
    }

    @Override
    public void getLocationCitySuccess(AddressResponse response) {
        if (mapView != null) {
            mapView.getLocationCitySuccess(response);
        }
    }

    @Override
    public void getLocationCityFail(AddressResponse response) {
        // On failure the view receives an empty AddressResponse rather than any error detail.
        if (mapView != null) {
            mapView.getLocationCityFail(response);
        }
    }

    @Override
    public void ongetLocationCityBegin() {

    }

    @Override
    public void ongetLocationCityEnd() {

    }

    @Override
    public void onGetMojiBeginSuccess(CurrentMoJiBean result) {
        if (mapView != null) {
            mapView.getMoJiSuccess(result);
        }
    }

    @Override
    public void getonGetMojiBeginFail(CurrentMoJiBean result) {
        if (mapView != null) {
            mapView.getMoJiFail(result);
        }
    }

    @Override
    public void onGetMojiBegin() {

    }

    @Override
    public void onGetMojiBeginEnd() {

    }

}
