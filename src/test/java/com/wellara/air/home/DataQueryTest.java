/*
 * Opens each data screen from the home tab's grid and checks how many rows it lists and what the
 * first one says, against readings served for every hour for device H-1, both indoors and
 * outdoors. Each test starts a fresh main screen and closes it afterwards. Lists hold 20 rows a
 * page, so the expected counts are capped at 20 unless a pull-up loads the next page.
 */
package com.wellara.air.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellara.air.R;
import com.wellara.air.TestData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * H7 hourly and history data, H8 protect records, H9 alarms, H10 wind and tilt, opened from the
 * home tab's data grid; then their filters, dates and pages. Device H-1, the first of each
 * drop-down, has a reading indoors and outdoors for every hour.
 */
@RunWith(RobolectricTestRunner.class)
public class DataQueryTest {

    private MainActivity main;
    /**
     * The current hour is counted too: at 05:xx there are 6 hours so far today.
     */
    private final int hoursToday = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
    private final String thisHour = new SimpleDateFormat("yyyy-MM-dd HH").format(new Date());

    @Before
    public void setUp() throws Exception {
        main = HomeScreens.startMain();
    }

    @After
    public void tearDown() throws Exception {
        HomeScreens.closeMain();
    }

    /**
     * The grid position picks the screen: 0 and 1 history, 2 protect records, 3 alarms, 4 wind.
     */
    private <T extends Activity> T openFromGrid(int item, Class<T> screen) {
        HomeScreens.tapItem(HomeScreens.page(main, 0).findViewById(R.id.data_search_gv), item);
        return HomeScreens.next(main, screen);
    }

    @Test
    public void hourlyAndHistoryDataListTodaysReadingsNewestFirst() throws Exception {
        for (int item = 0; item < 2; item++) {
            HomeHistoryActivity screen = openFromGrid(item, HomeHistoryActivity.class);
            RecyclerView rows = screen.findViewById(R.id.device_rv);
            // Two rows per hour, inlet and outlet, capped at one page: at 05:xx that is 12 rows,
            // from 10:xx on it is 20.
            TestData.waitFor(() -> HomeScreens.rows(rows) == Math.min(20, 2 * hoursToday));
            String first = HomeScreens.row(rows, 0);
            // The newest row is H-1's inlet reading of the current hour.
            assertTrue(first, first.startsWith("H-1\n入口\n温度：\n") && first.contains("\n" + thisHour));
        }
    }

    @Test
    public void protectRecordsTellWhenTheDevicesRanAgainstHighOutdoorPm25() throws Exception {
        HomeProtectActivity screen = openFromGrid(2, HomeProtectActivity.class);
        HomeScreens.pickDate(screen.findViewById(R.id.start_date), 5);
        RecyclerView rows = screen.findViewById(R.id.device_rv);
        TestData.waitFor(() -> HomeScreens.rows(rows) > 1);
        String first = HomeScreens.row(rows, 0);
        assertTrue(first, first.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:00:00\nNJ01-[HF]-1（.+）.+起室外PM2.5超过75μg/m³，设备运行防护\\d+小时；.+\n"));
    }

    @Test
    public void alarmsListTheDevicesAlarmsPageByPage() throws Exception {
        HomeWarnActivity screen = openFromGrid(3, HomeWarnActivity.class);
        RecyclerView rows = screen.findViewById(R.id.device_rv);
        HomeScreens.pickDate(screen.findViewById(R.id.start_date), 5);
        TestData.waitFor(() -> HomeScreens.rows(rows) == 20);
        String first = HomeScreens.row(rows, 0);
        assertTrue(first, first.matches("NJ01\nH-1\n(告警|恢复|状态)\n告警名称：\n.+\n告警时间：\n\\d{4}-\\d\\d-\\d\\d \\d\\d:00:00\n"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void windAndTiltListTheInletsReadingsNewestFirst() throws Exception {
        HomeWindActivity screen = openFromGrid(4, HomeWindActivity.class);
        RecyclerView rows = screen.findViewById(R.id.device_rv);
        // The wind list has only the inlet, one row per hour.
        TestData.waitFor(() -> HomeScreens.rows(rows) == Math.min(20, hoursToday));
        String first = HomeScreens.row(rows, 0);
        assertTrue(first, first.matches("NJ01\n入口\n风速：\n[\\d.]+\n风向：\n\\S+\n风力：\n\\d+级\n最大风速：\n[\\d.]+\nX倾角：\n.+\nY倾角：\n.+\n" + thisHour + ":00:00\n"));
        TextView speed = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.wind_speed_tv);
        // Native graphics mode gives real text measurement, so the speed field must be at least as
        // wide as its text.
        assertTrue(speed.getWidth() >= speed.getPaint().measureText(speed.getText().toString()));
        // A new date replaces the rows: today's and yesterday's, one page.
        HomeScreens.pickDate(screen.findViewById(R.id.start_date), 1);
        // The rows now span today and yesterday, more than one page, and the newest hour still
        // comes first.
        TestData.waitFor(() -> HomeScreens.rows(rows) == 20 && HomeScreens.row(rows, 0).endsWith(thisHour + ":00:00\n"));
    }

    @Test
    public void theLocationFilterAndTheDatesChooseTheRowsAndAPullUpLoadsTheNextPage() throws Exception {
        HomeHistoryActivity screen = openFromGrid(1, HomeHistoryActivity.class);
        RecyclerView rows = screen.findViewById(R.id.device_rv);
        TestData.waitFor(() -> HomeScreens.rows(rows) == Math.min(20, 2 * hoursToday));
        HomeScreens.pick(screen.findViewById(R.id.dropDownMenu), 3, 2);
        // The location filter leaves only outlet rows, one per hour.
        TestData.waitFor(() -> HomeScreens.rows(rows) == Math.min(20, hoursToday));
        assertTrue(HomeScreens.row(rows, 0).startsWith("H-1\n出口\n"));

        HomeScreens.pickDate(screen.findViewById(R.id.end_date), 1);
        // An end date before the start date is refused with a toast and leaves the list empty.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(0, HomeScreens.rows(rows));

        HomeScreens.pickDate(screen.findViewById(R.id.end_date), 0);
        HomeScreens.pickDate(screen.findViewById(R.id.start_date), 2);
        TestData.waitFor(() -> HomeScreens.rows(rows) == 20);
        // The two days before today: an end day is left out.
        int all = 48;
        // Pages 2 and 3 bring the count to 40, then 48.
        for (int page = 2; page <= all / 20 + 1; page++) {
            int expected = Math.min(all, 20 * page);
            HomeScreens.pullUp(screen.findViewById(R.id.refreshLayout), rows);
            TestData.waitFor(() -> HomeScreens.rows(rows) == expected);
        }
        // The last row is still from the filtered location.
        assertTrue(HomeScreens.row(rows, all - 1).startsWith("H-1\n出口\n"));
    }
}
