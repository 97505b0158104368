package com.wellara.air.debug;

/**
 * Table entity registered in DaoMaster for the station points (站点), holding a point name. No
 * screen reads or writes it; JianZhanDianBeanDao only creates its table.
 */
public class JianZhanDianBean {
    private String pointName;

    public JianZhanDianBean(String pointName) {
        this.pointName = pointName;
    }

    public JianZhanDianBean() {
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
