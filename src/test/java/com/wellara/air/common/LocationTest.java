/*
 * Checks BLocationUtil's start-up: the test instance registers on the default EventBus, counts
 * each LocationEvent, starts the singleton and then idles the main looper so that the fix and the
 * event are delivered before anything is read. It then expects exactly one event, a successful
 * flag, and the city, province, coordinate strings and address of the fix. Unregistering in
 * finally keeps a failed assertion from leaving this instance subscribed on the process-wide bus.
 */
package com.wellara.air.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellara.air.common.bean.event.LocationEvent;
import com.wellara.air.common.map.BLocationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S6: BLocationUtil takes the location stand-in's fix and tells the jobs that read it. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private int events;

    @Subscribe
    public void onLocation(LocationEvent event) {
        // Counts events only; the assertion needs exactly one per start.
        events++;
    }

    @Test
    public void aStartGivesCityProvinceAddressAndCoordinates() {
        EventBus.getDefault().register(this);
        try {
            BLocationUtil location = BLocationUtil.getInstance(RuntimeEnvironment.getApplication());
            location.start();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(location.isSuccessLoaction());
            assertEquals(1, events);
            assertEquals("南京市", location.getmCity());
            assertEquals("江苏省", location.getProvince());
            assertEquals("32.0415", location.getmLocation().getLat());
            assertEquals("118.7845", location.getmLocation().getLng());
            assertTrue(location.getmAddress().contains("南京"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
