/*
 * Holds a station name with its latitude and longitude and moves it across Android parcels in the
 * order name, latitude, longitude. writeToParcel, readFromParcel and the Parcel constructor share
 * that order.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NationalStationBean implements Parcelable {
    /**
     * 站点名称;
     */
    private String stationName;
    /**
     * Coordinates are plain doubles that default to 0.0, so a bean made with the empty constructor
     * reports a position of 0,0 until both setters run.
     */
    private double stationLat;
    private double stationLng;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getStationLat() {
        return stationLat;
    }

    public void setStationLat(double stationLat) {
        this.stationLat = stationLat;
    }

    public double getStationLng() {
        return stationLng;
    }

    public void setStationLng(double stationLng) {
        this.stationLng = stationLng;
    }

    @Override
    public String toString() {
        return "NationalStationBean{" +
                "stationName='" + stationName + '\'' +
                ", stationLat=" + stationLat +
                ", stationLng=" + stationLng +
                '}';
    }

    public NationalStationBean() {
    }


    /**
     * Latitude comes before longitude; both are double, so passing them reversed compiles and
     * stores swapped coordinates.
     */
    public NationalStationBean(String stationName, double stationLat, double stationLng) {
        this.stationName = stationName;
        this.stationLat = stationLat;
        this.stationLng = stationLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The readers make one readString call followed by two readDouble calls to mirror these
        // writes; reading a double where the string was written would misalign every later field.
        parcel.writeString(stationName);
        parcel.writeDouble(stationLat);
        parcel.writeDouble(stationLng);
    }

    /**
     * Overwrites this instance from a parcel positioned at the start of the three values.
     */
    public void readFromParcel(Parcel source) {
        stationName = source.readString();
        stationLat = source.readDouble();
        stationLng = source.readDouble();
    }

    public static final Parcelable.Creator<NationalStationBean> CREATOR = new Parcelable.Creator<NationalStationBean>() {
        @Override
        public NationalStationBean createFromParcel(Parcel source) {
            return new NationalStationBean(source);
        }

        @Override
        public NationalStationBean[] newArray(int size) {
            return new NationalStationBean[size];
        }
    };

    protected NationalStationBean(Parcel in) {
        this.stationName = in.readString();
        this.stationLat = in.readDouble();
        this.stationLng = in.readDouble();
    }

}
