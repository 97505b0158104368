/*
 * The result list holds one row per hour and location as parsed from the reply. DaysDataResponse,
 * HoursDataResponse and MonthsDataResponse extend this class without adding fields, so the daily,
 * hourly and monthly replies share the same row type and getters.
 */
package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

/**
 * Hourly averages of the last 24 hours for one device, one TwentyFourBean per hour and location
 * ("0" inside, "1" outside). Timestamps read "yyyy-MM-dd HH".
 */
public class TwentyFourDataResponse extends RequestReponse {

    /**
     * Null until filled from the reply or by setResult.
     */
    private ArrayList<TwentyFourBean> result;

    public ArrayList<TwentyFourBean> getResult() {
        return result;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setResult(ArrayList<TwentyFourBean> result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so building one outside this class needs an enclosing response, as
     * response.new TwentyFourBean().
     */
    public class TwentyFourBean {
        private String location;
        /**
         * Every reading stays a string as received; parsing it to a number, and handling null or
         * non-numeric text, is up to the caller.
         */
        private String wd;
        private String sd;
        private String pm2;
        private String pm10;
        private String tvoc;
        private String no2;
        private String o3;
        private String so2;
        /**
         * Compared as text by nothing here; a caller that orders rows or labels an axis has to
         * parse it.
         */
        private String timestamp;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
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

        public String getTvoc() {
            return tvoc;
        }

        public void setTvoc(String tvoc) {
            this.tvoc = tvoc;
        }

        public String getNo2() {
            return no2;
        }

        public void setNo2(String no2) {
            this.no2 = no2;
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

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
