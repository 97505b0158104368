/*
 * Fields start null and have no setters, so each getter returns null unless the reply body fills
 * that list.
 */
package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

/**
 * A Moji forecast body: the days, hours, AQI forecast and AQI points.
 */
public class MojiResponse extends RequestReponse {

    private ArrayList<Daily> daily;
    private ArrayList<Hourly> hourly;
    private ArrayList<ForecastAqi> aqi_forecast;
    private ArrayList<AqiPoints> aqi_point;

    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public ArrayList<Daily> getDaily() {
        return daily;
    }

    public ArrayList<Hourly> getHourly() {
        return hourly;
    }

    public ArrayList<ForecastAqi> getAqi_forecast() {
        return aqi_forecast;
    }

    public ArrayList<AqiPoints> getAqi_point() {
        return aqi_point;
    }
}
