/*
 * Holds one reading row: a date string, an hour, a point name and fifteen double values, and
 * carries it between Android components as a Parcelable. writeToParcel emits the fields in one
 * fixed order. The Parcel constructor used by CREATOR and the public readFromParcel read them back
 * in that same order, because a Parcel stores values by position, not by name. Any field added,
 * removed or reordered must be changed in all three places together, or every later value lands in
 * the wrong field.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AllNationDataBean implements Parcelable {
    /**
     * Kept as a plain String with no parsing or validation here; whatever text is set is parcelled
     * and read back as text.
     */
    private String fabuDate;
    /**
     * No range check is made, so any int, negative ones included, is stored and parcelled as
     * given.
     */
    private int hour;
    private String pointName;
    /**
     * The measurement fields are primitive doubles and default to 0.0 with the no-arg constructor,
     * so an unset value cannot be told apart from a real zero, unlike the nullable Double fields
     * of AnalysisAvageDataBean.
     */
    private double aQI;
    private double pM25;
    private double pM25_24h;
    private double pM10;
    private double pM10_24h;
    private double sO2;
    private double sO2_24h;
    private double nO2;
    private double nO2_24h;
    private double o3;
    private double o3_24h;
    private double o3_8h;
    private double o3_8h_24h;
    private double cO;
    private double cO_24h;

    public String getFabuDate() {
        return fabuDate;
    }

    public void setFabuDate(String fabuDate) {
        this.fabuDate = fabuDate;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public double getaQI() {
        return aQI;
    }

    public void setaQI(double aQI) {
        this.aQI = aQI;
    }

    public double getpM25() {
        return pM25;
    }

    public void setpM25(double pM25) {
        this.pM25 = pM25;
    }

    public double getpM25_24h() {
        return pM25_24h;
    }

    public void setpM25_24h(double pM25_24h) {
        this.pM25_24h = pM25_24h;
    }

    public double getpM10() {
        return pM10;
    }

    public void setpM10(double pM10) {
        this.pM10 = pM10;
    }

    public double getpM10_24h() {
        return pM10_24h;
    }

    public void setpM10_24h(double pM10_24h) {
        this.pM10_24h = pM10_24h;
    }

    public double getsO2() {
        return sO2;
    }

    public void setsO2(double sO2) {
        this.sO2 = sO2;
    }

    public double getsO2_24h() {
        return sO2_24h;
    }

    public void setsO2_24h(double sO2_24h) {
        this.sO2_24h = sO2_24h;
    }

    public double getnO2() {
        return nO2;
    }

    public void setnO2(double nO2) {
        this.nO2 = nO2;
    }

    public double getnO2_24h() {
        return nO2_24h;
    }

    public void setnO2_24h(double nO2_24h) {
        this.nO2_24h = nO2_24h;
    }

    public double getO3() {
        return o3;
    }

    public void setO3(double o3) {
        this.o3 = o3;
    }

    public double getO3_24h() {
        return o3_24h;
    }

    public void setO3_24h(double o3_24h) {
        this.o3_24h = o3_24h;
    }

    public double getO3_8h() {
        return o3_8h;
    }

    public void setO3_8h(double o3_8h) {
        this.o3_8h = o3_8h;
    }

    public double getO3_8h_24h() {
        return o3_8h_24h;
    }

    public void setO3_8h_24h(double o3_8h_24h) {
        this.o3_8h_24h = o3_8h_24h;
    }

    public double getcO() {
        return cO;
    }

    public void setcO(double cO) {
        this.cO = cO;
    }

    public double getcO_24h() {
        return cO_24h;
    }

    public void setcO_24h(double cO_24h) {
        this.cO_24h = cO_24h;
    }

    /**
     * Leaves both strings null and every number at 0; callers fill it through the setters.
     */
    public AllNationDataBean() {
    }

    /**
     * Arguments follow the field declaration order, which is also the parcel order; with fifteen
     * positional doubles, swapping two of them still compiles, so match each one by position.
     */
    public AllNationDataBean(String fabuDate, int hour, String pointName, double aQI, double pM25, double pM25_24h, double pM10, double pM10_24h, double sO2, double sO2_24h, double nO2, double nO2_24h, double o3, double o3_24h, double o3_8h, double o3_8h_24h, double cO, double cO_24h) {
        this.fabuDate = fabuDate;
        this.hour = hour;
        this.pointName = pointName;
        this.aQI = aQI;
        this.pM25 = pM25;
        this.pM25_24h = pM25_24h;
        this.pM10 = pM10;
        this.pM10_24h = pM10_24h;
        this.sO2 = sO2;
        this.sO2_24h = sO2_24h;
        this.nO2 = nO2;
        this.nO2_24h = nO2_24h;
        this.o3 = o3;
        this.o3_24h = o3_24h;
        this.o3_8h = o3_8h;
        this.o3_8h_24h = o3_8h_24h;
        this.cO = cO;
        this.cO_24h = cO_24h;
    }

    /**
     * Only the two strings are wrapped in quotes, so a null string prints as 'null'; the doubles
     * use Java's default formatting, for example 35.0.
     */
    @Override
    public String toString() {
        return "AllNationDataBean{" +
                "fabuDate='" + fabuDate + '\'' +
                ", hour=" + hour +
                ", pointName='" + pointName + '\'' +
                ", aQI=" + aQI +
                ", pM25=" + pM25 +
                ", pM25_24h=" + pM25_24h +
                ", pM10=" + pM10 +
                ", pM10_24h=" + pM10_24h +
                ", sO2=" + sO2 +
                ", sO2_24h=" + sO2_24h +
                ", nO2=" + nO2 +
                ", nO2_24h=" + nO2_24h +
                ", o3=" + o3 +
                ", o3_24h=" + o3_24h +
                ", o3_8h=" + o3_8h +
                ", o3_8h_24h=" + o3_8h_24h +
                ", cO=" + cO +
                ", cO_24h=" + cO_24h +
                '}';
    }

    /**
     * Returning 0 declares that no file descriptors are written, which matches this object because
     * only strings and numbers go into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: fabuDate, hour and pointName, then the fifteen doubles
        // from aQI through cO_24h.
        dest.writeString(this.fabuDate);
        dest.writeInt(this.hour);
        dest.writeString(this.pointName);
        dest.writeDouble(this.aQI);
        dest.writeDouble(this.pM25);
        dest.writeDouble(this.pM25_24h);
        dest.writeDouble(this.pM10);
        dest.writeDouble(this.pM10_24h);
        dest.writeDouble(this.sO2);
        dest.writeDouble(this.sO2_24h);
        dest.writeDouble(this.nO2);
        dest.writeDouble(this.nO2_24h);
        dest.writeDouble(this.o3);
        dest.writeDouble(this.o3_24h);
        dest.writeDouble(this.o3_8h);
        dest.writeDouble(this.o3_8h_24h);
        dest.writeDouble(this.cO);
        dest.writeDouble(this.cO_24h);
    }

    /**
     * Refills an existing instance from a Parcel positioned at the start of this object's data; it
     * duplicates the constructor below and must read exactly what writeToParcel wrote, in the same
     * order.
     */
    public void readFromParcel(Parcel source) {
        this.fabuDate = source.readString();
        this.hour = source.readInt();
        this.pointName = source.readString();
        this.aQI = source.readDouble();
        this.pM25 = source.readDouble();
        this.pM25_24h = source.readDouble();
        this.pM10 = source.readDouble();
        this.pM10_24h = source.readDouble();
        this.sO2 = source.readDouble();
        this.sO2_24h = source.readDouble();
        this.nO2 = source.readDouble();
        this.nO2_24h = source.readDouble();
        this.o3 = source.readDouble();
        this.o3_24h = source.readDouble();
        this.o3_8h = source.readDouble();
        this.o3_8h_24h = source.readDouble();
        this.cO = source.readDouble();
        this.cO_24h = source.readDouble();
    }

    /**
     * Called through CREATOR; it reads the same sequence as readFromParcel, so both paths rebuild
     * an identical object.
     */
    protected AllNationDataBean(Parcel in) {
        this.fabuDate = in.readString();
        this.hour = in.readInt();
        this.pointName = in.readString();
        this.aQI = in.readDouble();
        this.pM25 = in.readDouble();
        this.pM25_24h = in.readDouble();
        this.pM10 = in.readDouble();
        this.pM10_24h = in.readDouble();
        this.sO2 = in.readDouble();
        this.sO2_24h = in.readDouble();
        this.nO2 = in.readDouble();
        this.nO2_24h = in.readDouble();
        this.o3 = in.readDouble();
        this.o3_24h = in.readDouble();
        this.o3_8h = in.readDouble();
        this.o3_8h_24h = in.readDouble();
        this.cO = in.readDouble();
        this.cO_24h = in.readDouble();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<AllNationDataBean> CREATOR = new Parcelable.Creator<AllNationDataBean>() {
        @Override
        public AllNationDataBean createFromParcel(Parcel source) {
            return new AllNationDataBean(source);
        }

        @Override
        public AllNationDataBean[] newArray(int size) {
            return new AllNationDataBean[size];
        }
    };
}
