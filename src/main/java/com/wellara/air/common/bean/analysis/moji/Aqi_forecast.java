/*
 * Holds one forecast entry: an int aqi with a prediction time and a publish time, both kept as
 * unparsed strings.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;

public class Aqi_forecast implements Serializable {
    private int aqi;
    private String predict_time;
    private String pub_time;

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public void setPredict_time(String predict_time) {
        this.predict_time = predict_time;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    @Override
    public String toString() {
        // Quotes the string fields, so unset ones print as 'null'; a fresh instance shows aqi=0,
        // predict_time='null', pub_time='null'.
        return "Aqi_forecast{" +
                "aqi=" + aqi +
                ", predict_time='" + predict_time + '\'' +
                ", pub_time='" + pub_time + '\'' +
                '}';
    }
}
