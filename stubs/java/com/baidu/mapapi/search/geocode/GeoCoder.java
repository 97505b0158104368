/* Stand-in for the Baidu search SDK's GeoCoder (not served by any registry here): answers from the table of
   places in com/baidu/places.csv, later on the main thread. geocode finds the place named by the address (or,
   without one, the city), preferring the given city; reverseGeoCode describes a point by its nearest place and
   lists the places within the radius, nearest first. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.Place;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void geocode(final GeoCodeOption option) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    Place p = find(option.city, option.address);
                    listener.onGetGeoCodeResult(new GeoCodeResult(p == null ? null : new LatLng(p.lat, p.lng)));
                }
            }
        });
    }

    public void reverseGeoCode(final ReverseGeoCodeOption option) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(reverse(option));
                }
            }
        });
    }

    /** Drops the listener and any answer not yet delivered. */
    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }

    /** Best match: same name before a name or address containing the query; within the city first. */
    private static Place find(String city, String address) {
        String q = Place.bare(address).isEmpty() ? Place.bare(city) : Place.bare(address);
        if (q.isEmpty()) {
            return null;
        }
        Place best = null;
        int bestRank = Integer.MAX_VALUE;
        for (Place p : Place.all()) {
            int rank;
            if (Place.bare(p.name).equals(q)) {
                rank = 0;
            } else if (p.name.contains(q) || p.address.contains(q)) {
                rank = 2;
            } else {
                continue;
            }
            if (!Place.bare(p.city).equals(Place.bare(city))) {
                rank++;
            }
            if (rank < bestRank) {
                best = p;
                bestRank = rank;
            }
        }
        return best;
    }

    private static ReverseGeoCodeResult reverse(ReverseGeoCodeOption option) {
        final LatLng at = option.location;
        if (at == null) {
            return new ReverseGeoCodeResult(null, null, null);
        }
        List<Place> near = new ArrayList<>();
        for (Place p : Place.all()) {
            if (p.metresTo(at.latitude, at.longitude) <= option.radius) {
                near.add(p);
            }
        }
        Collections.sort(near, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(a.metresTo(at.latitude, at.longitude), b.metresTo(at.latitude, at.longitude));
            }
        });
        List<PoiInfo> pois = new ArrayList<>();
        for (Place p : near) {
            PoiInfo info = new PoiInfo();
            info.name = p.name;
            info.address = p.address;
            info.city = p.city;
            info.location = new LatLng(p.lat, p.lng);
            pois.add(info);
        }
        return new ReverseGeoCodeResult(at, Place.nearest(at.latitude, at.longitude), pois);
    }
}
