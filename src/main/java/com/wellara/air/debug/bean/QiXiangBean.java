/*
 * Holds twelve integer fields, a year, month, day and hour followed by eight further values, and
 * moves them across Android parcels as twelve ints in declaration order. writeToParcel,
 * readFromParcel and the Parcel constructor each list that order separately, so any new field must
 * be added at the same position in all three. Because every field is an int, reading a parcel in
 * the wrong order raises no error; the values simply land in the wrong fields.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QiXiangBean implements Parcelable {
    /**
     * No field is range-checked: month, day and hour accept any int, negative or outside the
     * calendar included, and nothing here builds a date from them.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int airWendu;
    private int floorWendu;
    private int qiya;
    private int fengxiang;
    private int fengsu;
    private int data1;
    private int data2;
    private int data3;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getAirWendu() {
        return airWendu;
    }

    public void setAirWendu(int airWendu) {
        this.airWendu = airWendu;
    }

    public int getFloorWendu() {
        return floorWendu;
    }

    public void setFloorWendu(int floorWendu) {
        this.floorWendu = floorWendu;
    }

    public int getQiya() {
        return qiya;
    }

    public void setQiya(int qiya) {
        this.qiya = qiya;
    }

    public int getFengxiang() {
        return fengxiang;
    }

    public void setFengxiang(int fengxiang) {
        this.fengxiang = fengxiang;
    }

    public int getFengsu() {
        return fengsu;
    }

    public void setFengsu(int fengsu) {
        this.fengsu = fengsu;
    }

    public int getData1() {
        return data1;
    }

    public void setData1(int data1) {
        this.data1 = data1;
    }

    public int getData2() {
        return data2;
    }

    public void setData2(int data2) {
        this.data2 = data2;
    }

    public int getData3() {
        return data3;
    }

    public void setData3(int data3) {
        this.data3 = data3;
    }

    /**
     * All twelve parameters are int and purely positional, so a call must follow the field order
     * exactly; passing fengsu before fengxiang, for example, compiles and stores each value in the
     * other's field.
     */
    public QiXiangBean(int year, int month, int day, int hour, int airWendu, int floorWendu, int qiya, int fengxiang, int fengsu, int data1, int data2, int data3) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.airWendu = airWendu;
        this.floorWendu = floorWendu;
        this.qiya = qiya;
        this.fengxiang = fengxiang;
        this.fengsu = fengsu;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
    }

    public QiXiangBean() {
    }

    @Override
    public String toString() {
        return "QiXiangBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", airWendu=" + airWendu +
                ", floorWendu=" + floorWendu +
                ", qiya=" + qiya +
                ", fengxiang=" + fengxiang +
                ", fengsu=" + fengsu +
                ", data1=" + data1 +
                ", data2=" + data2 +
                ", data3=" + data3 +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(year);
        parcel.writeInt(month);
        parcel.writeInt(day);
        parcel.writeInt(hour);
        parcel.writeInt(airWendu);
        parcel.writeInt(floorWendu);
        parcel.writeInt(qiya);
        parcel.writeInt(fengxiang);
        parcel.writeInt(fengsu);
        parcel.writeInt(data1);
        parcel.writeInt(data2);
        parcel.writeInt(data3);

    }

    /**
     * Refills an existing instance in place and overwrites all twelve fields; the parcel must be
     * positioned where writeToParcel started.
     */
    public void readFromParcel(Parcel source) {
        year = source.readInt();
        month = source.readInt();
        day = source.readInt();
        hour = source.readInt();
        airWendu = source.readInt();
        floorWendu = source.readInt();
        qiya = source.readInt();
        fengxiang = source.readInt();
        fengsu = source.readInt();
        data1 = source.readInt();
        data2 = source.readInt();
        data3 = source.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray for typed arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<QiXiangBean> CREATOR = new Parcelable.Creator<QiXiangBean>() {
        @Override
        public QiXiangBean createFromParcel(Parcel source) {
            return new QiXiangBean(source);
        }

        @Override
        public QiXiangBean[] newArray(int size) {
            return new QiXiangBean[size];
        }
    };

    /**
     * Called by the creator. If qiya and fengxiang were read in swapped order here, a parcel
     * written with qiya 5 and fengxiang 7 would come back with qiya 7 and fengxiang 5.
     */
    protected QiXiangBean(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.hour = in.readInt();
        this.airWendu = in.readInt();
        this.floorWendu = in.readInt();
        this.qiya = in.readInt();
        this.fengxiang = in.readInt();
        this.fengsu = in.readInt();
        this.data1 = in.readInt();
        this.data2 = in.readInt();
        this.data3 = in.readInt();

    }
}
