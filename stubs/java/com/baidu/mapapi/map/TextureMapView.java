/* Stand-in for the Baidu map SDK's TextureMapView (not served by any registry here): the same plain map view
   as the MapView stand-in (a ViewGroup; child 1 is the zoom buttons). */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
