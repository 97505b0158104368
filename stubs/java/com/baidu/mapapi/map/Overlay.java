/* Stand-in for the Baidu map SDK's Overlay (not served by any registry here): the base of what is put on the
   map; markers are the only overlays the stand-in draws. */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
