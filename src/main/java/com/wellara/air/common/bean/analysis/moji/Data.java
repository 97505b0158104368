/*
 * Groups one forecast response: lists of AQI forecasts, AQI points, daily entries and hourly
 * entries, plus a city object. Each is stored as given by its setter and handed back unchanged by
 * its getter. The lists are held by reference, so changes a caller makes to a list it passed in or
 * got back show through this object.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes the list contents, so it succeeds only while each
 * element type is Serializable; Daily and Hourly are.
 */
public class Data implements Serializable {
    /**
     * aqi_forecast : [{"aqi":0,"class_id":0,"date":"","desc":"","predict_date":"","pubdate":"","so2":"","source":"","source_url":""}]
     * aqi_point : [{"aqi":59,"desc":"空气状况带","dir":-1}]
     * city : {"city_name":"深圳","id":"23554906621850","url":"http://www.moji.com/shenzhen","weather_tips":"蓝天也不错，请参考实况天气进行适当的户外活动。","weather_tips_level":0}
     * daily : [{"humidity":0,"icon_day":0,"icon_night":0,"moon_down":"","moon_phase":"","moon_rise":"","mslp":0,"pop":0,"predict_date":"","qpf":0,"sun_down":"","sun_rise":"","temp_high":0,"temp_low":0,"update_time":"","uvi":0,"weather_day":"","weather_id_day":0,"weather_id_night":0,"weather_night":"","wind_degrees_day":0,"wind_degrees_night":0,"wind_dir_day":"","wind_dir_id_day":0,"wind_dir_id_night":0,"wind_dir_night":"","wind_level_day":"","wind_level_night":"","wspd_day":0,"wspd_night":0}]
     * hourly : [{"day":0,"dewpoint":0,"humidity":0,"icon":0,"mslp":0,"pop":0,"predict_date":"","predict_hour":0,"predict_time":"","qpf":0,"real_feel":0,"sky":0,"snow":0,"temp":0,"update_time":"","uvi":0,"weather":"","weather_id":0,"wind_degrees":0,"wind_dir":"","wind_dir_id":0,"wind_level":0,"wspd":0}]
     */

    private List<Aqi_forecast> aqi_forecast;
    private List<Aqi_point> aqi_point;
    private City city;
    /**
     * Unset lists stay null rather than empty, so readers must check for null before iterating
     * daily or hourly.
     */
    private List<Daily> daily;
    private List<Hourly> hourly;

    public void setAqi_forecast(List<Aqi_forecast> aqi_forecast) {
        this.aqi_forecast = aqi_forecast;
    }

    public List<Aqi_forecast> getAqi_forecast() {
        return aqi_forecast;
    }

    public void setAqi_point(List<Aqi_point> aqi_point) {
        this.aqi_point = aqi_point;
    }

    public List<Aqi_point> getAqi_point() {
        return aqi_point;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public City getCity() {
        return city;
    }

    public void setDaily(List<Daily> daily) {
        this.daily = daily;
    }

    public List<Daily> getDaily() {
        return daily;
    }

    public void setHourly(List<Hourly> hourly) {
        this.hourly = hourly;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }

    @Override
    public String toString() {
        // Nests each list's own toString; for example, a daily list with one entry prints as
        // daily=[Daily{...}], and a null field prints as null.
        return "Data{" +
                "aqi_forecast=" + aqi_forecast +
                ", aqi_point=" + aqi_point +
                ", city=" + city +
                ", daily=" + daily +
                ", hourly=" + hourly +
                '}';
    }
}
