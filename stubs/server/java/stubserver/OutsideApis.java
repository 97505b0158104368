/*
 * Stand-in servers (not reachable here): the outside web APIs the app calls. Moji weather
 * (/whapi/v2/weather), etouch weather (/weather_mini), Moji's EPA station list and trends
 * (/json/epa/...), mojicb's CLDAS wind points (/tob-data-cldas/...) and Baidu's geocoding,
 * reverse geocoding and static map image. Weather and air answers are computed from
 * stubserver/cities.json for the time of the request; places come from the Baidu SDK
 * stand-in's table (com/baidu/places.csv).
 */
package stubserver;

import com.baidu.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class OutsideApis {

    private static final long HOUR = 3600_000L;
    /** Pollutants in the order of the data file's station columns and of Moji's aqiType 2..7. */
    private static final String[] POLLUTANTS = {"PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};
    private static final String[] MOJI_KEYS = {"pm25", "pm10", "so2", "no2", "o3", "co"};
    /** Concentration breakpoints of IAQI 0, 50, 100, 150, 200, 300, 400, 500 (HJ 633-2012, hourly where it has them). */
    private static final double[][] BREAKPOINTS = {
            {0, 35, 75, 115, 150, 250, 350, 500},
            {0, 50, 150, 250, 350, 420, 500, 600},
            {0, 150, 500, 650, 800, 1600, 2100, 2620},
            {0, 100, 200, 700, 1200, 2340, 3090, 3840},
            {0, 160, 200, 300, 400, 800, 1000, 1200},
            {0, 5, 10, 35, 60, 90, 120, 150}};
    private static final int[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final String[] WIND_CODES = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final String[] WIND_NAMES = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    private static final class City {
        String name;
        String province;
        int adcode;
        double lat;
        double lng;
        /** From yesterday: weatherDay, weatherNight, low, high, wind code, wind level, humidity. */
        JsonArray daily;
        /** From the day before yesterday. */
        int[] aqi;
        final List<Station> stations = new ArrayList<>();
    }

    private static final class Station {
        City city;
        String id;
        String name;
        double lat;
        double lng;
        /** Today's mean concentration of each pollutant. */
        final double[] base = new double[POLLUTANTS.length];
    }

    private final List<City> cities = new ArrayList<>();
    private final Map<String, String> conditions = new HashMap<>();
    private final double[] temperatureProfile;
    private final double[] pollutionProfile;
    private final double[] ozoneProfile;

    public OutsideApis() {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                OutsideApis.class.getResourceAsStream("cities.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("conditions").entrySet()) {
            conditions.put(e.getKey(), e.getValue().getAsString());
        }
        temperatureProfile = numbers(data.getAsJsonArray("temperatureProfile"));
        pollutionProfile = numbers(data.getAsJsonArray("pollutionProfile"));
        ozoneProfile = numbers(data.getAsJsonArray("ozoneProfile"));
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject o = e.getAsJsonObject();
            City city = new City();
            city.name = o.get("name").getAsString();
            city.province = o.get("province").getAsString();
            city.adcode = o.get("adcode").getAsInt();
            city.lat = o.get("lat").getAsDouble();
            city.lng = o.get("lng").getAsDouble();
            city.daily = o.getAsJsonArray("daily");
            double[] aqi = numbers(o.getAsJsonArray("aqi"));
            city.aqi = new int[aqi.length];
            for (int i = 0; i < aqi.length; i++) {
                city.aqi[i] = (int) aqi[i];
            }
            for (JsonElement s : o.getAsJsonArray("stations")) {
                JsonArray row = s.getAsJsonArray();
                Station station = new Station();
                station.city = city;
                station.id = row.get(0).getAsString();
                station.name = row.get(1).getAsString();
                station.lat = row.get(2).getAsDouble();
                station.lng = row.get(3).getAsDouble();
                for (int p = 0; p < POLLUTANTS.length; p++) {
                    station.base[p] = row.get(4 + p).getAsDouble();
                }
                city.stations.add(station);
            }
            cities.add(city);
        }
    }

    public void register(Router router) {
        router.get("/whapi/v2/weather", this::mojiWeather);
        router.get("/weather_mini", this::etouchWeather);
        router.post("/json/epa/cityStationList", this::stationList);
        router.post("/json/epa/newTrend", this::trend);
        router.get("/tob-data-cldas/v1/data/points", this::cldasPoints);
        router.get("/geocoding/v3", this::geocode);
        router.get("/reverse_geocoding/v3", this::reverseGeocode);
        router.get("/staticimage", this::staticImage);
    }

    // ---------------------------------------------------------------- Moji weather

    /** The weather of the city nearest lat/lon: hourly from now, daily and AQI from yesterday, stations now. */
    private void mojiWeather(Call call) throws IOException {
        double[] point = point(call.query.get("lat"), call.query.get("lon"));
        JsonObject reply = new JsonObject();
        if (point == null) {
            reply.addProperty("code", 11);
            reply.addProperty("msg", "lat/lon error");
            call.reply(200, reply);
            return;
        }
        City city = nearest(point[0], point[1]);
        long now = currentHour();
        JsonObject data = new JsonObject();
        JsonObject cityJson = new JsonObject();
        cityJson.addProperty("id", city.adcode);
        cityJson.addProperty("name", Place.bare(city.name));
        cityJson.addProperty("country_name", "中国");
        cityJson.addProperty("parent_names", city.province);
        cityJson.addProperty("latitude", city.lat);
        cityJson.addProperty("longtitude", city.lng);
        cityJson.addProperty("time_zone", 8);
        cityJson.addProperty("time_zone_name", "Asia/Shanghai");
        data.add("city", cityJson);
        JsonArray forecast = new JsonArray();
        JsonArray daily = new JsonArray();
        for (int i = 0; i < city.daily.size(); i++) {
            int d = i - 1;
            String date = format("yyyy-MM-dd", plusDays(now, d));
            JsonObject aqi = new JsonObject();
            aqi.addProperty("aqi", dayAqi(city, d));
            aqi.addProperty("predict_time", date);
            aqi.addProperty("pub_time", format("yyyy-MM-dd HH:00:00", now));
            forecast.add(aqi);
            JsonArray day = city.daily.get(i).getAsJsonArray();
            int windIndex = Arrays.asList(WIND_CODES).indexOf(day.get(4).getAsString());
            int level = day.get(5).getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("predict_date", date);
            o.addProperty("weather_id_day", day.get(0).getAsInt());
            o.addProperty("weather_day", conditions.get(day.get(0).getAsString()));
            o.addProperty("weather_id_night", day.get(1).getAsInt());
            o.addProperty("weather_night", conditions.get(day.get(1).getAsString()));
            o.addProperty("temp_low", day.get(2).getAsInt());
            o.addProperty("temp_high", day.get(3).getAsInt());
            for (String part : new String[]{"day", "night"}) {
                o.addProperty("wind_dir_" + part, WIND_CODES[windIndex]);
                o.addProperty("wind_degrees_" + part, windIndex * 45 / 2);
                o.addProperty("wind_level_" + part, level + "级");
                o.addProperty("wspd_" + part, round(3.6 * beaufort(level), 1));
            }
            o.addProperty("humidity", day.get(6).getAsInt());
            o.addProperty("update_time", format("yyyy-MM-dd HH:mm:ss", now));
            daily.add(o);
        }
        data.add("aqi_forecast", forecast);
        data.add("daily", daily);
        JsonArray hourly = new JsonArray();
        for (int i = 0; i < 24; i++) {
            hourly.add(hour(city, now + i * HOUR, now));
        }
        data.add("hourly", hourly);
        JsonArray points = new JsonArray();
        for (Station station : city.stations) {
            points.add(aqiPoint(station, now));
        }
        data.add("aqi_point", points);
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        call.reply(200, reply);
    }

    /**
     * One forecast hour (today or later): temperature between the day's low and high by the
     * profile; the day's weather from 6 to 18 h, the night's after, the night before's until 6 h.
     */
    private JsonObject hour(City city, long time, long now) {
        int d = dayOffset(time, now);
        JsonArray day = city.daily.get(d + 1).getAsJsonArray();
        int h = hourOfDay(time);
        boolean daytime = h >= 6 && h < 18;
        int weather = (h < 6 ? city.daily.get(d).getAsJsonArray() : day).get(daytime ? 0 : 1).getAsInt();
        int windIndex = Arrays.asList(WIND_CODES).indexOf(day.get(4).getAsString());
        int level = day.get(5).getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("predict_date", format("yyyy-MM-dd", time));
        o.addProperty("predict_hour", h);
        o.addProperty("predict_time", format("yyyy-MM-dd HH:00:00", time));
        o.addProperty("day", daytime ? 1 : 0);
        o.addProperty("temp", Math.round(day.get(2).getAsInt()
                + (day.get(3).getAsInt() - day.get(2).getAsInt()) * temperatureProfile[h]));
        o.addProperty("weather_id", weather);
        o.addProperty("weather", conditions.get(String.valueOf(weather)));
        o.addProperty("humidity", Math.max(0, Math.min(100,
                Math.round(day.get(6).getAsInt() + 20 * (0.5 - temperatureProfile[h])))));
        o.addProperty("wind_dir", WIND_CODES[windIndex]);
        o.addProperty("wind_degrees", windIndex * 45 / 2);
        o.addProperty("wind_level", level);
        o.addProperty("wspd", round(3.6 * beaufort(level), 1));
        o.addProperty("update_time", format("yyyy-MM-dd HH:mm:ss", now));
        return o;
    }

    private JsonObject aqiPoint(Station station, long time) {
        JsonObject o = new JsonObject();
        double[] values = concentrations(station, time);
        int aqi = 0;
        int primary = -1;
        for (int p = 0; p < POLLUTANTS.length; p++) {
            int iaqi = iaqi(p, values[p]);
            o.addProperty(MOJI_KEYS[p], values[p]);
            o.addProperty(MOJI_KEYS[p] + "_aqi", iaqi);
            if (iaqi > aqi) {
                aqi = iaqi;
                primary = p;
            }
        }
        o.addProperty("aqi", aqi);
        // No primary pollutant while the air is good (AQI up to 50).
        o.addProperty("primary_pollutant", aqi > 50 ? POLLUTANTS[primary] : "—");
        o.addProperty("point_name", station.name);
        o.addProperty("lat", station.lat);
        o.addProperty("lon", station.lng);
        o.addProperty("pub_time", format("yyyy-MM-dd HH:00:00", time));
        return o;
    }

    // ---------------------------------------------------------------- etouch weather

    /** Today's and the next days' weather of the city named (with or without 市); status 1002 for an unknown one. */
    private void etouchWeather(Call call) throws IOException {
        City city = byName(call.query.get("city"));
        JsonObject reply = new JsonObject();
        if (city == null) {
            reply.addProperty("desc", "invilad-citykey");
            reply.addProperty("status", 1002);
            call.reply(200, reply);
            return;
        }
        long now = currentHour();
        JsonObject data = new JsonObject();
        data.addProperty("city", Place.bare(city.name));
        data.addProperty("wendu", hour(city, now, now).get("temp").getAsString());
        data.add("yesterday", etouchDay(city, -1, now));
        JsonArray forecast = new JsonArray();
        for (int d = 0; d + 1 < city.daily.size(); d++) {
            forecast.add(etouchDay(city, d, now));
        }
        data.add("forecast", forecast);
        reply.add("data", data);
        reply.addProperty("status", 1000);
        reply.addProperty("desc", "OK");
        call.reply(200, reply);
    }

    private JsonObject etouchDay(City city, int d, long now) {
        JsonArray day = city.daily.get(d + 1).getAsJsonArray();
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(plusDays(now, d));
        String wind = WIND_NAMES[(Arrays.asList(WIND_CODES).indexOf(day.get(4).getAsString()) + 1) / 2 % 8];
        String level = "<![CDATA[" + day.get(5).getAsInt() + "级]]>";
        JsonObject o = new JsonObject();
        o.addProperty("date", calendar.get(Calendar.DAY_OF_MONTH) + "日" + weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        o.addProperty("high", "高温 " + day.get(3).getAsInt() + "℃");
        o.addProperty("low", "低温 " + day.get(2).getAsInt() + "℃");
        o.addProperty(d < 0 ? "fx" : "fengxiang", wind);
        o.addProperty(d < 0 ? "fl" : "fengli", level);
        o.addProperty("type", conditions.get(day.get(0).getAsString()));
        return o;
    }

    // ---------------------------------------------------------------- Moji EPA

    /** The stations of the city (by cityId, else the one nearest lat/lon), nearest first, with their AQI now. */
    private void stationList(Call call) throws IOException {
        JsonObject params = call.json().has("params") ? call.json().getAsJsonObject("params") : new JsonObject();
        double[] point = point(text(params, "lat"), text(params, "lon"));
        City city = byAdcode(text(params, "cityId"));
        if (city == null && point != null) {
            city = nearest(point[0], point[1]);
        }
        if (city == null) {
            call.reply(200, rc(1, "no city"));
            return;
        }
        long now = currentHour();
        List<Station> stations = new ArrayList<>(city.stations);
        double[] from = point == null ? null : bdToGcj(point[0], point[1]);
        if (from != null) {
            stations.sort(Comparator.comparingDouble(s -> Place.metres(from[0], from[1], s.lat, s.lng)));
        }
        JsonArray list = new JsonArray();
        for (Station station : stations) {
            int aqi = aqiPoint(station, now).get("aqi").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("stationId", station.id);
            o.addProperty("stationName", station.name);
            o.addProperty("aqi", String.valueOf(aqi));
            o.addProperty("aqiLevel", String.valueOf(level(aqi)));
            o.addProperty("dataTime", format("yyyy-MM-dd HH:00", now));
            o.addProperty("distance", from == null ? ""
                    : String.valueOf(round(Place.metres(from[0], from[1], station.lat, station.lng) / 1000, 1)));
            list.add(o);
        }
        JsonObject reply = rc(0, "success");
        reply.add("list", list);
        call.reply(200, reply);
    }

    /**
     * The hourly values of one pollutant (aqiType 1 AQI, 2 PM2.5, 3 PM10, 4 SO2, 5 NO2, 6 O3,
     * 7 CO) at one station, from midnight two days ago to this hour, oldest first.
     */
    private void trend(Call call) throws IOException {
        JsonObject params = call.json().has("params") ? call.json().getAsJsonObject("params") : new JsonObject();
        Station station = station(text(params, "stationId"), byAdcode(text(params, "cityId")));
        int type;
        try {
            type = Integer.parseInt(text(params, "aqiType"));
        } catch (NumberFormatException e) {
            type = 0;
        }
        if (station == null || type < 1 || type > 7) {
            call.reply(200, rc(1, station == null ? "no station" : "no aqiType"));
            return;
        }
        long now = currentHour();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now);
        start.add(Calendar.DAY_OF_MONTH, -2);
        start.set(Calendar.HOUR_OF_DAY, 0);
        JsonArray list = new JsonArray();
        for (long t = start.getTimeInMillis(); t <= now; t += HOUR) {
            JsonObject point = aqiPoint(station, t);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(list.size() + 1));
            o.addProperty("time", String.valueOf(t));
            if (type == 1) {
                o.addProperty("value", point.get("aqi").getAsString());
                o.addProperty("iAqiValue", point.get("aqi").getAsString());
            } else {
                String key = MOJI_KEYS[type - 2];
                double value = point.get(key).getAsDouble();
                o.addProperty("value", type == 7 ? String.valueOf(value) : String.valueOf((long) value));
                o.addProperty("iAqiValue", point.get(key + "_aqi").getAsString());
            }
            list.add(o);
        }
        JsonObject trendList = new JsonObject();
        trendList.add("list", list);
        JsonObject reply = rc(0, "success");
        reply.add("trendList", trendList);
        call.reply(200, reply);
    }

    private static JsonObject rc(int code, String message) {
        JsonObject rc = new JsonObject();
        rc.addProperty("c", code);
        rc.addProperty("p", message);
        JsonObject reply = new JsonObject();
        reply.add("rc", rc);
        return reply;
    }

    // ---------------------------------------------------------------- mojicb CLDAS

    /**
     * Hourly 10 m wind at each lats/lngs point from startTime to endTime (yyyyMMddHH): speed
     * WS10 and the components UU (east) and VV (north) in m/s, from the nearest city's daily wind
     * and the hour's profile; null where the hour is in the future or outside the days held.
     */
    private void cldasPoints(Call call) throws IOException {
        long from = Store.parseTime(call.query.getOrDefault("startTime", ""));
        long to = Store.parseTime(call.query.getOrDefault("endTime", ""));
        String[] lats = call.query.getOrDefault("lats", "").split(",");
        String[] lngs = call.query.getOrDefault("lngs", "").split(",");
        List<City> points = new ArrayList<>();
        for (int i = 0; i < lats.length && i < lngs.length; i++) {
            double[] point = point(lats[i], lngs[i]);
            if (point != null) {
                points.add(nearest(point[0], point[1]));
            }
        }
        if (from < 0 || to < from || to - from > 31 * 24 * HOUR || points.isEmpty()) {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 400);
            reply.addProperty("msg", "invalid lats/lngs/startTime/endTime");
            call.reply(200, reply);
            return;
        }
        long now = currentHour();
        List<String> elems = Arrays.asList(call.query.getOrDefault("elems", "WS10,UU,VV").split(","));
        JsonArray times = new JsonArray();
        JsonArray[] speed = new JsonArray[points.size()];
        JsonArray[] east = new JsonArray[points.size()];
        JsonArray[] north = new JsonArray[points.size()];
        for (int i = 0; i < points.size(); i++) {
            speed[i] = new JsonArray();
            east[i] = new JsonArray();
            north[i] = new JsonArray();
        }
        for (long t = from; t <= to; t += HOUR) {
            times.add(format("yyyyMMddHH", t));
            for (int i = 0; i < points.size(); i++) {
                City city = points.get(i);
                int d = dayOffset(t, now);
                if (t > now || d + 1 < 0 || d + 1 >= city.daily.size()) {
                    speed[i].add((Number) null);
                    east[i].add((Number) null);
                    north[i].add((Number) null);
                    continue;
                }
                JsonArray day = city.daily.get(d + 1).getAsJsonArray();
                int h = hourOfDay(t);
                double s = beaufort(day.get(5).getAsInt()) * (0.75 + 0.5 * temperatureProfile[h]);
                // The direction the wind blows from, veering a little through the day.
                double degrees = Arrays.asList(WIND_CODES).indexOf(day.get(4).getAsString()) * 22.5
                        + 15 * Math.sin(2 * Math.PI * h / 24);
                speed[i].add(round(s, 2));
                east[i].add(round(-s * Math.sin(Math.toRadians(degrees)), 2));
                north[i].add(round(-s * Math.cos(Math.toRadians(degrees)), 2));
            }
        }
        JsonObject values = new JsonObject();
        // The element keys as the app's MoJiWindBean reads them.
        if (elems.contains("WS10")) {
            values.add("WS10", rows(speed));
        }
        if (elems.contains("UU")) {
            values.add("uu", rows(east));
        }
        if (elems.contains("VV")) {
            values.add("vv", rows(north));
        }
        JsonObject data = new JsonObject();
        data.add("timeSeries", times);
        data.add("values", values);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        call.reply(200, reply);
    }

    private static JsonArray rows(JsonArray[] perPoint) {
        JsonArray rows = new JsonArray();
        for (JsonArray row : perPoint) {
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- Baidu web APIs

    /** The place named by address: the same name first, then a name or address containing it. */
    private void geocode(Call call) throws IOException {
        String address = Place.bare(call.query.get("address"));
        Place found = null;
        boolean exact = false;
        for (Place p : Place.all()) {
            if (!address.isEmpty() && Place.bare(p.name).equals(address)) {
                found = p;
                exact = true;
                break;
            }
        }
        for (Place p : Place.all()) {
            if (found == null && !address.isEmpty() && (p.name.contains(address) || p.address.contains(address))) {
                found = p;
            }
        }
        JsonObject reply = new JsonObject();
        if (found == null) {
            reply.addProperty("status", 1);
            reply.addProperty("msg", "Internal Service Error:无相关结果");
            reply.add("results", new JsonArray());
            call.reply(200, reply);
            return;
        }
        boolean cityLevel = found.district.isEmpty();
        JsonObject location = new JsonObject();
        location.addProperty("lng", found.lng);
        location.addProperty("lat", found.lat);
        JsonObject result = new JsonObject();
        result.add("location", location);
        result.addProperty("precise", exact && !cityLevel ? 1 : 0);
        result.addProperty("confidence", cityLevel ? 20 : exact ? 80 : 50);
        String matched = found.name.contains(address) ? found.name : found.address;
        result.addProperty("comprehension", exact ? 100 : 100 * address.length() / matched.length());
        result.addProperty("level", cityLevel ? "城市" : "兴趣点");
        reply.addProperty("status", 0);
        reply.add("result", result);
        call.reply(200, reply);
    }

    /** The address of the place nearest location=lat,lng, and with extensions_poi=1 the places within radius (1000 m). */
    private void reverseGeocode(Call call) throws IOException {
        String[] location = call.query.getOrDefault("location", "").split(",");
        double[] point = location.length == 2 ? point(location[0], location[1]) : null;
        JsonObject reply = new JsonObject();
        if (point == null) {
            reply.addProperty("status", 2);
            reply.addProperty("message", "Parameter Invalid");
            call.reply(200, reply);
            return;
        }
        Place place = Place.nearest(point[0], point[1]);
        double radius = 1000;
        try {
            radius = Math.min(1000, Double.parseDouble(call.query.getOrDefault("radius", "1000")));
        } catch (NumberFormatException ignored) {
        }
        JsonObject component = new JsonObject();
        component.addProperty("country", "中国");
        component.addProperty("country_code", 0);
        component.addProperty("province", place.province);
        component.addProperty("city", place.city);
        component.addProperty("district", place.district);
        component.addProperty("adcode", String.valueOf(place.adcode));
        JsonArray pois = new JsonArray();
        String near = "";
        if ("1".equals(call.query.get("extensions_poi"))) {
            List<Place> within = new ArrayList<>();
            for (Place p : Place.all()) {
                if (!p.district.isEmpty() && p.metresTo(point[0], point[1]) <= radius) {
                    within.add(p);
                }
            }
            within.sort(Comparator.comparingDouble(p -> p.metresTo(point[0], point[1])));
            for (Place p : within) {
                JsonObject xy = new JsonObject();
                xy.addProperty("x", p.lng);
                xy.addProperty("y", p.lat);
                JsonObject poi = new JsonObject();
                poi.addProperty("name", p.name);
                poi.addProperty("addr", p.address);
                poi.addProperty("distance", String.valueOf(Math.round(p.metresTo(point[0], point[1]))));
                poi.add("point", xy);
                pois.add(poi);
            }
            if (!within.isEmpty()) {
                near = within.get(0).name + "附近" + Math.round(within.get(0).metresTo(point[0], point[1])) + "米";
            }
        }
        JsonObject loc = new JsonObject();
        loc.addProperty("lng", point[1]);
        loc.addProperty("lat", point[0]);
        JsonObject result = new JsonObject();
        result.add("location", loc);
        result.addProperty("formatted_address", place.address.startsWith(place.province) ? place.address : place.province + place.address);
        result.add("addressComponent", component);
        result.add("pois", pois);
        result.addProperty("sematic_description", near);
        result.addProperty("cityCode", place.citycode);
        reply.addProperty("status", 0);
        reply.add("result", result);
        call.reply(200, reply);
    }

    /** A PNG of width x height (default 400 x 300) in a map's land colour, with a marker dot at the centre when markers are asked for. */
    private void staticImage(Call call) throws IOException {
        int width = size(call.query.get("width"), 400);
        int height = size(call.query.get("height"), 300);
        boolean marker = call.query.get("markers") != null && !call.query.get("markers").isEmpty();
        int radius = Math.max(6, Math.min(width, height) / 30);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    double dx = x - width / 2.0;
                    double dy = y - height / 2.0;
                    boolean dot = marker && dx * dx + dy * dy <= radius * radius;
                    boolean ring = marker && !dot && dx * dx + dy * dy <= (radius + 2) * (radius + 2);
                    // Unlike Baidu's static map service, which draws the map around the centre and
                    // zoom it is asked for, this stub reads only width, height and markers, so
                    // every image is one flat land colour, with at most a dot in the middle, and
                    // never shows the place requested.
                    int rgb = dot ? 0xE53935 : ring ? 0xFFFFFF : 0xF2EFE9;
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                zip.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(header);
        out.writeInt(width);
        out.writeInt(height);
        out.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        call.bytes(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static int size(String text, int fallback) {
        try {
            return Math.max(1, Math.min(2048, Integer.parseInt(text)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- data

    /** The station's concentrations in the hour of time: today's mean by the hour's profile and the day's AQI. */
    private double[] concentrations(Station station, long time) {
        int h = hourOfDay(time);
        int d = dayOffset(time, currentHour());
        double day = (double) dayAqi(station.city, d) / dayAqi(station.city, 0);
        double[] values = new double[POLLUTANTS.length];
        for (int p = 0; p < POLLUTANTS.length; p++) {
            double v = station.base[p] * day * (p == 4 ? ozoneProfile[h] : pollutionProfile[h]);
            values[p] = p == 5 ? round(v, 1) : Math.round(v);
        }
        return values;
    }

    /** The city's AQI of the day d days from today, held from the day before yesterday on. */
    private static int dayAqi(City city, int d) {
        return city.aqi[Math.max(0, Math.min(city.aqi.length - 1, d + 2))];
    }

    /** Individual AQI of pollutant p at concentration c, rounded up; 500 above the last breakpoint. */
    private static int iaqi(int p, double c) {
        double[] b = BREAKPOINTS[p];
        for (int i = 1; i < b.length; i++) {
            if (c <= b[i]) {
                return (int) Math.ceil((IAQI[i] - IAQI[i - 1]) * (c - b[i - 1]) / (b[i] - b[i - 1]) + IAQI[i - 1]);
            }
        }
        return 500;
    }

    /** The AQI level, 1 (优, up to 50) to 6 (严重, above 300). */
    private static int level(int aqi) {
        int[] tops = {50, 100, 150, 200, 300};
        for (int i = 0; i < tops.length; i++) {
            if (aqi <= tops[i]) {
                return i + 1;
            }
        }
        return 6;
    }

    /** Wind speed in m/s at the middle of a Beaufort force. */
    private static double beaufort(int level) {
        return 0.836 * Math.pow(level, 1.5);
    }

    private City nearest(double lat, double lng) {
        City best = null;
        for (City city : cities) {
            if (best == null || Place.metres(lat, lng, city.lat, city.lng) < Place.metres(lat, lng, best.lat, best.lng)) {
                best = city;
            }
        }
        return best;
    }

    private City byName(String name) {
        for (City city : cities) {
            if (name != null && !Place.bare(name).isEmpty() && Place.bare(city.name).equals(Place.bare(name))) {
                return city;
            }
        }
        return null;
    }

    private City byAdcode(String code) {
        for (City city : cities) {
            if (String.valueOf(city.adcode).equals(code)) {
                return city;
            }
        }
        return null;
    }

    /** The station with this id, in the given city first. */
    private Station station(String id, City city) {
        List<City> order = new ArrayList<>(cities);
        if (city != null) {
            order.add(0, city);
        }
        for (City c : order) {
            for (Station station : c.stations) {
                if (station.id.equals(id)) {
                    return station;
                }
            }
        }
        return null;
    }

    /** BD-09 to GCJ-02 (the stations' coordinates), {lat, lng}. */
    private static double[] bdToGcj(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /** {lat, lng} from text, null when either is not a number in range. */
    private static double[] point(String lat, String lng) {
        try {
            double a = Double.parseDouble(lat.trim());
            double b = Double.parseDouble(lng.trim());
            return Math.abs(a) <= 90 && Math.abs(b) <= 180 ? new double[]{a, b} : null;
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double[] numbers(JsonArray array) {
        double[] values = new double[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsDouble();
        }
        return values;
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    private static long currentHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long plusDays(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    private static int hourOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** Whole days from the day of now to the day of time (negative in the past). */
    private static int dayOffset(long time, long now) {
        return (int) Math.round((startOfDay(time) - startOfDay(now)) / (24.0 * HOUR));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
