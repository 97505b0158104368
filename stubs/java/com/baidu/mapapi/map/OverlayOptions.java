/* Stand-in for the Baidu map SDK's OverlayOptions (not served by any registry here): the base of overlay
   descriptions passed to BaiduMap.addOverlay. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
