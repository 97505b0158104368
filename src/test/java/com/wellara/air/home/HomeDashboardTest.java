/*
 * Robolectric tests of MainActivity's home page (page 0), started logged in and located in Nanjing
 * through HomeScreens and closed after each test. They compare the date fields with the clock and
 * check the city and weather texts. A pull-down refresh must pick up a new location taken from the
 * baidu.location system property. Each tile or grid item must start the expected activity;
 * Robolectric's shadow records the started intent rather than launching it, and each
 * HomeScreens.opened call takes the next recorded intent.
 */
package com.wellara.air.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.common.map.BLocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

/** H2 the home dashboard, H3 the real-time and data-query hubs and the tiles that open the screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private MainActivity main;
    /**
     * The home page's view, taken in setUp from page 0 of the ViewPager.
     */
    private View home;

    @Before
    public void setUp() throws Exception {
        main = HomeScreens.startMain();
        home = HomeScreens.page(main, 0);
    }

    @After
    public void tearDown() throws Exception {
        HomeScreens.closeMain();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void theDashboardShowsTodayTheCityAndItsWeatherAndAPullRelocates() throws Exception {
        Date now = new Date();
        // day_tv holds the two-digit day of the month; year_tv holds the weekday name, a line
        // break, then MM/yyyy, all in the default locale.
        assertEquals(new SimpleDateFormat("dd").format(now), text(R.id.day_tv));
        assertEquals(new SimpleDateFormat("EEEE").format(now) + "\n" + new SimpleDateFormat("MM/yyyy").format(now), text(R.id.year_tv));
        assertEquals("南京市", text(R.id.location_tv));
        // Weather loads asynchronously; the pattern wants "南京 ", one word without spaces, an
        // integer that may be negative followed by °C, and " >".
        TestData.waitFor(() -> text(R.id.weather_tv).matches("南京 \\S+ -?\\d+°C >"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_alldispaly).getVisibility());

        // Sets the latitude,longitude for the next fix; closeMain clears this property in
        // tearDown.
        System.setProperty("baidu.location", "31.2304,121.4737");
        // The pull-down makes the page locate again and load the weather for the new city.
        HomeScreens.pullDown(home.findViewById(R.id.refreshLayout));
        TestData.waitFor(() -> text(R.id.weather_tv).startsWith("上海 "));
        assertEquals("上海市", text(R.id.location_tv));
    }

    @Test
    public void aDashboardOpenedBeforeTheFirstFixStillShowsToday() throws Exception {
        // Marks the location as not yet fixed before a second MainActivity is built, so its page
        // is made without a fix and the day field must still be filled.
        BLocationUtil.getInstance(RuntimeEnvironment.getApplication()).setIsSuccessLoaction(false);
        ActivityController<MainActivity> early = Robolectric.buildActivity(MainActivity.class).setup();
        View page = HomeScreens.page(early.get(), 0);
        assertEquals(new SimpleDateFormat("dd").format(new Date()), ((TextView) page.findViewById(R.id.day_tv)).getText().toString());
        // This extra activity is torn down here, because tearDown closes only the one setUp
        // started.
        early.pause().stop().destroy();
    }

    @Test
    public void theTilesAndTheHubsOpenTheirScreens() throws Exception {
        AdapterView<?> menu = home.findViewById(R.id.menu_gv);
        // The order of grid positions 0 to 2; the real-time hub's three tiles below reuse this
        // array, so their order must match.
        Class<?>[] menuScreens = {HomeDeviceElecActivity.class, HomeDeviceListActivity.class, DeviceRuningActivity.class};
        for (int i = 0; i < menuScreens.length; i++) {
            HomeScreens.tapItem(menu, i);
            HomeScreens.opened(main, menuScreens[i]);
        }
        AdapterView<?> search = home.findViewById(R.id.data_search_gv);
        HomeScreens.tapItem(search, 0);
        // Search item 0 opens history with TYPE 1 and item 1 with TYPE 0; a -1 would mean the
        // extra is missing.
        assertEquals(1, HomeScreens.opened(main, HomeHistoryActivity.class).getIntExtra("TYPE", -1));
        HomeScreens.tapItem(search, 1);
        assertEquals(0, HomeScreens.opened(main, HomeHistoryActivity.class).getIntExtra("TYPE", -1));
        Class<?>[] searchScreens = {HomeProtectActivity.class, HomeWarnActivity.class, HomeWindActivity.class};
        for (int i = 0; i < searchScreens.length; i++) {
            // Search items 2 to 4 open the three screens in searchScreens, in order.
            HomeScreens.tapItem(search, i + 2);
            HomeScreens.opened(main, searchScreens[i]);
        }
        TestData.click(home.findViewById(R.id.ll_guokong));
        HomeScreens.opened(main, NationalControlActivity.class);

        TestData.click(home.findViewById(R.id.ll_shishi));
        RealTimeActivity realTime = HomeScreens.next(main, RealTimeActivity.class);
        int[] tiles = {R.id.ll_nengxiao, R.id.ll_shebeifenxi, R.id.ll_shebeirun};
        for (int i = 0; i < tiles.length; i++) {
            TestData.click(realTime.findViewById(tiles[i]));
            HomeScreens.opened(realTime, menuScreens[i]);
        }

        TestData.click(home.findViewById(R.id.ll_shuju));
        DataQueryActivity query = HomeScreens.next(main, DataQueryActivity.class);
        TestData.click(query.findViewById(R.id.ll_history));
        assertEquals(1, HomeScreens.opened(query, HomeHistoryActivity.class).getIntExtra("TYPE", -1));
        TestData.click(query.findViewById(R.id.ll_hour));
        assertEquals(0, HomeScreens.opened(query, HomeHistoryActivity.class).getIntExtra("TYPE", -1));
        TestData.click(query.findViewById(R.id.ll_gaojing));
        HomeScreens.opened(query, HomeWarnActivity.class);
        TestData.click(query.findViewById(R.id.ll_wind));
        HomeScreens.opened(query, HomeWindActivity.class);
        TestData.click(query.findViewById(R.id.ll_weibao));
        // ll_weibao starts nothing, so no recorded start is left and the shadow returns null.
        assertNull(shadowOf(query).getNextStartedActivity());
    }
}
