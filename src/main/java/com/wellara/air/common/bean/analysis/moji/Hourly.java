/*
 * Holds one hourly entry of a forecast response as a plain Serializable bean; it is the element
 * type of Data's hourly list. Its fields mirror the keys of the sample object in the class
 * comment, and each getter and setter pair just reads or assigns a field with no validation or
 * conversion. Unset numbers stay 0 or 0.0f and unset text stays null, and toString lists every
 * field for logging.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so changing the field set alters the version Java derives, and
 * older serialized copies will not deserialize.
 */
public class Hourly implements Serializable {
    /**
     * {
     * "day": 0,
     * "dewpoint": 0,
     * "humidity": 0,
     * "icon": 0,
     * "mslp": 0,
     * "pop": 0,
     * "predict_date": "",
     * "predict_hour": 0,
     * "predict_time": "",
     * "qpf": 0,
     * "real_feel": 0,
     * "sky": 0,
     * "snow": 0,
     * "temp": 0,
     * "update_time": "",
     * "uvi": 0,
     * "weather": "",
     * "weather_id": 0,
     * "wind_degrees": 0,
     * "wind_dir": "",
     * "wind_dir_id": 0,
     * "wind_level": 0,
     * "wspd": 0
     * }
     */
    private int day;
    /**
     * dewpoint, qpf, real_feel, snow, temp and wspd are float even though the sample shows them as
     * 0, so fractional readings such as a temperature of 21.5 are kept; the remaining numbers are
     * int.
     */
    private float dewpoint;
    private int humidity;
    private int icon;
    private int mslp;
    private int pop;
    /**
     * The date, time and update values are unparsed text, while predict_hour is a separate int, so
     * nothing ties the hour to predict_time and callers cannot assume the two agree.
     */
    private String predict_date;
    private int predict_hour;
    private String predict_time;
    private float qpf;
    private float real_feel;
    private int sky;
    private float snow;
    private float temp;
    private String update_time;
    private int uvi;
    private String weather;
    private int weather_id;
    private int wind_degrees;
    private String wind_dir;
    private int wind_dir_id;
    /**
     * wind_level is an int here but a String in Daily's wind_level_day and wind_level_night, so
     * display code shared by both needs a conversion on one side.
     */
    private int wind_level;
    private float wspd;

    /**
     * Accessors below return or overwrite fields directly; because day and the other numbers are
     * primitives, an absent value and a real 0 look the same.
     */
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public float getDewpoint() {
        return dewpoint;
    }

    public void setDewpoint(float dewpoint) {
        this.dewpoint = dewpoint;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getMslp() {
        return mslp;
    }

    public void setMslp(int mslp) {
        this.mslp = mslp;
    }

    public int getPop() {
        return pop;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    public String getPredict_date() {
        return predict_date;
    }

    public void setPredict_date(String predict_date) {
        this.predict_date = predict_date;
    }

    public int getPredict_hour() {
        return predict_hour;
    }

    public void setPredict_hour(int predict_hour) {
        this.predict_hour = predict_hour;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public void setPredict_time(String predict_time) {
        this.predict_time = predict_time;
    }

    public float getQpf() {
        return qpf;
    }

    public void setQpf(float qpf) {
        this.qpf = qpf;
    }

    public float getReal_feel() {
        return real_feel;
    }

    public void setReal_feel(float real_feel) {
        this.real_feel = real_feel;
    }

    public int getSky() {
        return sky;
    }

    public void setSky(int sky) {
        this.sky = sky;
    }

    public float getSnow() {
        return snow;
    }

    public void setSnow(float snow) {
        this.snow = snow;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getUvi() {
        return uvi;
    }

    public void setUvi(int uvi) {
        this.uvi = uvi;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public int getWeather_id() {
        return weather_id;
    }

    public void setWeather_id(int weather_id) {
        this.weather_id = weather_id;
    }

    public int getWind_degrees() {
        return wind_degrees;
    }

    public void setWind_degrees(int wind_degrees) {
        this.wind_degrees = wind_degrees;
    }

    public String getWind_dir() {
        return wind_dir;
    }

    public void setWind_dir(String wind_dir) {
        this.wind_dir = wind_dir;
    }

    public int getWind_dir_id() {
        return wind_dir_id;
    }

    public void setWind_dir_id(int wind_dir_id) {
        this.wind_dir_id = wind_dir_id;
    }

    public int getWind_level() {
        return wind_level;
    }

    public void setWind_level(int wind_level) {
        this.wind_level = wind_level;
    }

    public float getWspd() {
        return wspd;
    }

    public void setWspd(float wspd) {
        this.wspd = wspd;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order and quotes only the Strings. For instance,
        // temp 21.5f with a null weather prints "temp=21.5, ..., weather='null'", and float fields
        // left unset print 0.0.
        return "Hourly{" +
                "day=" + day +
                ", dewpoint=" + dewpoint +
                ", humidity=" + humidity +
                ", icon=" + icon +
                ", mslp=" + mslp +
                ", pop=" + pop +
                ", predict_date='" + predict_date + '\'' +
                ", predict_hour=" + predict_hour +
                ", predict_time='" + predict_time + '\'' +
                ", qpf=" + qpf +
                ", real_feel=" + real_feel +
                ", sky=" + sky +
                ", snow=" + snow +
                ", temp=" + temp +
                ", update_time='" + update_time + '\'' +
                ", uvi=" + uvi +
                ", weather='" + weather + '\'' +
                ", weather_id=" + weather_id +
                ", wind_degrees=" + wind_degrees +
                ", wind_dir='" + wind_dir + '\'' +
                ", wind_dir_id=" + wind_dir_id +
                ", wind_level=" + wind_level +
                ", wspd=" + wspd +
                '}';
    }
}
