/*
 * A Parcelable value of two strings, name and type, so that a pollutant choice can travel inside a
 * Parcel.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One pollutant kind of the Moji station trend: its display name (AQI, PM2.5, ...) and the aqiType
 * code ("1" to "7") sent in TypeParams.
 */
public class CountryAirBean implements Parcelable {
    private String name;
    private String type;

    public CountryAirBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(type);
    }

    public static final Parcelable.Creator<CountryAirBean> CREATOR = new Parcelable.Creator<CountryAirBean>() {
        @Override
        public CountryAirBean createFromParcel(Parcel source) {
            return new CountryAirBean(source);
        }

        @Override
        public CountryAirBean[] newArray(int size) {
            return new CountryAirBean[size];
        }
    };

    protected CountryAirBean(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
    }
}
