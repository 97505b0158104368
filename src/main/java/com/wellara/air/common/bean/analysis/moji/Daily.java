/*
 * Holds one day's entry of a forecast response as a plain Serializable bean. It has a field for
 * each key of the sample record in the class comment, plus an aqi value the sample lacks, and each
 * field is reached through a getter and setter pair that reads or assigns it with no checks or
 * conversion. Nothing is computed here: whatever fills the object, whether a mapper or direct
 * setter calls, decides the values, and a field never set keeps the Java default of 0, 0.0f or
 * null. Data keeps a list of these under its daily key, and toString renders every field for
 * logging.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives the stream version
 * from the class structure; adding, removing or retyping a field makes earlier serialized copies
 * fail to read back.
 */
public class Daily implements Serializable {


    /**
     * humidity : 0
     * icon_day : 0
     * icon_night : 0
     * moon_down :
     * moon_phase :
     * moon_rise :
     * mslp : 0
     * pop : 0
     * predict_date :
     * qpf : 0.0
     * sun_down :
     * sun_rise :
     * temp_high : 0
     * temp_low : 0
     * update_time :
     * uvi : 0
     * weather_day :
     * weather_id_day : 0
     * weather_id_night : 0
     * weather_night :
     * wind_degrees_day : 0
     * wind_degrees_night : 0
     * wind_dir_day :
     * wind_dir_id_day : 0
     * wind_dir_id_night : 0
     * wind_dir_night :
     * wind_level_day :
     * wind_level_night :
     * wspd_day : 0.0
     * wspd_night : 0.0
     */

    private int humidity;
    /**
     * Field names copy the snake_case keys of the sample exactly, and the accessors keep that
     * underscore form (getIcon_day), so any name-based binding and every caller line up only while
     * the spelling stays as it is.
     */
    private int icon_day;
    private int icon_night;
    /**
     * The moon, sun, date and update values are kept as raw text with no parsing, so any format
     * check or conversion belongs to the caller; when unset they stay null.
     */
    private String moon_down;
    private String moon_phase;
    private String moon_rise;
    private int mslp;
    private int pop;
    private String predict_date;
    /**
     * qpf and the two wind speeds are float, matching the 0.0 shown in the sample, so fractional
     * amounts are kept here, whereas the int fields hold whole numbers only.
     */
    private float qpf;
    private String sun_down;
    private String sun_rise;
    /**
     * temp_high and temp_low are separate ints with no ordering enforced, so nothing stops
     * temp_low from exceeding temp_high if the source sends that.
     */
    private int temp_high;
    private int temp_low;
    private String update_time;
    private int uvi;
    private String weather_day;
    private int weather_id_day;
    private int weather_id_night;
    private String weather_night;
    /**
     * Wind values come as parallel day and night sets: a numeric degree, a numeric direction id
     * and a text direction for each half of the day, with no link kept between the id and the
     * text.
     */
    private int wind_degrees_day;
    private int wind_degrees_night;
    private String wind_dir_day;
    private int wind_dir_id_day;
    private int wind_dir_id_night;
    private String wind_dir_night;
    /**
     * Wind level is text here, whereas Hourly stores its wind_level as an int, so code comparing
     * daily and hourly levels has to convert one side.
     */
    private String wind_level_day;
    private String wind_level_night;
    private float wspd_day;
    private float wspd_night;
    /**
     * aqi is absent from the sample above, so a source that omits it leaves 0, which cannot be
     * told apart from a real reading of 0.
     */
    private int aqi;

    /**
     * Every accessor pair below returns or overwrites its field directly; setters accept any
     * value, including null for the String fields.
     */
    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getIcon_day() {
        return icon_day;
    }

    public void setIcon_day(int icon_day) {
        this.icon_day = icon_day;
    }

    public int getIcon_night() {
        return icon_night;
    }

    public void setIcon_night(int icon_night) {
        this.icon_night = icon_night;
    }

    public String getMoon_down() {
        return moon_down;
    }

    public void setMoon_down(String moon_down) {
        this.moon_down = moon_down;
    }

    public String getMoon_phase() {
        return moon_phase;
    }

    public void setMoon_phase(String moon_phase) {
        this.moon_phase = moon_phase;
    }

    public String getMoon_rise() {
        return moon_rise;
    }

    public void setMoon_rise(String moon_rise) {
        this.moon_rise = moon_rise;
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

    public float getQpf() {
        return qpf;
    }

    public void setQpf(float qpf) {
        this.qpf = qpf;
    }

    public String getSun_down() {
        return sun_down;
    }

    public void setSun_down(String sun_down) {
        this.sun_down = sun_down;
    }

    public String getSun_rise() {
        return sun_rise;
    }

    public void setSun_rise(String sun_rise) {
        this.sun_rise = sun_rise;
    }

    public int getTemp_high() {
        return temp_high;
    }

    public void setTemp_high(int temp_high) {
        this.temp_high = temp_high;
    }

    public int getTemp_low() {
        return temp_low;
    }

    public void setTemp_low(int temp_low) {
        this.temp_low = temp_low;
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

    public String getWeather_day() {
        return weather_day;
    }

    public void setWeather_day(String weather_day) {
        this.weather_day = weather_day;
    }

    public int getWeather_id_day() {
        return weather_id_day;
    }

    public void setWeather_id_day(int weather_id_day) {
        this.weather_id_day = weather_id_day;
    }

    public int getWeather_id_night() {
        return weather_id_night;
    }

    public void setWeather_id_night(int weather_id_night) {
        this.weather_id_night = weather_id_night;
    }

    public String getWeather_night() {
        return weather_night;
    }

    public void setWeather_night(String weather_night) {
        this.weather_night = weather_night;
    }

    public int getWind_degrees_day() {
        return wind_degrees_day;
    }

    public void setWind_degrees_day(int wind_degrees_day) {
        this.wind_degrees_day = wind_degrees_day;
    }

    public int getWind_degrees_night() {
        return wind_degrees_night;
    }

    public void setWind_degrees_night(int wind_degrees_night) {
        this.wind_degrees_night = wind_degrees_night;
    }

    public String getWind_dir_day() {
        return wind_dir_day;
    }

    public void setWind_dir_day(String wind_dir_day) {
        this.wind_dir_day = wind_dir_day;
    }

    public int getWind_dir_id_day() {
        return wind_dir_id_day;
    }

    public void setWind_dir_id_day(int wind_dir_id_day) {
        this.wind_dir_id_day = wind_dir_id_day;
    }

    public int getWind_dir_id_night() {
        return wind_dir_id_night;
    }

    public void setWind_dir_id_night(int wind_dir_id_night) {
        this.wind_dir_id_night = wind_dir_id_night;
    }

    public String getWind_dir_night() {
        return wind_dir_night;
    }

    public void setWind_dir_night(String wind_dir_night) {
        this.wind_dir_night = wind_dir_night;
    }

    public String getWind_level_day() {
        return wind_level_day;
    }

    public void setWind_level_day(String wind_level_day) {
        this.wind_level_day = wind_level_day;
    }

    public String getWind_level_night() {
        return wind_level_night;
    }

    public void setWind_level_night(String wind_level_night) {
        this.wind_level_night = wind_level_night;
    }

    public float getWspd_day() {
        return wspd_day;
    }

    public void setWspd_day(float wspd_day) {
        this.wspd_day = wspd_day;
    }

    public float getWspd_night() {
        return wspd_night;
    }

    public void setWspd_night(float wspd_night) {
        this.wspd_night = wspd_night;
    }

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    /**
     * Builds the text by concatenation in field declaration order and quotes only the String
     * fields. For example, humidity 60 with a null moon_phase yields "Daily{humidity=60, ...,
     * moon_phase='null', ...}", because concatenation turns null into the word null. Floats print
     * in Java's default form, so an unset qpf shows as 0.0.
     */
    @Override
    public String toString() {
        return "Daily{" +
                "humidity=" + humidity +
                ", icon_day=" + icon_day +
                ", icon_night=" + icon_night +
                ", moon_down='" + moon_down + '\'' +
                ", moon_phase='" + moon_phase + '\'' +
                ", moon_rise='" + moon_rise + '\'' +
                ", mslp=" + mslp +
                ", pop=" + pop +
                ", predict_date='" + predict_date + '\'' +
                ", qpf=" + qpf +
                ", sun_down='" + sun_down + '\'' +
                ", sun_rise='" + sun_rise + '\'' +
                ", temp_high=" + temp_high +
                ", temp_low=" + temp_low +
                ", update_time='" + update_time + '\'' +
                ", uvi=" + uvi +
                ", weather_day='" + weather_day + '\'' +
                ", weather_id_day=" + weather_id_day +
                ", weather_id_night=" + weather_id_night +
                ", weather_night='" + weather_night + '\'' +
                ", wind_degrees_day=" + wind_degrees_day +
                ", wind_degrees_night=" + wind_degrees_night +
                ", wind_dir_day='" + wind_dir_day + '\'' +
                ", wind_dir_id_day=" + wind_dir_id_day +
                ", wind_dir_id_night=" + wind_dir_id_night +
                ", wind_dir_night='" + wind_dir_night + '\'' +
                ", wind_level_day='" + wind_level_day + '\'' +
                ", wind_level_night='" + wind_level_night + '\'' +
                ", wspd_day=" + wspd_day +
                ", wspd_night=" + wspd_night +
                ", aqi=" + aqi +
                '}';
    }
}
