/*
 * Drives each debug tool the way a user reaches it, from the menu through the station list,
 * trends, wind, file import, map and daily report, and checks what reaches the screen, the
 * greenDAO database and the Excel folder. setUp resets StubServers, logs in, caches the user's
 * devices and recreates an empty Excel folder, so every test starts with no files there and builds
 * the ones it imports itself. Most expected values come from the same server data the app reads,
 * fetched through DebugScreens, which also supplies the navigation helpers and the jxl row reader.
 */
package com.wellara.air.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.UjoyApplication;
import com.wellara.air.common.Constant;
import com.wellara.air.core.util.FileUtil;
import com.wellara.air.debug.adapter.CoutryStationsAdapter;
import com.wellara.air.debug.adapter.CountryAirTypeAdapter;
import com.wellara.air.debug.adapter.WindAdapter;
import com.wellara.air.debug.bean.MojiCountryStations;
import com.wellara.air.debug.bean.NationDataBean;
import com.wellara.air.debug.bean.SaVeMojiHeBingBean;
import com.wellara.air.debug.bean.SaveDeviceHistoryBean;
import com.wellara.air.debug.bean.WindBean;
import com.wellara.air.greendao.DaoSession;
import com.wellara.air.home.MainActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import stubserver.StubServers;

/** D1-D7: the debug tools, reached from the mine page's debug row, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    /**
     * One folder serves both sides: the file picker browses it for imports and every export is
     * written into it.
     */
    private static final File EXCEL = new File(Constant.SAVE_EXCEL_DIR);

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        TestData.loginThroughServer("13800000001", "123456");
        // The cached devices are the two the map counts among its markers.
        TestData.cacheDevices(TestData.DEVICES_JSON);
        // The folder the user keeps the files to import in; the exports go there too.
        FileUtil.delFolder(Constant.SAVE_EXCEL_DIR);
        // delFolder removes the folder itself, so it is made again for the picker and the exports.
        EXCEL.mkdirs();
    }

    private static DaoSession db() {
        return UjoyApplication.getInstance().getDaoSession();
    }

    /**
     * Takes the started Intent off Robolectric's queue, so consecutive calls report consecutive
     * taps.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theDebugRowOpensTheMenuWhoseButtonsOpenTheTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestData.click(main.findViewById(R.id.btn_mine));
        TestData.click(main.findViewById(R.id.rl_debug));
        // Robolectric only records the started activity, so the test builds its own menu screen to
        // press its buttons.
        assertEquals(TestKindActivity.class.getName(), next(main));
        TestKindActivity menu = Robolectric.buildActivity(TestKindActivity.class).setup().get();
        // buttons and screens are paired by index; a new tool needs an entry at the same position
        // in both arrays.
        int[] buttons = {R.id.test_country_stations, R.id.test_stations_wind,
                R.id.test_input_excel, R.id.test_map, R.id.test_ribao};
        Class<?>[] screens = {CountryStationsListActivity.class,
                CountryStationsDefineListActivity.class, InputExcelDataActivity.class, MapActivity.class, RiBaoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            TestData.click(menu.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), next(menu));
        }
    }

    @Test
    public void theStationListShowsTheStationsServedForTheLocatedCity() throws Exception {
        CountryStationsListActivity screen = DebugScreens.stationList();
        assertEquals("南京市", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        TreeSet<String> shown = new TreeSet<>();
        RecyclerView list = screen.findViewById(R.id.rv_contrystationlist);
        // Both sides become sorted sets, so the order the list shows the stations in is not
        // compared.
        for (MojiCountryStations station : ((CoutryStationsAdapter) list.getAdapter()).getData()) {
            shown.add(station.getStationName());
        }
        TreeSet<String> served = new TreeSet<>();
        for (JsonElement e : DebugScreens.fetch("/json/epa/cityStationList", "{\"params\":{\"cityId\":\"320100\"}}").getAsJsonArray("list")) {
            served.add(e.getAsJsonObject().get("stationName").getAsString());
        }
        // Pinning the served count at 9 keeps the set comparison from passing on two empty sets.
        assertEquals(9, served.size());
        assertEquals(served, shown);
    }

    @Test
    public void stationTrendsAreAveragedIntoTheDatabaseShownAndExported() throws Exception {
        CountryAirTypeActivity screen = DebugScreens.trends();
        assertEquals("南京市国控数据", screen.getMTitleTV().getText().toString());
        // Nine stations, yesterday and the day before, one row each with all seven averages.
        List<SaVeMojiHeBingBean> stored = db().getSaVeMojiHeBingBeanDao().loadAll();
        // 18 rows are 9 stations times 2 days.
        assertEquals(18, stored.size());
        RecyclerView list = screen.findViewById(R.id.rv_contrystationlist);
        List<SaVeMojiHeBingBean> shown = ((CountryAirTypeAdapter) list.getAdapter()).getData();
        // The list shows one row per station: 9 of the 18 stored rows.
        assertEquals(9, shown.size());
        // The rows are in AQI order from low to high; equal neighbours are allowed.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(Double.parseDouble(shown.get(i - 1).getaQI()) <= Double.parseDouble(shown.get(i).getaQI()));
        }

        // The right icon opens a popup whose entries start the two exports.
        TestData.click(screen.getRightImageView());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestData.click(menu.getContentView().findViewById(R.id.ll_print));
        Workbook daily = DebugScreens.export("南京市国控每天实时数据.xls");
        // One sheet per stored day, each named by its date string.
        assertEquals(2, daily.getNumberOfSheets());
        Sheet day = daily.getSheet(shown.get(0).getDateString());
        assertEquals("地点|时间|AQI|PM2.5|PM10|SO2|NO2|O3|CO", DebugScreens.row(day, 0));
        // 10 rows: the header and the 9 stations of that day.
        assertEquals(10, day.getRows());
        TestData.click(menu.getContentView().findViewById(R.id.ll_printyuanshi));
        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());
        Workbook raw = DebugScreens.export("南京市国控实时原始数据.xls");
        // The raw export writes one sheet per station, 9 in all, and their names are all distinct.
        assertEquals(9, raw.getNumberOfSheets());
        assertEquals(shown.size(), new TreeSet<>(Arrays.asList(raw.getSheetNames())).size());
    }

    /**
     * CountryAirActivity, opened with what a station row sends, hands it on
     * under the names the trends screen reads when a pollutant is tapped.
     */
    @Test
    public void theAirIndexPageHandsTheStationListOnToTheTrends() throws Exception {
        CountryStationsListActivity stations = DebugScreens.stationList();
        DebugScreens.tapRow(stations.findViewById(R.id.rv_contrystationlist), 0);
        Intent row = shadowOf(stations).getNextStartedActivity();
        // CountryAirActivity is built with the Intent the station row started, and row 1 of its
        // list is a pollutant.
        CountryAirActivity page = Robolectric.buildActivity(CountryAirActivity.class, row).setup().get();
        DebugScreens.tapRow(page.findViewById(R.id.rv_contrystationlist), 1);
        Intent trends = shadowOf(page).getNextStartedActivity();
        assertEquals("南京市", trends.getStringExtra("cityName"));
        assertEquals("320100", trends.getStringExtra("cityCode"));
        // All 9 stations and all 7 pollutant types are passed on in the Intent.
        assertEquals(9, trends.getParcelableArrayListExtra("allstationList").size());
        assertEquals(7, trends.getParcelableArrayListExtra("alltypeList").size());
    }

    @Test
    public void theWindOfANanjingStationShowsTheServedHoursNewestFirst() throws Exception {
        // The count is read straight after setup, without waiting, and must already be 9.
        CountryStationsDefineListActivity stations = Robolectric.buildActivity(CountryStationsDefineListActivity.class).setup().get();
        RecyclerView list = stations.findViewById(R.id.rv_contrystationlist);
        assertEquals(9, list.getAdapter().getItemCount());
        DebugScreens.tapRow(list, 0);
        CountryStationsDefineWindActivity screen = Robolectric.buildActivity(CountryStationsDefineWindActivity.class,
                shadowOf(stations).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_contrystationlist);
        TestData.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        List<WindBean> shown = ((WindAdapter) rows.getAdapter()).getData();
        // 25 rows cover the hours from the oldest shown row to the newest, both ends counted.
        assertEquals(25, shown.size());
        SimpleDateFormat shownHour = new SimpleDateFormat("yyyy-MM-dd HH:00");
        SimpleDateFormat queryHour = new SimpleDateFormat("yyyyMMddHH");
        WindBean newest = shown.get(0);
        // The query is rebuilt from what is shown: the station's coordinates, the oldest row
        // (index 24) as start and the newest as end, each hour turned from "yyyy-MM-dd HH:00" into
        // "yyyyMMddHH".
        String query = "/tob-data-cldas/v1/data/points?elems=WS10,UU,VV&lats=" + newest.getNationalStationBean().getStationLat()
                + "&lngs=" + newest.getNationalStationBean().getStationLng()
                + "&startTime=" + queryHour.format(shownHour.parse(shown.get(24).getDate()))
                + "&endTime=" + queryHour.format(shownHour.parse(newest.getDate()));
        JsonArray served = DebugScreens.fetch(query, null).getAsJsonObject("data").getAsJsonObject("values")
                .getAsJsonArray("WS10").get(0).getAsJsonArray();
        // The served values run oldest first and the shown ones newest first, so shown i pairs
        // with served 24 - i; a delta of 0 asks for exact equality.
        for (int i = 0; i < 25; i++) {
            assertEquals(served.get(24 - i).getAsDouble(), shown.get(i).getWs10(), 0);
        }
    }

    /** Picks a file in the file picker the last tap showed, or opens a folder ("name/") and picks it. */
    private static void pick(String entry) {
        DebugScreens.tapEntry(entry);
        // Entries ending in "/" are folders, which take a second tap on the confirm button of the
        // picker.
        if (entry.endsWith("/")) {
            TestData.click(TestData.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择此文件夹"));
        }
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Resetting after a match keeps a later wait for the same text from passing on this toast.
        TestData.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void aChengduFolderIsImportedIntoTheDatabaseAndMergedIntoExcel() throws Exception {
        File folder = new File(EXCEL, "chengdu");
        folder.mkdirs();
        // The header has date, hour and type, then one column per site. Three sites give 3 AQI and
        // 3 PM2.5 values, and the CO_24h row has an empty cell for 金博路, so 3 + 3 + 2 = 8 records.
        Files.write(new File(folder, "chengdu_sites_20200101.csv").toPath(), ("date,hour,type,金泉两河,金博路,沙河铺\n"
                + "20200101,0,AQI,85,92,77\n20200101,0,PM2.5,63,68,55\n20200101,5,CO_24h,0.9,,1.1\n").getBytes(StandardCharsets.UTF_8));
        InputExcelDataActivity screen = Robolectric.buildActivity(InputExcelDataActivity.class).setup().get();
        TestData.click(screen.findViewById(R.id.ll_nengxiao));
        pick("chengdu/");
        waitForToast("插入数据库成功");
        assertEquals(8, db().getNationDataBeanDao().count());
        TestData.click(screen.findViewById(R.id.ll_shebeirun));
        waitForToast("写入Excel成功");
        Workbook merged = DebugScreens.export("成都空气质量合并数据.xls");
        // The sheets are named by site, in this order and not in the column order of the CSV.
        assertEquals("[金泉两河, 沙河铺, 金博路]", Arrays.toString(merged.getSheetNames()));
        Sheet jinbo = merged.getSheet("金博路");
        // 25 rows: the header and one row per hour of the day.
        assertEquals(25, jinbo.getRows());
        // Row 1 is hour 0; a type the file lacks for that hour is written as 0.0.
        assertTrue(DebugScreens.row(jinbo, 1).startsWith("20200101|0|金博路|92.0|68.0|0.0|"));
        // Row 6 is hour 5, and column 17 holds CO_24h: 1.1 where the file has it, 0.0 for the site
        // whose cell was empty.
        assertEquals("1.1", merged.getSheet("沙河铺").getCell(17, 6).getContents());
        assertEquals("0.0", jinbo.getCell(17, 6).getContents());
    }

    @Test
    public void aWeatherFileAndAnAnalysisFolderAreImportedAndTheDeviationsExported() throws Exception {
        // Two data rows give two stored weather rows; the second keeps its pressure of 10080 as
        // read.
        Files.write(new File(EXCEL, "nanjing.csv").toPath(), ("year,month,day,hour,airWendu,floorWendu,qiya,fengxiang,fengsu,data1,data2,data3\n"
                + "2019,5,1,0,215,230,10086,90,23,0,0,0\n2019,6,1,1,225,240,10080,80,20,0,0,0\n").getBytes(StandardCharsets.UTF_8));
        File folder = new File(EXCEL, "means");
        folder.mkdirs();
        // Each sheet is laid out 6 cells wide: cell c goes to column c % 6 and row c / 6, so 12
        // labels make a header row and one data row.
        WritableWorkbook means = Workbook.createWorkbook(new File(folder, "国控站点均值202001.xls"));
        String[][] sheets = {{"草场门PM2.5", "PM2.5", "42.5", "3.1"}, {"草场门PM10", "PM10", "70.25", "5.5"}};
        for (int s = 0; s < sheets.length; s++) {
            WritableSheet sheet = means.createSheet(sheets[s][0], s);
            // The data row holds station, hour, type, a count, the mean and the deviation.
            String[] cells = {"国控点", "时间", "类型", "平均值", "24小时平均数", "24小时标准差", "草场门", "0点", sheets[s][1], "40", sheets[s][2], sheets[s][3]};
            for (int c = 0; c < cells.length; c++) {
                sheet.addCell(new Label(c % 6, c / 6, cells[c]));
            }
        }
        means.write();
        means.close();
        // One row is stored before the imports; the table is expected to hold exactly one row
        // after the analysis folder import.
        db().getNationDataBeanDao().insert(new NationDataBean("20200101", 0, "金博路", "AQI", 92));
        InputExcelDataActivity screen = Robolectric.buildActivity(InputExcelDataActivity.class).setup().get();
        TestData.click(screen.findViewById(R.id.ll_shebeifenxi));
        pick("nanjing.csv");
        waitForToast("插入数据库成功");
        assertEquals(2, db().getQiXiangBeanDao().count());
        assertEquals(10080, db().getQiXiangBeanDao().loadAll().get(1).getQiya());
        TestData.click(screen.findViewById(R.id.ll_fenxi));
        pick("means/");
        waitForToast("插入数据库成功");
        assertEquals(1, db().getNationDataBeanDao().count());
        TestData.click(screen.findViewById(R.id.ll_shengchengfenxi));
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        Workbook deviations = DebugScreens.export("国控站点标准差平均值.xls");
        // The row is the month digits of the file name, station, type, mean, deviation and their
        // sum: 42.5 + 3.1 = 45.6 and 70.25 + 5.5 = 75.75.
        assertEquals("202001|草场门|PM2.5|42.5|3.1|45.6", DebugScreens.row(deviations.getSheet("PM2.5"), 1));
        assertEquals("202001|草场门|PM10|70.25|5.5|75.75", DebugScreens.row(deviations.getSheet("PM10"), 1));
    }

    /** The markers and info window of the map stand-in (its zoom buttons aside). */
    private static int markers(View map) {
        // The first child of the map view holds the markers and any open info window, so both
        // count.
        ViewGroup layer = (ViewGroup) ((ViewGroup) map).getChildAt(0);
        return layer.getChildCount();
    }

    @Test
    public void theDeviceMapShowsStationsDevicesAndMicroStations() throws Exception {
        MapActivity screen = Robolectric.buildActivity(MapActivity.class).setup().get();
        View map = screen.findViewById(R.id.bmapView);
        // Nine stations served for Nanjing, the user's two devices, four micro-stations of weizhan.xls.
        TestData.waitFor(() -> markers(map) >= 9 + 2 + 4);
        int shown = 0;
        // Markers can keep arriving after the minimum, so the count is read until it stays the
        // same across a 200 ms pause.
        while (shown != markers(map)) {
            shown = markers(map);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A tap on a marker opens its info window over the map.
        TestData.click(((ViewGroup) ((ViewGroup) map).getChildAt(0)).getChildAt(0));
        // The tap adds exactly one view, the info window.
        assertEquals(shown + 1, markers(map));
    }

    @Test
    public void theDailyReportStoresTheHoursAndExportsEfficienciesWorkHoursAndSpeeds() throws Exception {
        RiBaoActivity screen = Robolectric.buildActivity(RiBaoActivity.class).setup().get();
        // Printing before the hours are in fails, and leaves no file that would block the next print.
        screen.getmRightBTN().performClick();
        // The failure is reported at once, before the hours have loaded.
        assertEquals("打印失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The next toast after the reset marks the end of loading.
        TestData.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        List<SaveDeviceHistoryBean> stored = db().getSaveDeviceHistoryBeanDao().loadAll();
        RecyclerView list = screen.findViewById(R.id.device_rv);
        assertEquals(stored.size(), list.getAdapter().getItemCount());
        // Yesterday is taken as now minus 24 hours, in the same format as the row timestamps.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24 * 3600_000L));
        TestData.click(screen.getmRightBTN());
        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());
        Workbook report = DebugScreens.export(yesterday + "日报.xls");
        Sheet efficiency = report.getSheet("效能");
        String[] devices = {"H-1", "F-1"};
        for (int d = 0; d < devices.length; d++) {
            double in = 0;
            double out = 0;
            int hours = 0;
            // Only running hours count (speed not "0"): inlet rows add their PM2.5 to in and one
            // hour to hours, outlet rows add theirs to out. Efficiency is (in - out) / in * 100 to
            // two places: in 100 and out 40 give "60.00".
            for (SaveDeviceHistoryBean row : stored) {
                assertTrue(row.getTimestamp().startsWith(yesterday));
                if (row.getDeviceindex().equals(devices[d]) && !row.getSpeed().equals("0")) {
                    boolean inlet = row.getLocation().equals("入口");
                    hours += inlet ? 1 : 0;
                    in += inlet ? Double.parseDouble(row.getPm2()) : 0;
                    out += inlet ? 0 : Double.parseDouble(row.getPm2());
                }
            }
            // A device with no running inlet hours would make the efficiency division meaningless,
            // so some hours are required.
            assertTrue(hours > 0);
            assertTrue(DebugScreens.row(efficiency, d + 1).startsWith(devices[d] + "|" + yesterday + "|"));
            assertEquals(new DecimalFormat("0.00").format((in - out) / in * 100), efficiency.getCell(2, d + 1).getContents());
            assertEquals(hours + "小时", efficiency.getCell(6, d + 1).getContents());
        }
        Sheet speeds = report.getSheet("运行速度");
        // 25 rows: the header and 24 hours.
        assertEquals(25, speeds.getRows());
        assertTrue(DebugScreens.row(speeds, 0).startsWith("时间|H-1|F-1|G-1|"));
        for (SaveDeviceHistoryBean row : stored) {
            // Row 1 is hour 23, the newest; a speed of "0" is written as an empty cell.
            if (row.getDeviceindex().equals("H-1") && row.getLocation().equals("入口") && row.getTimestamp().equals(yesterday + " 23")) {
                assertEquals(row.getSpeed().equals("0") ? "" : row.getSpeed(), speeds.getCell(1, 1).getContents());
            }
        }

        // A pull reloads the report: it replaces the hours instead of adding another day's.
        ShadowToast.reset();
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        TestData.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The earlier report is deleted so the next print writes a new file.
        new File(EXCEL, yesterday + "日报.xls").delete();
        TestData.click(screen.getmRightBTN());
        // Still 25 rows after the reload, not 49, so the reloaded hours replaced the old ones.
        assertEquals(25, DebugScreens.export(yesterday + "日报.xls").getSheet("运行速度").getRows());
    }
}
