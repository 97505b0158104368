/* Stand-in for the Baidu location SDK's LocationClient (not served by any registry here). The positioning
   device is not rebuilt: each start() hands the registered listeners, on the main thread, one fix at the point
   set by the system property "baidu.location" ("lat,lng", default 32.0415,118.7845 in Nanjing), with a fixed
   30 m accuracy and heading 0, and with the city, province, codes and address of the nearest place in
   com/baidu/places.csv when the option asks for an address. The scan span is not repeated. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.Place;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation fix = fix();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        main.post(deliver);
    }

    /** Drops any fix not yet delivered. */
    public void stop() {
        main.removeCallbacks(deliver);
    }

    private BDLocation fix() {
        String[] p = System.getProperty("baidu.location", "32.0415,118.7845").split(",");
        BDLocation loc = new BDLocation();
        loc.latitude = Double.parseDouble(p[0].trim());
        loc.longitude = Double.parseDouble(p[1].trim());
        loc.radius = 30f;
        loc.direction = 0f;
        if (option.needAddress || "all".equals(option.addrType)) {
            Place near = Place.nearest(loc.latitude, loc.longitude);
            loc.city = near.city;
            loc.province = near.province;
            loc.cityCode = String.valueOf(near.citycode);
            loc.adCode = String.valueOf(near.adcode);
            loc.address = new Address(near.address);
        }
        return loc;
    }
}
