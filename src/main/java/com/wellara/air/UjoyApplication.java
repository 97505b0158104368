package com.wellara.air;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.wellara.air.common.Constant;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.greendao.DaoMaster;
import com.wellara.air.greendao.DaoSession;

import java.io.File;

/**
 * The application: the process-wide context that the rest of the code reaches through
 * getInstance(), the greenDAO session of the debug tools, and the set-up nothing else does.
 */
public class UjoyApplication extends Application {

    private static UjoyApplication instance;

    private DaoSession mDaoSession;

    public static UjoyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Hawk is read first by the splash screen; conceal (its default encryption) is native only.
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        // Universal Image Loader throws until it is configured.
        CommonUtils.initImageLoader(this);
        // ViewCutUtil and ExcelUtil write into these folders and don't create them.
        new File(Constant.APP_IMAGE_DIR).mkdirs();
        new File(Constant.SAVE_EXCEL_DIR).mkdirs();
    }

    /**
     * Opened on first use, so a start that never reaches the debug tools creates no database.
     */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = DaoMaster.newDevSession(this, "air_debug.db");
        }
        return mDaoSession;
    }
}
