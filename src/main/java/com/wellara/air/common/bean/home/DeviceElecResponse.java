/*
 * Response holding a list of DeviceElecBean entries, each with ppm2, ppm10 and timestamp values
 * kept as strings.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class DeviceElecResponse extends RequestReponse {
    private ArrayList<DeviceElecBean> result;

    /**
     * Returns the list itself, not a copy, and returns null if the response never set it.
     */
    public ArrayList<DeviceElecBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<DeviceElecBean> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance is tied to a DeviceElecResponse, and outside code
     * must create it as response.new DeviceElecBean().
     */
    public class DeviceElecBean {
        private String ppm2;
        private String ppm10;
        private String timestamp;

        public String getPpm2() {
            return ppm2;
        }

        public void setPpm2(String ppm2) {
            this.ppm2 = ppm2;
        }

        public String getPpm10() {
            return ppm10;
        }

        public void setPpm10(String ppm10) {
            this.ppm10 = ppm10;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return "DeviceElecBean{" +
                    "ppm2='" + ppm2 + '\'' +
                    ", ppm10='" + ppm10 + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }
}
