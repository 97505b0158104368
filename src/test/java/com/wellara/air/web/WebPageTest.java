/*
 * Robolectric tests of the web activity's "mobile" JavaScript interface. open() loads
 * activity.html from the air.host address into the activity's WebView. page() calls the
 * interface's @JavascriptInterface methods by reflection, as the page would. Each screen a call
 * starts is built with opened() and run, and back() returns its result. The page's replies are
 * read as the last JavaScript the WebView evaluated. Each test starts with a reset stub server and
 * no user, so a call that needs a login first opens LoginActivity and goes on once it returns.
 */
package com.wellara.air.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.photoselector.ui.PhotoSelectorActivity;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.MainActivity;
import com.wellara.air.login.LoginActivity;
import com.wellara.air.mine.AddressManagerActivity;
import com.wellara.air.mine.StudentInfoActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import stubserver.StubServers;

/** W1: the web page's "mobile" calls, made as the page makes them, reaching their screens and replies. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    private AdWebContentActivity web;

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        TestData.loggedOut();
    }

    private void open() {
        String page = System.getProperty("air.host") + "/activity.html";
        web = Robolectric.buildActivity(AdWebContentActivity.class,
                new Intent().putExtra(AdWebContentActivity.URL, page)).setup().get();
        // The URL extra must be the first thing the WebView loads.
        assertEquals(page, shadowOf(web.web).getLastLoadedUrl());
    }

    /** The page calls a method of "mobile"; only those marked for JavaScript are reachable. */
    private void page(String method, String... args) throws Exception {
        // The page reaches this object under the name "mobile". getMethods() lists public methods,
        // inherited ones included, and only annotated ones are called, as a WebView allows. Each
        // argument goes in as a String, and every annotated overload with the name is tried. An
        // argument count that does not fit makes invoke throw.
        Object mobile = shadowOf(web.web).getJavascriptInterface("mobile");
        for (Method m : mobile.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                // Without this, invoking a public method of a non-public class from this package
                // throws IllegalAccessException.
                m.setAccessible(true);
                m.invoke(mobile, (Object[]) args);
            }
        }
        // Runs whatever the call queued on the main looper before the test looks for started
        // screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the page opened for a result, run as the system runs it. */
    private <T extends Activity> T opened(Class<T> screen, IntentForResult started) {
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // A start for a result is also recorded in the plain started queue. Taking it here keeps
        // later getNextStartedActivity calls limited to new starts.
        assertEquals(started.intent, shadowOf(web).getNextStartedActivity());
        T activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        // The screen then sees a calling activity, as one started for a result would.
        shadowOf(activity).setCallingActivity(web.getComponentName());
        return activity;
    }

    /** Hands the finished screen's result back to the page's activity. */
    private void back(Activity from, IntentForResult started) {
        // A screen that did not close fails here instead of handing back a stale result.
        assertTrue(from.isFinishing());
        // Goes to the web activity's onActivityResult with the request code it started with.
        shadowOf(web).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String js() {
        // Only the latest script is kept, so each reply must be checked before the next call.
        return shadowOf(web.web).getLastEvaluatedJavascript();
    }

    /** The seeded user logs in on the login screen the page opened, which goes back to the page. */
    private void logIn(IntentForResult started) throws Exception {
        LoginActivity login = opened(LoginActivity.class, started);
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        TestData.click(login.findViewById(R.id.login_btn));
        TestData.waitFor(login::isFinishing);
        // Opened for a result, the login screen must just finish and not start another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        back(login, started);
    }

    /** Taps a row of a picking list once its reply has filled it, and hands the pick back to the page. */
    private void pick(Activity list, int listId, int position, IntentForResult started) throws Exception {
        RecyclerView rv = list.findViewById(listId);
        // Positions count from 0, so position 1 needs at least 2 items.
        TestData.waitFor(() -> rv.getAdapter().getItemCount() > position);
        // A RecyclerView creates view holders only after layout. Without the measure and layout,
        // findViewHolderForAdapterPosition returns null and the click fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        TestData.click(rv.findViewHolderForAdapterPosition(position).itemView);
        back(list, started);
    }

    @Test
    public void loginFromThePageComesBackLoggedInThenAnAddressIsPickedAndBackCloses() throws Exception {
        open();
        page("login");
        IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(AdWebContentActivity.LOGIN_RESULT, started.requestCode);
        logIn(started);
        assertTrue(CommonUtils.isLogin());
        page("checkAddress");
        IntentForResult toList = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(AdWebContentActivity.CHECK_ADDRESS_INFO, toList.requestCode);
        assertTrue(toList.intent.getBooleanExtra(AddressManagerActivity.IS_MODIFY, false));
        // Row 0 of the address list, in picking mode, gives the address text expected in the
        // reply.
        pick(opened(AddressManagerActivity.class, toList), R.id.address_rv, 0, toList);
        // The reply calls getAddressInfo with the address as a double-quoted JavaScript string.
        assertEquals("javascript:getAddressInfo(\"江苏省南京市玄武区中山路18号\")", js());
        assertFalse(web.isFinishing());
        page("back");
        assertTrue(web.isFinishing());
    }

    @Test
    public void checkAddressLoggedOutLogsInThenOpensTheAddressList() throws Exception {
        open();
        page("checkAddress");
        // A logged-out checkAddress first opens login. Once login returns, the same call goes on
        // to the address list with CHECK_ADDRESS_INFO.
        logIn(shadowOf(web).getNextStartedActivityForResult());
        IntentForResult toList = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(AdWebContentActivity.CHECK_ADDRESS_INFO, toList.requestCode);
        assertEquals(AddressManagerActivity.class.getName(), toList.intent.getComponent().getClassName());
    }

    @Test
    public void aLinkOnThePageSiteLoadsInThePageAndOneToAnotherSiteOpensOutside() throws Exception {
        open();
        String own = System.getProperty("air.host") + "/activity2.html";
        // Both links return true. The page's own site is loaded into this WebView, so the last
        // loaded URL becomes this one. Another site goes to ACTION_VIEW and the WebView stays
        // where it was.
        assertTrue(shadowOf(web.web).getWebViewClient().shouldOverrideUrlLoading(web.web, own));
        assertEquals(own, shadowOf(web.web).getLastLoadedUrl());
        assertTrue(shadowOf(web.web).getWebViewClient().shouldOverrideUrlLoading(web.web, "http://other.example/a.html"));
        assertEquals(own, shadowOf(web.web).getLastLoadedUrl());
        Intent outside = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://other.example/a.html", outside.getDataString());
    }

    @Test
    public void picturesThePagePicksAreUploadedAndHandedToThePage() throws Exception {
        TestData.loginThroughServer("13800000001", "123456");
        // Two files in the public Pictures folder give the selector's grid two items; their bytes
        // are arbitrary.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "a.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(pictures, "b.png").toPath(), new byte[]{4, 5});
        open();
        page("takePicture", "2", "f1", "1");
        IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        PhotoSelectorActivity selector = opened(PhotoSelectorActivity.class, started);
        // Found by position: the first child of the content view, then its second child. A change
        // to the selector's layout breaks this lookup.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        grid.performItemClick(null, 0, 0);
        // With a null view, performItemClick still selects positions 0 and 1 through the grid's
        // item click listener.
        grid.performItemClick(null, 1, 1);
        // The done button is found by its caption once two items are picked.
        TestData.click(TestData.withText(selector.getWindow().getDecorView(), "完成（2/2）"));
        back(selector, started);
        TestData.waitFor(() -> js().startsWith("javascript:getPhotos("));
        // The argument is a JSON string literal that holds JSON, so it is parsed twice. For
        // javascript:getPhotos("[...]"), the substring removes the prefix and the final ")", the
        // first parse unquotes, and the second gives the array.
        String quoted = js().substring("javascript:getPhotos(".length(), js().length() - 1);
        JsonArray photos = JsonParser.parseString(JsonParser.parseString(quoted).getAsString()).getAsJsonArray();
        assertEquals(2, photos.size());
        for (JsonElement photo : photos) {
            String uuid = photo.getAsJsonObject().get("affix_uuid").getAsString();
            // Each photo's path must equal the store's path for its affix uuid.
            assertEquals(StubServers.start().store().affixPaths.get(uuid), photo.getAsJsonObject().get("affix_path").getAsString());
        }
    }

    @Test
    public void checkStudentLoggedOutLogsInThenHandsThePickedStudentToThePage() throws Exception {
        open();
        page("checkStudent");
        IntentForResult toLogin = shadowOf(web).getNextStartedActivityForResult();
        // The login step here is started with STUDENT_INFO_REQUEST rather than LOGIN_RESULT.
        assertEquals(AdWebContentActivity.STUDENT_INFO_REQUEST, toLogin.requestCode);
        logIn(toLogin);
        IntentForResult toList = shadowOf(web).getNextStartedActivityForResult();
        assertTrue(toList.intent.getBooleanExtra(StudentInfoActivity.IS_MODIFY, false));
        pick(opened(StudentInfoActivity.class, toList), R.id.student_rv, 1, toList);
        // Row 1 gives the second seeded student's name and uuid, as getStudentInfo's two quoted
        // arguments.
        assertEquals("javascript:getStudentInfo(\"王小红\",\"s102\")", js());
    }

    private static void install(String packageName) {
        // A PackageInfo holding only the package name is enough for a getPackageInfo lookup, which
        // is how Platform.isClientValid checks for a client.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void shareFromThePageSendsItsTitleTextAndLinksToWeChat() throws Exception {
        install("com.tencent.mm");
        open();
        page("share", "净化器团购", "三人成团", "http://example.com/group", "http://example.com/group.png");
        TestData.click(ShadowDialog.getLatestDialog().findViewById(R.id.share_tv_wechat));
        // The Platform stub starts its intent from the application with FLAG_ACTIVITY_NEW_TASK, so
        // it is read from the application's queue, not the web activity's.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("净化器团购", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The Platform stub joins text, url and imageUrl with newlines; the title goes to
        // EXTRA_SUBJECT.
        assertEquals("三人成团\nhttp://example.com/group\nhttp://example.com/group.png", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void callPhoneNavigationAndJumpToHomeOpenTheirScreens() throws Exception {
        TestData.loginThroughServer("13800000001", "123456");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        install("com.baidu.BaiduMap");
        open();
        // With CALL_PHONE granted, the number is expected in an ACTION_CALL intent with a tel:
        // URI.
        page("callPhone", "02584000000");
        Intent call = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02584000000", call.getDataString());

        page("navigation", "32.0415", "118.7845", "新街口", "中山路1号");
        ListView maps = ShadowDialog.getLatestDialog().findViewById(R.id.dcl_lv_select);
        assertEquals("百度地图", maps.getAdapter().getItem(0));
        // Baidu Map was installed above, so it is the first choice in the list; tapping it starts
        // its marker URI with latitude, longitude, title and content.
        maps.performItemClick(null, 0, 0);
        assertEquals("baidumap://map/marker?location=32.0415,118.7845&title=新街口&content=中山路1号&traffic=on",
                shadowOf(web).getNextStartedActivity().getDataString());

        page("jumpToHome");
        Intent home = shadowOf(web).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        ViewPager pager = main.findViewById(R.id.container);
        // The home intent must open MainActivity on its first page with the home button checked.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.btn_home)).isChecked());
    }
}
