/*
 * Holds three strings, a device code, a code index and a device type, with accessors and a full
 * constructor. It implements neither Parcelable nor Serializable, so unlike the beans around it,
 * it cannot be put into an Intent or Bundle as is.
 */
package com.wellara.air.debug.bean;

public class HistoryQuestBean {
    private String devCode;
    private String devCodeIndex;

    public String getDevCode() {
        return devCode;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public String getDevCodeIndex() {
        return devCodeIndex;
    }

    public void setDevCodeIndex(String devCodeIndex) {
        this.devCodeIndex = devCodeIndex;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Declared after its accessors; like the other two fields, it stays null until set.
     */
    private String deviceType;

    @Override
    public String toString() {
        return "HistoryQuestBean{" +
                "devCode='" + devCode + '\'' +
                ", devCodeIndex='" + devCodeIndex + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }

    public HistoryQuestBean() {
    }

    /**
     * All three parameters are Strings, so callers must keep the order devCode, devCodeIndex,
     * deviceType.
     */
    public HistoryQuestBean(String devCode, String devCodeIndex, String deviceType) {
        this.devCode = devCode;
        this.devCodeIndex = devCodeIndex;
        this.deviceType = deviceType;
    }
}
