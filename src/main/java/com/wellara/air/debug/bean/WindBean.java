/*
 * Holds one wind observation and carries it between Android components as a Parcelable: a
 * timestamp string, the uu and vv values, ws10, a degree angle with its text name, a speed and the
 * station it came from. The nested station is written with its own class name so the reader can
 * rebuild it, which means that type must itself be Parcelable. Each value is stored as given, and
 * no field is computed from another.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desction:风向风速
 */

public class WindBean implements Parcelable {


    /**
     * date : 201811191832
     * uu : -1.3591600656509399
     * vv : 0.24535799026489258
     * ws10 : 1.3810179233551025
     * degree : 280.16604804992676
     * windDegree : 西风
     * speed : 1
     * nationalStationBean : {"datacode":"Z0004","isContrast":"1","name":"吉山","point":"114.1197109,22.6250888"}
     */

    private String date;
    private double uu;
    private double vv;
    private double ws10;
    private double degree;
    private String windDegree;
    private double speed;
    /**
     * Unlike the primitive fields, this reference can be null. writeParcelable records the null
     * and readParcelable then returns null, so a WindBean without a station still round-trips.
     */
    private NationalStationBean nationalStationBean;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getUu() {
        return uu;
    }

    public void setUu(double uu) {
        this.uu = uu;
    }

    public double getVv() {
        return vv;
    }

    public void setVv(double vv) {
        this.vv = vv;
    }

    public double getWs10() {
        return ws10;
    }

    public void setWs10(double ws10) {
        this.ws10 = ws10;
    }

    public double getDegree() {
        return degree;
    }

    public void setDegree(double degree) {
        this.degree = degree;
    }

    public String getWindDegree() {
        return windDegree;
    }

    public void setWindDegree(String windDegree) {
        this.windDegree = windDegree;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public NationalStationBean getNationalStationBean() {
        return nationalStationBean;
    }

    public void setNationalStationBean(NationalStationBean nationalStationBean) {
        this.nationalStationBean = nationalStationBean;
    }

    public WindBean() {
    }

    public WindBean(String date, double uu, double vv, double ws10, double degree, String windDegree, double speed, NationalStationBean nationalStationBean) {
        this.date = date;
        this.uu = uu;
        this.vv = vv;
        this.ws10 = ws10;
        this.degree = degree;
        this.windDegree = windDegree;
        this.speed = speed;
        this.nationalStationBean = nationalStationBean;
    }


    @Override
    public String toString() {
        return "WindBean{" +
                "date='" + date + '\'' +
                ", uu=" + uu +
                ", vv=" + vv +
                ", ws10=" + ws10 +
                ", degree=" + degree +
                ", windDegree='" + windDegree + '\'' +
                ", speed=" + speed +
                ", nationalStationBean=" + nationalStationBean +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight values go out in a fixed order: date, uu, vv, ws10, degree, windDegree, speed,
        // then the station. Both readers below must consume them in that same order, so adding a
        // field here without updating readFromParcel and the Parcel constructor misaligns every
        // later read.
        dest.writeString(this.date);
        dest.writeDouble(this.uu);
        dest.writeDouble(this.vv);
        dest.writeDouble(this.ws10);
        dest.writeDouble(this.degree);
        dest.writeString(this.windDegree);
        dest.writeDouble(this.speed);
        // flags is passed through so that the nested station is written in the same context as
        // this object.
        dest.writeParcelable(this.nationalStationBean, flags);
    }

    /**
     * Reloads this instance in place from a Parcel positioned at data written by writeToParcel,
     * and mirrors the Parcel constructor line for line.
     */
    public void readFromParcel(Parcel source) {
        this.date = source.readString();
        this.uu = source.readDouble();
        this.vv = source.readDouble();
        this.ws10 = source.readDouble();
        this.degree = source.readDouble();
        this.windDegree = source.readString();
        this.speed = source.readDouble();
        // The NationalStationBean class loader is needed to resolve the class whose name
        // writeParcelable stored.
        this.nationalStationBean = source.readParcelable(NationalStationBean.class.getClassLoader());
    }

    protected WindBean(Parcel in) {
        this.date = in.readString();
        this.uu = in.readDouble();
        this.vv = in.readDouble();
        this.ws10 = in.readDouble();
        this.degree = in.readDouble();
        this.windDegree = in.readString();
        this.speed = in.readDouble();
        this.nationalStationBean = in.readParcelable(NationalStationBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild WindBean instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<WindBean> CREATOR = new Creator<WindBean>() {
        @Override
        public WindBean createFromParcel(Parcel source) {
            return new WindBean(source);
        }

        @Override
        public WindBean[] newArray(int size) {
            return new WindBean[size];
        }
    };
}
