package com.wellara.air.common.bean.analysis;

/**
 * One entry of a chart's series picker: the series label and whether it is drawn.
 */
public class LineTipEntry {

    private String type;
    private boolean check;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
