/*
 * Response holding newsList, a list of TipModel entries. Each entry has eight String fields: an
 * id, a title, content, a publish date, affix_path, and the counters.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class HomeTipResponse extends RequestReponse {
    private ArrayList<TipModel> newsList;

    /**
     * Returns the list without copying it; the value is null if setNewsList was never called.
     */
    public ArrayList<TipModel> getNewsList() {
        return newsList;
    }

    public void setNewsList(ArrayList<TipModel> newsList) {
        this.newsList = newsList;
    }

    /**
     * Non-static inner class, so each TipModel needs an enclosing HomeTipResponse instance to
     * exist.
     */
    public class TipModel {
        private String row_id;
        private String news_uuid;
        private String news_title;
        private String news_content;
        /**
         * publish_dt is kept as text; ordering tips by it as strings matches time order only if
         * every value uses the same fixed-width format.
         */
        private String publish_dt;
        /**
         * read_count and thumb_up_count are strings, so "99" compares above "100" as text; parse
         * them before sorting or incrementing.
         */
        private String read_count;
        private String affix_path;
        private String thumb_up_count;



        /**
         * The accessors appear in a different order from the fields; each of the eight fields has
         * one getter and one setter.
         */
        public String getThumb_up_count() {
            return thumb_up_count;
        }

        public void setThumb_up_count(String thumb_up_count) {
            this.thumb_up_count = thumb_up_count;
        }




        public String getNews_uuid() {
            return news_uuid;
        }

        public void setNews_uuid(String news_uuid) {
            this.news_uuid = news_uuid;
        }

        public String getAffix_path() {
            return affix_path;
        }

        public void setAffix_path(String affix_path) {
            this.affix_path = affix_path;
        }

        public String getNews_content() {
            return news_content;
        }

        public void setNews_content(String news_content) {
            this.news_content = news_content;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getRow_id() {
            return row_id;
        }

        public void setRow_id(String row_id) {
            this.row_id = row_id;
        }

        public String getPublish_dt() {
            return publish_dt;
        }

        public void setPublish_dt(String publish_dt) {
            this.publish_dt = publish_dt;
        }

        public String getRead_count() {
            return read_count;
        }

        public void setRead_count(String read_count) {
            this.read_count = read_count;
        }
    }
}
