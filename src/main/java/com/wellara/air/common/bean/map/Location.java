/*
 * Holds a point as double latitude and longitude plus an optional address; the getters return the
 * coordinates as text through String.valueOf, while the setters take doubles.
 */
package com.wellara.air.common.bean.map;

/**
 * A located point; the coordinates are read back as text.
 */
public class Location {

    private double lat;
    private double lng;
    private String address;

    public Location() {
    }

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * A Location made with the empty constructor reports "0.0" here, since unset doubles are zero.
     */
    public String getLat() {
        return String.valueOf(lat);
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getLng() {
        return String.valueOf(lng);
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
