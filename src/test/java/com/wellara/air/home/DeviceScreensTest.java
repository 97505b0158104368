/*
 * Robolectric tests that start MainActivity through HomeScreens before each test and close it
 * after, open the device screens by tapping positions of the home page's menu grid, and check what
 * those screens show. Each check first waits with TestData.waitFor for the asynchronous load to
 * land. Expected values come from the current clock or from the stub server's stored readings. The
 * last test runs a start-for-result round trip by hand: it builds the picker from the intent
 * MainActivity asked for, then hands the picker's result code and intent back to MainActivity.
 */
package com.wellara.air.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.common.bean.analysis.LineEntry;
import com.yyydjk.library.DropDownMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.StubServers;

/**
 * H4 device running, H5 efficiency, H6 the device list, opened from the home tab's menu grid;
 * then the drop-downs' cascade and the picker handing its device back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    /**
     * Started in setUp; openFromMenu and the picker test both work on its tab pages.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = HomeScreens.startMain();
    }

    @After
    public void tearDown() throws Exception {
        HomeScreens.closeMain();
    }

    /**
     * Taps the grid item at position item on home page 0 and builds the activity that tap started,
     * asserting its class is screen: 0 is HomeDeviceElecActivity, 1 HomeDeviceListActivity, 2
     * DeviceRuningActivity.
     */
    private <T extends Activity> T openFromMenu(int item, Class<T> screen) {
        HomeScreens.tapItem(HomeScreens.page(main, 0).findViewById(R.id.menu_gv), item);
        return HomeScreens.next(main, screen);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The number shown in a reading field such as "39.1 μg/m³". */
    private static double value(Activity screen, int id) {
        // Only the text before the first space is parsed, so "39.1 μg/m³" gives 39.1; a
        // non-numeric prefix throws NumberFormatException.
        return Double.parseDouble(text(screen, id).split(" ")[0]);
    }

    @Test
    public void deviceRunningChartsTheDaysHoursOnlineAndTheOuterTabTheNewestReadings() throws Exception {
        DeviceRuningActivity running = openFromMenu(2, DeviceRuningActivity.class);
        LineChart line = running.findViewById(R.id.hours_line);
        // The chart is filled asynchronously, so it is read only once its data exists.
        TestData.waitFor(() -> line.getLineData() != null);
        // H-1 has reported every hour: today is online for each hour so far.
        ILineDataSet online = line.getLineData().getDataSetByIndex(0);
        // The online series ends with today's entry.
        LineEntry today = (LineEntry) online.getEntryForIndex(online.getEntryCount() - 1);
        Calendar now = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(now.getTime()), today.getTime());
        // At 14:20, hours 0 through 14 have begun, so 15 online hours are expected; a delta of 0
        // demands an exact match.
        assertEquals(now.get(Calendar.HOUR_OF_DAY) + 1, today.getY(), 0);
        // The bar chart has one bar for each entry of the line chart's online series.
        assertEquals(online.getEntryCount(), ((BarChart) running.findViewById(R.id.chart_device)).getBarData().getDataSetByIndex(0).getEntryCount());

        // Clicking outter_rb loads the newest readings, starting with device H-1.
        TestData.click(running.findViewById(R.id.outter_rb));
        TestData.waitFor(() -> "H-1".equals(text(running, R.id.tv_deviceinfo)));
        assertEquals("立式", text(running, R.id.tv_device));
        // Expected values are the first reading in the stub store for the interval store.now to
        // store.now.
        stubserver.Store store = StubServers.start().store();
        // Type "0" is matched against the PM2.5 field and type "1" against the temperature field;
        // a delta of 0.005 accepts a value shown to two decimal places.
        assertEquals(store.readings("H-1", "0", store.now, store.now).get(0).v("pm2"), value(running, R.id.pm2_5_in), 0.005);
        assertEquals(store.readings("H-1", "1", store.now, store.now).get(0).v("wd"), value(running, R.id.temp_out), 0.005);
    }

    @Test
    public void efficiencyChartsTheLastDaysPm25AndPm10AndAToggleHidesOne() throws Exception {
        HomeDeviceElecActivity elec = openFromMenu(0, HomeDeviceElecActivity.class);
        LineChart line = elec.findViewById(R.id.hours_line);
        // Waiting until both series exist rather than for any data, so the checks below see PM2.5
        // and PM10 together.
        TestData.waitFor(() -> line.getLineData() != null && line.getLineData().getDataSetCount() == 2);
        ILineDataSet pm25 = line.getLineData().getDataSetByIndex(0);
        assertEquals("PM2.5", pm25.getLabel());
        assertEquals("PM10", line.getLineData().getDataSetByIndex(1).getLabel());
        // 24 hourly points; the last, index 23, carries the current hour, so at 14:20 its time is
        // today's date followed by " 14".
        assertEquals(24, pm25.getEntryCount());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH").format(new java.util.Date()), ((LineEntry) pm25.getEntryForIndex(23)).getTime());

        RecyclerView toggles = elec.findViewById(R.id.line_pick_rcv);
        // Clicking the first toggle row hides PM2.5, leaving PM10 as the only series at index 0.
        TestData.click(toggles.getLayoutManager().findViewByPosition(0));
        assertEquals(1, line.getLineData().getDataSetCount());
        assertEquals("PM10", line.getLineData().getDataSetByIndex(0).getLabel());
    }

    @Test
    public void theDeviceListShowsEachDeviceWithItsStateAndTheSearchFiltersIt() throws Exception {
        HomeDeviceListActivity list = openFromMenu(1, HomeDeviceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.device_rv);
        // Four devices are listed; only the first three rows are checked by text.
        TestData.waitFor(() -> HomeScreens.rows(rows) == 4);
        // Each row's texts are area, state, device type and code, one per line, as HomeScreens.row
        // joins them.
        assertTrue(HomeScreens.row(rows, 0).startsWith("新街口\n在线\n新风净化机\nH-1\n"));
        assertTrue(HomeScreens.row(rows, 1).startsWith("鼓楼\n离线\n新风净化机\nF-1\n"));
        assertTrue(HomeScreens.row(rows, 2).startsWith("河西\n在线\n空气监测站\nG-1\n"));

        // The search action is clicked through the activity's shadow, then the query is typed into
        // the EditText inside the search view.
        shadowOf(list).clickMenuItem(R.id.action_search);
        EditText query = HomeScreens.find(list.findViewById(R.id.search_view), EditText.class);
        query.setText("鼓楼");
        // Idling runs what the text change posted before the rows are counted.
        HomeScreens.idle();
        assertEquals(2, HomeScreens.rows(rows));
        assertTrue(HomeScreens.row(rows, 0).startsWith("鼓楼\n"));
        // The lower-case query "g-" puts the 河西 row, whose device is G-1, first.
        query.setText("g-");
        HomeScreens.idle();
        assertTrue(HomeScreens.row(rows, 0).startsWith("河西\n"));
    }

    @Test
    public void theDropDownsCascadeFromTypeToCodeToNumber() throws Exception {
        DeviceRuningActivity running = openFromMenu(2, DeviceRuningActivity.class);
        TestData.click(running.findViewById(R.id.outter_rb));
        TestData.waitFor(() -> "H-1".equals(text(running, R.id.tv_deviceinfo)));
        DropDownMenu menu = running.findViewById(R.id.dropDownMenu);
        // Tab 0 lists device types and tab 2 device codes; before any pick, tab 2 holds the codes
        // for the first type.
        assertEquals("新风净化机\n空气监测站\n", HomeScreens.items(menu, 0));
        assertEquals("H-1\nF-1\n", HomeScreens.items(menu, 2));

        // Picking the second type narrows tab 1 to NJ02 and tab 2 to G-1, and the screen then
        // shows that device.
        HomeScreens.pick(menu, 0, 1);
        assertEquals("NJ02\n", HomeScreens.items(menu, 1));
        assertEquals("G-1\n", HomeScreens.items(menu, 2));
        TestData.waitFor(() -> "G-1".equals(text(running, R.id.tv_deviceinfo)));
        assertEquals("卧式", text(running, R.id.tv_device));

        // Picking the first type again brings back NJ01 and both of its devices.
        HomeScreens.pick(menu, 0, 0);
        assertEquals("NJ01\n", HomeScreens.items(menu, 1));
        assertEquals("H-1\nF-1\n", HomeScreens.items(menu, 2));
        TestData.waitFor(() -> "H-1".equals(text(running, R.id.tv_deviceinfo)));
        // Picking F-1 in tab 2 switches the shown device while the type stays the same.
        HomeScreens.pick(menu, 2, 1);
        TestData.waitFor(() -> "F-1".equals(text(running, R.id.tv_deviceinfo)));
    }

    @Test
    public void thePickerHandsTheChosenDeviceBackToTheAnalysisDeviceRow() throws Exception {
        TestData.click(main.findViewById(R.id.btn_message));
        View row = null;
        // Searches the child fragments of page 1, the analysis tab, for the first visible one and
        // takes its device_rl row.
        for (androidx.fragment.app.Fragment child : ((androidx.fragment.app.FragmentPagerAdapter) ((androidx.viewpager.widget.ViewPager)
                main.findViewById(R.id.container)).getAdapter()).getItem(1).getChildFragmentManager().getFragments()) {
            if (row == null && child.isVisible()) {
                row = child.getView().findViewById(R.id.device_rl);
            }
        }
        // Copied into a local that is never reassigned, because the lambdas below may capture only
        // effectively final variables.
        View deviceRow = row;
        // The row shows the area, then a space and the type code joined to the device code, as in
        // " NJ01-H-1".
        TestData.waitFor(() -> HomeScreens.texts(deviceRow).startsWith("新街口\n NJ01-H-1\n"));
        TestData.click(deviceRow);
        // Robolectric records the start-for-result request instead of launching it, so the picker
        // is built from the recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        HomeDeviceListActivity picker = org.robolectric.Robolectric.buildActivity(HomeDeviceListActivity.class, asked.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.device_rv);
        TestData.waitFor(() -> HomeScreens.rows(rows) == 4);
        // Position 1 is F-1 in 鼓楼, the same order the device list test checks.
        TestData.click(rows.getLayoutManager().findViewByPosition(1));
        // The right button confirms the choice, which finishes the picker.
        TestData.click(picker.getmRightBTN());
        assertTrue(picker.isFinishing());

        // Hands the picker's result code and intent back to MainActivity as if the picker had
        // returned, matched to the original request intent.
        shadowOf(main).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        HomeScreens.idle();
        assertTrue(HomeScreens.texts(deviceRow).startsWith("鼓楼\n NJ01-F-1\n"));
    }
}
