/*
 * Plain holder for one row of six values keyed by point name, type and hour text, with a toString
 * for logs; it has no parcel support.
 */
package com.wellara.air.debug.bean;

public class NationalExcelBean {
    /**
     * The three double fields start at 0.0 after the no-argument constructor, so an unset number
     * cannot be told apart from a real zero.
     */
    private double value;
    private String type;
    private String pointName;
    private String hour;
    private double avageValue;
    private double biaozhuncha;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public double getAvageValue() {
        return avageValue;
    }

    public void setAvageValue(double avageValue) {
        this.avageValue = avageValue;
    }

    public double getBiaozhuncha() {
        return biaozhuncha;
    }

    public void setBiaozhuncha(double biaozhuncha) {
        this.biaozhuncha = biaozhuncha;
    }

    public NationalExcelBean() {
    }

    /**
     * Arguments are positional: value and avageValue are both double and sit first and fifth, so
     * swapping them, or avageValue with biaozhuncha, still compiles and silently stores the wrong
     * numbers.
     */
    public NationalExcelBean(double value, String type, String pointName, String hour, double avageValue, double biaozhuncha) {
        this.value = value;
        this.type = type;
        this.pointName = pointName;
        this.hour = hour;
        this.avageValue = avageValue;
        this.biaozhuncha = biaozhuncha;
    }

    @Override
    public String toString() {
        return "NationalExcelBean{" +
                "value=" + value +
                ", type='" + type + '\'' +
                ", pointName='" + pointName + '\'' +
                ", hour='" + hour + '\'' +
                ", avageValue=" + avageValue +
                ", biaozhuncha=" + biaozhuncha +
                '}';
    }
}
