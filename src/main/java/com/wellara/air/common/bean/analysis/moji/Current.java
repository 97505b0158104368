/*
 * Holds one set of current weather values: twenty fields mixing ints, floats and strings, each
 * with a plain getter and setter and no logic between them. Text and numeric forms of the same
 * idea, weather with weather_id and wind_dir with wind_dir_id, are stored separately, and nothing
 * keeps them in agreement. There is no toString override, so printing an instance gives Object's
 * class-and-hash form.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the default one is derived from the class
 * shape, and changing any field alters it.
 */
public class Current implements Serializable {

    /**
     * All numeric fields are primitives, so a missing value reads as 0 or 0.0, which for temp or
     * dewpoint cannot be told apart from a real zero reading.
     */
    private int comfort;
    private float dewpoint;
    private int humidity;
    private int icon;
    private int mslp;
    private float precip_1h;
    private float real_feel;
    /**
     * sun_down and sun_rise are kept as raw strings; no time format is parsed or checked.
     */
    private String sun_down;
    private String sun_rise;
    private float temp;
    private String tips;
    private int uvi;
    private int vis;
    private String weather;
    private int weather_id;
    /**
     * wind_degrees is an int with no range check, so values such as 360 or negatives are stored as
     * given.
     */
    private int wind_degrees;
    private String wind_dir;
    private int wind_dir_id;
    private int wind_level;
    /**
     * wspd is a float kept apart from wind_level; neither is computed from the other.
     */
    private float wspd;

    public int getComfort() {
        return comfort;
    }

    public void setComfort(int comfort) {
        this.comfort = comfort;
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

    public float getPrecip_1h() {
        return precip_1h;
    }

    public void setPrecip_1h(float precip_1h) {
        this.precip_1h = precip_1h;
    }

    public float getReal_feel() {
        return real_feel;
    }

    public void setReal_feel(float real_feel) {
        this.real_feel = real_feel;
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

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getUvi() {
        return uvi;
    }

    public void setUvi(int uvi) {
        this.uvi = uvi;
    }

    public int getVis() {
        return vis;
    }

    public void setVis(int vis) {
        this.vis = vis;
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
}
