package com.wellara.air.common.bean.weather;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

/**
 * The "data" object of the city weather reply: city name, current temperature and the daily
 * forecast, today first.
 */
public class WeatherResponse extends RequestReponse {

    private String city;
    private String wendu;
    private List<Forecast> forecast;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public List<Forecast> getForecast() {
        return forecast;
    }

    public void setForecast(List<Forecast> forecast) {
        this.forecast = forecast;
    }

    public class Forecast {
        /**
         * Weather description of the day, e.g. "晴".
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
