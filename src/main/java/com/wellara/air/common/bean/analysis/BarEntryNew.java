package com.wellara.air.common.bean.analysis;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A bar chart entry that also carries its series label and timestamp, for the marker views.
 */
public class BarEntryNew extends BarEntry {

    private String type;
    private String time;

    public BarEntryNew(float x, float y) {
        super(x, y);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "BarEntryNew{" +
                "x=" + getX() +
                ", y=" + getY() +
                ", type='" + type + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
