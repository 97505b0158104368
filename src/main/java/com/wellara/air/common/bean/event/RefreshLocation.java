package com.wellara.air.common.bean.event;

/**
 * Asks the map to centre on a device's point, with the counts of devices on and off line.
 */
public class RefreshLocation {

    private double lat;
    private double lng;
    private int onLineNum;
    private int offLineNum;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getOnLineNum() {
        return onLineNum;
    }

    public void setOnLineNum(int onLineNum) {
        this.onLineNum = onLineNum;
    }

    public int getOffLineNum() {
        return offLineNum;
    }

    public void setOffLineNum(int offLineNum) {
        this.offLineNum = offLineNum;
    }
}
