/*
 * Drives LoginActivity under Robolectric against the stub servers. Each test builds a fresh
 * activity, fills the phone and password fields, taps the login button, and waits until the screen
 * finishes or shows a toast. A successful login is checked by several results: the started
 * activity, the login flag, the user name saved in shared preferences, the token message, and two
 * Hawk entries. A refused login is checked by the toast text and by no activity being started.
 */
package com.wellara.air.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.MainActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServers;

/** S3: logging in through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // The servers are reset before the activity is built, so each test meets the same account
        // (13800000001 with password 123456) that the assertions expect.
        StubServers.start().reset();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    private void submit(String phone, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.password_et)).setText(password);
        TestData.click(activity.findViewById(R.id.login_btn));
        // The wait ends on either outcome: finishing means the login went through, and a toast
        // means it was refused. Waiting for only one of them would stall whenever the other
        // happened.
        TestData.waitFor(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void theSeededUserLandsOnTheMainScreenLoggedIn() throws Exception {
        submit("13800000001", "123456");
        // getNextStartedActivity returns null when nothing was started, so the assertNotNull below
        // guards the getComponent call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(CommonUtils.isLogin());
        // The saved user name is read back from the same preferences file and key the login screen
        // writes, with an empty default if the key is missing.
        assertEquals("13800000001", activity.getSharedPreferences("Login20180507", Context.MODE_PRIVATE).getString("userName", ""));
        // Only the "jwt." prefix is checked, so any token the server issues passes.
        assertTrue(BaseInfo.getInstance().getmUserInfoItem().getMsg().startsWith("jwt."));
        assertEquals("master", Hawk.get("authority"));
        assertEquals("123456", Hawk.get("mydefinepassword"));
    }

    @Test
    public void aWrongPasswordKeepsTheScreenAndTellsTheUser() throws Exception {
        submit("13800000001", "000000");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The right password followed by "/0" is a wrong one too, not cut short at the slash.
        ShadowToast.reset();
        submit("13800000001", "123456/0");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // This is checked again after the second submit, because a started MainActivity would show
        // that the padded password had been accepted.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        // Only the password is empty here, so the password prompt is expected. Submit's wait ends
        // on that toast, and the screen stays open.
        submit("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
