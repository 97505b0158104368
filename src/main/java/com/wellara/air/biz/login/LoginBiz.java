/*
 * Shows a seconds countdown in a TextView and calls a listener once the count reaches zero.
 */
package com.wellara.air.biz.login;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

//定时器

public class LoginBiz {


    /**
     * The latest timer is kept in a static field; the tick below cancels its own timer when the
     * count reaches zero.
     */
    public  static Timer mTimer;
    /**
     * Must be called on the UI thread, because the first setText runs directly. With time 3, the
     * view shows 3s at once, 2s after one second and 1s after two; at three seconds the count hits
     * 0, the timer is cancelled, and timmerFinish runs about 50 ms later. A time of 0 or less goes
     * straight to finishing on the first tick.
     */
    public  static void TickTockTimer(final Activity context, final TextView tv , final long time, final OnLoginBizListener listener){
        tv.setText(time+"s");
         final Timer timer = new Timer();
         mTimer = timer;

        mTimer.schedule(new TimerTask() {

            long countBegin = time;
            @Override
            public void run() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // countBegin is changed only inside runOnUiThread, so ticks never race on
                        // it.
                        long subSecond = --countBegin;
                        if (subSecond > 0){
                            tv.setText(subSecond+"s");
                        }else{
                            // The Handler is created inside the UI runnable, so it binds to the
                            // main looper and timmerFinish also runs on the UI thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.timmerFinish();
                                }
                            }, 50);
                            timer.cancel();
                        }
                    }

                });
            }
        }, 1000, 1000);
    }





    public interface  OnLoginBizListener  {
        void  timmerFinish();
    }
}
