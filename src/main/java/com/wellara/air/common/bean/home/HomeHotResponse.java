/*
 * Response holding adsenseList, a list of HotAdv entries with six upper-case String fields.
 * HotAdv's ENTRANCE and ADV_PLACE share their names with the entrance and adv_place fields of
 * HomeHotRequest.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class HomeHotResponse extends RequestReponse {
    private ArrayList<HotAdv> adsenseList;

    /**
     * Returns the list object itself, or null if nothing was set.
     */
    public ArrayList<HotAdv> getAdsenseList() {
        return adsenseList;
    }

    public void setAdsenseList(ArrayList<HotAdv> adsenseList) {
        this.adsenseList = adsenseList;
    }

    /**
     * Non-static inner class, so creating a HotAdv outside this type takes an existing response,
     * as in response.new HotAdv().
     */
    public class HotAdv {
        private String ADSENSE_UUID;
        private String TITLE;
        private String AFFIX_PATH;
        private String ADV_PLACE;
        private String ENTRANCE;
        private String ADV_DESC;

        public String getADSENSE_UUID() {
            return ADSENSE_UUID;
        }

        /**
         * The accessors appear in a different order from the fields, but each of the six fields
         * has exactly one getter and one setter.
         */
        public void setADSENSE_UUID(String value) {
            this.ADSENSE_UUID = value;
        }

        public String getADV_DESC() {
            return ADV_DESC;
        }

        public void setADV_DESC(String value) {
            this.ADV_DESC = value;
        }

        public String getADV_PLACE() {
            return ADV_PLACE;
        }

        public void setADV_PLACE(String value) {
            this.ADV_PLACE = value;
        }

        public String getENTRANCE() {
            return ENTRANCE;
        }

        public void setENTRANCE(String value) {
            this.ENTRANCE = value;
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
    }
}
