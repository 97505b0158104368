package com.wellara.air.debug.bean;

/**
 * One reading of a national control station (国控点), as imported from the Chengdu CSV export by
 * FileUtil.readChengduCSV: the publish date, the hour (0-23), the station name, the pollutant
 * type (AQI, PM2.5, PM2.5_24h, ..., CO_24h) and the value.
 */
public class NationDataBean {
    private String fabuDate;
    private int hour;
    private String pointName;
    private String type;
    private double value;

    public NationDataBean(String fabuDate, int hour, String pointName, String type, double value) {
        this.fabuDate = fabuDate;
        this.hour = hour;
        this.pointName = pointName;
        this.type = type;
        this.value = value;
    }

    public NationDataBean() {
    }

    public String getFabuDate() {
        return fabuDate;
    }

    public void setFabuDate(String fabuDate) {
        this.fabuDate = fabuDate;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
