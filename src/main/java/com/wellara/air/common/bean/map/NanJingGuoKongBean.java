/*
 * Holds one station: a point name with its latitude and longitude as doubles, set once in the
 * constructor and only read afterwards, as there are no setters.
 */
package com.wellara.air.common.bean.map;

/**
 * A national air-quality control station: its name and BD-09 coordinates.
 */
public class NanJingGuoKongBean {

    private String pointName;
    private double lat;
    private double lng;

    public NanJingGuoKongBean(String pointName, double lat, double lng) {
        this.pointName = pointName;
        this.lat = lat;
        this.lng = lng;
    }

    public String getPointName() {
        return pointName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
