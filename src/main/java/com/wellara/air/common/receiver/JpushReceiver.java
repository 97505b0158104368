/*
 * Receives JPush callbacks for custom messages and for notifications that arrive, are opened or
 * are dismissed. Each handler first runs the parent handler. For arrival and opening it also
 * prints the message to standard output.
 */
package com.wellara.air.common.receiver;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JpushReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage nmsg) {
        super.onNotifyMessageOpened(context, nmsg);
        System.out.println(nmsg);
        /*
        *
        * 通知打开的回调
        * */
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        /*
        * 通知到达的回调
        * */

        System.out.println(message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage nmsg) {
        super.onNotifyMessageDismiss(context, nmsg);
        /*
        * 通知移除的回调
        * */

    }
}
