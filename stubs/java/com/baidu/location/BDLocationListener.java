/* Stand-in for the Baidu location SDK's BDLocationListener (not served by any registry here): receives fixes. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
