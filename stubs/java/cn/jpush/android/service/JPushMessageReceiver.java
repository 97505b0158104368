/* Stand-in for JPush's JPushMessageReceiver (not served by any registry here): a BroadcastReceiver that turns a
 * delivered push intent (the actions and extras below) into a call of the matching override. No push server. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    /** Custom message: title, body and extras (a JSON string). */
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Notification: title, content and extras (a JSON string). */
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_TITLE";
    public static final String EXTRA_NOTIFICATION_CONTENT = "cn.jpush.android.NOTIFICATION_CONTENT";
    public static final String EXTRA_NOTIFICATION_EXTRAS = "cn.jpush.android.NOTIFICATION_EXTRAS";

    /**
     * This stub turns only the four actions above into callbacks. The JPush receiver also has
     * callbacks for registration, connection and tag or alias results, which this stub never
     * calls.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage m = new CustomMessage();
            m.messageId = intent.getStringExtra(EXTRA_MSG_ID);
            m.title = intent.getStringExtra(EXTRA_TITLE);
            m.message = intent.getStringExtra(EXTRA_MESSAGE);
            m.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, m);
            return;
        }
        NotificationMessage n = new NotificationMessage();
        n.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        n.notificationTitle = intent.getStringExtra(EXTRA_NOTIFICATION_TITLE);
        n.notificationContent = intent.getStringExtra(EXTRA_NOTIFICATION_CONTENT);
        n.notificationExtras = intent.getStringExtra(EXTRA_NOTIFICATION_EXTRAS);
        if (ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotifyMessageArrived(context, n);
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, n);
        } else if (ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            onNotifyMessageDismiss(context, n);
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }
}
