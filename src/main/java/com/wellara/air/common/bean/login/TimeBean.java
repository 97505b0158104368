package com.wellara.air.common.bean.login;

/**
 * One day's window: its first and last millisecond and its date as text.
 */
public class TimeBean {

    private long startTime;
    private long endTime;
    private String dateString;

    public TimeBean(long startTime, long endTime, String dateString) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.dateString = dateString;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDateString() {
        return dateString;
    }
}
