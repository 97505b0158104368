/*
 * Reads the activity list from the manifest through PackageManager and builds each activity with
 * Robolectric from an Intent made by intentFor, failing on the first one that throws. A logged-in
 * user and a cached device list are put in place first, so screens that read them find data. After
 * the test, settle waits for outstanding network replies.
 */
package com.wellara.air;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.wellara.air.debug.bean.CountryAirBean;
import com.wellara.air.debug.bean.MojiCountryStations;
import com.wellara.air.debug.bean.NationalStationBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Every activity the manifest registers opens from an Intent carrying the extras its code reads. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivitiesTest {

    /**
     * Runs after each test so a late reply does not reach the main looper while the next test is
     * being set up.
     */
    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    /**
     * Picks extras by simple class name; activities not listed get an Intent with an empty extras
     * bundle. Keys must match the ones each activity reads.
     */
    private static Intent intentFor(Class<?> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        Bundle extras = new Bundle();
        switch (cls.getSimpleName()) {
            case "CountryAirTypeActivity":
                ArrayList<CountryAirBean> types = new ArrayList<>();
                CountryAirBean aqi = new CountryAirBean();
                aqi.setName("AQI");
                aqi.setType("1");
                types.add(aqi);
                extras.putParcelableArrayList("alltypeList", types);
                ArrayList<MojiCountryStations> stations = new ArrayList<>();
                MojiCountryStations station = new MojiCountryStations();
                station.setStationId("1");
                station.setStationName("草场门");
                stations.add(station);
                extras.putParcelableArrayList("allstationList", stations);
                // StationId matches the id of the one station in allstationList.
                extras.putString("StationId", "1");
                extras.putString("cityName", "南京市");
                extras.putString("cityCode", "320100");
                break;
            case "CountryStationsDefineWindActivity":
                extras.putParcelable("station", new NationalStationBean("草场门", 32.0573, 118.7492));
                break;
            case "MapActivity":
            case "BaiduMapSearchLocation":
                // The map screens share one set of extras: a coordinate pair and a city name.
                extras.putDouble("LATITUDE", 32.0415);
                extras.putDouble("LONGITUDE", 118.7845);
                extras.putString("CITY", "南京市");
                break;
            case "AdWebContentActivity":
                // about:blank gives the web screen a URL that needs no network.
                extras.putString("URL", "about:blank");
                break;
            case "HomeHistoryActivity":
                extras.putInt("TYPE", 1);
                break;
            case "FeedQuestionActivity":
                extras.putString("QUESTION_TYPE", "1");
                break;
            case "NewsDetailActivity":
            case "MessageDetailActivity":
                extras.putString("TITLE", "标题");
                extras.putString("TIME", "1765843200000");
                extras.putString("CONTENT", "<p>内容</p>");
                break;
            default:
                break;
        }
        intent.putExtras(extras);
        return intent;
    }

    @Test
    public void everyRegisteredActivityOpens() throws Exception {
        // Done before the loop so every activity starts with the same user and devices.
        TestData.login("demo", "token-demo");
        TestData.cacheDevices(TestData.DEVICES_JSON);
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Guards against an empty list, which would otherwise let the loop pass without opening
        // anything.
        assertFalse(activities.length == 0);
        for (ActivityInfo info : activities) {
            // A manifest entry that is not an Activity throws here, outside the try, and ends the
            // test as an error rather than a named failure.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            try {
                // setup drives the activity through create, start and resume and makes it visible,
                // so errors in any of these stages are caught.
                Robolectric.buildActivity(cls, intentFor(cls)).setup();
            } catch (Throwable e) {
                e.printStackTrace();
                // The test stops at the first activity that fails; later ones are not tried.
                fail(info.name + " can't open: " + e);
            }
        }
    }
}
