/*
 * Robolectric tests of MainActivity's ViewPager, logged in through the stub server. They press
 * each bottom tab button, post a RefreshLocation on the default EventBus and send a new intent
 * carrying JUMP_TO_HOME. After each step they check which fragment class sits at the current page.
 * page() idles the main looper first, so any page change that was posted has run before the check.
 */
package com.wellara.air.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.analysis.AnalysisFragment;
import com.wellara.air.common.bean.event.RefreshLocation;
import com.wellara.air.map.MapFragment;
import com.wellara.air.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServers;

/** H1: the main screen's four tabs, the map on a RefreshLocation, home on JUMP_TO_HOME. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity> controller;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        TestData.loginThroughServer("13800000001", "123456");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        pager = controller.get().findViewById(R.id.container);
    }

    @After
    public void tearDown() throws Exception {
        // Pending background work is settled before the activity is destroyed.
        TestData.settle();
        controller.pause().stop().destroy();
    }

    private Class<?> page() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass();
    }

    @Test
    public void eachTabButtonShowsItsPage() {
        // Four pages; btn_message leads to the analysis page, btn_course to the map and btn_mine
        // to the mine page.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(HomeFragment.class, page());
        TestData.click(controller.get().findViewById(R.id.btn_message));
        assertEquals(AnalysisFragment.class, page());
        TestData.click(controller.get().findViewById(R.id.btn_course));
        assertEquals(MapFragment.class, page());
        TestData.click(controller.get().findViewById(R.id.btn_mine));
        assertEquals(MineFragment.class, page());
        TestData.click(controller.get().findViewById(R.id.btn_home));
        assertEquals(HomeFragment.class, page());
    }

    @Test
    public void aRefreshLocationShowsTheMapAndJumpToHomeShowsHome() {
        // Posted on the default bus, this reaches MainActivity, which switches to the map page.
        EventBus.getDefault().post(new RefreshLocation());
        assertEquals(MapFragment.class, page());
        // newIntent hands the intent to the running activity instead of creating a new one, and
        // the JUMP_TO_HOME extra brings back the home page.
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra(MainActivity.JUMP_TO_HOME, 0));
        assertEquals(HomeFragment.class, page());
    }
}
