/*
 * Groups a fixed set of client description values (identifier, versions, device, platform, ids,
 * language, screen size, package name), each with a preset default and a setter to replace it. It
 * has no behaviour beyond holding these values. A new instance always starts with the literals
 * shown, and nothing here checks, derives or refreshes them.
 */
package com.wellara.air.debug.bean;

public class Common {
    /**
     * Every default is a hard-coded literal, not read from the running device, so any value that
     * must match the real client has to be set after construction.
     */
    private String identifier = "000000000000000";

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    private String app_version = "25040304";

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_version() {
        return app_version;
    }

    private String os_version = "23";

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getOs_version() {
        return os_version;
    }

    private String device = "HUAWEI GRA-TL00";

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDevice() {
        return device;
    }

    private String platform = "Android";

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    private String pid = "40010";

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    private String language = "CN";

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Numeric, unlike pid, which is held as a String; snsid further down needs a long.
     */
    private int uid = 40;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    /**
     * width and height have no link to the actual screen; they keep these defaults unless a setter
     * is called.
     */
    private int width = 1080;

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    private int height = 1812;

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    private long snsid = 100000908L;

    public void setSnsid(long snsid) {
        this.snsid = snsid;
    }

    public long getSnsid() {
        return snsid;
    }

    private String package_name = "com.cnemc.aqi";

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPackage_name() {
        return package_name;
    }
}
