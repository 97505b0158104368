package com.wellara.air.debug.bean;

/**
 * Params part of the station-list request (ZhuaBaoRequest): the city code and the located point.
 * The city code goes out as cityId, the name TypeParams uses for it on the same server.
 */
public class Params {
    private String cityId;
    private String lat;
    private String lon;

    public Params(String cityId, String lat, String lon) {
        this.cityId = cityId;
        this.lat = lat;
        this.lon = lon;
    }
}
