package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @desction:设备吐槽的历史地址类
 */

@Entity(nameInDb = "save_device_history")
public class SaveDeviceHistoryBean implements Parcelable {
    @Id(autoincrement = true)
    private Long ID;

    //风向
    private String wd;
    //风速
    private String sd;
    //雨量
    private String yl;

    //pm2.5
    private String pm2;

    //pm10
    private String pm10;

    //TSP(mg/m3)
    private String tsp;

    //tvoc
    private String tvoc;

    //O3
    private String o3;

    //SO2
    private String so2;

    //NO2
    private String no2;

    //移动速度
    private String speed;

    //时间戳
    private String timestamp;

    //是否报警
    private String gyalarm;

    //地址
    private String location;

    //设备的编号
    private String deviceindex;






    @Generated(hash = 2036831054)
    public SaveDeviceHistoryBean(Long ID, String wd, String sd, String yl,
            String pm2, String pm10, String tsp, String tvoc, String o3,
            String so2, String no2, String speed, String timestamp,
            String gyalarm, String location, String deviceindex) {
        this.ID = ID;
        this.wd = wd;
        this.sd = sd;
        this.yl = yl;
        this.pm2 = pm2;
        this.pm10 = pm10;
        this.tsp = tsp;
        this.tvoc = tvoc;
        this.o3 = o3;
        this.so2 = so2;
        this.no2 = no2;
        this.speed = speed;
        this.timestamp = timestamp;
        this.gyalarm = gyalarm;
        this.location = location;
        this.deviceindex = deviceindex;
    }

    @Generated(hash = 1779169857)
    public SaveDeviceHistoryBean() {

    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getWd() {
        return this.wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getSd() {
        return this.sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getYl() {
        return this.yl;
    }

    public void setYl(String yl) {
        this.yl = yl;
    }

    public String getPm2() {
        return this.pm2;
    }

    public void setPm2(String pm2) {
        this.pm2 = pm2;
    }

    public String getPm10() {
        return this.pm10;
    }

    public void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public String getTsp() {
        return this.tsp;
    }

    public void setTsp(String tsp) {
        this.tsp = tsp;
    }

    public String getTvoc() {
        return this.tvoc;
    }

    public void setTvoc(String tvoc) {
        this.tvoc = tvoc;
    }

    public String getO3() {
        return this.o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getSo2() {
        return this.so2;
    }

    public void setSo2(String so2) {
        this.so2 = so2;
    }

    public String getNo2() {
        return this.no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public String getSpeed() {
        return this.speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getGyalarm() {
        return this.gyalarm;
    }

    public void setGyalarm(String gyalarm) {
        this.gyalarm = gyalarm;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDeviceindex() {
        return this.deviceindex;
    }

    public void setDeviceindex(String deviceindex) {
        this.deviceindex = deviceindex;
    }

    @Override
    public String toString() {
        return "SaveDeviceHistoryBean{" +
                "ID=" + ID +
                ", wd='" + wd + '\'' +
                ", sd='" + sd + '\'' +
                ", yl='" + yl + '\'' +
                ", pm2='" + pm2 + '\'' +
                ", pm10='" + pm10 + '\'' +
                ", tsp='" + tsp + '\'' +
                ", tvoc='" + tvoc + '\'' +
                ", o3='" + o3 + '\'' +
                ", so2='" + so2 + '\'' +
                ", no2='" + no2 + '\'' +
                ", speed='" + speed + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", gyalarm='" + gyalarm + '\'' +
                ", location='" + location + '\'' +
                ", deviceindex='" + deviceindex + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ID);
        dest.writeString(this.wd);
        dest.writeString(this.sd);
        dest.writeString(this.yl);
        dest.writeString(this.pm2);
        dest.writeString(this.pm10);
        dest.writeString(this.tsp);
        dest.writeString(this.tvoc);
        dest.writeString(this.o3);
        dest.writeString(this.so2);
        dest.writeString(this.no2);
        dest.writeString(this.speed);
        dest.writeString(this.timestamp);
        dest.writeString(this.gyalarm);
        dest.writeString(this.location);
        dest.writeString(this.deviceindex);
    }

    public void readFromParcel(Parcel source) {
        this.ID = (Long) source.readValue(Long.class.getClassLoader());
        this.wd = source.readString();
        this.sd = source.readString();
        this.yl = source.readString();
        this.pm2 = source.readString();
        this.pm10 = source.readString();
        this.tsp = source.readString();
        this.tvoc = source.readString();
        this.o3 = source.readString();
        this.so2 = source.readString();
        this.no2 = source.readString();
        this.speed = source.readString();
        this.timestamp = source.readString();
        this.gyalarm = source.readString();
        this.location = source.readString();
        this.deviceindex = source.readString();
    }

    protected SaveDeviceHistoryBean(Parcel in) {
        this.ID = (Long) in.readValue(Long.class.getClassLoader());
        this.wd = in.readString();
        this.sd = in.readString();
        this.yl = in.readString();
        this.pm2 = in.readString();
        this.pm10 = in.readString();
        this.tsp = in.readString();
        this.tvoc = in.readString();
        this.o3 = in.readString();
        this.so2 = in.readString();
        this.no2 = in.readString();
        this.speed = in.readString();
        this.timestamp = in.readString();
        this.gyalarm = in.readString();
        this.location = in.readString();
        this.deviceindex = in.readString();
    }

    public static final Parcelable.Creator<SaveDeviceHistoryBean> CREATOR = new Parcelable.Creator<SaveDeviceHistoryBean>() {
        @Override
        public SaveDeviceHistoryBean createFromParcel(Parcel source) {
            return new SaveDeviceHistoryBean(source);
        }

        @Override
        public SaveDeviceHistoryBean[] newArray(int size) {
            return new SaveDeviceHistoryBean[size];
        }
    };
}
