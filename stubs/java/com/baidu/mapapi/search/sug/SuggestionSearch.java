/* Stand-in for the Baidu search SDK's SuggestionSearch (not served by any registry here): suggests, later on
   the main thread, the places of com/baidu/places.csv whose name starts with the keyword, then those whose name
   contains it, each group with the given city's places first. */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.Place;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(final SuggestionSearchOption option) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(suggest(option.keyword == null ? "" : option.keyword.trim(), option.city));
                }
            }
        });
    }

    /** Drops the listener and any suggestions not yet delivered. */
    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }

    private static SuggestionResult suggest(String keyword, String city) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (int rank = 0; rank < 4 && !keyword.isEmpty(); rank++) {
            for (Place p : Place.all()) {
                if (rank(p, keyword, city) == rank) {
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.key = p.name;
                    info.city = p.city;
                    info.district = p.district;
                    info.pt = new LatLng(p.lat, p.lng);
                    found.add(info);
                }
            }
        }
        return new SuggestionResult(found.isEmpty() ? null : found);
    }

    /** 0..3: prefix in the city, contains in the city, prefix elsewhere, contains elsewhere; -1 no match. */
    private static int rank(Place p, String keyword, String city) {
        int r = p.name.startsWith(keyword) ? 0 : p.name.contains(keyword) ? 1 : -1;
        if (r < 0 || Place.bare(p.city).equals(Place.bare(city))) {
            return r;
        }
        return r + 2;
    }
}
