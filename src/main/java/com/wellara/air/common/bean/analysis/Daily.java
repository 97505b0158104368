/*
 * Holds one day's forecast entry: predict_date, day weather id, high and low temperature, day wind
 * direction and level, and aqi. All fields are Strings stored and returned unchanged by their
 * accessors, so nothing is parsed or validated, and unset fields stay null.
 */
package com.wellara.air.common.bean.analysis;

public class Daily {

    private String predict_date;

    /**
     * Only the id string is held; no description is derived from it here.
     */
    private String weather_id_day;

    /**
     * temp_high and temp_low are independent strings, so nothing here ensures high is not below
     * low.
     */
    private String temp_high;

    private String temp_low;

    private String wind_dir_day;

    private String wind_level_day;

    private String aqi;

    public String getPredict_date() {
        return predict_date;
    }

    public void setPredict_date(String predict_date) {
        this.predict_date = predict_date;
    }

    public String getWeather_id_day() {
        return weather_id_day;
    }

    public void setWeather_id_day(String weather_id_day) {
        this.weather_id_day = weather_id_day;
    }

    public String getTemp_high() {
        return temp_high;
    }

    public void setTemp_high(String temp_high) {
        this.temp_high = temp_high;
    }

    public String getTemp_low() {
        return temp_low;
    }

    public void setTemp_low(String temp_low) {
        this.temp_low = temp_low;
    }

    public String getWind_dir_day() {
        return wind_dir_day;
    }

    public void setWind_dir_day(String wind_dir_day) {
        this.wind_dir_day = wind_dir_day;
    }

    public String getWind_level_day() {
        return wind_level_day;
    }

    public void setWind_level_day(String wind_level_day) {
        this.wind_level_day = wind_level_day;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

}
