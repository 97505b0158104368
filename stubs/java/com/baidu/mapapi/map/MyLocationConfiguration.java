/* Stand-in for the Baidu map SDK's MyLocationConfiguration (not served by any registry here): how the
   my-location dot is shown; a custom icon replaces the plain dot. */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor icon;

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
        this.enableDirection = enableDirection;
        this.icon = customMarker;
    }

    public enum LocationMode {
        NORMAL
    }
}
