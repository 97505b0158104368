/*
 * Drives the analysis tab of MainActivity under Robolectric against StubServers, and checks what
 * its charts, drop-downs, date pickers, city page and detail screens show against the same server
 * replies fetched directly through TestData.serverReply. Before each test, setUp resets the
 * servers and logs in. The UI tests then call analysisTab(), which gets a location fix, builds the
 * activity, opens the tab and waits until its first four requests have been drawn. Small helpers
 * read chart data by reflection and cut one column out of the server rows, so expected and shown
 * values compare as plain float lists. The tests after the fixed ROWS string feed hand-written
 * replies straight into AnalysisView.onSuccess or CommonUtils, to pin the splitting, rounding,
 * resetting and date rules that the UI tests rest on.
 */
package com.wellara.air.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.WebUrl;
import com.wellara.air.analysis.adapter.WeatherDaysAdapter;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.DeviceType;
import com.wellara.air.common.bean.analysis.TwentyFourDataResponse;
import com.wellara.air.common.bean.analysis.WindPowerDirectResponse;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.analysis.moji.Daily;
import com.wellara.air.common.map.BLocationUtil;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.HomeDeviceListActivity;
import com.wellara.air.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServers;

/** A1–A3, A5, A6 of the analysis tab, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTabTest {

    /**
     * Built only by analysisTab(), so it stays null in tests that never open the tab, and tearDown
     * then has no lifecycle to unwind.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The reset comes before the login so that the login and every later reply start from the
        // same server state in each test.
        StubServers.start().reset();
        TestData.loginThroughServer("13800000001", "123456");
    }

    @After
    public void tearDown() throws Exception {
        // Pending work is settled before the activity is paused, stopped and destroyed, in the
        // order Android itself uses.
        TestData.settle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The analysis tab with its first replies in, located as the start screen locates. */
    private void analysisTab() throws Exception {
        // Waiting for a successful fix before the activity is built means the tab starts with a
        // location already held by the BLocationUtil singleton; a3 asks the weather server at the
        // coordinates that LocationTest shows this fix to carry.
        BLocationUtil location = BLocationUtil.getInstance(RuntimeEnvironment.getApplication());
        location.start();
        TestData.waitFor(location::isSuccessLoaction);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        TestData.click(main.findViewById(R.id.btn_message));
        // All four must hold at once: the line chart and the city page's bar chart have data, the
        // wind direction radar's first set has all 8 spokes, and the daily weather list has rows.
        TestData.waitFor(() -> data(R.id.hours_line) != null && data(R.id.chart) != null
                && data(R.id.wind_direct_radar).getDataSetByIndex(0).getEntryCount() == 8
                && ((RecyclerView) main.findViewById(R.id.weather_days_rcv)).getAdapter().getItemCount() > 0);
    }

    /**
     * Reads the chart view's private mData field, which is null until the chart has been given
     * data; returning ChartData of any type lets line, bar and radar charts share this helper.
     */
    private ChartData<?> data(int chartId) {
        return ReflectionHelpers.getField(main.findViewById(chartId), "mData");
    }

    /**
     * set is the position of the data set in the chart's list, e.g. 0 for the indoor series and 1
     * for the outdoor one on the city page's bars.
     */
    private List<Float> values(int chartId, int set) {
        return values((IDataSet<?>) data(chartId).getDataSets().get(set));
    }

    /**
     * Collects only the y values, in entry order, so comparisons check the order and the values
     * but ignore x positions.
     */
    private static List<Float> values(IDataSet<?> dataSet) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            values.add(dataSet.getEntryForIndex(i).getY());
        }
        return values;
    }

    /** The line chart's values of the series with this label; null when it isn't drawn. */
    private List<Float> line(String label) {
        // Returns the first series whose label matches; a series that has been toggled off is
        // absent from the data, so the loop falls through to null.
        for (int i = 0; i < data(R.id.hours_line).getDataSetCount(); i++) {
            if (((IDataSet<?>) data(R.id.hours_line).getDataSets().get(i)).getLabel().equals(label)) {
                return values(R.id.hours_line, i);
            }
        }
        return null;
    }

    /** One column of the server's 24-hour rows of a device ("index/type") at a location. */
    private static List<Float> series(String device, String location, String column) throws Exception {
        // For example, device "H-1/1" makes the path "/hisdata_realavg/H-1/1".
        return rows("/hisdata_realavg/" + device, location, column);
    }

    /** One column of the rows at a location that the app's server answers to a path. */
    private static List<Float> rows(String path, String location, String column) throws Exception {
        List<Float> values = new ArrayList<>();
        // Keeps the rows of the reply's "result" array whose location string equals the given one,
        // in server order; every kept row must carry the column, because it is read as a float.
        for (JsonElement row : TestData.serverReply(WebUrl.getWebBaseAddress() + path).getAsJsonArray("result")) {
            if (row.getAsJsonObject().get("location").getAsString().equals(location)) {
                values.add(row.getAsJsonObject().get(column).getAsFloat());
            }
        }
        return values;
    }

    /**
     * Today's date moved by fromToday days, in the app's own format; pickDate splits this on "-"
     * into year, month and day, so the format has to be year-month-day.
     */
    private static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return CommonUtils.getDayTimeNew(calendar.getTime());
    }

    /** Picks a date in the picker that the date label opens. */
    private void pickDate(int labelId, int fromToday) {
        TestData.click(main.findViewById(labelId));
        // The label click shows a dialog, and the latest dialog's decor view is searched for its
        // DatePicker.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String[] date = day(fromToday).split("-");
        ((DatePicker) find(picker, DatePicker.class)).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        // The date applies only once the dialog's confirm button is clicked.
        TestData.click(TestData.withText(picker, "确定"));
    }

    /**
     * Depth-first search that returns the root itself when it matches, otherwise the first match
     * among the children in order, or null when there is none.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        // The instanceof test in the loop condition makes a leaf view end the loop without any
        // cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void a1TheDropDownsCascadeAndTheLineChartShowsThePickedDeviceAndItsToggles() throws Exception {
        analysisTab();
        // With every toggle on, 16 series are drawn; a hidden series is removed from the data,
        // which is why the count drops to 15 below.
        assertEquals(16, data(R.id.hours_line).getDataSetCount());
        // The first device shown is H-1 of type 1; location "0" is the indoor series and "1" the
        // outdoor one.
        assertEquals(series("H-1/1", "0", "pm2"), line("室内PM2.5"));
        assertEquals(series("H-1/1", "1", "pm2"), line("室外PM2.5"));

        ViewGroup menu = main.findViewById(R.id.dropDownMenu);
        // The popup lists sit at child 1 of child 1 of the menu view, one ListView per header, in
        // the order type, code, number.
        ViewGroup popups = (ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(1);
        TestData.click(TestData.withText(menu, "设备类型"));
        ListView types = (ListView) popups.getChildAt(0);
        assertEquals("空气监测站", ((DeviceType) types.getAdapter().getItem(1)).getDevtypename());
        // Picking the second type renames the header and cascades down: the code list narrows to
        // NJ02 and the number list starts with G-1.
        types.performItemClick(null, 1, 1);
        assertNotNull(TestData.withText(menu, "空气监测站"));
        ListView codes = (ListView) popups.getChildAt(1);
        ListView numbers = (ListView) popups.getChildAt(2);
        assertEquals(1, codes.getAdapter().getCount());
        assertEquals("NJ02", ((DeviceCode) codes.getAdapter().getItem(0)).getDevcode());
        assertEquals("G-1", ((DeviceCodeIndex) numbers.getAdapter().getItem(0)).getDevCodeIndex());
        // The reload after the pick is asynchronous, so the test waits for the line chart to match
        // G-1's type-2 rows.
        List<Float> g1 = series("G-1/2", "0", "pm2");
        TestData.waitFor(() -> g1.equals(line("室内PM2.5")));

        // The clickable toggle is the parent of the label text that sits next to the line chart.
        View toggle = (View) TestData.withText((View) main.findViewById(R.id.hours_line).getParent(), "室内PM2.5").getParent();
        TestData.click(toggle);
        assertEquals(15, data(R.id.hours_line).getDataSetCount());
        assertNull(line("室内PM2.5"));
        // Toggling back adds the series again with the same values as before.
        TestData.click(toggle);
        assertEquals(g1, line("室内PM2.5"));
    }

    @Test
    public void a2TheRadarsShowTheDevicesWindForTheDatesAndALaterStartIsRefused() throws Exception {
        analysisTab();
        // The expected buckets come from NJ01 type 1 over yesterday to tomorrow, the same range as
        // the query whose reply the radars are compared with.
        pickDate(R.id.start_date, -1);
        JsonArray buckets = TestData.serverReply(WebUrl.getWebBaseAddress() + "/hisdata_polardata/NJ01/1/" + day(-1) + "/" + day(1)).getAsJsonArray("result");
        // The spokes run clockwise from north; the server codes directions from east.
        List<Float> directions = new ArrayList<>();
        List<Float> forces = new ArrayList<>();
        // In this order, the first spoke takes code "6" and the third takes code "0"; buckets of
        // type "0" feed the direction radar, and all the others feed the force radar, each with
        // its d_pre value.
        for (String code : new String[]{"6", "7", "0", "1", "2", "3", "4", "5"}) {
            for (JsonElement bucket : buckets) {
                if (bucket.getAsJsonObject().get("winddirection").getAsString().equals(code)) {
                    (bucket.getAsJsonObject().get("type").getAsString().equals("0") ? directions : forces).add(bucket.getAsJsonObject().get("d_pre").getAsFloat());
                }
            }
        }
        // The test waits on both radars together, because both redraw only after the reply for the
        // new start date arrives.
        TestData.waitFor(() -> directions.equals(values(R.id.wind_direct_radar, 0)) && forces.equals(values(R.id.wind_power_radar, 0)));

        // A start two days ahead lies after the end date: the label still takes the picked date,
        // but the toast refuses it.
        pickDate(R.id.start_date, 2);
        assertEquals("开始时间:" + day(2), ((TextView) main.findViewById(R.id.start_date)).getText().toString());
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a3TheCityPageShowsTheDeviceItsBarsAndTheWeatherAndTakesAPickedDevice() throws Exception {
        analysisTab();
        ViewPager page = main.findViewById(R.id.city_viewpager);
        assertEquals("新街口", ((TextView) page.findViewById(R.id.device_station_tv)).getText().toString());
        // The banner's first child is a ViewPager with 3 pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // By default the bars show the wd column, with set 0 for location "0" and set 1 for
        // location "1".
        assertEquals(series("H-1/1", "0", "wd"), values(R.id.chart, 0));
        assertEquals(series("H-1/1", "1", "wd"), values(R.id.chart, 1));
        // Clicking the PM10 label's parent switches the bars to the pm10 column of the same rows.
        TestData.click((View) TestData.withText(page, "PM10").getParent());
        assertEquals(series("H-1/1", "0", "pm10"), values(R.id.chart, 0));

        JsonObject weather = TestData.serverReply(WebUrl.getMoJiAddress() + "/weather?lat=32.0415&lon=118.7845").getAsJsonObject("data");
        JsonArray forecast = weather.getAsJsonArray("aqi_forecast");
        // Index 1 of the forecast is taken as today's, because the first entry is treated as
        // yesterday's (see theDailyGridDropsYesterdayAndTakesEachDaysAqiByDate).
        int aqi = forecast.get(1).getAsJsonObject().get("aqi").getAsInt();
        View gauge = page.findViewById(R.id.arc_progress);
        assertEquals(aqi, (int) ReflectionHelpers.getField(gauge, "progress"));
        // The gauge's bottom text is the level name for that AQI followed by ">".
        assertEquals(CommonUtils.getAirLevel(aqi) + ">", ReflectionHelpers.getField(gauge, "bottomText"));
        assertNotNull(TestData.withText(page, "首要污染物: " + weather.getAsJsonArray("aqi_point").get(0).getAsJsonObject().get("primary_pollutant").getAsString()));
        JsonObject now = weather.getAsJsonArray("hourly").get(0).getAsJsonObject();
        // The first hourly row is read as now; the temperature is printed as a float, so 21 shows
        // as "21.0℃".
        assertEquals(now.get("temp").getAsFloat() + "℃", ((TextView) page.findViewById(R.id.temp_tv)).getText().toString());
        assertEquals(now.get("humidity").getAsInt() + "%", ((TextView) page.findViewById(R.id.warter_tv)).getText().toString());
        assertEquals(24, ((RecyclerView) page.findViewById(R.id.weather_hours_rcv)).getAdapter().getItemCount());
        List<Daily> days = ((WeatherDaysAdapter) ((RecyclerView) page.findViewById(R.id.weather_days_rcv)).getAdapter()).getData();
        // The daily list is one shorter than the server's daily array, and it starts on the date
        // of forecast entry 1.
        assertEquals(weather.getAsJsonArray("daily").size() - 1, days.size());
        assertEquals(forecast.get(1).getAsJsonObject().get("predict_time").getAsString(), days.get(0).getPredict_date());
        assertEquals("今天", ((TextView) page.findViewById(R.id.week_tv)).getText().toString());
        assertEquals(String.valueOf(aqi), ((TextView) page.findViewById(R.id.aqi_tv)).getText().toString());

        TestData.click(page.findViewById(R.id.device_rl));
        // The device row is started for a result, with IS_CHECK set and CHECK_ITEM naming the
        // current device as code-index.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(started.getBooleanExtra("IS_CHECK", false));
        assertEquals("NJ01-H-1", started.getStringExtra("CHECK_ITEM"));
        HomeDeviceListActivity list = Robolectric.buildActivity(HomeDeviceListActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.device_rv);
        TestData.waitFor(() -> rows.getChildCount() > 1);
        TestData.click(rows.getChildAt(1));
        TestData.click(TestData.withText(list.getWindow().getDecorView(), "完成"));
        // The list activity was built on its own, so its result is handed back to MainActivity by
        // hand through receiveResult.
        shadowOf(main).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("鼓楼", ((TextView) page.findViewById(R.id.device_station_tv)).getText().toString());
        // The index label starts with a space before the code-index.
        assertEquals(" NJ01-F-1", ((TextView) page.findViewById(R.id.device_index_tv)).getText().toString());
        // After the pick the chart reloads for F-1 of type 1, and the wait checks the outdoor set.
        List<Float> f1 = series("F-1/1", "1", "pm10");
        TestData.waitFor(() -> f1.equals(values(R.id.chart, 1)));
    }

    @Test
    public void a4TheTimeAnalysisTabsShowThePickedDevicesHourDayAndMonthAverages() throws Exception {
        analysisTab();
        TestData.click(main.findViewById(R.id.detail_tv));
        AnalysisDetailsActivity details = Robolectric.buildActivity(AnalysisDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int[] tabs = {R.id.three_days_rb, R.id.month_rb, R.id.year_rb};
        String[] averages = {"houravg", "dayavg", "monthavg"};
        // Pairs of Calendar field and amount, one pair per tab: i = 1 reads since[2] and since[3],
        // giving MONTH and -1.
        int[] since = {Calendar.DAY_OF_MONTH, -2, Calendar.MONTH, -1, Calendar.YEAR, -1};
        for (int i = 0; i < tabs.length; i++) {
            TestData.click(details.findViewById(tabs[i]));
            Calendar begin = Calendar.getInstance();
            begin.add(since[2 * i], since[2 * i + 1]);
            // The indoor temperature of each hour of the last three days, day of the last month, month of the last year.
            List<Float> expected = rows("/hisdata_" + averages[i] + "/H-1/1/" + CommonUtils.getDayTimeNew(begin.getTime()) + "/" + day(0), "0", "wd");
            // The fragment is looked up by the tab's own index, so the activity must add its
            // fragments in tab order.
            BarChart chart = details.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.bar_chart);
            TestData.waitFor(() -> chart.getBarData() != null && expected.equals(values(chart.getBarData().getDataSetByIndex(0))));
        }
    }

    @Test
    public void a5ThePickerScreenShowsItsChoiceDialogs() {
        // Built without calling analysisTab(), so no MainActivity is involved and tearDown has
        // nothing to destroy.
        AnalysisPickingActivity pick = Robolectric.buildActivity(AnalysisPickingActivity.class).setup().get();
        TestData.click(pick.findViewById(R.id.device_type_rl));
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types.isShowing());
        assertNotNull(TestData.withText(types.getWindow().getDecorView(), "请选择设备类型"));
        // Item 2 of the type list in the dialog must be "隧道".
        assertEquals("隧道", ((ListView) find(types.getWindow().getDecorView(), ListView.class)).getAdapter().getItem(2).toString());
        TestData.click(pick.findViewById(R.id.date_rl));
        DatePicker date = (DatePicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(date.getMaxDate());
        // Only the year of the picker's upper limit is checked, and it must be the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), max.get(Calendar.YEAR));
    }

    @Test
    public void a6TheMessageDetailShowsItsTitleTimeAndHtmlContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra(MessageDetailActivity.TITLE, "停机通知")
                .putExtra(MessageDetailActivity.TIME, String.valueOf(System.currentTimeMillis()))
                .putExtra(MessageDetailActivity.CONTENT, "<p>设备<b>F-1</b>已离线</p>");
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        assertEquals("停机通知", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("今天", ((TextView) detail.findViewById(R.id.time_tv)).getText().toString());
        // The HTML is rendered with its tags stripped; trimming keeps any whitespace around the
        // rendered text out of the comparison.
        assertEquals("设备F-1已离线", ((TextView) detail.findViewById(R.id.content_tv)).getText().toString().trim());
    }

    /**
     * Five rows: location "0" at hours 00, 01 and 02, where hour 01 has no pm2 and hour 02 has
     * three decimals; location "1" at hour 00 only; and location "2", which neither chart shows.
     */
    private static final String ROWS = "{\"result\":["
            + "{\"location\":\"0\",\"wd\":\"20\",\"pm2\":\"10\",\"timestamp\":\"2026-01-01 00\"},"
            + "{\"location\":\"1\",\"wd\":\"5\",\"pm2\":\"50\",\"timestamp\":\"2026-01-01 00\"},"
            + "{\"location\":\"0\",\"wd\":\"21\",\"timestamp\":\"2026-01-01 01\"},"
            + "{\"location\":\"2\",\"wd\":\"99\",\"pm2\":\"99\",\"timestamp\":\"2026-01-01 01\"},"
            + "{\"location\":\"0\",\"wd\":\"22\",\"pm2\":\"12.345\",\"timestamp\":\"2026-01-01 02\"}]}";

    @Test
    public void indoorAndOutdoorRowsSplitByLocationEachCountedFromZero() throws Exception {
        analysisTab();
        // Position 1 of the main pager's adapter is the analysis fragment, and it takes replies as
        // an AnalysisView.
        Fragment analysis = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.container)).getAdapter()).getItem(1);
        TwentyFourDataResponse rows = new Gson().fromJson(ROWS, TwentyFourDataResponse.class);
        ((AnalysisView) analysis).onSuccess(rows);
        // The line chart: a missing value is 0, a value is rounded to 2 decimals, another location is left out.
        assertEquals(Arrays.asList(10f, 0f, 12.35f), line("室内PM2.5"));
        assertEquals(Arrays.asList(50f), line("室外PM2.5"));
        // The x axis ends at 2, the index of the last of the three indoor points, so x counts rows
        // of a location from 0 rather than taking the hour.
        assertEquals(2f, ((com.github.mikephil.charting.charts.LineChart) main.findViewById(R.id.hours_line)).getXAxis().getAxisMaximum(), 0f);
        // The city page's bars: indoor and outdoor pair up by position.
        ((AnalysisView) analysis.getChildFragmentManager().getFragments().get(0)).onSuccess(new Gson().fromJson(ROWS, TwentyFourDataResponse.class));
        // Indoor wd 20, 21, 22 and outdoor 5: location "2" is skipped, and the two sets keep their
        // own lengths.
        assertEquals(Arrays.asList(20f, 21f, 22f), values(R.id.chart, 0));
        assertEquals(Arrays.asList(5f), values(R.id.chart, 1));
    }

    @Test
    public void windBucketsFillTheirSpokesByCodeAndResetForEachReply() throws Exception {
        analysisTab();
        AnalysisView analysis = (AnalysisView) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.container)).getAdapter()).getItem(1);
        analysis.onSuccess(new Gson().fromJson("{\"result\":[{\"type\":\"0\",\"winddirection\":\"6\",\"d_pre\":0.5},"
                + "{\"type\":\"0\",\"winddirection\":\"0\",\"d_pre\":0.25},{\"type\":\"1\",\"winddirection\":\"5\",\"d_pre\":1}]}", WindPowerDirectResponse.class));
        // Code "6" lands on spoke 0 with 0.5 and code "0" on spoke 2 with 0.25; the spokes that
        // got no bucket read 0.
        assertEquals(Arrays.asList(0.5f, 0f, 0.25f, 0f, 0f, 0f, 0f, 0f), values(R.id.wind_direct_radar, 0));
        // The force radar has six spokes, and the force bucket with code "5" lands on the last of
        // them.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 1f), values(R.id.wind_power_radar, 0));
        // Codes absent from the next reply are back to 0; an unknown code is ignored.
        analysis.onSuccess(new Gson().fromJson("{\"result\":[{\"type\":\"0\",\"winddirection\":\"1\",\"d_pre\":0.4},"
                + "{\"type\":\"0\",\"winddirection\":\"9\",\"d_pre\":0.9}]}", WindPowerDirectResponse.class));
        // Code "1" is fourth in the spoke order 6, 7, 0, 1, so 0.4 sits at index 3; the reply has
        // no force bucket, so every force spoke is 0.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0.4f, 0f, 0f, 0f, 0f), values(R.id.wind_direct_radar, 0));
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f), values(R.id.wind_power_radar, 0));
    }

    @Test
    public void theDailyGridDropsYesterdayAndTakesEachDaysAqiByDate() {
        CurrentMoJiBean moji = new Gson().fromJson("{\"code\":0,\"data\":{"
                + "\"daily\":[{\"predict_date\":\"2026-01-01\"},{\"predict_date\":\"2026-01-02\"},{\"predict_date\":\"2026-01-03\"},{\"predict_date\":\"2026-01-04\"}],"
                + "\"aqi_forecast\":[{\"predict_time\":\"2026-01-02\",\"aqi\":10},{\"predict_time\":\"2026-01-03\",\"aqi\":30},"
                + "{\"predict_time\":\"2026-01-03\",\"aqi\":35},{\"predict_time\":\"2026-01-09\",\"aqi\":90}]}}", CurrentMoJiBean.class);
        List<Daily> days = CommonUtils.dealDaylyData(moji);
        // Dropping the first daily entry leaves three days, starting at the second date.
        assertEquals(3, days.size());
        assertEquals("2026-01-02", days.get(0).getPredict_date());
        // The first forecast counts as yesterday's and is dropped, whatever its date; of two for one day the last wins.
        assertEquals(Arrays.asList(0, 35, 0), Arrays.asList(days.get(0).getAqi(), days.get(1).getAqi(), days.get(2).getAqi()));
    }

    @Test
    public void theHourlyStripShowsTheHoursOfTheDay() {
        assertEquals("00:00", CommonUtils.getPauseHourTimesData("2026-01-01 00:00:00"));
        assertEquals("12:00", CommonUtils.getPauseHourTimesData("2026-01-01 12:00:00"));
        // The hours are printed in 24-hour form, so hour 13 gives "13:00" and not "01:00".
        assertEquals("13:00", CommonUtils.getPauseHourTimesData("2026-01-01 13:00:00"));
    }
}
