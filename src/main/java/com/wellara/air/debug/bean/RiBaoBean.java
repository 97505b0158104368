/*
 * Plain text holder for one row of seven strings, a time, a shebeiHao and five further values,
 * with a toString for logs; it has no parcel or serialization support.
 */
package com.wellara.air.debug.bean;

public class RiBaoBean {
    /**
     * Every field is a String, so numeric readings are neither parsed nor checked here; unset
     * fields stay null.
     */
    private String time;
    private String shebeiHao;
    private String pm25Xiaoneng;
    private String pm10Xiaoneng;
    private String no2Xiaoneng;
    private String tvocXiaoneng;
    private String workHour;

    public String getShebeiHao() {
        return shebeiHao;
    }

    public void setShebeiHao(String shebeiHao) {
        this.shebeiHao = shebeiHao;
    }

    public String getPm25Xiaoneng() {
        return pm25Xiaoneng;
    }

    public void setPm25Xiaoneng(String pm25Xiaoneng) {
        this.pm25Xiaoneng = pm25Xiaoneng;
    }

    public String getPm10Xiaoneng() {
        return pm10Xiaoneng;
    }

    public void setPm10Xiaoneng(String pm10Xiaoneng) {
        this.pm10Xiaoneng = pm10Xiaoneng;
    }

    public String getNo2Xiaoneng() {
        return no2Xiaoneng;
    }

    public void setNo2Xiaoneng(String no2Xiaoneng) {
        this.no2Xiaoneng = no2Xiaoneng;
    }

    public String getTvocXiaoneng() {
        return tvocXiaoneng;
    }

    public void setTvocXiaoneng(String tvocXiaoneng) {
        this.tvocXiaoneng = tvocXiaoneng;
    }

    public String getWorkHour() {
        return workHour;
    }

    public void setWorkHour(String workHour) {
        this.workHour = workHour;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public RiBaoBean() {
    }

    /**
     * All seven parameters are String and positional, starting with time even though the getters
     * list shebeiHao first; reordered arguments compile without complaint and fill the wrong
     * fields.
     */
    public RiBaoBean(String time, String shebeiHao, String pm25Xiaoneng, String pm10Xiaoneng, String no2Xiaoneng, String tvocXiaoneng, String workHour) {
        this.time = time;
        this.shebeiHao = shebeiHao;
        this.pm25Xiaoneng = pm25Xiaoneng;
        this.pm10Xiaoneng = pm10Xiaoneng;
        this.no2Xiaoneng = no2Xiaoneng;
        this.tvocXiaoneng = tvocXiaoneng;
        this.workHour = workHour;
    }

    @Override
    public String toString() {
        // Quotes each value, so an empty string prints as '' while a null field prints as 'null'
        // inside the quotes.
        return "RiBaoBean{" +
                "time='" + time + '\'' +
                ", shebeiHao='" + shebeiHao + '\'' +
                ", pm25Xiaoneng='" + pm25Xiaoneng + '\'' +
                ", pm10Xiaoneng='" + pm10Xiaoneng + '\'' +
                ", no2Xiaoneng='" + no2Xiaoneng + '\'' +
                ", tvocXiaoneng='" + tvocXiaoneng + '\'' +
                ", workHour='" + workHour + '\'' +
                '}';
    }
}
