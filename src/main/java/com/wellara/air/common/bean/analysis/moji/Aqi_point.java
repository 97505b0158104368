/*
 * Holds one monitoring point's reading: a point name, lat and lon as doubles, an int aqi,
 * concentrations each paired with a _aqi float, the primary pollutant and a publish time. It
 * mirrors Aqi, adding position and name and dropping rank. No value is derived from another, and
 * toString prints every field.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the default is computed from the class
 * structure, and any field change alters it.
 */
public class Aqi_point implements Serializable {
    private int aqi;
    private float co;
    private float co_aqi;
    /**
     * lat and lon are doubles while the pollutant fields are floats. The setters store them as
     * given with no range check, so values beyond ±90 or ±180 are kept.
     */
    private double lat;
    private double lon;
    private float no2;
    private float no2_aqi;
    private float o3;
    private float o3_aqi;
    private float pm10;
    private float pm10_aqi;
    private float pm25;
    private float pm25_aqi;
    /**
     * point_name is a free string with no uniqueness or format check.
     */
    private String point_name;
    private String primary_pollutant;
    private String pub_time;
    /**
     * Unlike Aqi, so2 and so2_aqi are floats here, so copying from Aqi widens int to float, and
     * copying back needs a cast.
     */
    private float so2;
    private float so2_aqi;

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public float getCo() {
        return co;
    }

    public void setCo(float co) {
        this.co = co;
    }

    public float getCo_aqi() {
        return co_aqi;
    }

    public void setCo_aqi(float co_aqi) {
        this.co_aqi = co_aqi;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public float getNo2() {
        return no2;
    }

    public void setNo2(float no2) {
        this.no2 = no2;
    }

    public float getNo2_aqi() {
        return no2_aqi;
    }

    public void setNo2_aqi(float no2_aqi) {
        this.no2_aqi = no2_aqi;
    }

    public float getO3() {
        return o3;
    }

    public void setO3(float o3) {
        this.o3 = o3;
    }

    public float getO3_aqi() {
        return o3_aqi;
    }

    public void setO3_aqi(float o3_aqi) {
        this.o3_aqi = o3_aqi;
    }

    public float getPm10() {
        return pm10;
    }

    public void setPm10(float pm10) {
        this.pm10 = pm10;
    }

    public float getPm10_aqi() {
        return pm10_aqi;
    }

    public void setPm10_aqi(float pm10_aqi) {
        this.pm10_aqi = pm10_aqi;
    }

    public float getPm25() {
        return pm25;
    }

    public void setPm25(float pm25) {
        this.pm25 = pm25;
    }

    public float getPm25_aqi() {
        return pm25_aqi;
    }

    public void setPm25_aqi(float pm25_aqi) {
        this.pm25_aqi = pm25_aqi;
    }

    public String getPoint_name() {
        return point_name;
    }

    public void setPoint_name(String point_name) {
        this.point_name = point_name;
    }

    public String getPrimary_pollutant() {
        return primary_pollutant;
    }

    public void setPrimary_pollutant(String primary_pollutant) {
        this.primary_pollutant = primary_pollutant;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public float getSo2() {
        return so2;
    }

    public void setSo2(float so2) {
        this.so2 = so2;
    }

    public float getSo2_aqi() {
        return so2_aqi;
    }

    public void setSo2_aqi(float so2_aqi) {
        this.so2_aqi = so2_aqi;
    }

    @Override
    public String toString() {
        // Lists all 18 fields in declaration order, with strings quoted and floats in Java's float
        // form; for example, pm25 set to 35 shows pm25=35.0, and an unset point_name shows
        // point_name='null'.
        return "Aqi_point{" +
                "aqi=" + aqi +
                ", co=" + co +
                ", co_aqi=" + co_aqi +
                ", lat=" + lat +
                ", lon=" + lon +
                ", no2=" + no2 +
                ", no2_aqi=" + no2_aqi +
                ", o3=" + o3 +
                ", o3_aqi=" + o3_aqi +
                ", pm10=" + pm10 +
                ", pm10_aqi=" + pm10_aqi +
                ", pm25=" + pm25 +
                ", pm25_aqi=" + pm25_aqi +
                ", point_name='" + point_name + '\'' +
                ", primary_pollutant='" + primary_pollutant + '\'' +
                ", pub_time='" + pub_time + '\'' +
                ", so2=" + so2 +
                ", so2_aqi=" + so2_aqi +
                '}';
    }
}
