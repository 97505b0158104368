/*
 * Carries the station id, AQI type and city id that ZhuaBaoTypeRequest sends as its params block.
 * The fields are plain strings with no checks, and the no-argument constructor leaves all three
 * null until the setters run.
 */
package com.wellara.air.debug.bean;

public class TypeParams {
    private String stationId;
    private String aqiType;
    private String cityId;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getAqiType() {
        return aqiType;
    }

    public void setAqiType(String aqiType) {
        this.aqiType = aqiType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public TypeParams(String stationId, String aqiType, String cityId) {
        this.stationId = stationId;
        this.aqiType = aqiType;
        this.cityId = cityId;
    }

    public TypeParams() {
    }
}
