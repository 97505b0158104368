/*
 * Groups a list of MojiCountryAir entries under a station name and a type name, and parcels the
 * whole group, list included. The list goes first in the parcel through writeTypedList, which
 * writes each element with MojiCountryAir's own writeToParcel. Reading rebuilds the list with
 * createTypedArrayList and MojiCountryAir.CREATOR, so the element format is defined by that class,
 * not here.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpendMojiCountryAir implements Parcelable {
    private String stationName;
    private String typeName;

    public List<MojiCountryAir> getMojiCountryAir() {
        return mojiCountryAir;
    }

    public void setMojiCountryAir(List<MojiCountryAir> mojiCountryAir) {
        this.mojiCountryAir = mojiCountryAir;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The setter and constructor store the caller's list reference as passed, so later changes the
     * caller makes to that list show through the getter.
     */
    private List<MojiCountryAir> mojiCountryAir;

    public ExpendMojiCountryAir() {
    }

    public ExpendMojiCountryAir(List<MojiCountryAir> mojiCountryAir, String stationName, String typeName) {
        this.mojiCountryAir = mojiCountryAir;
        this.stationName = stationName;
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return "ExpendMojiCountryAir{" +
                "stationName='" + stationName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", mojiCountryAir=" + mojiCountryAir +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null from createTypedArrayList, not
        // as an empty list.
        dest.writeTypedList(this.mojiCountryAir);
        dest.writeString(this.stationName);
        dest.writeString(this.typeName);
    }

    public void readFromParcel(Parcel source) {
        // The list must be read before the two strings to mirror writeToParcel; when it is
        // non-null, the result is a new ArrayList, not the instance that was written.
        this.mojiCountryAir = source.createTypedArrayList(MojiCountryAir.CREATOR);
        this.stationName = source.readString();
        this.typeName = source.readString();
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's sequence exactly.
     */
    protected ExpendMojiCountryAir(Parcel in) {
        this.mojiCountryAir = in.createTypedArrayList(MojiCountryAir.CREATOR);
        this.stationName = in.readString();
        this.typeName = in.readString();
    }

    public static final Parcelable.Creator<ExpendMojiCountryAir> CREATOR = new Parcelable.Creator<ExpendMojiCountryAir>() {
        @Override
        public ExpendMojiCountryAir createFromParcel(Parcel source) {
            return new ExpendMojiCountryAir(source);
        }

        @Override
        public ExpendMojiCountryAir[] newArray(int size) {
            return new ExpendMojiCountryAir[size];
        }
    };
}
