/*
 * Checks the map tab of MainActivity after a login through the stub servers. It covers where the
 * map centres, which markers it shows for stations and devices once a pollutant is chosen, the
 * info window a marker opens, and the marker count after a refresh. A marker is recognised by
 * rendering the expected label through the same layout and BitmapDescriptorFactory, then comparing
 * pixels with each ImageView in the map's first child layer. Expected labels and counts are taken
 * from the stub servers' own replies, so the test follows their data.
 */
package com.wellara.air.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.TextureMapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.WebUrl;
import com.wellara.air.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServers;

/** P1: the map tab. Markers are drawn as pictures, so their labels are checked against pictures drawn the same way. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTabTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        // The login comes first because the device request seen below carries 13800000001 in its
        // path.
        TestData.loginThroughServer("13800000001", "123456");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Tapping btn_course switches MainActivity to the tab holding bmapView, which the test
        // then looks up.
        TestData.click(main.findViewById(R.id.btn_course));
    }

    @After
    public void tearDown() throws Exception {
        TestData.settle();
        // Teardown runs after settle, in pause, stop, destroy order.
        controller.pause().stop().destroy();
    }

    /** A marker's picture: the label on the station background, or on a device's state colour. */
    private Bitmap marker(String label, int background) {
        View view = LayoutInflater.from(main).inflate(R.layout.item_station_mark, null);
        TextView text = view.findViewById(R.id.mark_tv);
        text.setText(label);
        // Zero means no background is set, so the layout's own background stays. Station markers
        // are drawn that way, while device markers pass a mipmap colour.
        if (background != 0) {
            text.setBackgroundResource(background);
        }
        // fromView renders the inflated view into a descriptor. Its private bitmap field is read
        // by reflection so it can be compared with sameAs.
        return ReflectionHelpers.getField(BitmapDescriptorFactory.fromView(view), "bitmap");
    }

    /** The marker view on the map showing this picture, or null. */
    private static View shown(ViewGroup layer, Bitmap picture) {
        for (int i = 0; i < layer.getChildCount(); i++) {
            // sameAs compares size, config and pixels, so a marker matches only if it was drawn
            // with the same text and background. Every child is cast to ImageView with a
            // BitmapDrawable, so any other child type throws ClassCastException.
            if (((BitmapDrawable) ((ImageView) layer.getChildAt(i)).getDrawable()).getBitmap().sameAs(picture)) {
                return layer.getChildAt(i);
            }
        }
        // A null result keeps waitFor looping and makes assertNotNull report the device code.
        return null;
    }

    /** Waits for the map's marker drawings, which are queued one after another. */
    private static void drawn() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks in submission order, so this countdown runs only after every
        // drawing queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // The boolean from await is ignored, so a timeout does not fail here; the assertions that
        // follow do.
        done.await(5, TimeUnit.SECONDS);
        // Idling the main looper then runs any work the finished drawings posted to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void p1TheMapCentresOnTheCityShowsStationsAndDevicesByPollutantAndTheirInfoWindows() throws Exception {
        TextureMapView map = main.findViewById(R.id.bmapView);
        MapStatus status = map.getMap().getMapStatus();
        // The initial centre is checked to within 1e-6 degrees; the weather request below uses the
        // same coordinates.
        assertEquals(32.066336, status.target.latitude, 1e-6);
        assertEquals(118.76979, status.target.longitude, 1e-6);

        // Stations come from data.aqi_point of the weather reply, and devices come from result of
        // the device list reply.
        JsonArray stations = TestData.serverReply(WebUrl.getMoJiAddress() + "/weather?lat=32.066336&lon=118.76979")
                .getAsJsonObject("data").getAsJsonArray("aqi_point");
        JsonArray devices = TestData.serverReply(WebUrl.getWebBaseAddress() + "/hisdata_devlist/13800000001/%20/%20/%20").getAsJsonArray("result");
        ViewGroup layer = (ViewGroup) map.getChildAt(0);
        // Before pm_two_rb is chosen, station markers carry the aqi value. Waiting for the first
        // station's marker shows that the first round of drawing reached the map.
        TestData.waitFor(() -> shown(layer, marker(stations.get(0).getAsJsonObject().get("aqi").getAsString(), 0)) != null);

        drawn();
        TestData.click(main.findViewById(R.id.pm_two_rb));
        drawn();
        // After the switch, the layer holds one marker per station plus one per device; for
        // example, 3 stations and 2 devices give 5 children.
        TestData.waitFor(() -> layer.getChildCount() == stations.size() + devices.size());
        for (JsonElement station : stations) {
            // Station labels are pm25_aqi read as a float and turned back into text, so a reply
            // value of 35 is expected as the label 35.0.
            assertNotNull(shown(layer, marker(String.valueOf(station.getAsJsonObject().get("pm25_aqi").getAsFloat()), 0)));
        }
        for (JsonElement device : devices) {
            JsonObject o = device.getAsJsonObject();
            // The outdoor value ("in\out") on green when it runs, on grey when it doesn't.
            int colour = o.get("devstatus").getAsString().equals("1") ? R.mipmap.pollution1 : R.mipmap.pollution4;
            // devpm2 holds two values separated by a single backslash. The regex matches that one
            // backslash, and index 1 takes the part after it, so 12\34 gives 34. The device code
            // serves as the failure message.
            assertNotNull(o.get("devcodeindex").getAsString(), shown(layer, marker(o.get("devpm2").getAsString().split("\\\\")[1], colour)));
        }

        // Tapping a station marker adds one child, its info window, on top of the markers.
        TestData.click(shown(layer, marker(String.valueOf(stations.get(0).getAsJsonObject().get("pm25_aqi").getAsFloat()), 0)));
        assertEquals(stations.size() + devices.size() + 1, layer.getChildCount());
        // The info window is the last child; tapping it removes it, so the count drops back to the
        // markers alone.
        TestData.click(layer.getChildAt(layer.getChildCount() - 1));
        assertEquals(stations.size() + devices.size(), layer.getChildCount());

        TestData.click(main.findViewById(R.id.img_refrsh_map));
        // settle and then drawn let the reload and its redrawing both finish before counting.
        TestData.settle();
        drawn();
        // An unchanged count shows that the refresh replaced the markers rather than adding a
        // second set.
        assertEquals(stations.size() + devices.size(), layer.getChildCount());
    }
}
