/*
 * Covers the address screens reached from AddressManagerActivity after a login. It tests the list,
 * editing and deleting through AddressAddActivity, returning a picked address in selection mode,
 * and adding a place found in BaiduMapSearchLocation. Each test opens the list with open(), which
 * waits until the adapter holds an expected row count; rows are then read from the adapter data or
 * from views laid out by row(). Each following screen is built from the intent the previous one
 * started, and a result is handed back with receiveResult, so the tests chain the screens
 * themselves.
 */
package com.wellara.air.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.common.bean.mine.AddressManagerResponse;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubserver.StubServers;

/** M6 the addresses: list, add, edit, delete, pick; M7 the place search on the map. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    /**
     * This holds the list screen opened by open(). shown(), edit() and the tests read from it, so
     * open() must run first in every test.
     */
    private AddressManagerActivity list;

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        // Every test logs in as 13800000001, whose list the tests expect to hold two addresses.
        TestData.loginThroughServer("13800000001", "123456");
    }

    private List<AddressManagerResponse.Address> open(Intent intent, int rows) throws Exception {
        list = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        // Waiting for an exact count keeps the tests from reading an adapter that the server reply
        // has not yet filled.
        TestData.waitFor(() -> shown().size() == rows);
        return shown();
    }

    private List<AddressManagerResponse.Address> shown() {
        // Reading the adapter's data needs no layout. The cast assumes address_rv's adapter is an
        // AddressManagerAdapter.
        return ((com.wellara.air.mine.adapter.AddressManagerAdapter) ((RecyclerView) list.findViewById(R.id.address_rv)).getAdapter()).getData();
    }

    /** The row's view, laid out. */
    static View row(RecyclerView rv, int position) {
        // A RecyclerView makes no view holders until it is measured and laid out, so it gets a
        // fixed 1080 by 1920 size first. findViewHolderForAdapterPosition returns null for a row
        // outside that layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private AddressAddActivity edit(int position) {
        TestData.click(row(list.findViewById(R.id.address_rv), position).findViewById(R.id.address_edit));
        // The edit screen is built from the intent that the row's edit button started, so it
        // receives that intent's extras.
        return Robolectric.buildActivity(AddressAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theListShowsTheUsersAddressesDefaultFirst() throws Exception {
        List<AddressManagerResponse.Address> addresses = open(new Intent(), 2);
        View first = row(list.findViewById(R.id.address_rv), 0);
        assertEquals("中山路18号", ((TextView) first.findViewById(R.id.address_tv)).getText().toString());
        // The default marker is visible on row 0, which shows the default address is sorted first.
        assertEquals(View.VISIBLE, first.findViewById(R.id.default_tv).getVisibility());
        assertEquals("江东中路222号", addresses.get(1).getADDRESS());
    }

    @Test
    public void anEditIsSavedAndADeleteRemovesTheAddress() throws Exception {
        open(new Intent(), 2);
        AddressAddActivity edit = edit(0);
        ((EditText) edit.findViewById(R.id.address_detail_et)).setText("中山路20号");
        TestData.click(edit.findViewById(R.id.submit_btn));
        // The wait needs both conditions: the edit screen has finished, and the list has reloaded
        // with the new street at row 0.
        TestData.waitFor(() -> edit.isFinishing() && "中山路20号".equals(shown().get(0).getADDRESS()));

        AddressAddActivity delete = edit(1);
        TestData.click(delete.findViewById(R.id.del_btn));
        // Deleting asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestData.waitFor(() -> delete.isFinishing() && shown().size() == 1);
        // The one row left is the first address, still carrying the edit made above.
        assertEquals("中山路20号", shown().get(0).getADDRESS());
    }

    @Test
    public void inSelectionModeAPickedAddressGoesBackToTheCaller() throws Exception {
        // With IS_MODIFY set to true, tapping a row returns the address to the caller instead of
        // opening the editor.
        open(new Intent().putExtra(AddressManagerActivity.IS_MODIFY, true), 2);
        TestData.click(row(list.findViewById(R.id.address_rv), 1));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // ADDRESS_NAME carries a region prefix before the street text that the row's ADDRESS
        // holds.
        assertEquals("江苏省南京市建邺区江东中路222号", shadowOf(list).getResultIntent().getStringExtra("ADDRESS_NAME"));
    }

    @Test
    public void aPlaceFoundOnTheMapBecomesANewAddress() throws Exception {
        open(new Intent(), 2);
        // The toolbar's right button starts an empty AddressAddActivity, built next from that
        // intent.
        TestData.click(list.getmRightBTN());
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestData.click(add.findViewById(R.id.check_from_map_tv));
        Intent toMap = shadowOf(add).getNextStartedActivity();
        BaiduMapSearchLocation map = Robolectric.buildActivity(BaiduMapSearchLocation.class, toMap).setup().get();
        ListView nearby = map.findViewById(R.id.main_pois);
        // The nearby list gets its adapter only after the nearby search has answered, so a
        // non-null adapter means results are in.
        TestData.waitFor(() -> nearby.getAdapter() != null);
        assertEquals("新街口", ((PoiInfo) nearby.getAdapter().getItem(0)).name);
        shadowOf(nearby).performItemClick(0);

        EditText search = map.findViewById(R.id.main_search_address);
        // The search box is given focus before the text is set. The wait below then holds until
        // the suggestion list becomes visible.
        shadowOf(map).setCurrentFocus(search);
        search.setText("德基");
        ListView suggestions = map.findViewById(R.id.main_search_pois);
        TestData.waitFor(() -> suggestions.getVisibility() == View.VISIBLE);
        shadowOf(suggestions).performItemClick(0);
        // Picking a suggestion reloads the nearby list, whose first entry becomes the chosen
        // place.
        TestData.waitFor(() -> "德基广场".equals(((PoiInfo) nearby.getAdapter().getItem(0)).name));
        TestData.click(map.findViewById(R.id.asl_btn_ok));
        assertTrue(map.isFinishing());
        // The map screen's result intent is delivered by hand to the add screen, using the intent
        // the add screen started it with.
        shadowOf(add).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // The field that opened the map now shows the picked place's region.
        assertEquals("江苏省南京市玄武区", ((TextView) add.findViewById(R.id.check_from_map_tv)).getText().toString());

        TestData.click(add.findViewById(R.id.submit_btn));
        // The new address is the third row, after the two the list started with.
        TestData.waitFor(() -> add.isFinishing() && shown().size() == 3);
        AddressManagerResponse.Address added = shown().get(2);
        assertEquals("南京市玄武区中山路", added.getADDRESS());
        // The area code and latitude saved with the address come from the place picked on the map.
        assertEquals("320102", added.getAREA_CD());
        assertEquals("32.0452", added.getLATITUDE());
    }
}
