/*
 * Response holding subjectList, a list of MenuModel entries, each with a TP_NAME string and an int
 * AFFIX_PATH.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class HomeMenuResponse extends RequestReponse {
    private ArrayList<MenuModel> subjectList;

    public ArrayList<MenuModel> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(ArrayList<MenuModel> subjectList) {
        this.subjectList = subjectList;
    }

    public class MenuModel {
        private String TP_NAME;
        /**
         * AFFIX_PATH is an int here, unlike the String affix paths in the other beans, so it
         * defaults to 0 when never set.
         */
        private int AFFIX_PATH;

        public String getTP_NAME() {
            return TP_NAME;
        }

        public void setTP_NAME(String value) {
            this.TP_NAME = value;
        }

        public int getAFFIX_PATH() {
            return AFFIX_PATH;
        }

        public void setAFFIX_PATH(int affixPath) {
            this.AFFIX_PATH = affixPath;
        }
    }
}
