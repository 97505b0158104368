/*
 * Checks three rules of the debug tools by driving the real screens against StubServers: the city
 * code a station row sends on, the daily averages stored in the database, and how two Excel
 * exports into one file keep their sheets. Each test starts from a reset server and a login
 * through it, and TestData.settle runs after each test. The averaging test does not hard-code its
 * expectations: it sends the same request bodies the app sends, recomputes every mean from the
 * served readings, and compares it with the stored row.
 */
package com.wellara.air.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.UjoyApplication;
import com.wellara.air.common.Constant;
import com.wellara.air.core.util.ExcelUtil;
import com.wellara.air.core.util.FileUtil;
import com.wellara.air.debug.bean.SaVeMojiHeBingBean;
import com.wellara.air.greendao.SaVeMojiHeBingBeanDao;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Function;

import jxl.Sheet;
import jxl.Workbook;
import stubserver.StubServers;

/** The rules the debug tools rest on: city codes, daily averages, the Excel files. */
@RunWith(RobolectricTestRunner.class)
public class DebugRulesTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    @Before
    public void setUp() throws Exception {
        // The server is reset before the login request goes through it, so the login below is
        // answered by the reset server.
        StubServers.start().reset();
        TestData.loginThroughServer("13800000001", "123456");
    }

    /**
     * Robolectric's getNextStartedActivity takes the Intent off its queue, so each call reads the
     * Intent of its own tap and not one left by an earlier tap.
     */
    private static String cityCodeOfTheFirstStation(CountryStationsListActivity screen) {
        DebugScreens.tapRow(screen.findViewById(R.id.rv_contrystationlist), 0);
        return shadowOf(screen).getNextStartedActivity().getStringExtra("cityCode");
    }

    /** An adcode keeps 4 digits for a city (320100), 2 for a municipality (黄浦区 310101 gives 310000). */
    @Test
    public void theCityCodeComesFromTheAdcodeOfTheCityOrMunicipality() throws Exception {
        CountryStationsListActivity screen = DebugScreens.stationList();
        // The located city is Nanjing, so the first row sends the city's 4-digit prefix with zeros
        // after it.
        assertEquals("320100", cityCodeOfTheFirstStation(screen));
        TestData.click(screen.findViewById(R.id.tv_city));
        DebugScreens.tapEntry("上海  (上海)");
        RecyclerView list = screen.findViewById(R.id.rv_contrystationlist);
        // Waiting for exactly 4 rows, the count served for Shanghai, keeps the next read away from
        // the first row of the Nanjing list still on screen.
        TestData.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("310000", cityCodeOfTheFirstStation(screen));
    }

    /**
     * Each column is the mean of the station's hourly values of that day, "0" readings left out:
     * AQI in whole numbers, the others rounded half up to 2 decimals.
     */
    @Test
    public void theDailyAveragesAreTheMeansOfTheDaysNonZeroReadings() throws Exception {
        // trends() returns once the trends list has rows, which is when the averages can be read
        // back from the database.
        DebugScreens.trends();
        SaVeMojiHeBingBeanDao dao = UjoyApplication.getInstance().getDaoSession().getSaVeMojiHeBingBeanDao();
        List<Function<SaVeMojiHeBingBean, String>> columns = Arrays.asList(SaVeMojiHeBingBean::getaQI,
                SaVeMojiHeBingBean::getpM25, SaVeMojiHeBingBean::getpM10, SaVeMojiHeBingBean::getsO2,
                SaVeMojiHeBingBean::getnO2, SaVeMojiHeBingBean::getO3, SaVeMojiHeBingBean::getcO);
        // The first served station gives both the place name that picks the stored row and the
        // station id for the trend requests.
        JsonObject station = DebugScreens.fetch("/json/epa/cityStationList", "{\"params\":{\"cityId\":\"320100\"}}")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // daysAgo 1 and 2 are yesterday and the day before, the two days the trends screen stores.
        for (int daysAgo = 1; daysAgo <= 2; daysAgo++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -daysAgo);
            String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            // unique() expects at most one row for a date and place, since greenDAO throws when
            // more than one matches.
            SaVeMojiHeBingBean stored = dao.queryBuilder().where(SaVeMojiHeBingBeanDao.Properties.DateString.eq(date),
                    SaVeMojiHeBingBeanDao.Properties.Place.eq(station.get("stationName").getAsString())).unique();
            // aqiType runs 1 to 7 and picks columns index type - 1: 1 is AQI, 2 PM2.5, 3 PM10, 4
            // SO2, 5 NO2, 6 O3, 7 CO.
            for (int type = 1; type <= 7; type++) {
                JsonArray served = DebugScreens.fetch("/json/epa/newTrend", "{\"params\":{\"cityId\":\"320100\",\"stationId\":\""
                        + station.get("stationId").getAsString() + "\",\"aqiType\":\"" + type + "\"}}")
                        .getAsJsonObject("trendList").getAsJsonArray("list");
                double sum = 0;
                int count = 0;
                // The loop order does not change the sum; a reading counts when its millisecond
                // "time" falls on the day in the default time zone and its text is not exactly
                // "0".
                for (int i = served.size() - 1; i >= 0; i--) {
                    JsonObject reading = served.get(i).getAsJsonObject();
                    String value = reading.get("value").getAsString();
                    String readingDate = new SimpleDateFormat("yyyy-MM-dd").format(reading.get("time").getAsLong());
                    if (readingDate.equals(date) && !value.equals("0")) {
                        sum += Double.parseDouble(value);
                        count++;
                    }
                }
                // The cast binds to sum before the division, so AQI is truncated: sum 245.0 over 4
                // readings gives 245 / 4 = 61, shown "61.0". The others round half up: 121.5 over
                // 3 gives "40.5". A day with no counted readings throws here instead of comparing.
                String mean = type == 1 ? (double) ((int) sum / count) + ""
                        : new BigDecimal(sum / count).setScale(2, RoundingMode.HALF_UP).doubleValue() + "";
                assertEquals(date + " type " + type, mean, columns.get(type - 1).apply(stored));
            }
        }
    }

    /** A second export into the same file keeps the sheets already there, in the order of their index. */
    @Test
    public void anExportAddsItsSheetToTheWorkbookReadBackWithJxl() throws Exception {
        // Emptying the folder makes the first export create the file, so the second export is the
        // one that must keep it.
        FileUtil.delFolder(Constant.SAVE_EXCEL_DIR);
        new File(Constant.SAVE_EXCEL_DIR).mkdirs();
        List<SaVeMojiHeBingBean> first = Arrays.asList(new SaVeMojiHeBingBean(1L, "2024-05-01", "草场门", "南京市",
                "61.0", "40.5", "70.25", "6.0", "33.1", "88.0", "0.7"));
        List<SaVeMojiHeBingBean> second = Arrays.asList(new SaVeMojiHeBingBean(2L, "2024-05-02", "山西路", "南京市",
                "55.0", "35.0", "60.0", "5.0", "30.0", "90.0", "0.6"), first.get(0));
        // The last argument is the sheet index; the second call writes sheet 1 into the file the
        // first call made.
        ExcelUtil.writeSaveExcel(RuntimeEnvironment.getApplication(), "南京市", first, "2024-05-01", 0);
        ExcelUtil.writeSaveExcel(RuntimeEnvironment.getApplication(), "南京市", second, "2024-05-02", 1);
        Workbook book = DebugScreens.export("南京市国控每天实时数据.xls");
        assertEquals("[2024-05-01, 2024-05-02]", Arrays.toString(book.getSheetNames()));
        Sheet firstSheet = book.getSheet(0);
        // Two rows: the header and the single bean of the first export.
        assertEquals(2, firstSheet.getRows());
        assertEquals("草场门|2024-05-01|61.0|40.5|70.25|6.0|33.1|88.0|0.7", DebugScreens.row(firstSheet, 1));
        Sheet secondSheet = book.getSheet(1);
        assertEquals("地点|时间|AQI|PM2.5|PM10|SO2|NO2|O3|CO", DebugScreens.row(secondSheet, 0));
        assertEquals("山西路|2024-05-02|55.0|35.0|60.0|5.0|30.0|90.0|0.6", DebugScreens.row(secondSheet, 1));
        // Three rows: the header and both beans of the second list, so the repeated bean is
        // written again and not skipped.
        assertEquals(3, secondSheet.getRows());
    }
}
