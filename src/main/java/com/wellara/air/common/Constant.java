package com.wellara.air.common;

import android.os.Environment;

/**
 * The app's folders on external storage. Each ends with "/" because callers append file names.
 */
public class Constant {

    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wellara/air/";

    /** Deleted whole on log-out. */
    public static final String DB_DIR = APP_DIR + "db/";

    public static final String APP_IMAGE_DIR = APP_DIR + "image/";

    public static final String SAVE_EXCEL_DIR = APP_DIR + "excel/";
}
