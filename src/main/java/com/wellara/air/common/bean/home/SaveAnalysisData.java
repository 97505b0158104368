/*
 * Holds one result set for two reading series, pm2 and pm10. Each series has a count, an int
 * total, two double statistics and a list of SaveDataValue entries, and the set also carries a
 * kind, a time string and a device code. Nothing here computes anything: each value is whatever a
 * caller last set, so counts, totals and statistics are not kept in step with the lists.
 */
package com.wellara.air.common.bean.home;

import java.util.ArrayList;
import java.util.List;

public class SaveAnalysisData {
    /**
     * Counts start at 0 and change only through their setters; neither is derived from the size of
     * pm2List or pm10List.
     */
    private int pm2Count = 0;
    private int pm10Count = 0;

    /**
     * Totals start at 0 and are plain stored ints; no accumulation happens in this class.
     */
    private int allPm25 = 0;
    private int allPm10 = 0;

    private String kind;
    private String timeString;

    /**
     * Unset doubles read as 0.0, so a zero here may be either a stored zero or a value never set.
     */
    private double pm2_avage;
    private double pm10_avage;
    private double pm2_variance;
    private double pm10_variance;
    private String deviceCode;
    /**
     * Both lists start as empty ArrayLists, so the getters return non-null until a setter is given
     * null. The getters hand out the same list object, so adding to it changes this object.
     */
    private List<SaveDataValue> pm2List = new ArrayList<>();
    private List<SaveDataValue> pm10List = new ArrayList<>();


    public int getAllPm25() {
        return allPm25;
    }

    public void setAllPm25(int allPm25) {
        this.allPm25 = allPm25;
    }

    public int getAllPm10() {
        return allPm10;
    }

    public void setAllPm10(int allPm10) {
        this.allPm10 = allPm10;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public double getPm2_avage() {
        return pm2_avage;
    }

    public void setPm2_avage(double pm2_avage) {
        this.pm2_avage = pm2_avage;
    }

    public double getPm10_avage() {
        return pm10_avage;
    }

    public void setPm10_avage(double pm10_avage) {
        this.pm10_avage = pm10_avage;
    }

    public double getPm2_variance() {
        return pm2_variance;
    }

    public void setPm2_variance(double pm2_variance) {
        this.pm2_variance = pm2_variance;
    }

    public double getPm10_variance() {
        return pm10_variance;
    }

    public void setPm10_variance(double pm10_variance) {
        this.pm10_variance = pm10_variance;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public List<SaveDataValue> getPm2List() {
        return pm2List;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here, and
     * null is accepted.
     */
    public void setPm2List(List<SaveDataValue> pm2List) {
        this.pm2List = pm2List;
    }

    public List<SaveDataValue> getPm10List() {
        return pm10List;
    }

    public void setPm10List(List<SaveDataValue> pm10List) {
        this.pm10List = pm10List;
    }

    public int getPm2Count() {
        return pm2Count;
    }

    public void setPm2Count(int pm2Count) {
        this.pm2Count = pm2Count;
    }

    public int getPm10Count() {
        return pm10Count;
    }

    public void setPm10Count(int pm10Count) {
        this.pm10Count = pm10Count;
    }

    @Override
    public String toString() {
        return "SaveAnalysisData{" +
                "pm2Count=" + pm2Count +
                ", pm10Count=" + pm10Count +
                ", allPm25=" + allPm25 +
                ", allPm10=" + allPm10 +
                ", kind='" + kind + '\'' +
                ", timeString='" + timeString + '\'' +
                ", pm2_avage=" + pm2_avage +
                ", pm10_avage=" + pm10_avage +
                ", pm2_variance=" + pm2_variance +
                ", pm10_variance=" + pm10_variance +
                ", deviceCode='" + deviceCode + '\'' +
                ", pm2List=" + pm2List +
                ", pm10List=" + pm10List +
                '}';
    }
}
