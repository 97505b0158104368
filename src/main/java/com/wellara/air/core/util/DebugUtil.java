/*
 * Static helpers for air-quality debugging data. They turn wind u/v components into a speed, a
 * bearing and one of 16 compass labels, and round values to two decimals. They also reshape
 * per-pollutant NationDataBean rows from a greenDAO DAO into one record per date and hour, and
 * compute hourly averages and a mean with sample standard deviation. heBing and getAvage query the
 * DAO directly. setAvageAndVariance writes its results into the first bean of the list it is
 * given. getHeBingOld merges several per-type series by index, using the first series as the
 * template.
 */
package com.wellara.air.core.util;

import android.util.Log;

import com.wellara.air.debug.bean.AllNationDataBean;
import com.wellara.air.debug.bean.ExpendHeBingMojiCountryAir;
import com.wellara.air.debug.bean.ExpendMojiCountryAir;
import com.wellara.air.debug.bean.MojiCountryAir;
import com.wellara.air.debug.bean.NationDataBean;
import com.wellara.air.debug.bean.NationalExcelBean;
import com.wellara.air.greendao.NationDataBeanDao;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public class DebugUtil {
    /**
     * 数组列出16个方位上角度坐标
     */
    private static String directArr[] = {
            "北",
            "东北偏北",
            "东北",
            "东北偏东",
            "东",
            "东南偏东",
            "东南",
            "东南偏南",
            "南",
            "西南偏南",
            "西南",
            "西南偏西",
            "西",
            "西北偏西",
            "西北",
            "西北偏北"
    };


    /**
     * 根据风向夹角来判断风向
     *
     * @param degrees
     * @return
     */
    public static String windAngleToWindDirection(int degrees) {
        // Each bucket is 22.5 degrees wide and centred on a compass point, with index 0 at north
        // and indices rising clockwise. Because degrees is an int, the fractional bounds only
        // split whole numbers. Example: 45 falls in (33.75, 56.25] and gives index 2; 11 gives 0
        // and 12 gives 1.
        int directionIndex;

        // North wraps around the circle, so both 349..360 and 0..11 map to index 0.
        if ((348.75 <= degrees && degrees <= 360) || (0 <= degrees && degrees <= 11.25)) {
            directionIndex = 0;
        } else if (11.25 < degrees && degrees <= 33.75) {
            directionIndex = 1;
        } else if (33.75 < degrees && degrees <= 56.25) {
            directionIndex = 2;
        } else if (56.25 < degrees && degrees <= 78.75) {
            directionIndex = 3;
        } else if (78.75 < degrees && degrees <= 101.25) {
            directionIndex = 4;
        } else if (101.25 < degrees && degrees <= 123.75) {
            directionIndex = 5;
        } else if (123.75 < degrees && degrees <= 146.25) {
            directionIndex = 6;
        } else if (146.25 < degrees && degrees <= 168.75) {
            directionIndex = 7;
        } else if (168.75 < degrees && degrees <= 191.25) {
            directionIndex = 8;
        } else if (191.25 < degrees && degrees <= 213.75) {
            directionIndex = 9;
        } else if (213.75 < degrees && degrees <= 236.25) {
            directionIndex = 10;
        } else if (236.25 < degrees && degrees <= 258.75) {
            directionIndex = 11;
        } else if (258.75 < degrees && degrees <= 281.25) {
            directionIndex = 12;
        } else if (281.25 < degrees && degrees <= 303.75) {
            directionIndex = 13;
        } else if (303.75 < degrees && degrees <= 326.25) {
            directionIndex = 14;
        } else if (326.25 < degrees && degrees < 348.75) {
            directionIndex = 15;
        } else {
            // Negative angles and angles above 360 fall through to here, map to north and log a
            // message.
            directionIndex = 0;
            Log.e("提醒", "degrees[{}] 大于 360.0了");
        }
        return directArr[directionIndex];

    }


    /**
     * 风速 风向转换
     *
     * @param u
     * @param v
     * @return
     */
    public static double vectorToSpeed(double u, double v) {
        // This is the Euclidean magnitude of the vector. Example: u=3, v=4 gives 5.
        return Math.sqrt(Math.pow(u, 2) + Math.pow(v, 2));
    }

    public static double vectorToDegrees(double u, double v) {
        // US symbols keep '.' as the decimal separator, so the formatted text can be read back by
        // Double.parseDouble under any device locale. The pattern keeps three decimals.
        DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
        double speed = Math.sqrt(Math.pow(u, 2) + Math.pow(v, 2));
        // atan2 of (u, v) in degrees plus 180 gives a value in [0, 360]. Example: u=0, v=1 gives 0
        // + 180 = 180; u=1, v=0 gives 90 + 180 = 270. For a non-zero speed, dividing both parts by
        // it does not change the angle.
        double d = Math.atan2(u / speed, v / speed) * 180 / Math.PI + 180;
        return Double.parseDouble(df.format(d));
    }

    /**
     * 保留两位小数
     *
     * @param data
     */
    public static double getBaoLiuData(double data) {

        // new BigDecimal(double) takes the exact binary value, so a number stored just below a
        // half rounds down. Example: 2.675 is held as 2.67499…, so it becomes 2.67.
        BigDecimal bigData = new BigDecimal(data);
        double doubleValue = bigData.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return doubleValue;

    }

    /**
     * 全国空气质量合并一下子
     *
     * @param stationName
     * @param nationDataBeanDao
     * @return
     */
    public static synchronized List<AllNationDataBean> heBing(String stationName, NationDataBeanDao nationDataBeanDao) {

        // Because the method is synchronized on DebugUtil.class, concurrent calls run one at a
        // time. The first query only collects the station's hour-0 AQI rows, whose dates then
        // define which days appear in the output.
        List<AllNationDataBean> allNationDataBeanList = new ArrayList<>();
        List<NationDataBean> list;
        list = nationDataBeanDao.queryBuilder().where(NationDataBeanDao.Properties.Hour.eq(0))
                .where(NationDataBeanDao.Properties.PointName.eq(stationName))
                .where(NationDataBeanDao.Properties.Type.eq("AQI")).build().list();

        //获取到所有不重复的日期
        TreeSet<String> dateListNoChongFu = new TreeSet<>();
        for (int i = 0; i < list.size(); i++) {
            dateListNoChongFu.add(list.get(i).getFabuDate());
        }
        // TreeSet removes duplicate dates and iterates them in string order. The output is
        // therefore ordered by FabuDate text, then by hour 0 to 23.
        for (String date : dateListNoChongFu) {

            // Every date always yields exactly 24 records, even for hours with no rows, and
            // pollutants without a row keep the bean's default values. It costs one query per date
            // and hour: 7 dates mean 168 queries.
            for (int j = 0; j < 24; j++) {
                List<NationDataBean> resAi;
                // This query has no Type filter, so it returns every pollutant row for that date,
                // hour and station.
                resAi = nationDataBeanDao.queryBuilder()
                        .where(NationDataBeanDao.Properties.FabuDate.eq(date))
                        .where(NationDataBeanDao.Properties.Hour.eq(j))
                        .where(NationDataBeanDao.Properties.PointName.eq(stationName))
                        .build().list();

                AllNationDataBean allNationDataBean = new AllNationDataBean();
                allNationDataBean.setFabuDate(date);
                allNationDataBean.setHour(j);
                allNationDataBean.setPointName(stationName);

                for (int k = 0; k < resAi.size(); k++) {
                    // Types not listed are ignored. If two rows share a type, the later one
                    // overwrites the earlier. A row with a null type throws NullPointerException
                    // in this string switch.
                    switch (resAi.get(k).getType()) {
                        case "AQI":
                            allNationDataBean.setaQI(resAi.get(k).getValue());
                            break;
                        case "PM2.5":
                            allNationDataBean.setpM25(resAi.get(k).getValue());
                            break;
                        case "PM2.5_24h":
                            allNationDataBean.setpM25_24h(resAi.get(k).getValue());
                            break;
                        case "PM10":
                            allNationDataBean.setpM10(resAi.get(k).getValue());
                            break;
                        case "PM10_24h":
                            allNationDataBean.setpM10_24h(resAi.get(k).getValue());
                            break;
                        case "SO2":
                            allNationDataBean.setsO2(resAi.get(k).getValue());
                            break;
                        case "SO2_24h":
                            allNationDataBean.setsO2_24h(resAi.get(k).getValue());
                            break;
                        case "NO2":
                            allNationDataBean.setnO2(resAi.get(k).getValue());
                            break;
                        case "NO2_24h":
                            allNationDataBean.setnO2_24h(resAi.get(k).getValue());
                            break;
                        case "O3":
                            allNationDataBean.setO3(resAi.get(k).getValue());
                            break;
                        case "O3_24h":
                            allNationDataBean.setO3_24h(resAi.get(k).getValue());
                            break;
                        case "O3_8h":
                            allNationDataBean.setO3_8h(resAi.get(k).getValue());
                            break;
                        case "O3_8h_24h":
                            allNationDataBean.setO3_8h_24h(resAi.get(k).getValue());
                            break;
                        case "CO":
                            allNationDataBean.setcO(resAi.get(k).getValue());
                            break;
                        case "CO_24h":
                            allNationDataBean.setcO_24h(resAi.get(k).getValue());
                            break;
                        default:
                            break;
                    }
                }
                allNationDataBeanList.add(allNationDataBean);
            }
        }

        return allNationDataBeanList;

    }

    /**
     * 某一小时某类型数据的平均值（忽略为0的值）
     * @param val
     * @return
     */
    public static NationalExcelBean getAvage(int val, String type,String stationName,NationDataBeanDao nationDataBeanDao) {
        // Zero values are treated as missing and left out of both the sum and the count. Example:
        // values 0, 40 and 60 give 100 / 2 = 50.00.
        double sum = 0;
        double num = 0;
        List<NationDataBean> list = nationDataBeanDao.queryBuilder()
                .where(NationDataBeanDao.Properties.Hour.eq(val))
                .where(NationDataBeanDao.Properties.PointName.eq(stationName))
                .where(NationDataBeanDao.Properties.Type.eq(type)).build().list();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue() != 0) {
                sum = sum + list.get(i).getValue();
                num++;
            }
        }
        // With no rows, or only zero values, num stays 0. This branch is then skipped, which
        // avoids 0/0, and the bean gets 0 as its value.
        if (num != 0) {
            return new NationalExcelBean(getBaoLiuData(sum / num), type, stationName, val+"点", 0,0);
        }
        return new NationalExcelBean(0, type, stationName, val+"点", 0,0);
    }

    /**
     * 所有污染源的平均值和标准差
     * @param nationalExcelBeans
     */
    public static void setAvageAndVariance(List<NationalExcelBean> nationalExcelBeans){
        // The mean includes zero values, and the deviation is the sample standard deviation,
        // divided by n - 1. Example: 2, 4 and 6 give a mean of 4, squared deviations summing to 8,
        // 8 / 2 = 4 and a square root of 2. The list must not be empty, because get(0) below would
        // throw.
        double sum = 0;
        double avage = 0;
        double Variance = 0;
        double sqrVariance = 0;
        for (int i = 0; i < nationalExcelBeans.size(); i++) {
            sum +=nationalExcelBeans.get(i).getValue();
        }
        //数据平均值
        avage = sum / nationalExcelBeans.size();
        for (int i = 0; i < nationalExcelBeans.size(); i++) {
            sqrVariance += Math.pow((nationalExcelBeans.get(i).getValue() - avage), 2);
        }
        // With a single bean, n - 1 is 0, so the deviation stays 0 instead of dividing by zero.
        if(nationalExcelBeans.size()-1!=0){
            Variance = sqrVariance / (nationalExcelBeans.size() - 1);
            //标准差
            Variance =Math.sqrt(Variance);
        }
        // Both results go only onto the first bean. Later beans keep whatever values they already
        // had.
        nationalExcelBeans.get(0).setAvageValue(getBaoLiuData(avage));
        nationalExcelBeans.get(0).setBiaozhuncha(getBaoLiuData(Variance));
    }

    /**
     * 过时合并方法需要该方法合并的数组，所以，数据必须得有的哟
     */
    public static List<ExpendHeBingMojiCountryAir> getHeBingOld(List<ExpendMojiCountryAir> list) {
        // The first series sets the output: one record per entry, with its time, its station name
        // and the value for its own type. The input list must not be empty, and every element of
        // each series must be a MojiCountryAir, or the cast throws.
        List<ExpendHeBingMojiCountryAir> resList = new ArrayList<>();
        for (int i = 0; i < list.get(0).getMojiCountryAir().size(); i++) {
            ExpendHeBingMojiCountryAir expendHeBingMojiCountryAir = new ExpendHeBingMojiCountryAir();
            expendHeBingMojiCountryAir.setDateString(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getTime());
            expendHeBingMojiCountryAir.setStationName(list.get(0).getStationName());
            switch (list.get(0).getTypeName()) {
                case "AQI":
                    expendHeBingMojiCountryAir.setaQI(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getValue());
                    break;
                case "PM2.5":
                    expendHeBingMojiCountryAir.setpM25(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getValue());
                    break;
                case "PM10":
                    expendHeBingMojiCountryAir.setpM10(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getValue());
                    break;
                case "SO2":
                    expendHeBingMojiCountryAir.setsO2(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getValue());
                    break;
                case "NO2":
                    expendHeBingMojiCountryAir.setnO2(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getValue());
                    break;
                case "O3":
                    expendHeBingMojiCountryAir.setO3(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getValue());
                    break;
                case "CO":
                    expendHeBingMojiCountryAir.setcO(((MojiCountryAir) list.get(0).getMojiCountryAir().get(i)).getValue());
                    break;
                default:
                    break;
            }

            resList.add(expendHeBingMojiCountryAir);
        }

        // Later series are matched to records by index j. A value is merged only when its time
        // equals the record's time at that index; otherwise it is dropped. Example: if the second
        // series has a different time at index 1, its value there is not merged anywhere. A later
        // series longer than the first makes resList.get(j) throw IndexOutOfBoundsException.
        for (int i = 1; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getMojiCountryAir().size(); j++) {
                if (resList.get(j).getDateString().equals(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getTime()))
                    switch (list.get(i).getTypeName()) {
                        case "AQI":
                            resList.get(j).setaQI(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getValue());
                            break;
                        case "PM2.5":
                            resList.get(j).setpM25(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getValue());
                            break;
                        case "PM10":
                            resList.get(j).setpM10(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getValue());
                            break;
                        case "SO2":
                            resList.get(j).setsO2(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getValue());
                            break;
                        case "NO2":
                            resList.get(j).setnO2(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getValue());
                            break;
                        case "O3":
                            resList.get(j).setO3(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getValue());
                            break;
                        case "CO":
                            resList.get(j).setcO(((MojiCountryAir) list.get(i).getMojiCountryAir().get(j)).getValue());
                            break;
                        default:
                            break;
                    }
            }
        }

        return resList;
    }

}
