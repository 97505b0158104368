package com.wellara.air.core.util;

import com.wellara.air.common.bean.login.TimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates of the debug tools, all in the device's time zone:
 * <ul>
 * <li>day windows (TimeBean) of yesterday and the day before, to pick Moji trend readings;</li>
 * <li>days as "yyyy-MM-dd" for the device history requests (the hour rows are "yyyy-MM-dd HH");</li>
 * <li>hours as "yyyyMMddHH" for the CLDAS wind query, which answers with hours in the same form;</li>
 * <li>epoch milliseconds (as text) to a readable "yyyy-MM-dd HH:mm".</li>
 * </ul>
 */
public class TimeUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String HOUR = "yyyyMMddHH";

    /**
     * Time of a Moji trend reading: its "time" field is epoch milliseconds as text.
     */
    public static long getFormatDate(String time) {
        return Long.parseLong(time);
    }

    /**
     * 昨天 00:00:00.000 到 23:59:59.999
     */
    public static TimeBean getBeforeOneDate() {
        return getDayWindow(-1);
    }

    /**
     * 前天 00:00:00.000 到 23:59:59.999
     */
    public static TimeBean getBeforeTwoDate() {
        return getDayWindow(-2);
    }

    private static TimeBean getDayWindow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        String dateString = new SimpleDateFormat(DAY).format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new TimeBean(start, calendar.getTimeInMillis() - 1, dateString);
    }

    /**
     * 24小时前的整点，yyyyMMddHH
     */
    public static String getBeforeOneDate_hour() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, -24);
        return new SimpleDateFormat(HOUR).format(calendar.getTime());
    }

    /**
     * 当前整点，yyyyMMddHH
     */
    public static String getCurrentDate_hour() {
        return new SimpleDateFormat(HOUR).format(new Date());
    }

    /**
     * An hour of the CLDAS time series ("yyyyMMddHH", longer text is read up to the hour) as
     * "yyyy-MM-dd HH:00". Text that is not such an hour is returned as it is.
     */
    public static String dateStringFormate(String date) {
        try {
            String hour = date.length() > HOUR.length() ? date.substring(0, HOUR.length()) : date;
            return new SimpleDateFormat("yyyy-MM-dd HH:00").format(new SimpleDateFormat(HOUR).parse(hour));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * 昨天，yyyy-MM-dd
     */
    public static String getBeforeOneDate_Day() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDate_Day() {
        return new SimpleDateFormat(DAY).format(new Date());
    }

    /**
     * Epoch milliseconds as text to "yyyy-MM-dd HH:mm".
     */
    public static String getFormateTime(String time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(time)));
    }
}
