/*
 * Plain holder for one time slice's pm2 and pm10 averages and variances, labelled by kind and
 * timeString, with a toString that prints all six fields.
 */
package com.wellara.air.common.bean.home;

public class AnalysisAvageBean {
    private String kind;//种类
    private String timeString;//时间片段
    /**
     * All four statistics are int, so an unset bean reads 0, which cannot be told apart from a
     * measured zero. Any fractional mean or variance must be rounded or truncated by whoever sets
     * it.
     */
    private int pm2_avage;//pm2.5平均值
    private int pm10_avage;//pm10平均值
    private int pm2_variance;//pm2.5方差
    private int pm10_variance;//pm10的方差

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public int getPm2_avage() {
        return pm2_avage;
    }

    public void setPm2_avage(int pm2_avage) {
        this.pm2_avage = pm2_avage;
    }

    public int getPm10_avage() {
        return pm10_avage;
    }

    public void setPm10_avage(int pm10_avage) {
        this.pm10_avage = pm10_avage;
    }

    public int getPm2_variance() {
        return pm2_variance;
    }

    public void setPm2_variance(int pm2_variance) {
        this.pm2_variance = pm2_variance;
    }

    public int getPm10_variance() {
        return pm10_variance;
    }

    public void setPm10_variance(int pm10_variance) {
        this.pm10_variance = pm10_variance;
    }

    @Override
    public String toString() {
        // A null string prints as the text null inside quotes, e.g. kind='null', while ints print
        // bare, e.g. pm2_avage=35.
        return "AnalysisAvageBean{" +
                "kind='" + kind + '\'' +
                ", timeString='" + timeString + '\'' +
                ", pm2_avage=" + pm2_avage +
                ", pm10_avage=" + pm10_avage +
                ", pm2_variance=" + pm2_variance +
                ", pm10_variance=" + pm10_variance +
                '}';
    }
}
