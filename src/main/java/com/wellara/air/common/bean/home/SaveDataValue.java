package com.wellara.air.common.bean.home;

/**
 * One reading of an hourly statistic in SaveAnalysisData: the value and its timestamp.
 */
public class SaveDataValue {

    private int value;
    private String time;

    public SaveDataValue(int value, String time) {
        this.value = value;
        this.time = time;
    }

    public int getValue() {
        return value;
    }
}
