/*
 * Response carrying a list of DeviceRunningBean entries, each pairing dayonline and dayoffline
 * values with a timestamp, all held as strings.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class DeviceRunningResponse extends RequestReponse {
    private ArrayList<DeviceRunningBean> result;

    /**
     * Hands back the stored list directly, so a caller's edits change this response; the value is
     * null until setResult runs.
     */
    public ArrayList<DeviceRunningBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<DeviceRunningBean> result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, a DeviceRunningBean needs an enclosing DeviceRunningResponse
     * before it can be constructed.
     */
    public class DeviceRunningBean {
        /**
         * The values stay strings, so callers that compare or sum them must parse first; as text,
         * "9" orders after "10".
         */
        private String dayonline;
        private String dayoffline;
        private String timestamp;

        public String getDayonline() {
            return dayonline;
        }

        public void setDayonline(String dayonline) {
            this.dayonline = dayonline;
        }

        public String getDayoffline() {
            return dayoffline;
        }

        public void setDayoffline(String dayoffline) {
            this.dayoffline = dayoffline;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return "DeviceRunningBean{" +
                    "dayonline='" + dayonline + '\'' +
                    ", dayoffline='" + dayoffline + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }
}
