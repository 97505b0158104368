/*
 * Holds a named map point with its latitude and longitude, and lets Android pass it between
 * components as a Parcelable. writeToParcel and both readers share one field order, so an instance
 * written by one is rebuilt by either of the others.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiZhanBean implements Parcelable {

    private String pointName;
    private double lat;
    private double lng;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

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

    @Override
    public String toString() {
        return "WeiZhanBean{" +
                "pointName='" + pointName + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }

    public WeiZhanBean() {
    }

    public WeiZhanBean(String pointName, double lat, double lng) {
        this.pointName = pointName;
        this.lat = lat;
        this.lng = lng;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (name, then latitude, then longitude) must match readFromParcel and the
        // Parcel constructor exactly. A Parcel stores values by position, so reading them in a
        // different order would put the longitude into lat.
        dest.writeString(this.pointName);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Refills this existing instance rather than creating a new one, reading the same three values
     * in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.pointName = source.readString();
        this.lat = source.readDouble();
        this.lng = source.readDouble();
    }

    protected WeiZhanBean(Parcel in) {
        this.pointName = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    public static final Parcelable.Creator<WeiZhanBean> CREATOR = new Parcelable.Creator<WeiZhanBean>() {
        @Override
        public WeiZhanBean createFromParcel(Parcel source) {
            return new WeiZhanBean(source);
        }

        @Override
        public WeiZhanBean[] newArray(int size) {
            return new WeiZhanBean[size];
        }
    };
}
