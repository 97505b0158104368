/*
 * Holds one reply page of maintenance records: the inherited RequestReponse part plus a list of
 * ProtectBean entries, each a timestamp text and a detail text, all kept as strings.
 */
package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

/**
 * One page of maintenance records, one ProtectBean per record.
 */
public class ProtectBeanResponse extends RequestReponse {

    private List<ProtectBean> result;

    public List<ProtectBean> getResult() {
        return result;
    }

    public void setResult(List<ProtectBean> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so an instance can only be made through an enclosing
     * ProtectBeanResponse.
     */
    public class ProtectBean {
        private String datetime;
        private String detail;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
