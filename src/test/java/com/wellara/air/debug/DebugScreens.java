package com.wellara.air.debug;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.common.Constant;
import com.wellara.air.common.map.BLocationUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import stubserver.StubServers;

/** How a user reaches the debug tools' screens, and what the tests read back. */
final class DebugScreens {

    private DebugScreens() {
    }

    /** Lays the list out so that its rows exist, then taps row i. */
    static void tapRow(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        TestData.click(list.getChildAt(i));
    }

    /** The station list of the located city (Nanjing), once the stand-ins have answered. */
    static CountryStationsListActivity stationList() throws Exception {
        BLocationUtil.getInstance(RuntimeEnvironment.getApplication()).start();
        shadowOf(Looper.getMainLooper()).idle();
        CountryStationsListActivity screen = Robolectric.buildActivity(CountryStationsListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_contrystationlist);
        TestData.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** The trends screen a tap on the first station opens, once all its requests are answered. */
    static CountryAirTypeActivity trends() throws Exception {
        CountryStationsListActivity list = stationList();
        tapRow(list.findViewById(R.id.rv_contrystationlist), 0);
        Intent row = shadowOf(list).getNextStartedActivity();
        CountryAirTypeActivity screen = Robolectric.buildActivity(CountryAirTypeActivity.class, row).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_contrystationlist);
        // 63 requests, one after the other: each starts when the main looper has run the last reply.
        for (int i = 0; i < 2000 && rows.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return screen;
    }

    /** Taps the entry showing text in the list of the dialog shown last (the file or city picker). */
    static void tapEntry(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!(views.peek() instanceof ListView)) {
            View view = views.pop();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        ListView list = (ListView) views.peek();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in servers' answer to a GET, or to a POST of json as the app sends Moji's requests. */
    static JsonObject fetch(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServers.start().url() + path).openConnection();
        if (json != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The workbook an export wrote into the Excel folder. */
    static Workbook export(String name) throws Exception {
        return Workbook.getWorkbook(new File(Constant.SAVE_EXCEL_DIR, name));
    }

    /** The texts of one row of a sheet, joined with "|". */
    static String row(Sheet sheet, int r) {
        StringBuilder text = new StringBuilder();
        for (int c = 0; c < sheet.getColumns(); c++) {
            text.append(c == 0 ? "" : "|").append(sheet.getCell(c, r).getContents());
        }
        return text.toString();
    }
}
