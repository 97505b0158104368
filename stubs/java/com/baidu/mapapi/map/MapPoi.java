/* Stand-in for the Baidu map SDK's MapPoi (not served by any registry here): the plain stand-in map draws
   no points of interest, so none is ever passed to onMapPoiClick. */
package com.baidu.mapapi.map;

public class MapPoi {
}
