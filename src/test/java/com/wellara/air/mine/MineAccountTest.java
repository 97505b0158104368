/*
 * Tests the mine page and the account actions behind it. It checks what the page shows logged in
 * and logged out, that logging out and removing the account both end on LoginActivity with the
 * login cleared, and that a password change is checked against the password Hawk holds. Every test
 * starts logged out with reset servers, and those that need a user log in through the server
 * first. confirmInSettings taps a settings row and confirms its dialog, then checks that a fresh
 * SplashActivity also routes to LoginActivity.
 */
package com.wellara.air.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.orhanobut.hawk.Hawk;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.MainActivity;
import com.wellara.air.login.LoginActivity;
import com.wellara.air.splash.SplashActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServers;

/** M1 the mine page, M2 log out and remove account, M3 change password. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        // Starting logged out lets the logged-out test run as is, while the other tests log in
        // explicitly.
        TestData.loggedOut();
    }

    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // btn_mine switches MainActivity to the tab holding login_tv and tv_version.
        TestData.click(main.findViewById(R.id.btn_mine));
        return main;
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // This returns null when nothing was started and otherwise the started class name, so
        // assertEquals against a class name also catches the no-start case.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theMinePageShowsTheUserAndTheVersion() throws Exception {
        TestData.loginThroughServer("13800000001", "123456");
        MainActivity main = mineTab();
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.login_tv)).getText().toString());
        assertEquals("V3.0.2", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
    }

    /** Logged out, MainActivity isn't reached (the start routes to LoginActivity), so the page stands alone. */
    @Test
    public void loggedOutTheMinePageOffersTheLogin() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds MineFragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        TextView login = host.findViewById(R.id.login_tv);
        assertEquals("登录/注册", login.getText().toString());
        assertEquals("V3.0.2", ((TextView) host.findViewById(R.id.tv_version)).getText().toString());
        TestData.click(login);
        assertEquals(LoginActivity.class.getName(), nextStarted(host));
    }

    private void confirmInSettings(int rowId) throws Exception {
        TestData.loginThroughServer("13800000001", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestData.click(setting.findViewById(rowId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text within the dialog's decor view.
        TestData.click(TestData.withText(dialog.getWindow().getDecorView(), "确定"));
        assertEquals(LoginActivity.class.getName(), nextStarted(setting));
        assertFalse(CommonUtils.isLogin());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // enter() is called directly. The main looper is then advanced 3 seconds so any delayed
        // start the splash posted runs before the check.
        splash.enter();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // With the login cleared, the splash routes to LoginActivity as well.
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void logOutEndsOnLoginLoggedOut() throws Exception {
        confirmInSettings(R.id.logout_rl);
        // Logging out removes the authority entry that the login stored.
        assertNull(Hawk.get("authority"));
    }

    @Test
    public void removeAccountEndsOnLoginLoggedOut() throws Exception {
        confirmInSettings(R.id.rl_zhuxiao);
        // Removing the account clears the username entry in Hawk.
        assertNull(Hawk.get("username"));
    }

    private ModifyPasswordActivity change(String old, String fresh) {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone_et)).setText(old);
        ((EditText) screen.findViewById(R.id.phone_et_new)).setText(fresh);
        ((EditText) screen.findViewById(R.id.phone_et_newmore)).setText(fresh);
        TestData.click(screen.findViewById(R.id.submit_btn));
        return screen;
    }

    @Test
    public void aPasswordChangeIsCheckedAgainstTheSavedPassword() throws Exception {
        TestData.loginThroughServer("13800000001", "123456");
        // A wrong old password leaves the screen open and shows a toast.
        assertFalse(change("000000", "abcdef").isFinishing());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(change("123456", "abcdef").isFinishing());
        assertEquals("abcdef", Hawk.get("mydefinepassword"));
        // After the change, 123456 is refused and abcdef is accepted, which shows the saved
        // password was replaced.
        assertFalse(change("123456", "ghijkl").isFinishing());
        assertTrue(change("abcdef", "ghijkl").isFinishing());
    }
}
