/* Stand-in for JPush's JCommonService (not served by any registry here): a plain service the app subclasses; no binding. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
