/*
 * Builds each of the two text screens with Robolectric.setupActivity and no extras, then checks
 * that its toolbar title matches exactly and that its body contains an expected fragment.
 */
package com.wellara.air.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.wellara.air.R;
import com.wellara.air.core.ToolBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S2: the user agreement and privacy policy open from an Intent and show their title and text. */
@RunWith(RobolectricTestRunner.class)
public class AgreementScreensTest {

    private static void assertShows(ToolBarActivity activity, String title, String text) {
        assertEquals(title, activity.getMTitleTV().getText().toString());
        TextView info = activity.findViewById(R.id.tv_info);
        // contains() is used so that only a fragment of the long body has to match.
        assertTrue(info.getText().toString().contains(text));
    }

    @Test
    public void userAgreementShowsItsTitleAndText() {
        assertShows(Robolectric.setupActivity(UserAgreementActivity.class), "用户协议", "特别提示");
    }

    @Test
    public void privacyPolicyShowsItsTitleAndText() {
        assertShows(Robolectric.setupActivity(PrivacyActivity.class), "隐私政策", "隐私");
    }
}
