/*
 * Converts map coordinates between datums and lists which navigation apps are installed. bdToGaoDe
 * and gaoDeToBaidu are inverse polar corrections, while wgs84tobd09 first offsets a GPS point to
 * GCJ-02 with transformLat and transformLng and then hands it to gaoDeToBaidu. The two datum
 * conversions take latitude first, but wgs84tobd09 takes longitude first. getMapApk probes known
 * package names through PackageManager.
 */
package com.wellara.air.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinate conversions between WGS-84 (GPS), GCJ-02 (Gaode, Tencent) and BD-09 (Baidu), and the
 * navigation apps installed. Every conversion returns {lat, lng}.
 */
public class NavagationUtil {

    /**
     * X_PI turns degrees into the argument of the small sine and cosine wobble terms; A and EE are
     * the two constants of the degree scaling in wgs84tobd09.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /** BD-09 to GCJ-02. */
    public static double[] bdToGaoDe(double bdLat, double bdLon) {
        // Removes the fixed BD-09 shift before the polar correction; gaoDeToBaidu adds the same
        // shift afterwards, so the two are approximate inverses.
        double x = bdLon - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /** GCJ-02 to BD-09. */
    public static double[] gaoDeToBaidu(double gdLat, double gdLon) {
        double x = gdLon, y = gdLat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    /** WGS-84 (longitude first, as the sheets hold it) to BD-09. */
    public static double[] wgs84tobd09(double lng, double lat) {
        // Both offsets are computed relative to 105°E, 35°N: x is the longitude difference and y
        // the latitude difference.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // Turns the offsets into degrees; the longitude step also divides by cos(latitude),
        // because a degree of longitude shrinks toward the poles.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return gaoDeToBaidu(lat + dLat, lng + dLng);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * The labels of the installed map apps, in the words showNavigationDialog compares.
     */
    public static List<String> getMapApk(Context context) {
        // The order of the checks sets the list order Baidu, Gaode, Tencent; with none installed
        // the list is empty.
        List<String> list = new ArrayList<>();
        if (isInstalled(context, "com.baidu.BaiduMap")) {
            list.add("百度地图");
        }
        if (isInstalled(context, "com.autonavi.minimap")) {
            list.add("高德地图");
        }
        if (isInstalled(context, "com.tencent.map")) {
            list.add("腾讯地图");
        }
        return list;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details; a missing package throws NameNotFoundException,
            // which is read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
