package com.wellara.air.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.map.BLocationUtil;
import com.yyydjk.library.DropDownMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubserver.StubServers;

/** How a user reaches and works the home screens: logged in, located, after MainActivity cached the devices. */
final class HomeScreens {

    private static ActivityController<MainActivity> main;

    private HomeScreens() {
    }

    /** Nanjing's user, located as the splash leaves it, on MainActivity once its analysis tab has cached the devices. */
    static MainActivity startMain() throws Exception {
        StubServers.start().reset();
        TestData.loginThroughServer("13800000001", "123456");
        BLocationUtil.getInstance(RuntimeEnvironment.getApplication()).start();
        idle();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestData.waitFor(() -> AnalysisBiz.getDeviceStates() != null);
        return main.get();
    }

    /** Closes MainActivity, whose pages leave the shared EventBus, and puts the location back in Nanjing. */
    static void closeMain() throws Exception {
        System.clearProperty("baidu.location");
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
        BLocationUtil.getInstance(RuntimeEnvironment.getApplication()).start();
        TestData.settle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of one of MainActivity's tab pages. */
    static View page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.container);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The intent the last tap in from started, checked to open screen. */
    static Intent opened(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the last tap in from asked for. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, opened(from, screen)).setup().get();
    }

    /** A tap on an item of a list or grid. */
    static void tapItem(AdapterView<?> list, int item) {
        list.performItemClick(null, item, item);
        idle();
    }

    /** Opens the menu's tab and taps one of its items. */
    static void pick(DropDownMenu menu, int tab, int item) {
        TestData.click(((ViewGroup) menu.getChildAt(0)).getChildAt(tab));
        tapItem(list(menu, tab), item);
    }

    private static AdapterView<?> list(DropDownMenu menu, int tab) {
        return (AdapterView<?>) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(1)).getChildAt(tab);
    }

    /** The items of one of the menu's lists, one a line. */
    static String items(DropDownMenu menu, int tab) {
        AdapterView<?> list = list(menu, tab);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, (ViewGroup) list)));
        }
        return out.toString();
    }

    /** Taps a date field and confirms the day daysAgo days before today in its picker. */
    static void pickDate(View field, int daysAgo) {
        TestData.click(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        find(dialog.getWindow().getDecorView(), DatePicker.class)
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TestData.click(TestData.withText(dialog.getWindow().getDecorView(), "确定"));
    }

    /** A finger drag of dy pixels (negative: up) from the middle of view, and a second to settle. */
    static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A pull down on a refresh layout, once the last refresh has settled. */
    static void pullDown(View refreshLayout) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        drag(refreshLayout, 600);
    }

    /** Scrolls the list to its end and pulls up for the next page, once the last one has settled. */
    static void pullUp(View refreshLayout, RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        drag(refreshLayout, -600);
    }

    /** The rows a list shows. */
    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The texts of the row at position, one a line. */
    static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return texts(list.getLayoutManager().findViewByPosition(position));
    }

    /** The shown texts under root, one a line. */
    static String texts(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
