/*
 * The result list carries the rows of one reply, each DeviceHistoryBean holding fifteen string
 * fields with a getter and setter each. A row has every field of
 * TwentyFourDataResponse.TwentyFourBean, including location and timestamp, plus deviceindex, yl,
 * tsp, speed and gyalarm. Nothing here parses, sorts or checks the values; a caller that charts or
 * tabulates them converts each string itself and has to handle a null or non-numeric one.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

/**
 * One page of history or hourly readings, one DeviceHistoryBean per row. Readings are strings as
 * the server sends them.
 */
public class HistoryBeanResponse extends RequestReponse {

    /**
     * Declared as List rather than ArrayList, so setResult accepts any List implementation.
     */
    private List<DeviceHistoryBean> result;

    /**
     * Returns the stored list itself; changes made through it change this response.
     */
    public List<DeviceHistoryBean> getResult() {
        return result;
    }

    /**
     * Replaces the reference without copying, so the caller's later changes to that list show
     * here.
     */
    public void setResult(List<DeviceHistoryBean> result) {
        this.result = result;
    }

    /**
     * Non-static inner class: a row built outside this class needs an enclosing response, as
     * response.new DeviceHistoryBean().
     */
    public class DeviceHistoryBean {
        private String deviceindex;
        private String wd;
        private String sd;
        private String yl;
        private String pm2;
        private String pm10;
        private String tsp;
        private String tvoc;
        private String o3;
        private String so2;
        private String no2;
        private String speed;
        /**
         * Kept as the string received, like the readings; nothing here interprets it.
         */
        private String gyalarm;
        /**
         * Named location here but rlocation in DeviceRealResponse.RealBean, so code that handles
         * both row types reads different getters.
         */
        private String location;
        /**
         * Stored unparsed, so ordering rows or building a time axis needs the caller to parse this
         * string.
         */
        private String timestamp;

        public String getDeviceindex() {
            return deviceindex;
        }

        public void setDeviceindex(String deviceindex) {
            this.deviceindex = deviceindex;
        }

        public String getWd() {
            return wd;
        }

        public void setWd(String wd) {
            this.wd = wd;
        }

        public String getSd() {
            return sd;
        }

        public void setSd(String sd) {
            this.sd = sd;
        }

        public String getYl() {
            return yl;
        }

        public void setYl(String yl) {
            this.yl = yl;
        }

        public String getPm2() {
            return pm2;
        }

        public void setPm2(String pm2) {
            this.pm2 = pm2;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public String getTsp() {
            return tsp;
        }

        public void setTsp(String tsp) {
            this.tsp = tsp;
        }

        public String getTvoc() {
            return tvoc;
        }

        public void setTvoc(String tvoc) {
            this.tvoc = tvoc;
        }

        public String getO3() {
            return o3;
        }

        public void setO3(String o3) {
            this.o3 = o3;
        }

        public String getSo2() {
            return so2;
        }

        public void setSo2(String so2) {
            this.so2 = so2;
        }

        public String getNo2() {
            return no2;
        }

        public void setNo2(String no2) {
            this.no2 = no2;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getGyalarm() {
            return gyalarm;
        }

        public void setGyalarm(String gyalarm) {
            this.gyalarm = gyalarm;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
