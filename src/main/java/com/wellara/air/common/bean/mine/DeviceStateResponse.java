/*
 * Extends RequestReponse with result, a list of DeviceStateBean records that each describe one
 * device. Each record has twenty String fields covering identity, location, wind, status,
 * pollutant readings and a stop reason, plus a local isChecked flag. Every reading is kept as the
 * raw string it was set to; nothing here parses, converts or compares values. The bean implements
 * Serializable, and because it is a non-static inner class each instance also holds a reference to
 * its enclosing DeviceStateResponse, which Java serialization follows.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceStateResponse extends RequestReponse {

    /**
     * Null until setResult runs. The setter keeps the given list without copying, so callers must
     * check for null before iterating.
     */
    private ArrayList<DeviceStateBean> result;

    public ArrayList<DeviceStateBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<DeviceStateBean> result) {
        this.result = result;
    }

    /**
     * Creating a bean with new needs an enclosing DeviceStateResponse instance, and every bean
     * created from one response shares that same enclosing object.
     */
    public class DeviceStateBean implements Serializable {
        /**
         * Identity fields such as devcode and devcodeindex are plain strings. equals and hashCode
         * are inherited from Object, so two beans with the same devcode are still different
         * objects.
         */
        private String uname;
        private String devlocation;
        private String devcode;
        private String devcodeindex;
        /**
         * The location and point fields are stored as single strings with no format check.
         */
        private String devpointxy;
        private String devtype;
        private String devindex;
        private String winddirectionname;
        /**
         * Wind and speed values are strings, so numeric comparisons need parsing by the caller.
         */
        private String windlevel;
        private String devspeed;
        /**
         * devstatus is free text; this class neither maps it to states nor links it to stopreason.
         */
        private String devstatus;
        /**
         * Readings from devpm2 through devo3 are strings, so an empty or non-numeric value passes
         * through unchanged and must be handled wherever it is parsed.
         */
        private String devpm2;
        private String devpm10;
        private String devtvoc;
        private String devno2;
        private String devso2;
        private String devo3;
        private String devtypename;
        private String devcfm;
        private String stopreason;//STOPREASON Y 设备停用原因
        /**
         * Defaults to false and changes only through setChecked. As an ordinary field, it is
         * serialized and printed along with the rest.
         */
        private boolean isChecked;

        public String getStopreason() {
            return stopreason;
        }

        public void setStopreason(String stopreason) {
            this.stopreason = stopreason;
        }

        public String getDevo3() {
            return devo3;
        }

        public void setDevo3(String devo3) {
            this.devo3 = devo3;
        }

        public String getDevcfm() {
            return devcfm;
        }

        public void setDevcfm(String devcfm) {
            this.devcfm = devcfm;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getDevlocation() {
            return devlocation;
        }

        public void setDevlocation(String devlocation) {
            this.devlocation = devlocation;
        }

        public String getDevcode() {
            return devcode;
        }

        public void setDevcode(String devcode) {
            this.devcode = devcode;
        }

        public String getDevcodeindex() {
            return devcodeindex;
        }

        public void setDevcodeindex(String devcodeindex) {
            this.devcodeindex = devcodeindex;
        }

        public String getDevpointxy() {
            return devpointxy;
        }

        public void setDevpointxy(String devpointxy) {
            this.devpointxy = devpointxy;
        }

        public String getDevtype() {
            return devtype;
        }

        public void setDevtype(String devtype) {
            this.devtype = devtype;
        }

        public String getDevindex() {
            return devindex;
        }

        public void setDevindex(String devindex) {
            this.devindex = devindex;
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

        public String getDevspeed() {
            return devspeed;
        }

        public void setDevspeed(String devspeed) {
            this.devspeed = devspeed;
        }

        public String getDevstatus() {
            return devstatus;
        }

        public void setDevstatus(String devstatus) {
            this.devstatus = devstatus;
        }

        public String getDevpm2() {
            return devpm2;
        }

        public void setDevpm2(String devpm2) {
            this.devpm2 = devpm2;
        }

        public String getDevpm10() {
            return devpm10;
        }

        public void setDevpm10(String devpm10) {
            this.devpm10 = devpm10;
        }

        public String getDevtvoc() {
            return devtvoc;
        }

        public void setDevtvoc(String devtvoc) {
            this.devtvoc = devtvoc;
        }

        public String getDevno2() {
            return devno2;
        }

        public void setDevno2(String devno2) {
            this.devno2 = devno2;
        }

        public String getDevso2() {
            return devso2;
        }

        public void setDevso2(String devso2) {
            this.devso2 = devso2;
        }

        public String getDevtypename() {
            return devtypename;
        }

        public void setDevtypename(String devtypename) {
            this.devtypename = devtypename;
        }

        /**
         * Boolean accessors follow the isX/setX form, named isChecked and setChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Prints all twenty-one fields in declaration order. Strings appear in single quotes, so
         * an unset one shows as 'null', while isChecked prints without quotes.
         */
        @Override
        public String toString() {
            return "DeviceStateBean{" +
                    "uname='" + uname + '\'' +
                    ", devlocation='" + devlocation + '\'' +
                    ", devcode='" + devcode + '\'' +
                    ", devcodeindex='" + devcodeindex + '\'' +
                    ", devpointxy='" + devpointxy + '\'' +
                    ", devtype='" + devtype + '\'' +
                    ", devindex='" + devindex + '\'' +
                    ", winddirectionname='" + winddirectionname + '\'' +
                    ", windlevel='" + windlevel + '\'' +
                    ", devspeed='" + devspeed + '\'' +
                    ", devstatus='" + devstatus + '\'' +
                    ", devpm2='" + devpm2 + '\'' +
                    ", devpm10='" + devpm10 + '\'' +
                    ", devtvoc='" + devtvoc + '\'' +
                    ", devno2='" + devno2 + '\'' +
                    ", devso2='" + devso2 + '\'' +
                    ", devo3='" + devo3 + '\'' +
                    ", devtypename='" + devtypename + '\'' +
                    ", devcfm='" + devcfm + '\'' +
                    ", stopreason='" + stopreason + '\'' +
                    ", isChecked=" + isChecked +
                    '}';
        }
    }
}
