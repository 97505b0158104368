/*
 * Carries two primitive doubles, three strings and three nullable Double values, and parcels them
 * for passing between Android components. maxNumber, minNumber and upAvage can be null, so they go
 * through writeValue and readValue instead of writeDouble. writeValue records a type tag before
 * each value, which lets a null survive the round trip. The order in writeToParcel must match both
 * readFromParcel and the Parcel constructor exactly.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalysisAvageDataBean implements Parcelable {
    /**
     * Primitive, so it reads 0.0 when never set, just like dayAvage.
     */
    private double biaoZhunCha;
    private double dayAvage;
    private String dateString;
    private String type;
    private String pointName;

    public double getBiaoZhunCha() {
        return biaoZhunCha;
    }

    public void setBiaoZhunCha(double biaoZhunCha) {
        this.biaoZhunCha = biaoZhunCha;
    }

    public double getDayAvage() {
        return dayAvage;
    }

    public void setDayAvage(double dayAvage) {
        this.dayAvage = dayAvage;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    /**
     * May return null; unboxing the result into a double, for example in arithmetic, throws
     * NullPointerException.
     */
    public Double getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(Double maxNumber) {
        this.maxNumber = maxNumber;
    }

    public Double getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(Double minNumber) {
        this.minNumber = minNumber;
    }

    public Double getUpAvage() {
        return upAvage;
    }

    public void setUpAvage(Double upAvage) {
        this.upAvage = upAvage;
    }

    /**
     * These three fields are declared after their accessors but behave like the others; being
     * boxed, they default to null rather than 0.0.
     */
    private Double maxNumber;
    private Double minNumber;
    private Double upAvage;

    @Override
    public String toString() {
        return "AnalysisAvageDataBean{" +
                "biaoZhunCha=" + biaoZhunCha +
                ", dayAvage=" + dayAvage +
                ", dateString='" + dateString + '\'' +
                ", type='" + type + '\'' +
                ", pointName='" + pointName + '\'' +
                ", maxNumber=" + maxNumber +
                ", minNumber=" + minNumber +
                ", upAvage=" + upAvage +
                '}';
    }

    public AnalysisAvageDataBean() {
    }

    /**
     * The last three parameters accept null; the first two are primitives and cannot.
     */
    public AnalysisAvageDataBean(double biaoZhunCha, double dayAvage, String dateString, String type, String pointName, Double maxNumber, Double minNumber, Double upAvage) {
        this.biaoZhunCha = biaoZhunCha;
        this.dayAvage = dayAvage;
        this.dateString = dateString;
        this.type = type;
        this.pointName = pointName;
        this.maxNumber = maxNumber;
        this.minNumber = minNumber;
        this.upAvage = upAvage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.biaoZhunCha);
        dest.writeDouble(this.dayAvage);
        dest.writeString(this.dateString);
        dest.writeString(this.type);
        dest.writeString(this.pointName);
        // writeValue is used because the field is a boxed Double that may be null; writeDouble
        // would throw on a null through unboxing.
        dest.writeValue(this.maxNumber);
        dest.writeValue(this.minNumber);
        dest.writeValue(this.upAvage);
    }

    public void readFromParcel(Parcel source) {
        this.biaoZhunCha = source.readDouble();
        this.dayAvage = source.readDouble();
        this.dateString = source.readString();
        this.type = source.readString();
        this.pointName = source.readString();
        // The cast relies on writeToParcel having written a Double or null at this exact position;
        // reading the three nullable fields in any other order would mix up their values.
        this.maxNumber = (Double) source.readValue(Double.class.getClassLoader());
        this.minNumber = (Double) source.readValue(Double.class.getClassLoader());
        this.upAvage = (Double) source.readValue(Double.class.getClassLoader());
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel step for step, so a change to one must be copied
     * to the other.
     */
    protected AnalysisAvageDataBean(Parcel in) {
        this.biaoZhunCha = in.readDouble();
        this.dayAvage = in.readDouble();
        this.dateString = in.readString();
        this.type = in.readString();
        this.pointName = in.readString();
        this.maxNumber = (Double) in.readValue(Double.class.getClassLoader());
        this.minNumber = (Double) in.readValue(Double.class.getClassLoader());
        this.upAvage = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through createFromParcel; newArray only returns an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<AnalysisAvageDataBean> CREATOR = new Parcelable.Creator<AnalysisAvageDataBean>() {
        @Override
        public AnalysisAvageDataBean createFromParcel(Parcel source) {
            return new AnalysisAvageDataBean(source);
        }

        @Override
        public AnalysisAvageDataBean[] newArray(int size) {
            return new AnalysisAvageDataBean[size];
        }
    };
}
