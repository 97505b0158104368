/*
 * Holds one overall air-quality reading: an int aqi, concentrations each paired with a _aqi value,
 * the primary pollutant, a publish time and a rank, all as plain stored fields. Nothing is
 * computed between them, so the fields agree only if whoever fills them keeps them so.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the default one is derived from the class
 * shape. Adding, removing or retyping a field changes it, and earlier serialized forms then fail
 * to read.
 */
public class Aqi implements Serializable {
    private int aqi;
    private float co;
    private float co_aqi;
    private float no2;
    private float no2_aqi;
    private float o3;
    private float o3_aqi;
    private float pm10;
    private float pm10_aqi;
    private float pm25;
    private float pm25_aqi;
    /**
     * primary_pollutant, pub_time and rank are free strings; no format or allowed values are
     * enforced here.
     */
    private String  primary_pollutant;
    private String  pub_time;
    private String rank;
    /**
     * so2 and so2_aqi are ints while the other pollutant fields are floats, so a fractional value
     * must be narrowed before setSo2 or setSo2_aqi accepts it; Aqi_point keeps these two as
     * floats.
     */
    private int so2;
    private int so2_aqi;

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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getSo2() {
        return so2;
    }

    public void setSo2(int so2) {
        this.so2= so2;
    }

    public int getSo2_aqi() {
        return so2_aqi;
    }

    public void setSo2_aqi(int so2_aqi) {
        this.so2_aqi= so2_aqi;
    }
}
