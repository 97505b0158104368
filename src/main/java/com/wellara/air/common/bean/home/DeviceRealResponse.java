/*
 * The result list holds one RealBean per sensor location, each with the device's type, index and
 * latest readings as strings. Compared with HistoryBeanResponse.DeviceHistoryBean, it has no o3,
 * so2 or timestamp field and names its location field rlocation.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

/**
 * Latest readings of one device, one RealBean per sensor location (rlocation "0" inside, "1"
 * outside).
 */
public class DeviceRealResponse extends RequestReponse {

    /**
     * Null until filled from the reply or by setResult; getResult returns this list itself, not a
     * copy.
     */
    private ArrayList<RealBean> result;

    public ArrayList<RealBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<RealBean> result) {
        this.result = result;
    }

    /**
     * Non-static inner class: creating one outside this class needs an enclosing
     * DeviceRealResponse, as response.new RealBean().
     */
    public class RealBean {
        private String devtype;
        private String deviceindex;
        private String rlocation;
        /**
         * Readings stay the strings received; converting them to numbers, and handling null or
         * non-numeric values, is left to the caller.
         */
        private String wd;
        private String sd;
        private String tvoc;
        private String pm2;
        private String pm10;
        private String no2;

        public String getDevtype() {
            return devtype;
        }

        public void setDevtype(String devtype) {
            this.devtype = devtype;
        }

        public String getDeviceindex() {
            return deviceindex;
        }

        public void setDeviceindex(String deviceindex) {
            this.deviceindex = deviceindex;
        }

        public String getRlocation() {
            return rlocation;
        }

        public void setRlocation(String rlocation) {
            this.rlocation = rlocation;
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

        public String getTvoc() {
            return tvoc;
        }

        public void setTvoc(String tvoc) {
            this.tvoc = tvoc;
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

        public String getNo2() {
            return no2;
        }

        public void setNo2(String no2) {
            this.no2 = no2;
        }
    }
}
