/* Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry here): holds the
   request settings; the stand-in client reads whether an address is wanted. */
package com.baidu.location;

public class LocationClientOption {
    String addrType, coorType;
    boolean needAddress, needLocationDescribe, needLocationPoiList, openGps;
    LocationMode locationMode;
    int scanSpan;

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
