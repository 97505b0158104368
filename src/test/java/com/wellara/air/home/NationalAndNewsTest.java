/*
 * Robolectric tests of the national control station list and the news detail screen. The station
 * test starts from the home page and waits for nine Nanjing stations. Through the value parser it
 * checks that rows rise with the chosen pollutant, then changes the pollutant and the city through
 * dialogs and expects four Shanghai stations. The news test builds the detail screen straight from
 * an intent carrying a uuid and a title and checks the content that is shown.
 */
package com.wellara.air.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellara.air.R;
import com.wellara.air.TestData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

/** H11 the national control stations, H12 the news detail from its registration. */
@RunWith(RobolectricTestRunner.class)
public class NationalAndNewsTest {

    /** The number under a label in a station row ("O3：\n12.0\n", the pollutant's index). */
    private static double value(String row, String label) {
        // Skips the newline, the label and the newline after it (label length plus 2); with label
        // "O3：", "…\nO3：\n12.0\n…" leaves "12.0\n…", which is then cut at the next newline.
        String after = row.substring(row.indexOf("\n" + label + "\n") + label.length() + 2);
        return Double.parseDouble(after.substring(0, after.indexOf('\n')));
    }

    @After
    public void tearDown() throws Exception {
        // closeMain also runs after the news test, which never started MainActivity; it then skips
        // the destroy step.
        HomeScreens.closeMain();
    }

    private static void assertRankedBy(RecyclerView rows, String label) {
        // Each adjacent pair must not decrease, so rank 1 holds the lowest value; a list of fewer
        // than two rows passes.
        for (int i = 1; i < HomeScreens.rows(rows); i++) {
            assertTrue(value(HomeScreens.row(rows, i - 1), label) <= value(HomeScreens.row(rows, i), label));
        }
    }

    @Test
    public void theStationsOfTheLocatedOrPickedCityAreRankedByThePickedPollutant() throws Exception {
        MainActivity main = HomeScreens.startMain();
        TestData.click(HomeScreens.page(main, 0).findViewById(R.id.ll_guokong));
        NationalControlActivity screen = HomeScreens.next(main, NationalControlActivity.class);
        RecyclerView rows = screen.findViewById(R.id.device_rv);
        // Nine Nanjing stations; row 3 is the fourth and is labelled 第4名.
        TestData.waitFor(() -> HomeScreens.rows(rows) == 9);
        assertEquals("南京市", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        assertTrue(HomeScreens.row(rows, 3).startsWith("第4名\n"));
        // "AQI " keeps its trailing space because that is how the label appears in the row.
        assertRankedBy(rows, "AQI ");

        TestData.click(screen.findViewById(R.id.tinted_nice_spinner));
        // Item 3 of the dialog's list is O3, as the spinner text asserted next confirms.
        HomeScreens.tapItem(HomeScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class), 3);
        assertEquals("O3", ((TextView) screen.findViewById(R.id.tinted_nice_spinner)).getText().toString());
        assertRankedBy(rows, "O3：");

        TestData.click(screen.findViewById(R.id.tv_city));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView cities = HomeScreens.find(picker.getWindow().getDecorView(), ListView.class);
        int shanghai = 0;
        // Walks the city list until the first entry that starts with 上海.
        while (!cities.getItemAtPosition(shanghai).toString().startsWith("上海")) {
            shanghai++;
        }
        HomeScreens.tapItem(cities, shanghai);
        // Shanghai has four stations, and the city field then reads 上海 without 市.
        TestData.waitFor(() -> HomeScreens.rows(rows) == 4);
        assertEquals("上海", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void theNewsDetailShowsTheTitleItIsGivenAndTheItemsContent() throws Exception {
        StubServers.start().reset();
        // The screen is started directly with uuid ad201 and the title it should show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra(NewsDetailActivity.DATA_UUID, "ad201").putExtra(NewsDetailActivity.TITLE, "空气质量周报");
        NewsDetailActivity screen = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.title_tv);
        // The title comes from the intent, while content_tv waits on the item loaded for that
        // uuid.
        TestData.waitFor(() -> title.getText().toString().equals("空气质量周报"));
        assertEquals("本周各站点空气质量汇总", ((TextView) screen.findViewById(R.id.content_tv)).getText().toString());
    }
}
