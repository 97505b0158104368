/*
 * One hourly forecast point: predict_time, weather_id and temp, each an unparsed String set and
 * returned unchanged by its accessors.
 */
package com.wellara.air.common.bean.analysis;

public class Hourly {

    private String predict_time;

    private String weather_id;

    /**
     * temp stays text; numeric use needs parsing and a null check.
     */
    private String temp;

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public void setPredict_time(String predict_time) {
        this.predict_time = predict_time;
    }

    public String getWeather_id() {
        return weather_id;
    }

    public void setWeather_id(String weather_id) {
        this.weather_id = weather_id;
    }

}
