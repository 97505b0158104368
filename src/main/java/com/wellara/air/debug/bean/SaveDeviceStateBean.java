package com.wellara.air.debug.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * @desction:用户正在查看的设备类
 */

@Entity(nameInDb = "save_device")
public class SaveDeviceStateBean {
    @Id(autoincrement = true)
    private Long ID;

    //uname
    private String uname;

    //设备地址
    private String devlocation;

    //设备编号
    private String devcode;

    //设备队列下标
    private String devcodeindex;

    //设备在地图上的位置
    private String devpointxy;

    //设备类型
    private String devtype;

    //设备在队列中的下标
    private String devindex;

    //风向角度名称
    private String winddirectionname;

    //风级别
    private String windlevel;

    //移动速度
    private String devspeed;

    //设备状态
    private String devstatus;

    @Property(nameInDb = "pm2_5")
    private String devpm2;

    @Property(nameInDb = "pm10")
    private String devpm10;

    @Property(nameInDb = "tvoc")
    private String devtvoc;
    @Property(nameInDb = "no2")
    private String devno2;
    @Property(nameInDb = "so2")
    private String devso2;
    @Property(nameInDb = "o3")
    private String devo3;
    //设备类型名称
    private String devtypename;

    //设备编号条形码图片地址; base64;
    private String devcfm;

    //原因
    private String stopreason;

    //用户是否选中设备
    private boolean isChecked;

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getUname() {
        return this.uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getDevlocation() {
        return this.devlocation;
    }

    public void setDevlocation(String devlocation) {
        this.devlocation = devlocation;
    }

    public String getDevcode() {
        return this.devcode;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }

    public String getDevcodeindex() {
        return this.devcodeindex;
    }

    public void setDevcodeindex(String devcodeindex) {
        this.devcodeindex = devcodeindex;
    }

    public String getDevpointxy() {
        return this.devpointxy;
    }

    public void setDevpointxy(String devpointxy) {
        this.devpointxy = devpointxy;
    }

    public String getDevtype() {
        return this.devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public String getDevindex() {
        return this.devindex;
    }

    public void setDevindex(String devindex) {
        this.devindex = devindex;
    }

    public String getWinddirectionname() {
        return this.winddirectionname;
    }

    public void setWinddirectionname(String winddirectionname) {
        this.winddirectionname = winddirectionname;
    }

    public String getWindlevel() {
        return this.windlevel;
    }

    public void setWindlevel(String windlevel) {
        this.windlevel = windlevel;
    }

    public String getDevspeed() {
        return this.devspeed;
    }

    public void setDevspeed(String devspeed) {
        this.devspeed = devspeed;
    }

    public String getDevstatus() {
        return this.devstatus;
    }

    public void setDevstatus(String devstatus) {
        this.devstatus = devstatus;
    }

    public String getDevpm2() {
        return this.devpm2;
    }

    public void setDevpm2(String devpm2) {
        this.devpm2 = devpm2;
    }

    public String getDevpm10() {
        return this.devpm10;
    }

    public void setDevpm10(String devpm10) {
        this.devpm10 = devpm10;
    }

    public String getDevtvoc() {
        return this.devtvoc;
    }

    public void setDevtvoc(String devtvoc) {
        this.devtvoc = devtvoc;
    }

    public String getDevno2() {
        return this.devno2;
    }

    public void setDevno2(String devno2) {
        this.devno2 = devno2;
    }

    public String getDevso2() {
        return this.devso2;
    }

    public void setDevso2(String devso2) {
        this.devso2 = devso2;
    }

    public String getDevo3() {
        return this.devo3;
    }

    public void setDevo3(String devo3) {
        this.devo3 = devo3;
    }

    public String getDevtypename() {
        return this.devtypename;
    }

    public void setDevtypename(String devtypename) {
        this.devtypename = devtypename;
    }

    public String getDevcfm() {
        return this.devcfm;
    }

    public void setDevcfm(String devcfm) {
        this.devcfm = devcfm;
    }

    public String getStopreason() {
        return this.stopreason;
    }

    public void setStopreason(String stopreason) {
        this.stopreason = stopreason;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean getIsChecked() {
        return this.isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }



    @Generated(hash = 1760259840)
    public SaveDeviceStateBean(Long ID, String uname, String devlocation,
            String devcode, String devcodeindex, String devpointxy, String devtype,
            String devindex, String winddirectionname, String windlevel,
            String devspeed, String devstatus, String devpm2, String devpm10,
            String devtvoc, String devno2, String devso2, String devo3,
            String devtypename, String devcfm, String stopreason, boolean isChecked) {
        this.ID = ID;
        this.uname = uname;
        this.devlocation = devlocation;
        this.devcode = devcode;
        this.devcodeindex = devcodeindex;
        this.devpointxy = devpointxy;
        this.devtype = devtype;
        this.devindex = devindex;
        this.winddirectionname = winddirectionname;
        this.windlevel = windlevel;
        this.devspeed = devspeed;
        this.devstatus = devstatus;
        this.devpm2 = devpm2;
        this.devpm10 = devpm10;
        this.devtvoc = devtvoc;
        this.devno2 = devno2;
        this.devso2 = devso2;
        this.devo3 = devo3;
        this.devtypename = devtypename;
        this.devcfm = devcfm;
        this.stopreason = stopreason;
        this.isChecked = isChecked;
    }

    @Generated(hash = 365931626)
    public SaveDeviceStateBean() {

    }
}
