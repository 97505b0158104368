/*
 * Holds one station's readings for a single date as nine strings: a station name, a date string,
 * and seven values named aQI through cO. All of them are parcelled for Android. Because every
 * value is text, nothing is parsed or range-checked here, and an absent value is simply null.
 * writeToParcel, readFromParcel and the Parcel constructor all walk the fields in declaration
 * order. A Parcel is read by position, so changing that order in one place but not the others
 * shifts every later value into the wrong field.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpendHeBingMojiCountryAir implements Parcelable {
    private String stationName;
    private String dateString;
    /**
     * Stored as a String, unlike the doubles in AllNationDataBean, so text such as "35", "-" or ""
     * passes through untouched and any conversion is left to the caller.
     */
    private String aQI;
    private String pM25;
    private String pM10;
    private String sO2;
    private String nO2;
    private String o3;
    private String cO;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getaQI() {
        return aQI;
    }

    public void setaQI(String aQI) {
        this.aQI = aQI;
    }

    public String getpM25() {
        return pM25;
    }

    public void setpM25(String pM25) {
        this.pM25 = pM25;
    }

    public String getpM10() {
        return pM10;
    }

    public void setpM10(String pM10) {
        this.pM10 = pM10;
    }

    public String getsO2() {
        return sO2;
    }

    public void setsO2(String sO2) {
        this.sO2 = sO2;
    }

    public String getnO2() {
        return nO2;
    }

    public void setnO2(String nO2) {
        this.nO2 = nO2;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getcO() {
        return cO;
    }

    public void setcO(String cO) {
        this.cO = cO;
    }

    /**
     * Leaves all nine fields null until the setters fill them.
     */
    public ExpendHeBingMojiCountryAir() {
    }

    /**
     * Parameters follow field and parcel order; since all nine are Strings, a swapped pair
     * compiles without any warning, so check positions when calling it.
     */
    public ExpendHeBingMojiCountryAir(String stationName, String dateString, String aQI, String pM25, String pM10, String sO2, String nO2, String o3, String cO) {
        this.stationName = stationName;
        this.dateString = dateString;
        this.aQI = aQI;
        this.pM25 = pM25;
        this.pM10 = pM10;
        this.sO2 = sO2;
        this.nO2 = nO2;
        this.o3 = o3;
        this.cO = cO;
    }

    /**
     * All nine fields are quoted, so a null prints as 'null' and an empty value as ''.
     */
    @Override
    public String toString() {
        return "ExpendHeBingMojiCountryAir{" +
                "stationName='" + stationName + '\'' +
                ", dateString='" + dateString + '\'' +
                ", aQI='" + aQI + '\'' +
                ", pM25='" + pM25 + '\'' +
                ", pM10='" + pM10 + '\'' +
                ", sO2='" + sO2 + '\'' +
                ", nO2='" + nO2 + '\'' +
                ", o3='" + o3 + '\'' +
                ", cO='" + cO + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip without extra checks.
        dest.writeString(this.stationName);
        dest.writeString(this.dateString);
        dest.writeString(this.aQI);
        dest.writeString(this.pM25);
        dest.writeString(this.pM10);
        dest.writeString(this.sO2);
        dest.writeString(this.nO2);
        dest.writeString(this.o3);
        dest.writeString(this.cO);
    }

    /**
     * Refills this instance in place; it must read the nine strings in the same order
     * writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.stationName = source.readString();
        this.dateString = source.readString();
        this.aQI = source.readString();
        this.pM25 = source.readString();
        this.pM10 = source.readString();
        this.sO2 = source.readString();
        this.nO2 = source.readString();
        this.o3 = source.readString();
        this.cO = source.readString();
    }

    /**
     * Used by CREATOR; its reads duplicate readFromParcel and must change with it.
     */
    protected ExpendHeBingMojiCountryAir(Parcel in) {
        this.stationName = in.readString();
        this.dateString = in.readString();
        this.aQI = in.readString();
        this.pM25 = in.readString();
        this.pM10 = in.readString();
        this.sO2 = in.readString();
        this.nO2 = in.readString();
        this.o3 = in.readString();
        this.cO = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<ExpendHeBingMojiCountryAir> CREATOR = new Parcelable.Creator<ExpendHeBingMojiCountryAir>() {
        @Override
        public ExpendHeBingMojiCountryAir createFromParcel(Parcel source) {
            return new ExpendHeBingMojiCountryAir(source);
        }

        @Override
        public ExpendHeBingMojiCountryAir[] newArray(int size) {
            return new ExpendHeBingMojiCountryAir[size];
        }
    };
}
