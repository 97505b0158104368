/*
 * Holds one reply page of wind and tilt readings: the inherited RequestReponse part plus a list of
 * WindBean rows. Every reading, speed and angles included, is kept as text, so a caller that
 * charts or compares numbers must parse them itself and handle empty or non-numeric text.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

/**
 * One page of wind and tilt readings, one WindBean per row.
 */
public class WindBeanResponse extends RequestReponse {

    private List<WindBean> result;

    public List<WindBean> getResult() {
        return result;
    }

    public void setResult(List<WindBean> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each WindBean is tied to an enclosing WindBeanResponse; code that
     * builds rows by hand needs response.new WindBean().
     */
    public class WindBean {
        private String devcode;
        private String location;
        private String windspeed;
        private String winddirectionname;
        private String windlevel;
        private String windmax;
        /**
         * angle_x and angle_y are the two tilt readings; like the wind fields they are plain
         * strings, with no unit or range checked here.
         */
        private String angle_x;
        private String angle_y;
        /**
         * timestamp is text too; no date format is parsed or checked here, so ordering rows by it
         * depends on the format it arrives in.
         */
        private String timestamp;

        public String getDevcode() {
            return devcode;
        }

        public void setDevcode(String devcode) {
            this.devcode = devcode;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getWindspeed() {
            return windspeed;
        }

        public void setWindspeed(String windspeed) {
            this.windspeed = windspeed;
        }

        public String getWinddirectionname() {
            return winddirectionname;
        }

        public void setWinddirectionname(String winddirectionname) {
            this.winddirectionname = winddirectionname;
        }

        public String getWindlevel() {
            return windlevel;
        }

        public void setWindlevel(String windlevel) {
            this.windlevel = windlevel;
        }

        public String getWindmax() {
            return windmax;
        }

        public void setWindmax(String windmax) {
            this.windmax = windmax;
        }

        public String getAngle_x() {
            return angle_x;
        }

        public void setAngle_x(String angle_x) {
            this.angle_x = angle_x;
        }

        public String getAngle_y() {
            return angle_y;
        }

        public void setAngle_y(String angle_y) {
            this.angle_y = angle_y;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
