/* Stand-in for the Baidu map SDK's UiSettings (not served by any registry here): holds the gesture switches;
   the plain stand-in map neither tilts nor rotates. */
package com.baidu.mapapi.map;

public class UiSettings {
    boolean overlookingGestures = true, rotateGestures = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }
}
