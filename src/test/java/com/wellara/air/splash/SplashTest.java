/*
 * Robolectric tests of the launch screen's routing. Each test starts logged out and may seed the
 * Hawk keys "first" and "firstpremisson" or grant the permissions. It then builds SplashActivity
 * from the package's launch intent. Main-looper time is advanced to see the privacy dialog, the
 * permission request with code 10, and the screen opened after three seconds. "first" is set to
 * "true" once the dialog is accepted, and "firstpremisson" holds the time the permissions were
 * refused. Two tests pin a two-day window around that time.
 */
package com.wellara.air.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.common.widget.InfoDialog;
import com.wellara.air.home.MainActivity;
import com.wellara.air.login.LoginActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** S1: the start through SplashActivity, and the rules its routing rests on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    /**
     * Their order matches the results array passed to onRequestPermissionsResult in the refusal
     * test.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * 86,400,000 ms. The refusal time is placed 1 day back (inside two days) or 3 days back
     * (outside).
     */
    private static final long DAY = 24 * 3600_000L;

    private SplashActivity splash;

    @Before
    public void setUp() {
        TestData.loggedOut();
    }

    private void start() {
        // Built from the launch intent a launcher tap would send, not a bare Intent.
        splash = Robolectric.buildActivity(SplashActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.wellara.air")).setup().get();
    }

    /** The activity the splash opens after its 3 s, or null. */
    private String afterThreeSeconds() {
        // Time counts from when this helper is called: nothing may start by 2.9 s, and the next
        // screen must start by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only an InfoDialog that is still showing counts, so a dismissed dialog gives null; 264
        // and 275 rely on this.
        return dialog instanceof InfoDialog && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void aFirstRunAgreedWithPermissionsGoesToLoginWhenLoggedOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        start();
        Dialog dialog = privacyDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.b_sure).performClick();
        // Stored as the String "true", not a Boolean.
        assertEquals("true", Hawk.get("first"));
        assertEquals(LoginActivity.class.getName(), afterThreeSeconds());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionsAreRecordedAndTheStartGoesOn() {
        start();
        privacyDialog().findViewById(R.id.b_sure).performClick();
        // The same code 10 is passed to onRequestPermissionsResult below.
        assertEquals(10, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Drops the permission screen's intent so that afterThreeSeconds' check for nothing at 2.9
        // s sees only the navigation.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        // Robolectric does not answer the request, so the refusal is delivered by hand.
        splash.onRequestPermissionsResult(10, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNotNull(Hawk.get("firstpremisson"));
        // Toast text meaning "file permission not obtained"; after it the start still goes on to
        // login.
        assertEquals("未获文件权限", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), afterThreeSeconds());
    }

    @Test
    public void cancelClosesTheDialogAndGoesNowhere() {
        start();
        privacyDialog().findViewById(R.id.b_cancle).performClick();
        // Runs 5 s, well past the 3 s delay, to show that nothing starts even later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(privacyDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // "first" stays unset, so a later start still shows the dialog.
        assertNull(Hawk.get("first"));
    }

    @Test
    public void aLaterStartSkipsTheDialogAndOpensTheMainScreenWhenLoggedIn() {
        Hawk.put("first", "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Logged in, so the route goes to MainActivity instead of login.
        TestData.login("13800000001", "token");
        start();
        assertNull(privacyDialog());
        assertEquals(MainActivity.class.getName(), afterThreeSeconds());
    }

    @Test
    public void aPermissionRefusedUnderTwoDaysAgoIsNotAskedAgain() {
        Hawk.put("first", "true");
        // One day back is inside the two-day window, so there is no request.
        Hawk.put("firstpremisson", System.currentTimeMillis() - DAY);
        start();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(LoginActivity.class.getName(), afterThreeSeconds());
    }

    @Test
    public void aPermissionRefusedOverTwoDaysAgoIsAskedAgain() {
        Hawk.put("first", "true");
        Hawk.put("firstpremisson", System.currentTimeMillis() - 3 * DAY);
        start();
        assertNull(privacyDialog());
        assertEquals(10, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Checked only at this moment: the splash is still open while the request is pending.
        assertFalse(splash.isFinishing());
    }
}
