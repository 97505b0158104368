/*
 * Static helpers for an Android app: unit and screen-metric conversion, phone-number checks, setup
 * and use of the shared ImageLoader singleton, Base64 object serialization, status-bar styling
 * with per-brand reflection branches, date-string parsing and formatting, and lookup tables that
 * turn weather codes, wind directions, air-quality values and device stop codes into display text
 * or resources. Shared state lives only in the singletons it calls (ImageLoader, BaseInfo,
 * MyActivityManager, NetWorkManager). initImageLoader configures the ImageLoader that every
 * display helper then uses through getInstance(). Several status-bar helpers repeat one API-level
 * and brand test, so the decision to draw content behind the status bar and the later offset
 * corrections always agree.
 */
package com.wellara.air.core.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.wellara.air.R;
import com.wellara.air.common.Constant;
import com.wellara.air.common.bean.analysis.Daily;
import com.wellara.air.common.bean.analysis.MojiResponse;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.widget.MyListViewDialog;
import com.wellara.air.debug.bean.MojiCountryAir;
import com.wellara.air.debug.bean.MojiCountryAirResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;

/**
 * Every member is a public static method and the class declares no fields, so nothing carries over
 * between calls; each date and number formatter is built inside its method rather than shared.
 */
public class CommonUtils {

    /**
     * Scales by display density and adds 0.5 so that a later int cast rounds to nearest, but the
     * result stays a float: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0. A null context returns 0
     * instead of throwing.
     */
    public static float dip2px(Context con, float dipValue) {
        if (con == null){
            return 0f;
        }
        float scale = con.getResources().getDisplayMetrics().density;
        return (float) (dipValue * scale + 0.5f);

    }

    /**
     * Divides by density and adds 0.5 before truncating, so the result rounds to the nearest dp:
     * 100px at density 3 gives 33.33 + 0.5, truncated to 33. There is no null guard here, unlike
     * dip2px.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns the float density widened to double, for example 3.0 on a screen with three pixels
     * per dp.
     */
    public static double getDensity(Context context){
        float scale = context.getResources().getDisplayMetrics().density;
        return scale;
    }

    /**
     * Physical pixel width from the current display metrics; returns 0 for a null context so
     * callers can skip layout math.
     */
    public static int getScreenWidth(Context con){
        if (con == null){
            return 0;
        }
        return con.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Unlike getScreenWidth, a null context is not handled here and throws NullPointerException.
     */
    public static int getScreenHeight(Context con){
        return con.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight(Context con){
        int resourceId;
        Resources resources = con.getResources();
        // The identifier is looked up by name in the framework package; when the platform has no
        // such dimen the id is 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException, so this relies on the dimen being defined.
        resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * matches() must consume the whole string, so this accepts exactly eleven digits and nothing
     * else, with no spaces or prefix; a null phone throws NullPointerException inside matcher().
     */
    public static boolean checkPhoneNum(String phone) {
        return Pattern.compile("^\\d{11}$").matcher(phone).matches();
    }

    public static boolean checkPhoneNumStrict(String phone) {
        // Accepts an optional "+86" or "0086" prefix plus any whitespace, then an 11-digit number
        // whose leading digits fall in one of the listed groups; for example "+86 13912345678"
        // passes through the 13[5-9] branch followed by eight digits. The pattern is recompiled on
        // every call.
        Pattern pattern = Pattern.compile("((\\+86|0086)?\\s*)((134[0-8]\\d{7})|(((13([0-3]|[5-9]))|(14[5-9])|15([0-3]|[5-9])|(16(2|[5-7]))|17([0-3]|[5-8])|18[0-9]|19(1|[8-9]))\\d{8})|(14(0|1|4)0\\d{7})|(1740([0-5]|[6-9]|[10-12])\\d{7}))");
        return pattern.matcher(phone).matches();
    }

    public static void initImageLoader(Context con) {
        // Default options for calls that pass none: memory caching, EXIF orientation handling,
        // clearing the view before each load and no start delay.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).considerExifParams(true)
                .resetViewBeforeLoading(true).delayBeforeLoading(0).build();
        // This configuration tuning is custom. You can tune every option, you
        // may tune some of them,
        // or you can create default configuration by
        // ImageLoaderConfiguration.createDefault(this);
        // method.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                con).defaultDisplayImageOptions(defaultOptions)
                .memoryCacheExtraOptions(480, 800).threadPoolSize(5).build();
        // Images held in the memory cache are limited to 480x800 and decoding runs on five
        // threads; this is the configuration every later displayImage call depends on.
        ImageLoader.getInstance().init(config);
    }

    /**
     *
     * @param url
     * @param imageView
     * @param defaultImg
     *            不需要可设置-1
     */
    public static void displayImage(String url, ImageView imageView, int defaultImg) {
        // A null view makes the call a no-op rather than an ImageLoader error.
        if (imageView != null) {
            if (defaultImg == -1) {
                // The -1 sentinel means no placeholder; options passed per call replace the
                // defaults from initImageLoader, so this load caches in memory and on disk but
                // does not get EXIF handling or reset-before-loading.
                ImageLoader.getInstance().displayImage(url, imageView,
                        new DisplayImageOptions.Builder().cacheInMemory(true)
                                .cacheOnDisk(true)
                                .build());
            } else {
                // The same drawable is shown while loading, for an empty URL and after a failure.
                ImageLoader.getInstance().displayImage(url, imageView,
                        new DisplayImageOptions.Builder().cacheInMemory(true)
                                .cacheOnDisk(true)
                                .showImageOnFail(defaultImg)
                                .showImageForEmptyUri(defaultImg)
                                .showImageOnLoading(defaultImg).build());
            }
        }
    }
    /**
     *
     * @param url
     * @param imageView
     * @param defaultImg
     *            不需要可设置-1
     */
    public static void displayImage(String url, ImageView imageView, int defaultImg,ImageLoadingListener listener) {
        if (imageView != null) {
            if (defaultImg == -1) {
                // With -1 this overload passes no options, so the defaults from initImageLoader
                // apply, and those defaults do not enable disk caching.
                ImageLoader.getInstance().displayImage(url, imageView,listener);
            } else {
                // Same placeholder options as the three-argument displayImage, plus the caller's
                // listener for load progress and completion callbacks.
                ImageLoader.getInstance().displayImage(url, imageView,
                        new DisplayImageOptions.Builder().cacheInMemory(true)
                                .cacheOnDisk(true)
                                .showImageOnFail(defaultImg)
                                .showImageForEmptyUri(defaultImg)
                                .showImageOnLoading(defaultImg).build(),listener);
            }
        }
    }

    public static void displayRoundConerImage(String url, ImageView imageView, int defaultImg) {
        if (imageView != null) {
            if (defaultImg == -1) {
                // With -1 the image loads with the default options and is not rounded; only the
                // branch that has a placeholder applies rounded corners.
                ImageLoader.getInstance().displayImage(url, imageView);
            } else {
                ImageLoader.getInstance().displayImage(url, imageView,
                        new DisplayImageOptions.Builder().cacheInMemory(true)
                                .cacheOnDisk(true)
                                .showImageOnFail(defaultImg)
                                .showImageForEmptyUri(defaultImg)
                                .displayer(new RoundedBitmapDisplayer(10))
                                .showImageOnLoading(defaultImg).build());
            }
        }
    }




    public static void setImageViewHeightFromWidth(ImageView iv, int srcWidth, int srcHeight, int displayWidth) {
        ViewGroup.LayoutParams lp2 = iv.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 600x400 source shown 300 wide
        // gives 400 * 300 / 600 = 200. A srcWidth of 0 throws ArithmeticException, and very large
        // products can overflow int.
        lp2.height = srcHeight * displayWidth / srcWidth;
        // Setting the params back, rather than only mutating them, asks the view to lay itself out
        // again with the new height.
        iv.setLayoutParams(lp2);
    }

    /**
     * 圆角图片
     *
     * @param url
     * @param imageView
     * @param defaultImg
     */
    public static void displayRImage(String url, ImageView imageView, int defaultImg) {
        // Uses a default corner radius of 10 pixels.
        displayRImage(url, imageView, defaultImg, 10);
    }

    /**
     * 圆角图片
     *
     * @param url
     * @param imageView
     * @param defaultImg
     */
    public static void displayRImage(String url, ImageView imageView, int defaultImg, int roll) {
        // RGB_565 stores two bytes per pixel instead of four and drops alpha, and IN_SAMPLE_INT
        // decodes at an integer down-sampling factor; both reduce memory for these rounded images.
        // Unlike the other display helpers, a null imageView is not checked here.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showStubImage(defaultImg)
                .showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg)
                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(roll))
                .imageScaleType(
                        ImageScaleType.IN_SAMPLE_INT)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);

    }

    public static String saveObjectToShared(Object object) {
        ObjectOutputStream output = null;
        // 3000 is only the starting capacity; the byte buffer grows as the object graph is
        // written.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(3000);
        try {
            output = new ObjectOutputStream(baos);
            // The object graph must be Serializable; an IOException, including
            // NotSerializableException, is swallowed, and whatever bytes were written are still
            // encoded.
            output.writeObject(object);
        } catch (IOException ex) {

        } finally {
            try {
                // Closing the object stream flushes its internal block buffer, which is why
                // toByteArray is only read after this finally block; reading before the close
                // could miss trailing bytes.
                output.close();
                baos.close();

            } catch (IOException ex) {


            }
        }
        // Encoded with commons-codec Base64 and turned into a String with the platform charset;
        // readObjectFromShared reverses this encoding.
        return new String(Base64.encodeBase64(baos.toByteArray()));
    }

    public static ObjectInputStream readObjectFromShared(String str) {
        ObjectInputStream input = null;
        // A null str throws NullPointerException here; Base64 decoding is done before any stream
        // is built.
        byte[] bt = Base64.decodeBase64(str.getBytes());
        ByteArrayInputStream bais = new ByteArrayInputStream(bt);

        try {
            // Constructing an ObjectInputStream reads and checks the serialization header
            // immediately, so malformed bytes throw here and the method returns null.
            input = new ObjectInputStream(bais);
        } catch (IOException ex) {
            try {
                bais.close();
                if (input != null) {
                    input.close();
                }
            } catch (IOException ex1) {

            }

        } finally {
            try {
                bais.close();
                if (input != null) {
                    input.close();
                }
            } catch (IOException ex) {

            }
        }
        return input;
    }

    public static boolean isStatusBarHide(){
        // True for API 21 and up, and for API 19–20 except on one brand at exactly API 19; that is
        // the same test used by the other status-bar helpers, so it reports whether content is
        // drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !("OPPO".equals(Build.BRAND) && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT))){
            return true;
        }
        return false;
    }

    public static void deleteDatabase(Context con) {
        // The database is closed before its folder is deleted so no open handle points at removed
        // files; the in-memory user info is reset only after the files are gone.
        BaseInfo.getInstance().closeDb();
        String path = Constant.DB_DIR;
        File f = new File(path);
        if (f.exists()) {
            FileUtil.delFolder(path);
        }
        BaseInfo.getInstance().resertUserInfo();
    }

    public static int[] getViewWidthAndHeight(View v) {
        // UNSPECIFIED specs let the view report its preferred size, so this works on views that
        // have not yet been laid out; the result is {width, height}, in that order.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        int height = v.getMeasuredHeight();
        int width = v.getMeasuredWidth();
        return new int[]{width, height};
    }

    //安装apk
    public static void installApp(String filePath, Context Con) {
        Intent intent;
        // The plain file URI is used only on the older branch below.
        Uri uri = Uri.fromFile(new File(filePath));
        //判断版本大于等于7.0
        if(Build.VERSION.SDK_INT > 23) {
            File file = new File(filePath);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = FileProvider.getUriForFile(Con, "com.ujoy.edu.parent.installapk", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // NEW_TASK lets a non-Activity context start the installer, since starting an activity
        // from such a context without this flag throws AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Con.startActivity(intent);
    }

    public static String getVersion(Context con) {
        String version = null;
        PackageManager manager = con.getPackageManager();
        try {
            // Flag 0 requests only the basic package fields, which include versionName.
            PackageInfo info = manager.getPackageInfo(con.getPackageName(), 0);
            version = info.versionName;
            LogHelper.v("CommonUtils", version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure the method returns a fixed message rather than null, so callers
            // cannot use null to detect the error.
            version = "Version number is wrong";
        }
        return version;
    }

    public static int getVersionCode(Context con) {
        int versionCode = 0;
        PackageManager manager = con.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(con.getPackageName(), 0);
            // Uses the int versionCode field; 0 is returned when the package lookup fails.
            versionCode = info.versionCode;
            LogHelper.v("CommonUtils", versionCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }
        return versionCode;
    }

    public static String getMetaVaueFromManifest(Context mContext, String key) {
        String value = null;
        try {
            // GET_META_DATA is required, otherwise metaData is not filled in; it is also null when
            // the application element declares no meta-data at all, and a key that is not there
            // yields null.
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(
                    mContext.getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return value;
    }

    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Clears the translucent flag so that the status bar colour set below applies instead
            // of the system scrim.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lays content out under the status bar and asks for dark status icons;
            // setSystemUiVisibility replaces the whole flag set on the decor view rather than
            // adding to it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Integer.MIN_VALUE is the top bit, the value of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            // which setStatusBarColor needs in order to take effect.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
            // On exactly API 21 the light-status-bar flag, which was added in API 23, has no
            // effect, so a solid colour from R.color.little_gray replaces the transparent one.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(activity.getResources().
                        getColor(R.color.little_gray));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19–20 the translucent flag is used, except for one brand at exactly API 19,
            // which is left unchanged; this matches the exclusion in isStatusBarHide.
            if ("OPPO".equals(Build.BRAND) && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                return;
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    public static int getStatusBarHeight(Context context) {
        // Returns 0 for a null context, and also when the framework dimen is missing (resource id
        // 0), rather than throwing like getNavigationBarHeight.
        if (context == null){
            return 0;
        }
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static void changeToolViewHeight(Context context, View tools) {
        int statusbarHeight = 0;
        // statusbarHeight is used only as a yes/no marker: 1 when content is drawn under the
        // status bar, the same condition as isStatusBarHide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && !("OPPO".equals(Build.BRAND)
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT))) {
            statusbarHeight = 1;
        }
        if (statusbarHeight > 0) {
            // The top margin becomes the status-bar height and the other three margins are set to
            // 0. Only RelativeLayout and LinearLayout params are handled, other parent types are
            // left as they are, and the params are changed in place without setLayoutParams, so
            // the change shows on the next layout pass.
            if (tools.getLayoutParams() instanceof android.widget.RelativeLayout.LayoutParams) {
                ((android.widget.RelativeLayout.LayoutParams) tools.getLayoutParams()).setMargins(0, getStatusBarHeight(context), 0, 0);
            }else if(tools.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams){
                ((android.widget.LinearLayout.LayoutParams) tools.getLayoutParams()).setMargins(0, getStatusBarHeight(context), 0, 0);
            }
        }
    }

    public static void changeViewHeight(Context context, View toos) {
        int statusbarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && !("OPPO".equals(Build.BRAND)
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT))) {
            statusbarHeight = 1;
        }
        if (statusbarHeight > 0) {
            ViewGroup.LayoutParams params = toos.getLayoutParams();
            // getHeight is the laid-out height, so a 48px view under a 63px bar becomes 111px;
            // before layout getHeight is 0 and the height becomes the bar height alone.
            params.height = toos.getHeight() + getStatusBarHeight(context);
        }
    }

    public static int[] changeViewScreenXY(Context context, int[] screenXY) {
        int statusbarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && !("OPPO".equals(Build.BRAND)
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT))) {
            statusbarHeight = 1;
        }
        // This is the opposite case to the other helpers: only when content is not drawn under the
        // status bar is the bar height taken from y, for example 300 minus a 72px bar gives 228.
        if (statusbarHeight == 0) {
            // The caller's array is changed in place and is also returned.
            screenXY[1] -= getStatusBarHeight(context);
        }
        return screenXY;
    }

    public static void setLightStatusBarTxt(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = mActivity.getWindow();
            // Two brands get their own reflection-based icon switch and return early; on a third
            // brand at API 19 nothing is changed, matching setTranslucentStatus.
            if ("Meizu".equals(Build.BRAND)) {
                setStatusBarDarkIcon(window, true);
                return;
            } else if ("Xiaomi".equals(Build.BRAND)) {
                setStatusBarDarkMode(true, mActivity);
                return;
            } else if ("OPPO".equals(Build.BRAND) && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                return;
            }
            // The light flag asks for dark icons and is honoured from API 23 on; the layout flags
            // are set again because setSystemUiVisibility replaces all flags.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

    }

    public static void setWhiteStatusBarTxt(Activity mActivity){
        if (mActivity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = mActivity.getWindow();
            if ("Meizu".equals(Build.BRAND)) {
                setStatusBarDarkIcon(window, false);
                return;
            } else if ("Xiaomi".equals(Build.BRAND)) {
                setStatusBarDarkMode(false, mActivity);
                return;
            } else if ("OPPO".equals(Build.BRAND) && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                return;
            }
            // Same branches as setLightStatusBarTxt, but without the light flag, which clears any
            // dark-icon request and leaves light icons.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        // 小米
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // The vendor class and its constant exist only on that vendor's builds; elsewhere
            // Class.forName throws, the catch below prints it, and the call changes nothing.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags(value, mask) uses the flag itself as the mask, so only that bit
            // changes: it is set when darkmode is true and cleared when false.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarDarkIcon(Window w, boolean isDark) {
        if (w != null) {
            try {
                WindowManager.LayoutParams lp = w.getAttributes();
                // Reads a private static bit constant and a private int field that exist only in
                // some vendor builds of WindowManager.LayoutParams; setAccessible is needed
                // because both are non-public.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // Static field, so getInt takes null; the instance field in lp holds the flags
                // that are actually applied.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isDark) {
                    // OR sets the dark-icon bit and AND with its complement clears it, leaving the
                    // other vendor flags unchanged.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The copy from getAttributes must be written back through setAttributes for the
                // window to apply the change.
                w.setAttributes(lp);
            } catch (Exception e) {
                Log.e("MeiZu", "setStatusBarDarkIcon: failed");
            }
        }
    }

    public static String getStringDate(Date date) {
        // Each formatter is built per call, with the default locale and time zone, and outputs
        // year, month and day joined by Chinese unit characters.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String currentTime = dateFormat.format(date);
        return currentTime;
    }
    public static String getDayTime(Date date) {
        // Outputs eight compact digits, the form that getPauseStringData and getAmountDate take as
        // input.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String currentTime = dateFormat.format(date);
        return currentTime;
    }
    public static String getDayTimeNew(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = dateFormat.format(date);
        return currentTime;
    }

    public static long getPauseStringDataNew(String data){
        long date = 0;
        SimpleDateFormat fdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Gives epoch milliseconds at local midnight of that day; on ParseException the result
            // stays 0, which cannot be told apart from the epoch itself.
            date = fdf.parse(data).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getPauseStringData(String data){

        SimpleDateFormat fdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat tdf = new SimpleDateFormat("yyyy年MM月dd日");
        String date = null;
        try {
            // Parses the compact eight-digit form and re-renders it with Chinese units; returns
            // null on failure. SimpleDateFormat is lenient by default, so an out-of-range month
            // such as 13 rolls into the next year instead of failing.
            date = tdf.format(fdf.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static String dealDateFormat(String oldDate) {
        Date date1 = null;
        DateFormat df2  = null;
        try {
            // The trailing Z is rewritten as a space and a zone name so that the text fits the
            // pattern's space-separated zone field; every Z in the string is replaced, not only
            // the last one.
            oldDate= oldDate.replace("Z", " UTC");
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
            date1 = df1.parse(oldDate);
            df2  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // The parsed instant is rendered in the device's default time zone, so a UTC input shifts
        // by the local offset; null is returned when parsing fails.
        return df2.format(date1);
    }


    public static String dealHourDateFormat(String oldDate) {
        Date date1 = null;
        DateFormat df2  = null;
        try {
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Keeps only the time of day from a full "yyyy-MM-dd HH:mm:ss" value, or returns null
            // if it does not parse.
            date1 = df1.parse(oldDate);
            df2  = new SimpleDateFormat("HH:mm:ss");

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return df2.format(date1);
    }

    public static String getAmountDate(String timestamp,String dateTime){
        // timestamp is the eight-digit day and dateTime the six-digit time, so together they form
        // the 14-character "yyyyMMddHHmmss" value parsed below.
        String date = "",times = timestamp + dateTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
        String currentTime = dateFormat.format(new Date(System.currentTimeMillis()));
        Date date2 = null;
        if (!TextUtils.isEmpty(times) && !TextUtils.isEmpty(timestamp)) {
            try {
                date2 = sdf.parse(times);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A plain string comparison with today's yyyyMMdd, so timestamp must use exactly that
            // form; today becomes the literal for "today" and other days become month and day.
            if (currentTime.equals(timestamp)){
                date = "今天";
            }else if (null != date2) {
                date = sdf2.format(date2);
            }
        }
        // Two spaces and HH:mm are added whenever parsing succeeded, for example a dateTime of
        // "093000" today gives today's literal followed by "  09:30". If parsing fails the result
        // is today's literal alone, or "".
        if (null != date2) {
            date = date + "  " + sdf3.format(date2);
        }

        return date;
    }

    public static String getAmountYearMonth(String timestamp,String dateTime){
        String date = "",times = timestamp + dateTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");

        Date date2 = null;
        // Only the concatenation is checked for emptiness; the output is year and month with
        // Chinese units, or "" when parsing fails.
        if (!TextUtils.isEmpty(times)) {
            try {
                date2 = sdf.parse(times);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (null != date2) {
                date = sdf2.format(date2);
            }
        }

        return date;
    }

    public static String getMsgDate(String time){
        String date = null,currentDate = null,msgDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
        currentDate = sdf.format(new Date(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(time)) {
            // time must be epoch milliseconds as a decimal string; a non-numeric value throws
            // NumberFormatException, which is not caught here. An empty or null time returns null
            // rather than "".
            msgDate = sdf.format( new Date(Long.parseLong(time)));
            if (!TextUtils.isEmpty(msgDate)){
                if (currentDate.equals(msgDate)){
                    date = "今天";
                }else {
                    date = sdf2.format(new Date(Long.parseLong(time)));
                }
            }
        }
        return date;
    }

    public static String getMsgCalendarDate(String time){
        String date = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
        Date msgDate = null;
        if (!TextUtils.isEmpty(time)) {
            try {
                // Takes "yyyy-MM-dd" input and returns month and day with Chinese units; empty
                // input or a parse failure gives "".
                msgDate = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (null != msgDate) {
                date = sdf2.format(msgDate);
            }
        }
        return date;
    }

    public static boolean isLogin(){
        // Both the user item and its user name must be non-null; an empty user name still counts
        // as logged in.
        if (BaseInfo.getInstance().getmUserInfoItem() != null && BaseInfo.getInstance().getmUserInfoItem().getUserName() != null){
            return true;
        }
        return false;
    }

    public static void showNavigationDialog(Context context, double la, double log, String title, String desc) {
        // The names returned are the display labels that the click handler below compares against,
        // so the two must stay in step; an empty list shows a toast instead of a dialog.
        List<String> list = NavagationUtil.getMapApk(context);
        String[] apks = list.toArray(new String[0]);
        if (apks.length > 0) {
            MyListViewDialog dialog = new MyListViewDialog(context, "", apks,
                    new MyListViewDialog.OnDlgItemOnClickListener() {
                        @Override
                        public void onDlgItemOnClick(int position, String item) {
                            // Each label builds a URI for its app's own scheme; when startActivity
                            // fails, for example because the app is not installed, a toast is
                            // shown and its store page is opened. A label with no branch does
                            // nothing.
                            if (item.equals("百度地图")) {
                                try {
                                    Intent intent = new Intent();
                                    // This branch passes la and log unchanged, while the other two
                                    // first convert them with NavagationUtil.bdToGaoDe.
                                    double[] latlong = {la, log};
                                    intent.setData(Uri.parse("baidumap://map/marker?location="
                                            + latlong[0] + "," + latlong[1]
                                            + "&title=" + title
                                            + "&content=" + desc + "&traffic=on"));
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    CustomToast.showToast(context, "您尚未安装百度地图或地图版本过低");
                                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(intent);
                                    e.printStackTrace();
                                }
                            } else if (item.equals("高德地图")) {
                                try {
                                    double[] o = NavagationUtil.bdToGaoDe(la, log);
                                    // Intent.getIntent parses the whole URI string; the catch in
                                    // this branch is for URISyntaxException from that parse.
                                    Intent intent = Intent.getIntent("androidamap://route?sourceApplication=" +
                                            context.getString(R.string.app_name) + "&sname=我的位置&dlat=" +
                                            o[0] + "&dlon=" + o[1] + "&dname=" + title + "&dev=0&m=0&t=0");
                                    context.startActivity(intent);
                                } catch (URISyntaxException e) {
                                    CustomToast.showToast(context, "您尚未安装高德地图或地图版本过低");
                                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(intent);
                                    e.printStackTrace();
                                }
                            } else if (item.equals("腾讯地图")) {
                                try {
                                    double[] latlong = NavagationUtil.bdToGaoDe(la, log);
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.addCategory("android.intent.category.DEFAULT");
                                    // Destination coordinates come from the converted pair, in
                                    // latitude, longitude order.
                                    intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + title + "&tocoord=" + latlong[0] + "," + latlong[1]));
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    CustomToast.showToast(context, "您尚未安装腾讯地图或地图版本过低");
                                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(intent);
                                    e.printStackTrace();
                                }
                            }
                        }

                    });
            dialog.show();
        } else {
            CustomToast.showToast(context, "没有可用地图");
        }
    }

    public static void callPhone(Context mContext, String phone){
        Activity mActivity = MyActivityManager.getInstance().getCurrentActivity();
        // The dialog is attached to the current activity from MyActivityManager, while mContext is
        // used to start the dialer, so both must be valid when this is called.
        ConfirmDialogHelper helper = new ConfirmDialogHelper(mActivity);

        DialogInterface.OnClickListener onConfirmClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // Without CALL_PHONE granted the confirm button closes the dialog and does nothing
                // more; no permission request is made here.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mContext.startActivity(intent);
            }
        };
        helper.setPositiveButton(R.string.ok, onConfirmClickListener);
        helper.setTitle(phone);
        Dialog dialog = helper.create();
        dialog.setCancelable(true);
        dialog.show();

    }

    public static void checkNetWork(Context mContext){
        // The dialog only appears when NetWorkManager reports no data connection; its OK listener
        // is empty, so the button just closes it.
        if (!NetWorkManager.instance(mContext).isDataUp()){

            Activity mActivity = MyActivityManager.getInstance().getCurrentActivity();
            ConfirmDialogHelper helper = new ConfirmDialogHelper(mActivity);

            DialogInterface.OnClickListener onConfirmClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };
            helper.setPositiveButton(R.string.ok, onConfirmClickListener);
            helper.setTitle("网络不畅，请检查连接");
            Dialog dialog = helper.create();
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public static void callPhoneNumber(Context context, String number){
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        // ACTION_CALL places the call without a dialer screen; if CALL_PHONE is not granted the
        // method returns silently.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        context.startActivity(intent);
    }

    public static boolean isNumber(String str){
        // The empty check means at least one digit is needed; signs, spaces and decimal points
        // fail, so "0123" is true and "-1" is false.
        return !TextUtils.isEmpty(str) && str.matches("^[0-9]*$");
    }

    public static int getColorRes(Context context, String type){
        // The type is compared with localized resource strings, so matching follows the current
        // locale's values; the result is a colour resource id that the caller must still resolve
        // to a colour.
        String aqiAbbr = context.getResources().getString(R.string.aqi);
        String wdAbbr = context.getResources().getString(R.string.wd);
        String sdAbbr = context.getResources().getString(R.string.sd);
        String pm2Abbr = context.getResources().getString(R.string.pm_two);
        String pm10Abbr = context.getResources().getString(R.string.pm_ten);
        String tvocAbbr = context.getResources().getString(R.string.tvoc);
        String no2Abbr = context.getResources().getString(R.string.no2);
        String o3Abbr = context.getResources().getString(R.string.o3);
        String so2Abbr = context.getResources().getString(R.string.so2);
        String coAbbr = context.getResources().getString(R.string.co);
        String onLineAb = context.getResources().getString(R.string.online);
        String offLineAb = context.getResources().getString(R.string.offline);

        String wdInttriorAb = context.getResources().getString(R.string.wd_in);
        String wdOuttriorAb = context.getResources().getString(R.string.wd_out);
        String sdInttriorAb = context.getResources().getString(R.string.sd_in);
        String sdOuttriorAb = context.getResources().getString(R.string.sd_out);
        String pm2InttriorAb = context.getResources().getString(R.string.pm_two_in);
        String pm2OuttriorAb = context.getResources().getString(R.string.pm_two_out);
        String pm10InttriorAb = context.getResources().getString(R.string.pm_ten_in);
        String pm10OuttriorAb = context.getResources().getString(R.string.pm_ten_out);
        String tvocInttriorAb = context.getResources().getString(R.string.tvoc_in);
        String tvocOuttriorAb = context.getResources().getString(R.string.tvoc_out);
        String no2InttriorAb = context.getResources().getString(R.string.no2_in);
        String no2OuttriorAb = context.getResources().getString(R.string.no2_out);
        String o3InttriorAb = context.getResources().getString(R.string.o3_in);
        String o3OuttriorAb = context.getResources().getString(R.string.o3_out);
        String so2InttriorAb = context.getResources().getString(R.string.so2_in);
        String so2OuttriorAb = context.getResources().getString(R.string.so2_out);
        // The first equal string wins, so if two resource strings had the same value the earlier
        // branch would take it; any unmatched type gets R.color.white, and a null type throws
        // NullPointerException.
        if (type.equals(aqiAbbr)){ //aqi
            return R.color.aqi;
        }else if (type.equals(pm2Abbr)){
            return R.color.pm_two_line;
        }else if (type.equals(pm10Abbr)){
            return R.color.pm_ten_line;
        }else if (type.equals(coAbbr)){
            return R.color.co;
        }else if (type.equals(no2Abbr)){
            return R.color.no2;
        }else if (type.equals(o3Abbr)){
            return R.color.o3;
        }else if (type.equals(so2Abbr)){
            return R.color.so2;
        }else if (type.equals(onLineAb)){
            // The online label shares the aqi colour.
            return R.color.aqi;
        }else if (type.equals(offLineAb)){
            return R.color.gray_normal;

        }else if (type.equals(wdInttriorAb)){
            return R.color.wd_in;
        }else if (type.equals(wdOuttriorAb)){
            return R.color.wd_out;
        }else if (type.equals(sdInttriorAb)){
            return R.color.sd_in;
        }else if (type.equals(sdOuttriorAb)){
            return R.color.sd_out;
        }else if (type.equals(pm2InttriorAb)){
            return R.color.pm_two_in;
        }else if (type.equals(pm2OuttriorAb)){
            return R.color.pm_two_out;
        }else if (type.equals(pm10InttriorAb)){
            return R.color.pm_ten_in;
        }else if (type.equals(pm10OuttriorAb)){
            return R.color.pm_ten_out;
        }else if (type.equals(tvocInttriorAb)){
            return R.color.tvoc_in;
        }else if (type.equals(tvocOuttriorAb)){
            return R.color.tvoc_out;
        }else if (type.equals(no2InttriorAb)){
            return R.color.no2_in;
        }else if (type.equals(no2OuttriorAb)){
            return R.color.no2_out;
        }else if (type.equals(o3InttriorAb)){
            return R.color.o3_in;
        }else if (type.equals(o3OuttriorAb)){
            return R.color.o3_out;
        }else if (type.equals(so2InttriorAb)){
            return R.color.so2_in;
        }else if (type.equals(so2OuttriorAb)){
            return R.color.so2_out;
        }
        return R.color.white;
    }

    public static String[] getWeather(String code){
        String weatherImg = null,symbol = null;
        // The result is always three entries: [0] the symbol code, [1] the image code and [2] the
        // Chinese description, all set by the switch below.
        String[] weather = new String[3];
        // A null code throws NullPointerException, because switching on a String calls its
        // hashCode.
        switch (code) {
            // Case labels fall through in groups, so for example "9" gets the same values as
            // "8"–"11": {"1", "31", cloudy}.
            case "1"://晴
            case "2":
            case "3":
            case "4":
            case "5":
                symbol = "0";weatherImg = "30";
                weather[2] = "晴";
                break;
            case "6"://大部晴朗
            case "7":
                symbol = "0";weatherImg = "30";
                weather[2] = "大部晴朗";
                break;
            case "8"://多云
            case "9":
            case "10":
            case "11":
                symbol = "1";weatherImg = "31";
                weather[2] = "多云";
                break;
            case "12"://少云
                symbol = "1";weatherImg = "31";
                weather[2] = "少云";
                break;
            case "13"://阴
            case "14":
                symbol = "2";weatherImg = "2";
                weather[2] = "阴";
                break;
            case "15"://阵雨
            case "16":
            case "17":
            case "18":
            case "19":
                symbol = "3";weatherImg = "33";
                weather[2] = "阵雨";
                break;
            case "20"://局部阵雨
            case "21":
                symbol = "3";weatherImg = "33";
                weather[2] = "局部阵雨";
                break;
            case "22"://小阵雨
                symbol = "3";weatherImg = "33";
                weather[2] = "小阵雨";
                break;
            case "23"://强阵雨
                symbol = "3";weatherImg = "33";
                weather[2] = "强阵雨";
                break;
            case "24"://阵雪
                symbol = "13";weatherImg = "34";
                weather[2] = "阵雪";
                break;
            case "25"://小阵雪
                symbol = "13";weatherImg = "34";
                weather[2] = "小阵雪";
                break;
            case "26"://雾
            case "27":
                symbol = "18";weatherImg = "32";
                weather[2] = "雾";
                break;
            case "28"://冻雾
                symbol = "18";weatherImg = "32";
                weather[2] = "冻雾";
                break;
            case "29"://沙尘暴
                symbol = "20";weatherImg = "36";
                weather[2] = "沙尘暴";
                break;
            case "30"://浮尘
                symbol = "29";weatherImg = "35";
                weather[2] = "浮尘";
                break;
            case "31"://尘卷风
                symbol = "29";weatherImg = "35";
                weather[2] = "尘卷风";
                break;
            case "32"://扬沙
                symbol = "29";weatherImg = "35";
                weather[2] = "扬沙";
                break;
            case "33"://强沙尘暴
                symbol = "20";weatherImg = "36";
                weather[2] = "强沙尘暴";
                break;
            case "34"://霾
            case "35":
                symbol = "45";weatherImg = "46";
                weather[2] = "霾";
                break;
            case "36"://阴
                symbol = "2";weatherImg = "2";
                weather[2] = "阴";
                break;
            case "37"://雷阵雨
            case "38":
            case "39":
            case "40":
            case "41":
                symbol = "4";weatherImg = "4";
                weather[2] = "雷阵雨";
                break;
            case "42"://雷电
                symbol = "4";weatherImg = "4";
                weather[2] = "雷电";
                break;
            case "43"://雷暴
                symbol = "4";weatherImg = "4";
                weather[2] = "雷暴";
                break;
            case "44"://雷阵雨伴有冰雹
            case "45":
                symbol = "5";weatherImg = "5";
                weather[2] = "雷阵雨伴有冰雹";
                break;
            case "46"://冰雹
                symbol = "5";weatherImg = "5";
                weather[2] = "冰雹";
                break;
            case "47"://冰针
                symbol = "5";weatherImg = "5";
                weather[2] = "冰针";
                break;
            case "48"://冰粒
                symbol = "5";weatherImg = "5";
                weather[2] = "冰粒";
                break;
            case "49"://雨夹雪
            case "50":
                symbol = "6";weatherImg = "6";
                weather[2] = "雨夹雪";
                break;
            case "51"://小雨
            case "52":
                symbol = "7";weatherImg = "7";
                weather[2] = "小雨";
                break;
            case "53"://中雨
                symbol = "8";weatherImg = "8";
                weather[2] = "中雨";
                break;
            case "54"://大雨
                symbol = "9";weatherImg = "9";
                weather[2] = "大雨";
                break;
            case "55"://暴雨
                symbol = "10";weatherImg = "10";
                weather[2] = "暴雨";
                break;
            case "56"://大暴雨
                symbol = "10";weatherImg = "10";
                weather[2] = "大暴雨";
                break;
            case "57"://特大暴雨
                symbol = "10";weatherImg = "10";
                weather[2] = "特大暴雨";
                break;
            case "58"://小雪
            case "59":
                symbol = "14";weatherImg = "14";
                weather[2] = "小雪";
                break;
            case "60"://中雪
            case "61":
                symbol = "15";weatherImg = "15";
                weather[2] = "中雪";
                break;
            case "62"://大雪
                symbol = "16";weatherImg = "16";
                weather[2] = "大雪";
                break;
            case "63"://暴雪
                symbol = "17";weatherImg = "17";
                weather[2] = "暴雪";
                break;
            case "64"://冻雨
            case "65":
                symbol = "19";weatherImg = "19";
                weather[2] = "冻雨";
                break;
            case "66"://小雨
                symbol = "7";weatherImg = "7";
                weather[2] = "小雨";
                break;
            case "67"://中雨
                symbol = "8";weatherImg = "8";
                weather[2] = "中雨";
                break;
            case "68"://大雨
                symbol = "9";weatherImg = "9";
                weather[2] = "大雨";
                break;
            case "69"://大暴雨
            case "70":
                symbol = "10";weatherImg = "10";
                weather[2] = "大暴雨";
                break;
            case "71"://小雪
            case "72":
            case "73":
                symbol = "14";weatherImg = "14";
                weather[2] = "小雪";
                break;
            case "74"://大雪
            case "75":
                symbol = "15";weatherImg = "15";
                weather[2] = "大雪";
                break;
            case "76"://大雪
                symbol = "16";weatherImg = "16";
                weather[2] = "大雪";
                break;
            case "77"://雪
                symbol = "15";weatherImg = "15";
                weather[2] = "雪";
                break;
            case "78"://雨
                symbol = "8";weatherImg = "8";
                weather[2] = "雨";
                break;
            case "79"://霾
                symbol = "45";weatherImg = "46";
                weather[2] = "霾";
                break;
            case "80"://多云
            case "81":
            case "82":
                symbol = "1";weatherImg = "31";
                weather[2] = "多云";
                break;
            case "83"://雾
            case "84":
                symbol = "18";weatherImg = "32";
                weather[2] = "雾";
                break;
            case "85"://阴
                symbol = "2";weatherImg = "2";
                weather[2] = "阴";
                break;
            case "86"://阵雨
                symbol = "3";weatherImg = "33";
                weather[2] = "阵雨";
                break;
            case "87"://雷阵雨
            case "88":
            case "89":
            case "90":
                symbol = "4";weatherImg = "4";
                weather[2] = "雷阵雨";
                break;
            case "91"://小到中雨
                symbol = "7";weatherImg = "7";
                weather[2] = "小到中雨";
                break;
            case "92"://中到大雨
                symbol = "9";weatherImg = "9";
                weather[2] = "中到大雨";
                break;
            case "93"://大到暴雨
                symbol = "10";weatherImg = "10";
                weather[2] = "大到暴雨";
                break;
            case "94"://小到中雪
                symbol = "15";weatherImg = "15";
                weather[2] = "小到中雪";
                break;
        }
        // These are assigned after the switch, so a code with no case gives null in all three
        // entries.
        weather[0] = symbol;
        weather[1] = weatherImg;
        return weather;
    }

    public static int getImages(String imageName) {
        Class<R.mipmap> mipmap = R.mipmap.class;
        int resId = 0;
        try {
            // Looks up a public static int field of R.mipmap by its exact name; an unknown name
            // throws and the method returns 0, which is not a valid resource id.
            Field field = mipmap.getField(imageName);
            // The field is static, so the argument passed to getInt is ignored.
            resId = field.getInt(field.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }
    public static String getPauseHourTimesData(String data){
        SimpleDateFormat fdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat tdf = new SimpleDateFormat("HH:mm");
        String date = null;
        try {
            // Reduces a full "yyyy-MM-dd HH:mm:ss" value to HH:mm, or returns null when it does
            // not parse.
            date = tdf.format(fdf.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getPauseDayTimesData2(String data){
        SimpleDateFormat fdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat tdf = new SimpleDateFormat("MM-dd");
        String date = null;
        try {
            // Reduces "yyyy-MM-dd" to "MM-dd", or returns null when it does not parse.
            date = tdf.format(fdf.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static ArrayList<Daily> dealDaylyData(MojiResponse bean){
        // Mutates the bean: the first daily entry is dropped (an empty list throws
        // IndexOutOfBoundsException), so calling this twice on the same bean drops a second day.
        bean.getDaily().remove(0);
        for (int i = 0;i < bean.getDaily().size();i++){
            for (int j = 0;j < bean.getAqi_forecast().size();j++){
                // Dates are matched by exact string equality; when several forecast entries match,
                // the last one wins, and days with no match keep their existing aqi.
                if (bean.getDaily().get(i).getPredict_date().equals(bean.getAqi_forecast().get(j).getPredict_time())){
                    bean.getDaily().get(i).setAqi(bean.getAqi_forecast().get(j).getAqi());
                }
            }
        }
        // Returns the bean's own list rather than a copy.
        return bean.getDaily();
    }

    public static List<com.wellara.air.common.bean.analysis.moji.Daily> dealDaylyData(CurrentMoJiBean result){
        // This variant drops the first entry of both lists before matching, unlike the
        // MojiResponse version, which keeps the forecast list intact.
        result.getData().getDaily().remove(0);
        result.getData().getAqi_forecast().remove(0);
        for (int i = 0;i <result.getData().getDaily().size();i++){
            for (int j = 0;j < result.getData().getAqi_forecast().size();j++){
                if (result.getData().getDaily().get(i).getPredict_date().equals(result.getData().getAqi_forecast().get(j).getPredict_time())){
                    result.getData().getDaily().get(i).setAqi(result.getData().getAqi_forecast().get(j).getAqi());
                }
            }
        }

        return result.getData().getDaily();
    }

    public static String getDayForWeek(String pTime) throws Throwable {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // A ParseException from this parse is not caught and reaches the caller through the throws
        // clause.
        Date tmpDate = format.parse(pTime);
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        long timeInMillis = System.currentTimeMillis();
        cal2.setTimeInMillis(timeInMillis);
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            cal.setTime(tmpDate);
            // Today matches on year, month and day of month.
            if (cal2.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && cal2.get(Calendar.MONTH) == cal.get(Calendar.MONTH)&&cal2.get(Calendar.DAY_OF_MONTH)==cal.get(Calendar.DAY_OF_MONTH)){
                return "今天";
            }else {
                // Adding one day through Calendar handles month and year rollover, and the next
                // check compares year and day of year, so the last day of a year followed by the
                // first of the next still gives tomorrow.
                cal2.add(Calendar.DAY_OF_MONTH, 1);
                if (cal2.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && cal2.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)){
                    return "明天";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array,
        // which starts with Sunday: 4 gives index 3.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

               /* N, 北风 E,东风 S,南风 W,西风 NNE, NE, ENE 东北风 ESE, SE, SSE 东南风 SSW, SW, WSW 西南风
                the WNW, NW, NNW 西北风 Whirlwind 旋转风
                Calm 微风*/
    public static String getWindDirName(String name){
        // Sixteen compass abbreviations collapse to eight Chinese names, with each three-letter
        // direction grouped into its nearest diagonal; matching is case-sensitive, an unknown name
        // returns "" and a null name throws NullPointerException.
        String windDirName = "";
        switch (name) {
            case "E":
                windDirName = "东风";
                break;
            case "S":
                windDirName = "南风";
                break;
            case "W":
                windDirName = "西风";
                break;
            case "N":
                windDirName = "北风";
                break;
            case "NNE":
                windDirName = "东北风";
                break;
            case "NE":
                windDirName = "东北风";
                break;
            case "ENE":
                windDirName = "东北风";
                break;
            case "ESE":
                windDirName = "东南风";
                break;
            case "SE":
                windDirName = "东南风";
                break;
            case "SSE":
                windDirName = "东南风";
                break;
            case "SSW":
                windDirName = "西南风";
                break;
            case "SW":
                windDirName = "西南风";
                break;
            case "WSW":
                windDirName = "西南风";
                break;
            case "WNW":
                windDirName = "西北风";
                break;
            case "NW":
                windDirName = "西北风";
                break;
            case "NNW":
                windDirName = "西北风";
                break;
            case "Calm":
                windDirName = "微风";
                break;
            case "Whirlwind":
                windDirName = "旋转风";
                break;
        }
        return windDirName;
    }

    public static ArrayList<MojiCountryAir> getFilterAirData(MojiCountryAirResponse mCountryAirResponse){
        // The response's own list is sorted in place and returned, so the response object sees the
        // new order as well.
        ArrayList<MojiCountryAir> mCountryAirArrayList = mCountryAirResponse.getTrendList().getList();
        for (int i = 0; i < mCountryAirArrayList.size(); i++) {
            for (int j = 0;j < mCountryAirArrayList.size() - i - 1;j++){
                MojiCountryAir temp;
                // A bubble sort, descending by time parsed as a long: [3, 9, 5] becomes [9, 3, 5]
                // and then [9, 5, 3] in the first pass. Swapping only on strictly less keeps equal
                // times in their original order, and a non-numeric time throws
                // NumberFormatException.
                if ( Long.parseLong(mCountryAirArrayList.get(j).getTime()) < Long.parseLong(mCountryAirArrayList.get(j+1).getTime())) {
                    temp = mCountryAirArrayList.get(j);
                    mCountryAirArrayList.set(j,mCountryAirArrayList.get(j+1));
                    mCountryAirArrayList.set(j+1,temp);
                }
            }
        }
        return mCountryAirArrayList;
    }

    public static double vectorToSpeed(double x, double y) {
        // Euclidean length of the vector: (3, 4) gives 5.0.
        return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    public static double vectorToDegrees(double x, double y) {
        DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
        double length = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        // Dividing by the length does not change the angle, because atan2 depends only on the
        // ratio of its arguments.
        x = x / length;
        y = y / length;
        // atan2(x, y) measures from the +y axis toward +x, and adding 180 moves the result into
        // 0–360: (0, 1) gives 180, (1, 0) gives 270 and (0, -1) gives 360. The value is rounded to
        // three decimals with US symbols, so the decimal point that parseDouble expects is used in
        // any locale.
        return Double.parseDouble(df.format(Math.atan2(x, y) * 180.0 / Math.PI + 180.0));
    }

    public static String getAirLevel(double co){
        // Bands are closed at the top, so 50 is the first band and 50.5 the second, and 120 falls
        // in the fourth. Values strictly between -1 and 0, below -100000 or above 100000, and NaN
        // all fall through to "".
        return co >= -100000 && co <= -1 ? "其他" :
            co >= 0 && co <= 50 ? "优":
                co > 50 && co <= 100 ? "良" :
                        co > 100 && co <= 150 ? "轻度" :
                                co > 150 && co <= 200 ? "中度" :
                                        co > 200 && co <= 300 ? "重度" :
                                                co > 300 && co <= 500 ? "严重"  :
                                                        co > 500 && co <= 100000 ? "爆表" :"";
    }

    public static String getStopReason(int errorCode) {
        String errorInfo = "";
        // Each case is a single bit, from bit 0 to bit 11, and only an exact match is recognised:
        // a code with two bits set, such as 0x3, or a code of 0, returns "".
        switch (errorCode){
            case 0x00000001:
                errorInfo = "伺服无原点";
                break;
            case 0x00000002:
                errorInfo = "温度报警1";
                break;
            case 0x00000004:
                errorInfo = "湿度报警1";
                break;
            case 0x00000008:
                errorInfo = "温度报警2";
                break;
            case 0x00000010:
                errorInfo = "湿度报警2";
                break;
            case 0x00000020:
                errorInfo = "X轴倾角报警";
                break;
            case 0x00000040:
                errorInfo = "Y轴倾角报警";
                break;
            case 0x00000080:
                errorInfo = "手动状态";
                break;
            case 0x00000100:
                errorInfo = "雨滴报警";
                break;
            case 0x00000200:
                errorInfo = "热机报警";
                break;
            case 0x00000400:
                errorInfo = "主接触器";
                break;
            case 0x00000800:
                errorInfo = "主断路器报警";
                break;
        }
        return errorInfo;
    }
}
