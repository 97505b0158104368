package com.wellara.air.common.bean.analysis;

/**
 * A location filter entry: its display name and the location code sent to the server (null for
 * all locations).
 */
public class DeviceLocation {

    private String locationName;
    private String locationType;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }
}
