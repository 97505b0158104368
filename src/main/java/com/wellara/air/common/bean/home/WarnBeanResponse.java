/*
 * Extends RequestReponse with a result list of WarnBean records. Each record has six string
 * fields: device code and index, plus alarm time, name, type name and type. All are stored and
 * returned unchanged.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class WarnBeanResponse extends RequestReponse {

    /**
     * Null until setResult runs, so callers iterating it must handle null as well as an empty
     * list.
     */
    private ArrayList<WarnBean> result;

    public ArrayList<WarnBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<WarnBean> result) {
        this.result = result;
    }

    /**
     * Non-static inner class: creating one with new needs an enclosing WarnBeanResponse instance,
     * and each bean keeps a reference to it.
     */
    public class WarnBean{
        private String devcode;
        private String devcodeindex;
        /**
         * The alarm time stays a raw String; nothing here parses or checks its format.
         */
        private String alarmtime;
        private String alarmname;
        private String alarmtypename;
        private String alarmtype;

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

        public String getAlarmtime() {
            return alarmtime;
        }

        public void setAlarmtime(String alarmtime) {
            this.alarmtime = alarmtime;
        }

        public String getAlarmname() {
            return alarmname;
        }

        public void setAlarmname(String alarmname) {
            this.alarmname = alarmname;
        }

        public String getAlarmtypename() {
            return alarmtypename;
        }

        public void setAlarmtypename(String alarmtypename) {
            this.alarmtypename = alarmtypename;
        }

        public String getAlarmtype() {
            return alarmtype;
        }

        public void setAlarmtype(String alarmtype) {
            this.alarmtype = alarmtype;
        }

        /**
         * Each string is printed inside single quotes, so an unset field appears as 'null', which
         * looks the same as the text null.
         */
        @Override
        public String toString() {
            return "WarnBean{" +
                    "devcode='" + devcode + '\'' +
                    ", devcodeindex='" + devcodeindex + '\'' +
                    ", alarmtime='" + alarmtime + '\'' +
                    ", alarmname='" + alarmname + '\'' +
                    ", alarmtypename='" + alarmtypename + '\'' +
                    ", alarmtype='" + alarmtype + '\'' +
                    '}';
        }
    }
}
