/*
 * Plain data holder for one air-quality reading: an overall aqi plus, for each of co, no2, o3,
 * pm10, pm25 and so2, a raw value and a matching _aqi value. Every field is a String whose getter
 * and setter store and return it unchanged, so nothing is parsed, range-checked or defaulted here,
 * and unset fields stay null.
 */
package com.wellara.air.common.bean.analysis;

public class AqiPoints {

    /**
     * Values stay as text, so callers that need numbers must parse them and handle null or
     * non-numeric input themselves.
     */
    private String aqi;

    private String co;

    /**
     * Each pollutant has a pair of fields: the bare field holds its reading and the _aqi field
     * holds its separate aqi value.
     */
    private String co_aqi;

    private String no2;

    private String no2_aqi;

    private String o3;

    private String o3_aqi;

    private String pm10;

    private String pm10_aqi;

    private String pm25;

    private String pm25_aqi;

    private String so2;

    private String so2_aqi;

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getCo_aqi() {
        return co_aqi;
    }

    public void setCo_aqi(String co_aqi) {
        this.co_aqi = co_aqi;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public String getNo2_aqi() {
        return no2_aqi;
    }

    public void setNo2_aqi(String no2_aqi) {
        this.no2_aqi = no2_aqi;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getO3_aqi() {
        return o3_aqi;
    }

    public void setO3_aqi(String o3_aqi) {
        this.o3_aqi = o3_aqi;
    }

    public String getPm10() {
        return pm10;
    }

    public void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public String getPm10_aqi() {
        return pm10_aqi;
    }

    public void setPm10_aqi(String pm10_aqi) {
        this.pm10_aqi = pm10_aqi;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getPm25_aqi() {
        return pm25_aqi;
    }

    public void setPm25_aqi(String pm25_aqi) {
        this.pm25_aqi = pm25_aqi;
    }

    public String getSo2() {
        return so2;
    }

    public void setSo2(String so2) {
        this.so2 = so2;
    }

    public String getSo2_aqi() {
        return so2_aqi;
    }

    public void setSo2_aqi(String so2_aqi) {
        this.so2_aqi = so2_aqi;
    }

}
