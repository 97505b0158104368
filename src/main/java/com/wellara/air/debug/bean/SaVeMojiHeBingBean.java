/*
 * Holds one record of an ID, a date string, place and city names and seven air readings kept as
 * text, and moves it across Android parcels. The parcel order is ID, dateString, place, cityName,
 * then aQI, pM25, pM10, sO2, nO2, o3, cO. writeToParcel, readFromParcel and the Parcel constructor
 * each list that order separately. Each reading has two accessor pairs, such as getaQI and getAQI,
 * that read and write the same field.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SaVeMojiHeBingBean implements Parcelable {
    /**
     * A boxed Long, so it may be null; the parcel code writes it as a tagged value so a null
     * survives the round trip.
     */
    private Long ID;
    private String dateString;
    private String place;
    private String cityName;
    private String aQI; // 空气质量指数
    private String pM25; // 颗粒物（粒径小于等于2.5μm）1小时平均
    private String pM10; // 颗粒物（粒径小于等于10μm）1小时平均
    private String sO2; // 二氧化硫 1小时平均
    private String nO2; // 二氧化氮 1小时平均
    private String o3; // 臭氧 1小时平均
    private String cO; // 一氧化碳 1小时平均
    /**
     * Eleven positional arguments, ten of them String, in the order ID, date, place, city, then
     * the seven readings; swapping any two strings compiles and stores each in the other's field.
     */
    public SaVeMojiHeBingBean(Long ID, String dateString, String place, String cityName, String aQI, String pM25,
                              String pM10, String sO2, String nO2, String o3, String cO) {
        this.ID = ID;
        this.dateString = dateString;
        this.place = place;
        this.cityName = cityName;
        this.aQI = aQI;
        this.pM25 = pM25;
        this.pM10 = pM10;
        this.sO2 = sO2;
        this.nO2 = nO2;
        this.o3 = o3;
        this.cO = cO;
    }
    public SaVeMojiHeBingBean() {
    }
    public String getDateString() {
        return dateString;
    }
    public void setDateString(String dateString) {
        this.dateString = dateString;
    }
    public String getPlace() {
        return place;
    }
    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * getaQI and getAQI, like each lowercase-prefixed pair below and its uppercase twin further
     * down, use the same field, so a value set through one name is read back through the other.
     */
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

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the same static creator object that Android's parcel code uses.
     */
    public static Creator<SaVeMojiHeBingBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        return "SaVeMojiHeBingBean{" +
                "ID=" + ID +
                ", dateString='" + dateString + '\'' +
                ", place='" + place + '\'' +
                ", cityName='" + cityName + '\'' +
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
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue stores a type tag before the value, so a null ID is written as a null tag;
        // writeLong would throw here when unboxing a null.
        parcel.writeValue(ID);
        parcel.writeString(dateString);
        parcel.writeString(place);
        parcel.writeString(cityName);
        parcel.writeString(aQI);
        parcel.writeString(pM25);
        parcel.writeString(pM10);
        parcel.writeString(sO2);
        parcel.writeString(nO2);
        parcel.writeString(o3);
        parcel.writeString(cO);

    }

    /**
     * Refills this instance in place from a parcel positioned at the start of the eleven values.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns an Object that is cast back to Long, giving null when a null ID was
        // written; it must come first because the ID was written first.
        ID = (Long) source.readValue(Long.class.getClassLoader());
        dateString = source.readString();
        place = source.readString();
        cityName = source.readString();
        aQI = source.readString();
        pM25 = source.readString();
        pM10 = source.readString();
        sO2 = source.readString();
        nO2 = source.readString();
        o3 = source.readString();
        cO = source.readString();
    }

    /**
     * Uppercase aliases of the accessors above; both names reach the same fields.
     */
    public String getAQI() {
        return aQI;
    }

    public void setAQI(String aQI) {
        this.aQI = aQI;
    }

    public String getPM25() {
        return pM25;
    }

    public void setPM25(String pM25) {
        this.pM25 = pM25;
    }

    public String getPM10() {
        return pM10;
    }

    public void setPM10(String pM10) {
        this.pM10 = pM10;
    }

    public String getSO2() {
        return sO2;
    }

    public void setSO2(String sO2) {
        this.sO2 = sO2;
    }

    public String getNO2() {
        return nO2;
    }

    public void setNO2(String nO2) {
        this.nO2 = nO2;
    }

    public String getCO() {
        return cO;
    }

    public void setCO(String cO) {
        this.cO = cO;
    }

    /**
     * Android calls createFromParcel to rebuild a bean and newArray for typed arrays; getCREATOR
     * returns this same object.
     */
    public static final Creator<SaVeMojiHeBingBean> CREATOR = new Creator<SaVeMojiHeBingBean>() {
        @Override
        public SaVeMojiHeBingBean createFromParcel(Parcel source) {
            return new SaVeMojiHeBingBean(source);
        }

        @Override
        public SaVeMojiHeBingBean[] newArray(int size) {
            return new SaVeMojiHeBingBean[size];
        }
    };

    protected SaVeMojiHeBingBean(Parcel in) {
        // Called by the creator; it mirrors readFromParcel field for field, so both must change
        // together with writeToParcel.
        this.ID = (Long) in.readValue(Long.class.getClassLoader());
        this.dateString = in.readString();
        this.place = in.readString();
        this.cityName = in.readString();
        this.aQI = in.readString();
        this.pM25 = in.readString();
        this.pM10 = in.readString();
        this.sO2 = in.readString();
        this.nO2 = in.readString();
        this.o3 = in.readString();
        this.cO = in.readString();
    }
}
