/* Helper of the Baidu SDK stand-ins (not a class of the real SDK): the small table of places in
   com/baidu/places.csv that the location client, geocoder and suggestion search answer from. */
package com.baidu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Place {
    public final String name, province, city, district, address;
    public final int adcode, citycode;
    public final double lat, lng;
    private static List<Place> table;

    private Place(String[] f) {
        name = f[0];
        province = f[1];
        city = f[2];
        district = f[3];
        adcode = Integer.parseInt(f[4]);
        citycode = Integer.parseInt(f[5]);
        lat = Double.parseDouble(f[6]);
        lng = Double.parseDouble(f[7]);
        address = f[8];
    }

    /** Rows of the table in file order; the header line is skipped. */
    public static synchronized List<Place> all() {
        if (table == null) {
            List<Place> rows = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(
                    Place.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    String[] f = line.split(",", -1);
                    if (f.length >= 9 && !line.startsWith("name")) {
                        rows.add(new Place(f));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("com/baidu/places.csv unreadable", e);
            }
            table = rows;
        }
        return table;
    }

    /** Great-circle distance in metres. */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    public double metresTo(double lat, double lng) {
        return metres(this.lat, this.lng, lat, lng);
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : all()) {
            if (best == null || p.metresTo(lat, lng) < best.metresTo(lat, lng)) {
                best = p;
            }
        }
        return best;
    }

    /** A name without surrounding blanks and a trailing 市, so "南京" and "南京市" compare equal. */
    public static String bare(String s) {
        if (s == null) {
            return "";
        }
        s = s.trim();
        return s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
    }
}
