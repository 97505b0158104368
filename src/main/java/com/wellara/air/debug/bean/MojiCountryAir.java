/*
 * Represents one entry of four strings, id, time, value and iAqiValue, and supports both Android
 * parcelling and Java serialization. The parcel order differs from the field order: iAqiValue is
 * written and read first, then id, time and value. writeToParcel, readFromParcel and the Parcel
 * constructor all agree on this order, so any change must be made in all three.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Serializable lets these entries sit inside MojiAir's serialized list, while Parcelable lets
 * ExpendMojiCountryAir parcel them as a typed list.
 */
public class MojiCountryAir implements Parcelable, Serializable {

    private String id;
    private String time;
    private String value;
    private String iAqiValue;

    /**
     * This public no-arg constructor gives Gson, as used in MojiCountryAirConvert, a plain way to
     * create instances before filling fields.
     */
    public MojiCountryAir() {
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public String getiAqiValue() {
        return iAqiValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setiAqiValue(String iAqiValue) {
        this.iAqiValue = iAqiValue;
    }

    @Override
    public String toString() {
        return "MojiCountryAir{" +
                "iAqiValue='" + iAqiValue + '\'' +
                ", id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // iAqiValue leads here, matching the read order below, even though it is declared last
        // among the fields.
        dest.writeString(this.iAqiValue);
        dest.writeString(this.id);
        dest.writeString(this.time);
        dest.writeString(this.value);
    }

    /**
     * Overwrites all four fields in place, reading iAqiValue first to match writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.iAqiValue = source.readString();
        this.id = source.readString();
        this.time = source.readString();
        this.value = source.readString();
    }

    protected MojiCountryAir(Parcel in) {
        this.iAqiValue = in.readString();
        this.id = in.readString();
        this.time = in.readString();
        this.value = in.readString();
    }

    /**
     * Besides normal Parcel reads, ExpendMojiCountryAir passes this to createTypedArrayList to
     * rebuild its list.
     */
    public static final Parcelable.Creator<MojiCountryAir> CREATOR = new Parcelable.Creator<MojiCountryAir>() {
        @Override
        public MojiCountryAir createFromParcel(Parcel source) {
            return new MojiCountryAir(source);
        }

        @Override
        public MojiCountryAir[] newArray(int size) {
            return new MojiCountryAir[size];
        }
    };
}
