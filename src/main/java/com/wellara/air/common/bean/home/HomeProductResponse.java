/*
 * Response holding two lists, courseList and insList, both typed as the inner Couse bean, which
 * stores 29 String fields with one getter and one setter each. Prices, counts, distances and
 * ratings are kept as text, so callers must parse them before any arithmetic or numeric sort.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class HomeProductResponse extends RequestReponse {
    /**
     * Both lists share one element type, so code reading either list sees the same fields; each
     * list is null until set.
     */
    private ArrayList<Couse> courseList;
    private ArrayList<Couse> insList;

    /**
     * The getters return the stored lists directly, so changes made through them alter this
     * response.
     */
    public ArrayList<Couse> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<Couse> courseList) {
        this.courseList = courseList;
    }

    public ArrayList<Couse> getInsList() {
        return insList;
    }

    public void setInsList(ArrayList<Couse> insList) {
        this.insList = insList;
    }

    /**
     * Non-static inner class: every Couse holds a reference to an enclosing HomeProductResponse,
     * and outside code builds one as response.new Couse().
     */
    public class Couse {
        /**
         * row_id is text, so sorting by it with String comparison puts "10" before "9"; parse it
         * when numeric order matters.
         */
        private String row_id; //排序号
        private String course_uuid;//课程id
        private String course_name;//课程名
        private String course_tags;
        /**
         * course_price and course_price_sort are separate fields; neither setter derives one from
         * the other, so each must be set on its own.
         */
        private String course_price;//课程价格
        private String affix_path;
        private String subject_tp_name;//课程类型
        private String teach_mode;//上课模式
        private String tmode;
        private String pmode;
        private String length;//课程时长
        private String address;
        /**
         * lecture_max and lecture_min are independent strings; nothing here checks that the
         * minimum stays at or below the maximum.
         */
        private String lecture_max;
        private String lecture_min;
        /**
         * Flags such as is_group_buying and is_buying_discount are strings, not booleans, so their
         * meaning depends on the values the caller stores.
         */
        private String is_group_buying;//是否有团购
        private String sign_st;
        /**
         * signup_count and all_star_rating are text; for example, "12" + 1 in Java concatenates to
         * "121", so parse them before adding.
         */
        private String signup_count;//报名人数
        /**
         * distance is stored as given, so comparing two distances needs parsing; as text, "2.5"
         * sorts after "10".
         */
        private String distance;//距离
        private String all_star_rating;//星星数量
        private String ins_cn_nm;//机构名称
        private String ins_cn_nm_abbr;//机构简称
        private String ins_uuid;//机构主键id
        private String is_buying_discount;//是否有折扣
        private String week_day;//上课时间
        private String course_price_sort;

        /**
         * This accessor pair sits above its field course_tp; Java allows an instance field to be
         * declared later, and the methods behave the same.
         */
        public String getCourse_tp() {
            return course_tp;
        }

        public void setCourse_tp(String course_tp) {
            this.course_tp = course_tp;
        }

        private String course_tp; // 课程类型

        /**
         * Unset fields stay null, and the getters substitute no defaults, so any code reading them
         * must handle null.
         */
        private String teacher_identity;



        private String teacher_name;//老师名称
        private String lecture_mode;//授课方式
        /**
         * The accessors do not follow field order; each field from row_id through lecture_mode has
         * exactly one getter and one setter below.
         */
        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getLecture_mode() {
            return lecture_mode;
        }

        public void setLecture_mode(String lecture_mode) {
            this.lecture_mode = lecture_mode;
        }

        public String getTmode() {
            return tmode;
        }

        public void setTmode(String tmode) {
            this.tmode = tmode;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getIs_buying_discount() {
            return is_buying_discount;
        }

        public void setIs_buying_discount(String is_buying_discount) {
            this.is_buying_discount = is_buying_discount;
        }

        public String getAffix_path() {
            return affix_path;
        }

        public void setAffix_path(String affix_path) {
            this.affix_path = affix_path;
        }

        public String getPmode() {
            return pmode;
        }

        public void setPmode(String pmode) {
            this.pmode = pmode;
        }


        public String getLecture_max() {
            return lecture_max;
        }

        public void setLecture_max(String lecture_max) {
            this.lecture_max = lecture_max;
        }


        public String getCourse_uuid() {
            return course_uuid;
        }

        public void setCourse_uuid(String course_uuid) {
            this.course_uuid = course_uuid;
        }

        public String getIs_group_buying() {
            return is_group_buying;
        }

        public void setIs_group_buying(String is_group_buying) {
            this.is_group_buying = is_group_buying;
        }

        /**
         * sign_st is held as a plain string, with no check against any set of allowed values.
         */
        public String getSign_st() {
            return sign_st;
        }

        public void setSign_st(String sign_st) {
            this.sign_st = sign_st;
        }

        public String getSignup_count() {
            return signup_count;
        }

        public void setSignup_count(String signup_count) {
            this.signup_count = signup_count;
        }

        public String getLecture_min() {
            return lecture_min;
        }

        public void setLecture_min(String lecture_min) {
            this.lecture_min = lecture_min;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        /**
         * length is a String; any unit or format is whatever the caller stored.
         */
        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getTeach_mode() {
            return teach_mode;
        }

        public void setTeach_mode(String teach_mode) {
            this.teach_mode = teach_mode;
        }

        public String getSubject_tp_name() {
            return subject_tp_name;
        }

        public void setSubject_tp_name(String subject_tp_name) {
            this.subject_tp_name = subject_tp_name;
        }

        public String getCourse_price_sort() {
            return course_price_sort;
        }

        public void setCourse_price_sort(String course_price_sort) {
            this.course_price_sort = course_price_sort;
        }

        public String getCourse_tags() {
            return course_tags;
        }

        public void setCourse_tags(String course_tags) {
            this.course_tags = course_tags;
        }

        public String getCourse_price() {
            return course_price;
        }

        public void setCourse_price(String course_price) {
            this.course_price = course_price;
        }

        public String getWeek_day() {
            return week_day;
        }

        public void setWeek_day(String week_day) {
            this.week_day = week_day;
        }

        public String getRow_id() {
            return row_id;
        }

        public void setRow_id(String row_id) {
            this.row_id = row_id;
        }

        public String getTeacher_identity() {
            return teacher_identity;
        }

        public void setTeacher_identity(String teacher_identity) {
            this.teacher_identity = teacher_identity;
        }

        public String getAll_star_rating() {
            return all_star_rating;
        }

        public void setAll_star_rating(String all_star_rating) {
            this.all_star_rating = all_star_rating;
        }

        public String getIns_cn_nm() {
            return ins_cn_nm;
        }

        public void setIns_cn_nm(String ins_cn_nm) {
            this.ins_cn_nm = ins_cn_nm;
        }

        public String getIns_cn_nm_abbr() {
            return ins_cn_nm_abbr;
        }

        public void setIns_cn_nm_abbr(String ins_cn_nm_abbr) {
            this.ins_cn_nm_abbr = ins_cn_nm_abbr;
        }

        /**
         * ins_uuid, ins_cn_nm and ins_cn_nm_abbr are set separately, so nothing here keeps the id
         * and the two names consistent with each other.
         */
        public String getIns_uuid() {
            return ins_uuid;
        }

        public void setIns_uuid(String ins_uuid) {
            this.ins_uuid = ins_uuid;
        }
    }
}
