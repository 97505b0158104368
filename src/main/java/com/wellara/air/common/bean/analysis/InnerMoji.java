/*
 * Holds one response as a tree of plain serializable beans. The outer object carries an int code,
 * a message string, an RcBean pair and a DataBean. DataBean fans out into single AQI, city and
 * current-conditions objects plus four lists of forecast, point, daily and hourly entries. Nothing
 * here fetches, parses or validates: callers or a mapper fill fields through setters or reflection
 * and read them back through getters. No field is final, and each setter only assigns one field,
 * so all state lives in the instance itself.
 */
package com.wellara.air.common.bean.analysis;

import java.io.Serializable;
import java.util.List;

/**
 * Field names and getter/setter suffixes match exactly, underscores included, so any mapper that
 * binds by field or bean-property name expects input keys spelled the same way, and renaming a
 * field quietly stops it being filled. No constructor is declared, so the implicit no-arg one is
 * what reflective creation uses. Java serialization derives this class's stream identifier from
 * its structure, so adding, removing or renaming a field makes previously serialized copies
 * unreadable; the same holds for every nested bean.
 */
public class InnerMoji implements Serializable {
    /**
     * A new instance holds 0 here until set, so an absent value and a real zero look the same to
     * callers.
     */
    private int code;
    /**
     * Starts null and stays null until set, so chained reads like getData().getCity() need a null
     * check at each step; when the outer object is serialized this whole subtree is written with
     * it.
     */
    private DataBean data;
    private String msg;
    /**
     * Starts null like data and msg; nothing supplies a default object.
     */
    private RcBean rc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible in
     * this object and in anyone else holding it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RcBean getRc() {
        return rc;
    }

    public void setRc(RcBean rc) {
        this.rc = rc;
    }

    /**
     * Implements Serializable because serializing InnerMoji writes rc too, and a non-serializable
     * value there would make that fail with NotSerializableException. Being static, it can be
     * created without any enclosing InnerMoji instance.
     */
    public static class RcBean implements Serializable {
        /**
         * c starts at 0 and p starts null; neither setter checks its argument, so any int and any
         * string, null included, is stored as given.
         */
        private int c;
        private String p;

        public int getC() {
            return c;
        }

        public void setC(int c) {
            this.c = c;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }
    }

    /**
     * Every reference field starts null and is set independently, so any mix of present and absent
     * parts can occur and readers must check each one. The nested classes are static, so each can
     * be built with its own no-arg constructor without a DataBean instance.
     */
    public static class DataBean implements Serializable {
        private AqiBean aqi;
        private CityBean city;
        private CurrentBean current;
        /**
         * Declared only as the List interface, so whether serialization succeeds depends on the
         * runtime list class the setter received: an ArrayList writes out, a list type that isn't
         * Serializable throws. The same applies to the other three lists.
         */
        private List<AqiForecastBean> aqi_forecast;
        private List<AqiPointBean> aqi_point;
        private List<DailyBean> daily;
        private List<HourlyBean> hourly;

        public AqiBean getAqi() {
            return aqi;
        }

        public void setAqi(AqiBean aqi) {
            this.aqi = aqi;
        }

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public CurrentBean getCurrent() {
            return current;
        }

        public void setCurrent(CurrentBean current) {
            this.current = current;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this bean; an
         * empty list and a null one are distinct states and both are possible.
         */
        public List<AqiForecastBean> getAqi_forecast() {
            return aqi_forecast;
        }

        /**
         * Stores the caller's list as-is, with no copy and no null check, so later changes the
         * caller makes to that list show up here too.
         */
        public void setAqi_forecast(List<AqiForecastBean> aqi_forecast) {
            this.aqi_forecast = aqi_forecast;
        }

        public List<AqiPointBean> getAqi_point() {
            return aqi_point;
        }

        public void setAqi_point(List<AqiPointBean> aqi_point) {
            this.aqi_point = aqi_point;
        }

        public List<DailyBean> getDaily() {
            return daily;
        }

        public void setDaily(List<DailyBean> daily) {
            this.daily = daily;
        }

        public List<HourlyBean> getHourly() {
            return hourly;
        }

        public void setHourly(List<HourlyBean> hourly) {
            this.hourly = hourly;
        }

        /**
         * The overall aqi is an int while each per-pollutant *_aqi value is a float, so moving a
         * sub-value into aqi needs a narrowing cast, which truncates toward zero: (int) 87.9f
         * gives 87 and (int) -0.5f gives 0. Floats hold only about seven significant decimal
         * digits.
         */
        public static class AqiBean implements Serializable {
            private int aqi;
            private float co;
            private float co_aqi;
            private float no2;
            private float no2_aqi;
            private float o3;
            private float o3_aqi;
            private float pm10;
            private float pm10_aqi;
            private float pm25;
            private float pm25_aqi;
            /**
             * primary_pollutant, pub_time and rank are free strings with no parsing or set of
             * allowed values, so any text, including null, passes through unchanged. Sorting by
             * pub_time needs parsing by the caller, since string order matches time order only
             * when the format is fixed-width.
             */
            private String primary_pollutant;
            private String pub_time;
            private String rank;
            private float so2;
            private float so2_aqi;

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            public float getCo() {
                return co;
            }

            public void setCo(float co) {
                this.co = co;
            }

            /**
             * Each *_aqi getter returns a float independent of the matching raw field; nothing
             * recomputes one from the other, so they can disagree if set separately.
             */
            public float getCo_aqi() {
                return co_aqi;
            }

            public void setCo_aqi(float co_aqi) {
                this.co_aqi = co_aqi;
            }

            public float getNo2() {
                return no2;
            }

            public void setNo2(float no2) {
                this.no2 = no2;
            }

            public float getNo2_aqi() {
                return no2_aqi;
            }

            public void setNo2_aqi(float no2_aqi) {
                this.no2_aqi = no2_aqi;
            }

            public float getO3() {
                return o3;
            }

            public void setO3(float o3) {
                this.o3 = o3;
            }

            public float getO3_aqi() {
                return o3_aqi;
            }

            public void setO3_aqi(float o3_aqi) {
                this.o3_aqi = o3_aqi;
            }

            public float getPm10() {
                return pm10;
            }

            public void setPm10(float pm10) {
                this.pm10 = pm10;
            }

            public float getPm10_aqi() {
                return pm10_aqi;
            }

            public void setPm10_aqi(float pm10_aqi) {
                this.pm10_aqi = pm10_aqi;
            }

            public float getPm25() {
                return pm25;
            }

            public void setPm25(float pm25) {
                this.pm25 = pm25;
            }

            public float getPm25_aqi() {
                return pm25_aqi;
            }

            public void setPm25_aqi(float pm25_aqi) {
                this.pm25_aqi = pm25_aqi;
            }

            public String getPrimary_pollutant() {
                return primary_pollutant;
            }

            public void setPrimary_pollutant(String primary_pollutant) {
                this.primary_pollutant = primary_pollutant;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public float getSo2() {
                return so2;
            }

            public void setSo2(float so2) {
                this.so2 = so2;
            }

            public float getSo2_aqi() {
                return so2_aqi;
            }

            public void setSo2_aqi(float so2_aqi) {
                this.so2_aqi = so2_aqi;
            }
        }

        /**
         * latitude and longtitude are doubles, unlike the float measurements elsewhere; the field
         * name as spelled is the binding key, so renaming it changes which input key fills it.
         */
        public static class CityBean implements Serializable {
            private String country_code;
            private String country_enname;
            private String country_name;
            private String enname;
            /**
             * An unset city has id 0, so 0 alone can't distinguish a real entry from a missing
             * one.
             */
            private int id;
            private double latitude;
            private double longtitude;
            private String name;
            private String parent_ennames;
            /**
             * parent_names and parent_ennames are single strings; nothing here splits them into
             * parts.
             */
            private String parent_names;
            private String region_enname;
            private String region_name;
            /**
             * Holds only whole numbers; time_zone_name is a separate free-text field and nothing
             * keeps the two consistent.
             */
            private int time_zone;
            private String time_zone_name;

            public String getCountry_code() {
                return country_code;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
            }

            public String getCountry_enname() {
                return country_enname;
            }

            public void setCountry_enname(String country_enname) {
                this.country_enname = country_enname;
            }

            public String getCountry_name() {
                return country_name;
            }

            public void setCountry_name(String country_name) {
                this.country_name = country_name;
            }

            public String getEnname() {
                return enname;
            }

            public void setEnname(String enname) {
                this.enname = enname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongtitude() {
                return longtitude;
            }

            public void setLongtitude(double longtitude) {
                this.longtitude = longtitude;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent_ennames() {
                return parent_ennames;
            }

            public void setParent_ennames(String parent_ennames) {
                this.parent_ennames = parent_ennames;
            }

            public String getParent_names() {
                return parent_names;
            }

            public void setParent_names(String parent_names) {
                this.parent_names = parent_names;
            }

            public String getRegion_enname() {
                return region_enname;
            }

            public void setRegion_enname(String region_enname) {
                this.region_enname = region_enname;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public int getTime_zone() {
                return time_zone;
            }

            public void setTime_zone(int time_zone) {
                this.time_zone = time_zone;
            }

            public String getTime_zone_name() {
                return time_zone_name;
            }

            public void setTime_zone_name(String time_zone_name) {
                this.time_zone_name = time_zone_name;
            }
        }

        /**
         * Mixes int and float measurements; a caller filling an int field such as humidity, mslp,
         * uvi or vis from a float must cast, which truncates: (int) 6.8f is 6. sun_rise and
         * sun_down are strings, so any time arithmetic on them needs parsing first.
         */
        public static class CurrentBean implements Serializable {
            private int comfort;
            private float dewpoint;
            private int humidity;
            private int icon;
            private int mslp;
            private float precip_1h;
            private float real_feel;
            private String sun_down;
            private String sun_rise;
            private float temp;
            private String tips;
            private int uvi;
            private int vis;
            private String weather;
            private int weather_id;
            /**
             * wind_degrees, wind_dir and wind_dir_id are three separate fields with no check that
             * they agree; changing one leaves the others as they were.
             */
            private int wind_degrees;
            private String wind_dir;
            private int wind_dir_id;
            /**
             * An int here and in HourlyBean but a String in DailyBean, so copying between them
             * needs an explicit conversion such as Integer.parseInt, which throws
             * NumberFormatException on non-numeric text.
             */
            private int wind_level;
            private float wspd;

            public int getComfort() {
                return comfort;
            }

            public void setComfort(int comfort) {
                this.comfort = comfort;
            }

            public float getDewpoint() {
                return dewpoint;
            }

            public void setDewpoint(float dewpoint) {
                this.dewpoint = dewpoint;
            }

            public int getHumidity() {
                return humidity;
            }

            public void setHumidity(int humidity) {
                this.humidity = humidity;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public int getMslp() {
                return mslp;
            }

            public void setMslp(int mslp) {
                this.mslp = mslp;
            }

            public float getPrecip_1h() {
                return precip_1h;
            }

            public void setPrecip_1h(float precip_1h) {
                this.precip_1h = precip_1h;
            }

            public float getReal_feel() {
                return real_feel;
            }

            public void setReal_feel(float real_feel) {
                this.real_feel = real_feel;
            }

            /**
             * Returned as stored; no format is enforced by the setter.
             */
            public String getSun_down() {
                return sun_down;
            }

            public void setSun_down(String sun_down) {
                this.sun_down = sun_down;
            }

            public String getSun_rise() {
                return sun_rise;
            }

            public void setSun_rise(String sun_rise) {
                this.sun_rise = sun_rise;
            }

            public float getTemp() {
                return temp;
            }

            public void setTemp(float temp) {
                this.temp = temp;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public int getUvi() {
                return uvi;
            }

            public void setUvi(int uvi) {
                this.uvi = uvi;
            }

            public int getVis() {
                return vis;
            }

            public void setVis(int vis) {
                this.vis = vis;
            }

            public String getWeather() {
                return weather;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public int getWeather_id() {
                return weather_id;
            }

            public void setWeather_id(int weather_id) {
                this.weather_id = weather_id;
            }

            public int getWind_degrees() {
                return wind_degrees;
            }

            public void setWind_degrees(int wind_degrees) {
                this.wind_degrees = wind_degrees;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public void setWind_dir(String wind_dir) {
                this.wind_dir = wind_dir;
            }

            public int getWind_dir_id() {
                return wind_dir_id;
            }

            public void setWind_dir_id(int wind_dir_id) {
                this.wind_dir_id = wind_dir_id;
            }

            public int getWind_level() {
                return wind_level;
            }

            public void setWind_level(int wind_level) {
                this.wind_level = wind_level;
            }

            public float getWspd() {
                return wspd;
            }

            public void setWspd(float wspd) {
                this.wspd = wspd;
            }
        }

        /**
         * Has no equals or hashCode, so it uses Object identity: two entries with identical values
         * are different in a HashSet and for List.contains or indexOf.
         */
        public static class AqiForecastBean implements Serializable {
            private int aqi;
            /**
             * predict_time and pub_time are both plain strings; list order is whatever the setter
             * received, and any ordering by time is up to the caller.
             */
            private String predict_time;
            private String pub_time;

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            public String getPredict_time() {
                return predict_time;
            }

            public void setPredict_time(String predict_time) {
                this.predict_time = predict_time;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }
        }

        /**
         * Repeats AqiBean's pollutant fields, adds lat, lon and point_name, and has no rank; the
         * two classes share no supertype, so code handling both must read each separately.
         */
        public static class AqiPointBean implements Serializable {
            private int aqi;
            private float co;
            private float co_aqi;
            private double lat;
            private double lon;
            private float no2;
            private float no2_aqi;
            private float o3;
            private float o3_aqi;
            private float pm10;
            private float pm10_aqi;
            private float pm25;
            private float pm25_aqi;
            /**
             * Nothing enforces uniqueness across the aqi_point list, so duplicate names are kept
             * as separate entries.
             */
            private String point_name;
            private String primary_pollutant;
            private String pub_time;
            private float so2;
            private float so2_aqi;

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            public float getCo() {
                return co;
            }

            public void setCo(float co) {
                this.co = co;
            }

            public float getCo_aqi() {
                return co_aqi;
            }

            public void setCo_aqi(float co_aqi) {
                this.co_aqi = co_aqi;
            }

            /**
             * lat and lon are doubles, giving about 15 to 16 significant digits where the float
             * fields keep about 7.
             */
            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLon() {
                return lon;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public float getNo2() {
                return no2;
            }

            public void setNo2(float no2) {
                this.no2 = no2;
            }

            public float getNo2_aqi() {
                return no2_aqi;
            }

            public void setNo2_aqi(float no2_aqi) {
                this.no2_aqi = no2_aqi;
            }

            public float getO3() {
                return o3;
            }

            public void setO3(float o3) {
                this.o3 = o3;
            }

            public float getO3_aqi() {
                return o3_aqi;
            }

            public void setO3_aqi(float o3_aqi) {
                this.o3_aqi = o3_aqi;
            }

            public float getPm10() {
                return pm10;
            }

            public void setPm10(float pm10) {
                this.pm10 = pm10;
            }

            public float getPm10_aqi() {
                return pm10_aqi;
            }

            public void setPm10_aqi(float pm10_aqi) {
                this.pm10_aqi = pm10_aqi;
            }

            public float getPm25() {
                return pm25;
            }

            public void setPm25(float pm25) {
                this.pm25 = pm25;
            }

            public float getPm25_aqi() {
                return pm25_aqi;
            }

            public void setPm25_aqi(float pm25_aqi) {
                this.pm25_aqi = pm25_aqi;
            }

            public String getPoint_name() {
                return point_name;
            }

            public void setPoint_name(String point_name) {
                this.point_name = point_name;
            }

            public String getPrimary_pollutant() {
                return primary_pollutant;
            }

            public void setPrimary_pollutant(String primary_pollutant) {
                this.primary_pollutant = primary_pollutant;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public float getSo2() {
                return so2;
            }

            public void setSo2(float so2) {
                this.so2 = so2;
            }

            public float getSo2_aqi() {
                return so2_aqi;
            }

            public void setSo2_aqi(float so2_aqi) {
                this.so2_aqi = so2_aqi;
            }
        }

        /**
         * temp_high and temp_low are ints while HourlyBean's temp is a float, so deriving a daily
         * range from hourly entries needs a cast or rounding: (int) 21.7f is 21, Math.round(21.7f)
         * is 22. Nothing checks that temp_low is at most temp_high.
         */
        public static class DailyBean implements Serializable {
            private int humidity;
            private int icon_day;
            private int icon_night;
            private String moon_down;
            private String moon_phase;
            private String moon_rise;
            private int mslp;
            /**
             * pop, humidity and uvi take any int, negatives included; no range is enforced.
             */
            private int pop;
            /**
             * predict_date and update_time are unparsed strings, like the moon and sun fields.
             */
            private String predict_date;
            private float qpf;
            private String sun_down;
            private String sun_rise;
            private int temp_high;
            private int temp_low;
            private String update_time;
            private int uvi;
            private String weather_day;
            /**
             * Day and night values sit in parallel fields; setting one half never touches the
             * other, so a bean can be half filled with the rest left at 0 or null.
             */
            private int weather_id_day;
            private int weather_id_night;
            private String weather_night;
            private int wind_degrees_day;
            private int wind_degrees_night;
            private String wind_dir_day;
            private int wind_dir_id_day;
            private int wind_dir_id_night;
            private String wind_dir_night;
            /**
             * Strings here, unlike the int wind_level in CurrentBean and HourlyBean, so "3" and 3
             * are different types across the classes.
             */
            private String wind_level_day;
            private String wind_level_night;
            private float wspd_day;
            private float wspd_night;

            public int getHumidity() {
                return humidity;
            }

            public void setHumidity(int humidity) {
                this.humidity = humidity;
            }

            public int getIcon_day() {
                return icon_day;
            }

            public void setIcon_day(int icon_day) {
                this.icon_day = icon_day;
            }

            public int getIcon_night() {
                return icon_night;
            }

            public void setIcon_night(int icon_night) {
                this.icon_night = icon_night;
            }

            public String getMoon_down() {
                return moon_down;
            }

            public void setMoon_down(String moon_down) {
                this.moon_down = moon_down;
            }

            public String getMoon_phase() {
                return moon_phase;
            }

            public void setMoon_phase(String moon_phase) {
                this.moon_phase = moon_phase;
            }

            public String getMoon_rise() {
                return moon_rise;
            }

            public void setMoon_rise(String moon_rise) {
                this.moon_rise = moon_rise;
            }

            public int getMslp() {
                return mslp;
            }

            public void setMslp(int mslp) {
                this.mslp = mslp;
            }

            public int getPop() {
                return pop;
            }

            public void setPop(int pop) {
                this.pop = pop;
            }

            public String getPredict_date() {
                return predict_date;
            }

            public void setPredict_date(String predict_date) {
                this.predict_date = predict_date;
            }

            public float getQpf() {
                return qpf;
            }

            public void setQpf(float qpf) {
                this.qpf = qpf;
            }

            public String getSun_down() {
                return sun_down;
            }

            public void setSun_down(String sun_down) {
                this.sun_down = sun_down;
            }

            public String getSun_rise() {
                return sun_rise;
            }

            public void setSun_rise(String sun_rise) {
                this.sun_rise = sun_rise;
            }

            public int getTemp_high() {
                return temp_high;
            }

            public void setTemp_high(int temp_high) {
                this.temp_high = temp_high;
            }

            public int getTemp_low() {
                return temp_low;
            }

            public void setTemp_low(int temp_low) {
                this.temp_low = temp_low;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public int getUvi() {
                return uvi;
            }

            public void setUvi(int uvi) {
                this.uvi = uvi;
            }

            public String getWeather_day() {
                return weather_day;
            }

            public void setWeather_day(String weather_day) {
                this.weather_day = weather_day;
            }

            public int getWeather_id_day() {
                return weather_id_day;
            }

            public void setWeather_id_day(int weather_id_day) {
                this.weather_id_day = weather_id_day;
            }

            public int getWeather_id_night() {
                return weather_id_night;
            }

            public void setWeather_id_night(int weather_id_night) {
                this.weather_id_night = weather_id_night;
            }

            public String getWeather_night() {
                return weather_night;
            }

            public void setWeather_night(String weather_night) {
                this.weather_night = weather_night;
            }

            public int getWind_degrees_day() {
                return wind_degrees_day;
            }

            public void setWind_degrees_day(int wind_degrees_day) {
                this.wind_degrees_day = wind_degrees_day;
            }

            public int getWind_degrees_night() {
                return wind_degrees_night;
            }

            public void setWind_degrees_night(int wind_degrees_night) {
                this.wind_degrees_night = wind_degrees_night;
            }

            public String getWind_dir_day() {
                return wind_dir_day;
            }

            public void setWind_dir_day(String wind_dir_day) {
                this.wind_dir_day = wind_dir_day;
            }

            public int getWind_dir_id_day() {
                return wind_dir_id_day;
            }

            public void setWind_dir_id_day(int wind_dir_id_day) {
                this.wind_dir_id_day = wind_dir_id_day;
            }

            public int getWind_dir_id_night() {
                return wind_dir_id_night;
            }

            public void setWind_dir_id_night(int wind_dir_id_night) {
                this.wind_dir_id_night = wind_dir_id_night;
            }

            public String getWind_dir_night() {
                return wind_dir_night;
            }

            public void setWind_dir_night(String wind_dir_night) {
                this.wind_dir_night = wind_dir_night;
            }

            public String getWind_level_day() {
                return wind_level_day;
            }

            public void setWind_level_day(String wind_level_day) {
                this.wind_level_day = wind_level_day;
            }

            public String getWind_level_night() {
                return wind_level_night;
            }

            public void setWind_level_night(String wind_level_night) {
                this.wind_level_night = wind_level_night;
            }

            public float getWspd_day() {
                return wspd_day;
            }

            public void setWspd_day(float wspd_day) {
                this.wspd_day = wspd_day;
            }

            public float getWspd_night() {
                return wspd_night;
            }

            public void setWspd_night(float wspd_night) {
                this.wspd_night = wspd_night;
            }
        }

        /**
         * Mirrors CurrentBean's weather and wind fields and adds forecast timing, sky, snow, pop
         * and qpf; it shares no supertype with CurrentBean, and it is the only nested class that
         * overrides toString.
         */
        public static class HourlyBean implements Serializable {
            /**
             * Like every primitive here, 0 until set.
             */
            private int day;
            private float dewpoint;
            private int humidity;
            private int icon;
            private int mslp;
            private int pop;
            private String predict_date;
            /**
             * predict_hour is an int next to the predict_date and predict_time strings; nothing
             * keeps the three consistent.
             */
            private int predict_hour;
            private String predict_time;
            private float qpf;
            private float real_feel;
            private int sky;
            private float snow;
            private float temp;
            private String update_time;
            private int uvi;
            private String weather;
            private int weather_id;
            private int wind_degrees;
            private String wind_dir;
            private int wind_dir_id;
            private int wind_level;
            private float wspd;

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public float getDewpoint() {
                return dewpoint;
            }

            public void setDewpoint(float dewpoint) {
                this.dewpoint = dewpoint;
            }

            public int getHumidity() {
                return humidity;
            }

            public void setHumidity(int humidity) {
                this.humidity = humidity;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public int getMslp() {
                return mslp;
            }

            public void setMslp(int mslp) {
                this.mslp = mslp;
            }

            public int getPop() {
                return pop;
            }

            public void setPop(int pop) {
                this.pop = pop;
            }

            public String getPredict_date() {
                return predict_date;
            }

            public void setPredict_date(String predict_date) {
                this.predict_date = predict_date;
            }

            public int getPredict_hour() {
                return predict_hour;
            }

            public void setPredict_hour(int predict_hour) {
                this.predict_hour = predict_hour;
            }

            public String getPredict_time() {
                return predict_time;
            }

            public void setPredict_time(String predict_time) {
                this.predict_time = predict_time;
            }

            public float getQpf() {
                return qpf;
            }

            public void setQpf(float qpf) {
                this.qpf = qpf;
            }

            public float getReal_feel() {
                return real_feel;
            }

            public void setReal_feel(float real_feel) {
                this.real_feel = real_feel;
            }

            public int getSky() {
                return sky;
            }

            public void setSky(int sky) {
                this.sky = sky;
            }

            public float getSnow() {
                return snow;
            }

            public void setSnow(float snow) {
                this.snow = snow;
            }

            public float getTemp() {
                return temp;
            }

            public void setTemp(float temp) {
                this.temp = temp;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public int getUvi() {
                return uvi;
            }

            public void setUvi(int uvi) {
                this.uvi = uvi;
            }

            public String getWeather() {
                return weather;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public int getWeather_id() {
                return weather_id;
            }

            public void setWeather_id(int weather_id) {
                this.weather_id = weather_id;
            }

            public int getWind_degrees() {
                return wind_degrees;
            }

            public void setWind_degrees(int wind_degrees) {
                this.wind_degrees = wind_degrees;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public void setWind_dir(String wind_dir) {
                this.wind_dir = wind_dir;
            }

            public int getWind_dir_id() {
                return wind_dir_id;
            }

            public void setWind_dir_id(int wind_dir_id) {
                this.wind_dir_id = wind_dir_id;
            }

            public int getWind_level() {
                return wind_level;
            }

            public void setWind_level(int wind_level) {
                this.wind_level = wind_level;
            }

            public float getWspd() {
                return wspd;
            }

            public void setWspd(float wspd) {
                this.wspd = wspd;
            }

            /**
             * Lists all 23 fields in declaration order; string fields are wrapped in single quotes
             * and numbers are bare. Concatenating a null string prints null, so a null weather
             * gives weather='null', indistinguishable from the text "null"; an unset float prints
             * 0.0 and an unset int 0.
             */
            @Override
            public String toString() {
                // The chain starts with a string literal, so each numeric field is appended as
                // text rather than added: temp 21.5f appears as temp=21.5. A field added to the
                // class but not here is left out of the output.
                return "HourlyBean{" +
                        "day=" + day +
                        ", dewpoint=" + dewpoint +
                        ", humidity=" + humidity +
                        ", icon=" + icon +
                        ", mslp=" + mslp +
                        ", pop=" + pop +
                        ", predict_date='" + predict_date + '\'' +
                        ", predict_hour=" + predict_hour +
                        ", predict_time='" + predict_time + '\'' +
                        ", qpf=" + qpf +
                        ", real_feel=" + real_feel +
                        ", sky=" + sky +
                        ", snow=" + snow +
                        ", temp=" + temp +
                        ", update_time='" + update_time + '\'' +
                        ", uvi=" + uvi +
                        ", weather='" + weather + '\'' +
                        ", weather_id=" + weather_id +
                        ", wind_degrees=" + wind_degrees +
                        ", wind_dir='" + wind_dir + '\'' +
                        ", wind_dir_id=" + wind_dir_id +
                        ", wind_level=" + wind_level +
                        ", wspd=" + wspd +
                        '}';
            }
        }
    }
}
