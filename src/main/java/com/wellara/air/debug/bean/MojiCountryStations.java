/*
 * Holds one station's reading as six text fields, moves it across Android parcels, and prints all
 * six in toString for logs. The parcel layout is the field order aqi, aqiLevel, dataTime,
 * distance, stationId, stationName. writeToParcel, readFromParcel and the Parcel constructor must
 * all keep that order.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MojiCountryStations implements Parcelable {
    /**
     * Every value, aqi and distance included, is kept as a String, so no number parsing or range
     * check happens here.
     */
    private String aqi;

    private String aqiLevel;

    private String dataTime;

    private String distance;

    private String stationId;

    private String stationName;

    public String getAqi() {
        return aqi;
    }

    public String getAqiLevel() {
        return aqiLevel;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setAqiLevel(String aqiLevel) {
        this.aqiLevel = aqiLevel;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    @Override
    public String toString() {
        return "MojiCountryStations{" +
                "aqi='" + aqi + '\'' +
                ", aqiLevel='" + aqiLevel + '\'' +
                ", dataTime='" + dataTime + '\'' +
                ", distance='" + distance + '\'' +
                ", stationId='" + stationId + '\'' +
                ", stationName='" + stationName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(aqi);
        parcel.writeString(aqiLevel);
        parcel.writeString(dataTime);
        parcel.writeString(distance);
        parcel.writeString(stationId);
        parcel.writeString(stationName);
    }

    /**
     * Refills an existing instance in place from a parcel positioned at the start of this layout;
     * any value the instance held before is overwritten.
     */
    public void readFromParcel(Parcel source) {
        aqi = source.readString();
        aqiLevel = source.readString();
        dataTime = source.readString();
        distance = source.readString();
        stationId = source.readString();
        stationName = source.readString();
    }

    /**
     * Android uses this creator to rebuild instances, including elements of a list read back with
     * this class's loader.
     */
    public static final Parcelable.Creator<MojiCountryStations> CREATOR = new Parcelable.Creator<MojiCountryStations>() {
        @Override
        public MojiCountryStations createFromParcel(Parcel source) {
            return new MojiCountryStations(source);
        }

        @Override
        public MojiCountryStations[] newArray(int size) {
            return new MojiCountryStations[size];
        }
    };

    public MojiCountryStations() {
    }
    /**
     * Called by the creator; reads the six strings in the order they were written.
     */
    protected MojiCountryStations(Parcel in) {
        this.aqi = in.readString();
        this.aqiLevel = in.readString();
        this.dataTime = in.readString();
        this.distance = in.readString();
        this.stationId = in.readString();
        this.stationName = in.readString();
    }
}
