/*
 * One forecast aqi point: the aqi value and its predict_time, both held as unparsed strings with
 * plain accessors; unset fields stay null.
 */
package com.wellara.air.common.bean.analysis;

public class ForecastAqi {

    private String predict_time;

    private String aqi;

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public void setPredict_time(String predict_time) {
        this.predict_time = predict_time;
    }

}
