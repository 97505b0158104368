/*
 * Holds a time string and three string lists and moves them across Android parcels in the order
 * time, deviceName, speed, biaoji. writeToParcel, readFromParcel and the Parcel constructor each
 * repeat that order.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RiBaoRunDeviceBean implements Parcelable {
    private String time;
    /**
     * The constructor and setters store the caller's list objects, and the getters hand those same
     * objects back, so changes made through either side show on the other. Nothing here checks
     * that the three lists have equal length.
     */
    private List<String> deviceName;
    private List<String> speed;
    private List<String> biaoji;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(List<String> deviceName) {
        this.deviceName = deviceName;
    }

    public List<String> getSpeed() {
        return speed;
    }

    public void setSpeed(List<String> speed) {
        this.speed = speed;
    }

    public List<String> getBiaoji() {
        return biaoji;
    }

    public void setBiaoji(List<String> biaoji) {
        this.biaoji = biaoji;
    }

    public RiBaoRunDeviceBean() {
    }

    public RiBaoRunDeviceBean(String time, List<String> deviceName, List<String> speed, List<String> biaoji) {
        this.time = time;
        this.deviceName = deviceName;
        this.speed = speed;
        this.biaoji = biaoji;
    }

    @Override
    public String toString() {
        return "RiBaoRunDeviceBean{" +
                "time='" + time + '\'' +
                ", deviceName=" + deviceName +
                ", speed=" + speed +
                ", biaoji=" + biaoji +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(time);
        // writeStringList copies the list contents into the parcel, so later changes to these
        // lists do not affect what was written.
        parcel.writeStringList(deviceName);
        parcel.writeStringList(speed);
        parcel.writeStringList(biaoji);
    }

    /**
     * Refills this instance in place; the previous lists are replaced, not cleared.
     */
    public void readFromParcel(Parcel source) {
        time = source.readString();
        // createStringArrayList builds a fresh ArrayList for each field, so a rebuilt bean shares
        // no list objects with the one that was written.
        deviceName = source.createStringArrayList();
        speed = source.createStringArrayList();
        biaoji = source.createStringArrayList();
    }

    public static final Parcelable.Creator<RiBaoRunDeviceBean> CREATOR = new Parcelable.Creator<RiBaoRunDeviceBean>() {
        @Override
        public RiBaoRunDeviceBean createFromParcel(Parcel source) {
            return new RiBaoRunDeviceBean(source);
        }

        @Override
        public RiBaoRunDeviceBean[] newArray(int size) {
            return new RiBaoRunDeviceBean[size];
        }
    };

    protected RiBaoRunDeviceBean(Parcel in) {
        this.time = in.readString();
        this.deviceName = in.createStringArrayList();
        this.speed = in.createStringArrayList();
        this.biaoji = in.createStringArrayList();
    }
}
