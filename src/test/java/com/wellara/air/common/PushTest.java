/*
 * Sends the four JPush message and notification actions to the app's own package, first checking
 * that JpushService resolves and that exactly one receiver, a JpushReceiver, is registered for
 * each action. Each broadcast is followed by idling the main looper so that the receiver has run
 * before the next action is sent. System.out is captured for the whole loop and restored in
 * finally, and the captured text is then searched for the notification printouts that carry each
 * action's message id and the title.
 */
package com.wellara.air.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.wellara.air.common.receiver.JpushReceiver;
import com.wellara.air.common.service.JpushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

/** W2: pushes delivered through the push stand-in reach the registered receiver's overrides. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aDeliveredMessageOrNotificationReachesTheRegisteredReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, JpushService.class), 0));
        String[] actions = {JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED,
                JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, JPushMessageReceiver.ACTION_NOTIFICATION_DISMISSED};
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each print into the buffer straight away; System.out is process-wide, so
        // it is put back in finally even when an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String action : actions) {
                Intent push = new Intent(action).setPackage(app.getPackageName())
                        .putExtra(JPushMessageReceiver.EXTRA_MSG_ID, action.substring(action.lastIndexOf('.') + 1))
                        .putExtra(JPushMessageReceiver.EXTRA_NOTIFICATION_TITLE, "空气质量提醒");
                List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(push);
                // Exactly one receiver must match, so a push would not be handled twice.
                assertEquals(1, receivers.size());
                assertTrue(receivers.get(0) instanceof JpushReceiver);
                app.sendBroadcast(push);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            System.setOut(out);
        }
        // The arrived and opened overrides print the notification; the others only call the base.
        String shown = printed.toString();
        assertTrue(shown.contains("NotificationMessage{msgId='NOTIFICATION_RECEIVED', notificationTitle='空气质量提醒'"));
        assertTrue(shown.contains("NotificationMessage{msgId='NOTIFICATION_OPENED', notificationTitle='空气质量提醒'"));
    }
}
