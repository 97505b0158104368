/*
 * Response holding advertList, a list of HomeBundle entries. Each entry has nine String fields
 * with upper-case names, and each accessor is named to match its field exactly.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class HomeBundleResponse extends RequestReponse {
    private ArrayList<HomeBundle> advertList;

    /**
     * Returns the stored list without copying it; the value is null when the response never set
     * it, so callers should check before iterating.
     */
    public ArrayList<HomeBundle> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(ArrayList<HomeBundle> advertList) {
        this.advertList = advertList;
    }

    /**
     * Non-static inner class: each instance keeps a reference to its HomeBundleResponse and cannot
     * be created without one.
     */
    public class HomeBundle {
        /**
         * Field names are upper case, and each getter and setter repeats that spelling, e.g.
         * getPOSITION and setPOSITION.
         */
        private String POSITION;
        private String DATA_UUID;
        /**
         * ROWNUM is kept as a String, so ordering entries by it as text puts "10" before "9".
         */
        private String ROWNUM;
        private String ADVERT_PIC_UUID;
        private String TITLE;
        private String AFFIX_PATH;
        private String PAGE_URL;
        private String DATA_TYPE;
        private String CREATE_MODE;

        public String getPOSITION() {
            return POSITION;
        }

        /**
         * Every setter here stores its value argument as is, with no trimming and no null check.
         */
        public void setPOSITION(String value) {
            this.POSITION = value;
        }

        public String getDATA_UUID() {
            return DATA_UUID;
        }

        public void setDATA_UUID(String value) {
            this.DATA_UUID = value;
        }

        public String getROWNUM() {
            return ROWNUM;
        }

        public void setROWNUM(String value) {
            this.ROWNUM = value;
        }

        public String getADVERT_PIC_UUID() {
            return ADVERT_PIC_UUID;
        }

        public void setADVERT_PIC_UUID(String value) {
            this.ADVERT_PIC_UUID = value;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String value) {
            this.TITLE = value;
        }

        public String getAFFIX_PATH() {
            return AFFIX_PATH;
        }

        public void setAFFIX_PATH(String value) {
            this.AFFIX_PATH = value;
        }

        public String getPAGE_URL() {
            return PAGE_URL;
        }

        public void setPAGE_URL(String value) {
            this.PAGE_URL = value;
        }

        public String getDATA_TYPE() {
            return DATA_TYPE;
        }

        public void setDATA_TYPE(String value) {
            this.DATA_TYPE = value;
        }

        public String getCREATE_MODE() {
            return CREATE_MODE;
        }

        public void setCREATE_MODE(String value) {
            this.CREATE_MODE = value;
        }
    }
}
