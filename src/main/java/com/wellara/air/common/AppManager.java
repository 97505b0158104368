/*
 * One shared list, created on first getInstance call, that activities join and leave.
 */
package com.wellara.air.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in the order they were created; exitApp finishes them all.
 */
public class AppManager {

    private static AppManager instance;

    /**
     * Keeps duplicates; remove drops only the first match.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void exitApp(Context context) {
        // Works on a copy so that removeActivity, if called while an activity finishes, can't
        // change the list under the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Activities already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
