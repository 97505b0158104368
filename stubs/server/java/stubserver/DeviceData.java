/*
 * Stand-in server (not reachable here): the app's server's device and reading queries, the
 * GET /rsdata/hisdata_* paths. Each checks the login token and answers from the Store's devices
 * and hourly readings of that user: the device list with the newest values and state, the
 * 24-hour series, wind buckets, hour/day/month averages, the newest rows, efficiency, online
 * hours, pages of readings, and alarms, wind rows and protection records worked out from the
 * readings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DeviceData {

    private static final long HOUR = 3600_000L;
    /** Outdoor PM2.5 above this (μg/m³, the 24-hour limit of GB 3095) counts as high. */
    private static final double PM2_LIMIT = 75;
    private static final double PM10_LIMIT = 150;
    /** Tilt, in degrees, above which the stand counts as leaning. */
    private static final double TILT_LIMIT = 1.4;
    /** The 16 compass points, as the app names them (core.util.DebugUtil). */
    private static final String[] COMPASS = {"北", "东北偏北", "东北", "东北偏东", "东", "东南偏东", "东南", "东南偏南",
            "南", "西南偏南", "西南", "西南偏西", "西", "西北偏西", "西北", "西北偏北"};
    /** Upper bounds (m/s) of Beaufort levels 0, 1, 2, ... */
    private static final double[] BEAUFORT = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7,
            37.0, 41.5, 46.2, 51.0, 56.1, 61.3};
    /** Averaged columns of the hour, day and month replies and of the 24-hour series. */
    private static final String[] AVERAGED = {"wd", "sd", "pm2", "pm10", "tvoc", "no2", "o3", "so2"};
    /** Columns of a history row. */
    private static final String[] ROW = {"wd", "sd", "yl", "pm2", "pm10", "tsp", "tvoc", "o3", "so2", "no2", "speed", "gyalarm"};

    private final Store store;

    public DeviceData(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.get("/rsdata/hisdata_devlist", this::deviceList);
        router.get("/rsdata/hisdata_realavg", this::twentyFourHours);
        router.get("/rsdata/hisdata_polardata", this::polar);
        router.get("/rsdata/hisdata_houravg", call -> averages(call, "yyyy-MM-dd HH"));
        router.get("/rsdata/hisdata_dayavg", call -> averages(call, "yyyy-MM-dd"));
        router.get("/rsdata/hisdata_monthavg", call -> averages(call, "yyyy-MM"));
        router.get("/rsdata/hisdata_topdata", this::topData);
        router.get("/rsdata/hisdata_develec", this::efficiency);
        router.get("/rsdata/hisdata_devrunning", this::running);
        router.get("/rsdata/hisdata_devreal", this::realData);
        router.get("/rsdata/hisdata_hourdata", call -> rows(call, false));
        router.get("/rsdata/hisdata_history", call -> rows(call, true));
        router.get("/rsdata/hisdata_alarm", this::alarms);
        router.get("/rsdata/hisdata_wind", this::wind);
        router.get("/rsdata/hisdata_protect", this::protect);
    }

    // ---- analysis

    /**
     * /hisdata_devlist/{userId}/{account}/{type}/{devType}: the devices of userId (the caller,
     * or anyone for a master), optionally only those also owned by account, in state type ("1"
     * online, "0" offline) and of devType (code or name).
     */
    private void deviceList(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        Store.User owner = seg(call, 0).isEmpty() ? me : store.user(seg(call, 0));
        Store.User also = seg(call, 1).isEmpty() ? null : store.user(seg(call, 1));
        JsonArray result = new JsonArray();
        boolean allowed = owner != null && (owner == me || "master".equals(me.authority))
                && (seg(call, 1).isEmpty() || also != null);
        for (Store.Device device : allowed ? store.devicesOf(owner) : new ArrayList<Store.Device>()) {
            String status = reading(device, "0", store.now) != null || reading(device, "1", store.now) != null ? "1" : "0";
            if (also != null && !device.owners.contains(also.account)
                    || !any(seg(call, 2), status) || !typeMatches(device, seg(call, 3))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("uname", owner.name);
            o.addProperty("devlocation", device.devlocation);
            o.addProperty("devcode", device.devcode);
            o.addProperty("devcodeindex", device.devcodeindex);
            o.addProperty("devindex", device.devcodeindex);
            o.addProperty("devpointxy", device.devpointxy);
            o.addProperty("devtype", device.devtype);
            o.addProperty("devtypename", device.devtypename);
            o.addProperty("devcfm", device.devcfm);
            o.addProperty("devstatus", status);
            Long newest = newestHour(device);
            if (newest != null) {
                Store.Reading in = reading(device, "0", newest);
                Store.Reading out = reading(device, "1", newest);
                Store.Reading any = in != null ? in : out;
                o.addProperty("winddirectionname", compass(any.v("winddirection")));
                o.addProperty("windlevel", beaufort(any.v("windspeed")) + "级");
                o.addProperty("devspeed", num(any.v("speed")));
                // Indoor and outdoor value as "in\out"; the map's marker shows the part after "\".
                for (String column : new String[]{"pm2", "pm10", "tvoc", "no2", "so2", "o3"}) {
                    o.addProperty("dev" + column, (in == null ? "-" : num(in.v(column))) + "\\" + (out == null ? "-" : num(out.v(column))));
                }
                if ("0".equals(status)) {
                    String reason = stopReason(any);
                    if (reason != null) {
                        o.addProperty("stopreason", reason);
                    }
                }
            }
            result.add(o);
        }
        reply(call, result);
    }

    /**
     * /hisdata_realavg/{devcodeindex}/{second}: the last 24 hours of the device, by hour, indoor
     * ("0") before outdoor ("1"). The app sends the device type as the second segment; it is not
     * needed to find the device.
     */
    private void twentyFourHours(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        JsonArray result = new JsonArray();
        for (Store.Device device : devices(me, "", seg(call, 0), "")) {
            for (Store.Reading r : sorted(store.readings(device.devcodeindex, "", store.now - 23 * HOUR, store.now), false)) {
                JsonObject o = new JsonObject();
                o.addProperty("location", r.location);
                o.addProperty("deviceindex", device.devcodeindex);
                for (String column : AVERAGED) {
                    o.addProperty(column, num(r.v(column)));
                }
                o.addProperty("tsp", num(r.v("tsp")));
                o.addProperty("timestamp", r.hour());
                result.add(o);
            }
        }
        reply(call, result);
    }

    /**
     * /hisdata_polardata: share of the hours whose wind blew from each of 8 directions (type "0",
     * winddirection "0" east, then clockwise by 45°: 1 SE ... 6 N, 7 NE) and whose force fell in
     * each band of 3 Beaufort levels (type "1", "0" = 0-3级 ... "5" = 15-17级), as d_pre (0..1).
     * The readings are the sensor's (location "0") of the matching devices within the dates.
     * Segments: {devcode or devcodeindex}/{devtype}/{begin}/{end}; the app sends
     * {begin}/{end}/{devcode}/{devtype}, which is read too.
     */
    private void polar(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        boolean datesFirst = isDate(seg(call, 0)) && isDate(seg(call, 1));
        String device = seg(call, datesFirst ? 2 : 0);
        String type = seg(call, datesFirst ? 3 : 1);
        long[] range = range(seg(call, datesFirst ? 0 : 2), seg(call, datesFirst ? 1 : 3));
        int[] directions = new int[8];
        int[] forces = new int[6];
        int total = 0;
        for (Store.Device d : store.devicesOf(me)) {
            if (!device.isEmpty() && !device.equals(d.devcode) && !device.equals(d.devcodeindex) || !typeMatches(d, type)) {
                continue;
            }
            for (Store.Reading r : store.readings(d.devcodeindex, "0", range[0], range[1])) {
                double degrees = ((r.v("winddirection") - 90 + 22.5) % 360 + 360) % 360;
                directions[(int) (degrees / 45) % 8]++;
                forces[Math.min(5, beaufort(r.v("windspeed")) / 3)]++;
                total++;
            }
        }
        JsonArray result = new JsonArray();
        addBuckets(result, "0", directions, total);
        addBuckets(result, "1", forces, total);
        reply(call, result);
    }

    private static void addBuckets(JsonArray result, String type, int[] counts, int total) {
        for (int i = 0; i < counts.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("winddirection", String.valueOf(i));
            o.addProperty("type", type);
            o.addProperty("d_pre", total == 0 ? 0 : Math.round(counts[i] * 10000.0 / total) / 10000.0);
            result.add(o);
        }
    }

    /**
     * /hisdata_houravg|dayavg|monthavg/{devcodeindex or devcode}/{devtype}/{begin}/{end}: the
     * average of each column per hour, day or month (timestamp in that pattern) and location,
     * oldest first, indoor before outdoor. Dates may be yyyy-MM-dd, yyyy-MM-dd HH, yyyy-MM or yyyy.
     */
    private void averages(Call call, String pattern) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        long[] range = range(seg(call, 2), seg(call, 3));
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Map<String, List<Store.Reading>> groups = new LinkedHashMap<>();
        for (Store.Device device : devices(me, "", "", seg(call, 1))) {
            if (!seg(call, 0).isEmpty() && !seg(call, 0).equals(device.devcodeindex) && !seg(call, 0).equals(device.devcode)) {
                continue;
            }
            for (Store.Reading r : store.readings(device.devcodeindex, "", range[0], range[1])) {
                groups.computeIfAbsent(format.format(new Date(r.time)) + "|" + r.location, k -> new ArrayList<>()).add(r);
            }
        }
        List<String> keys = new ArrayList<>(groups.keySet());
        keys.sort(Comparator.naturalOrder());
        JsonArray result = new JsonArray();
        for (String key : keys) {
            List<Store.Reading> list = groups.get(key);
            JsonObject o = new JsonObject();
            o.addProperty("timestamp", key.substring(0, key.indexOf('|')));
            o.addProperty("location", key.substring(key.indexOf('|') + 1));
            for (String column : AVERAGED) {
                double sum = 0;
                for (Store.Reading r : list) {
                    sum += r.v(column);
                }
                o.addProperty(column, num(sum / list.size()));
            }
            result.add(o);
        }
        reply(call, result);
    }

    // ---- map

    /**
     * /hisdata_topdata/{station}/{factor}: the newest value of one factor (a column name or
     * PM2.5, PM10, TVOC, NO2, O3, SO2, CO) per location of the station (devcodeindex or devcode).
     */
    private void topData(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        String column = seg(call, 1).toLowerCase(Locale.ROOT).replace(".", "");
        if (column.equals("pm25")) {
            column = "pm2";
        }
        JsonArray result = new JsonArray();
        if (column.isEmpty() || !List.of("wd", "sd", "yl", "pm2", "pm10", "tsp", "tvoc", "o3", "so2", "no2", "co").contains(column)) {
            reply(call, result);
            return;
        }
        for (Store.Device device : store.devicesOf(me)) {
            if (!seg(call, 0).equals(device.devcodeindex) && !seg(call, 0).equals(device.devcode)) {
                continue;
            }
            for (String location : new String[]{"0", "1"}) {
                List<Store.Reading> list = store.readings(device.devcodeindex, location, Long.MIN_VALUE, Long.MAX_VALUE);
                if (list.isEmpty()) {
                    continue;
                }
                Store.Reading r = sorted(list, true).get(0);
                JsonObject o = new JsonObject();
                o.addProperty("stationcode", device.devcodeindex);
                o.addProperty("devcode", device.devcode);
                o.addProperty("factorcode", seg(call, 1));
                o.addProperty("location", location);
                o.addProperty("value", num(r.v(column)));
                o.addProperty("timestamp", r.hour());
                result.add(o);
            }
        }
        reply(call, result);
    }

    // ---- home

    /**
     * /hisdata_develec/{devcodeindex}/{devtype}: per hour of the last 24 with both readings, how
     * much PM2.5 and PM10 the device removes: (outdoor - indoor) / outdoor × 100.
     */
    private void efficiency(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        JsonArray result = new JsonArray();
        for (Store.Device device : devices(me, "", seg(call, 0), seg(call, 1))) {
            for (long t = store.now - 23 * HOUR; t <= store.now; t += HOUR) {
                Store.Reading in = reading(device, "0", t);
                Store.Reading out = reading(device, "1", t);
                if (in == null || out == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("ppm2", num(removal(in.v("pm2"), out.v("pm2"))));
                o.addProperty("ppm10", num(removal(in.v("pm10"), out.v("pm10"))));
                o.addProperty("timestamp", Store.hourText(t));
                result.add(o);
            }
        }
        reply(call, result);
    }

    private static double removal(double in, double out) {
        return out <= 0 ? 0 : (out - in) / out * 100;
    }

    /**
     * /hisdata_devrunning/{devcodeindex}/{devtype}: per day of the kept data (yyyy-MM-dd), the
     * hours the device reported (online) and the hours it did not (offline), up to now.
     */
    private void running(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        JsonArray result = new JsonArray();
        for (Store.Device device : devices(me, "", seg(call, 0), seg(call, 1))) {
            Map<String, int[]> days = new LinkedHashMap<>();
            for (long t = firstHour(); t <= store.now; t += HOUR) {
                int[] counts = days.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)), k -> new int[2]);
                counts[reading(device, "0", t) != null || reading(device, "1", t) != null ? 0 : 1]++;
            }
            for (Map.Entry<String, int[]> day : days.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("dayonline", String.valueOf(day.getValue()[0]));
                o.addProperty("dayoffline", String.valueOf(day.getValue()[1]));
                o.addProperty("timestamp", day.getKey());
                result.add(o);
            }
        }
        reply(call, result);
    }

    /** /hisdata_devreal/{devcodeindex}/{devtype}: the newest indoor and outdoor rows. */
    private void realData(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        JsonArray result = new JsonArray();
        for (Store.Device device : devices(me, "", seg(call, 0), seg(call, 1))) {
            for (String location : new String[]{"0", "1"}) {
                List<Store.Reading> list = store.readings(device.devcodeindex, location, Long.MIN_VALUE, Long.MAX_VALUE);
                if (list.isEmpty()) {
                    continue;
                }
                Store.Reading r = sorted(list, true).get(0);
                JsonObject o = new JsonObject();
                o.addProperty("devtype", device.devtype);
                o.addProperty("deviceindex", device.devcodeindex);
                o.addProperty("rlocation", location);
                for (String column : new String[]{"wd", "sd", "tvoc", "pm2", "pm10", "no2"}) {
                    o.addProperty(column, num(r.v(column)));
                }
                o.addProperty("timestamp", r.hour());
                result.add(o);
            }
        }
        reply(call, result);
    }

    /**
     * /hisdata_hourdata and /hisdata_history
     * /{start}/{end}/{devcode}/{devcodeindex}/{location}/{devtype}/{page}/{size}: one page of
     * readings, newest first. Hour rows carry "yyyy-MM-dd HH" (the daily report looks them up
     * so), history rows the ISO UTC time the history list converts; location is named as the
     * screens' filter names it
     * ("0" 入口, "1" 出口).
     */
    private void rows(Call call, boolean history) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        long[] range = range(seg(call, 0), seg(call, 1));
        List<Store.Reading> list = new ArrayList<>();
        for (Store.Device device : devices(me, seg(call, 2), seg(call, 3), seg(call, 5))) {
            list.addAll(store.readings(device.devcodeindex, seg(call, 4), range[0], range[1]));
        }
        JsonArray result = new JsonArray();
        for (Store.Reading r : page(sorted(list, true), seg(call, 6), seg(call, 7))) {
            JsonObject o = new JsonObject();
            o.addProperty("deviceindex", r.device);
            for (String column : ROW) {
                o.addProperty(column, num(r.v(column)));
            }
            o.addProperty("location", locationName(r.location));
            o.addProperty("timestamp", history ? iso(r.time) : r.hour());
            result.add(o);
        }
        reply(call, result);
    }

    /**
     * /hisdata_alarm/{start}/{end}/{devcode}/{devcodeindex}/{devtype}/{page}/{size}: alarms
     * worked out hour by hour from the readings, newest first: a condition that starts gives
     * alarmtype "1" (告警), one that ends "0" (恢复); a device that stops or resumes reporting
     * gives "2" (状态). alarmtime is ISO UTC.
     */
    private void alarms(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        long[] range = range(seg(call, 0), seg(call, 1));
        String[] names = {"高压报警", "室外PM2.5超标", "室内PM2.5超标", "室外PM10超标", "X轴倾角报警", "Y轴倾角报警", "雨滴报警"};
        List<Event> found = new ArrayList<>();
        for (Store.Device device : devices(me, seg(call, 2), seg(call, 3), seg(call, 4))) {
            boolean[] active = new boolean[names.length];
            boolean reporting = true;
            for (long t = firstHour(); t <= store.now; t += HOUR) {
                Store.Reading in = reading(device, "0", t);
                Store.Reading out = reading(device, "1", t);
                if (in == null && out == null) {
                    if (reporting) {
                        found.add(new Event(device, t, "设备离线", "2"));
                    }
                    reporting = false;
                    continue;
                }
                if (!reporting) {
                    found.add(new Event(device, t, "设备上线", "2"));
                }
                reporting = true;
                // Each condition of this hour; null when the row it needs is missing.
                Boolean[] now = {
                        (in != null && in.v("gyalarm") >= 1) || (out != null && out.v("gyalarm") >= 1),
                        out == null ? null : out.v("pm2") > PM2_LIMIT,
                        in == null ? null : in.v("pm2") > PM2_LIMIT,
                        out == null ? null : out.v("pm10") > PM10_LIMIT,
                        in == null ? null : Math.abs(in.v("angle_x")) > TILT_LIMIT,
                        in == null ? null : Math.abs(in.v("angle_y")) > TILT_LIMIT,
                        out == null ? null : out.v("yl") > 0};
                for (int i = 0; i < names.length; i++) {
                    if (now[i] != null && now[i] != active[i]) {
                        active[i] = now[i];
                        found.add(new Event(device, t, names[i], now[i] ? "1" : "0"));
                    }
                }
            }
        }
        found.removeIf(e -> e.time < range[0] || e.time > range[1]);
        found.sort((a, b) -> Long.compare(b.time, a.time));
        JsonArray result = new JsonArray();
        for (Event e : page(found, seg(call, 5), seg(call, 6))) {
            JsonObject o = new JsonObject();
            o.addProperty("devcode", e.device.devcode);
            o.addProperty("devcodeindex", e.device.devcodeindex);
            o.addProperty("alarmtime", iso(e.time));
            o.addProperty("alarmname", e.name);
            o.addProperty("alarmtype", e.type);
            o.addProperty("alarmtypename", e.type.equals("1") ? "告警" : e.type.equals("0") ? "恢复" : "状态");
            result.add(o);
        }
        reply(call, result);
    }

    /**
     * Something that happened to a device at an hour: an alarm (name, and type "1" started, "0"
     * ended, "2" state) or a protection record (name is its detail).
     */
    private record Event(Store.Device device, long time, String name, String type) {
    }

    /**
     * /hisdata_wind/{start}/{end}/{devcode}/{devcodeindex}/{devtype}/{location}/{page}/{size}:
     * wind and tilt rows, newest first; windmax is the highest speed of that day up to the row.
     */
    private void wind(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        long[] range = range(seg(call, 0), seg(call, 1));
        List<Store.Reading> list = new ArrayList<>();
        for (Store.Device device : devices(me, seg(call, 2), seg(call, 3), seg(call, 4))) {
            list.addAll(store.readings(device.devcodeindex, seg(call, 5), range[0], range[1]));
        }
        JsonArray result = new JsonArray();
        for (Store.Reading r : page(sorted(list, true), seg(call, 6), seg(call, 7))) {
            double max = 0;
            for (Store.Reading earlier : store.readings(r.device, r.location, startOfDay(r.time), r.time)) {
                max = Math.max(max, earlier.v("windspeed"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("devcode", store.device(r.device).devcode);
            o.addProperty("location", locationName(r.location));
            o.addProperty("windspeed", num(r.v("windspeed")));
            o.addProperty("winddirectionname", compass(r.v("winddirection")));
            o.addProperty("windlevel", beaufort(r.v("windspeed")) + "级");
            o.addProperty("windmax", num(max));
            o.addProperty("angle_x", num(r.v("angle_x")));
            o.addProperty("angle_y", num(r.v("angle_y")));
            o.addProperty("timestamp", iso(r.time));
            result.add(o);
        }
        reply(call, result);
    }

    /**
     * /hisdata_protect/{start}/{end}/{devtype}/{page}/{size}: protection records, newest first:
     * each stretch of hours in which a device ran (speed above 0) while outdoor PM2.5 was above
     * 75 μg/m³, with datetime (ISO UTC) its first hour and a detail saying how long it ran and
     * how clean the indoor air stayed.
     */
    private void protect(Call call) throws IOException {
        Store.User me = Accounts.user(store, call);
        if (me == null) {
            return;
        }
        long[] range = range(seg(call, 0), seg(call, 1));
        List<Event> records = new ArrayList<>();
        for (Store.Device device : devices(me, "", "", seg(call, 2))) {
            List<Long> hours = new ArrayList<>();
            // One hour past now, so that a stretch still going on is closed too.
            for (long t = firstHour(); t <= store.now + HOUR; t += HOUR) {
                Store.Reading in = reading(device, "0", t);
                Store.Reading out = reading(device, "1", t);
                if (in != null && out != null && out.v("pm2") > PM2_LIMIT && Math.max(in.v("speed"), out.v("speed")) > 0) {
                    hours.add(t);
                } else if (!hours.isEmpty()) {
                    double inSum = 0;
                    double outSum = 0;
                    for (long h : hours) {
                        inSum += reading(device, "0", h).v("pm2");
                        outSum += reading(device, "1", h).v("pm2");
                    }
                    int n = hours.size();
                    String detail = String.format("%s-%s（%s）%s起室外PM2.5超过%sμg/m³，设备运行防护%d小时；"
                                    + "室外PM2.5均值%sμg/m³，室内%sμg/m³，去除率%s%%",
                            device.devcode, device.devcodeindex, device.devlocation,
                            new SimpleDateFormat("MM-dd HH:00").format(new Date(hours.get(0))), num(PM2_LIMIT), n,
                            num(outSum / n), num(inSum / n), num(removal(inSum / n, outSum / n)));
                    records.add(new Event(device, hours.get(0), detail, ""));
                    hours.clear();
                }
            }
        }
        records.removeIf(e -> e.time < range[0] || e.time > range[1]);
        records.sort((a, b) -> Long.compare(b.time, a.time));
        JsonArray result = new JsonArray();
        for (Event e : page(records, seg(call, 3), seg(call, 4))) {
            JsonObject o = new JsonObject();
            o.addProperty("datetime", iso(e.time));
            o.addProperty("detail", e.name);
            result.add(o);
        }
        reply(call, result);
    }

    // ---- helpers

    /** A segment; "" (the app's "%20") and "null" (a null the app joined in) mean any. */
    private static String seg(Call call, int i) {
        String s = call.segment(i);
        return s.equals("null") ? "" : s;
    }

    private static boolean any(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static boolean typeMatches(Store.Device device, String type) {
        return type.isEmpty() || type.equals(device.devtype) || type.equals(device.devtypename);
    }

    /** The user's devices matching code, index and type ("" = any). */
    private List<Store.Device> devices(Store.User user, String devcode, String devcodeindex, String devtype) {
        List<Store.Device> list = new ArrayList<>();
        for (Store.Device device : store.devicesOf(user)) {
            if (any(devcode, device.devcode) && any(devcodeindex, device.devcodeindex) && typeMatches(device, devtype)) {
                list.add(device);
            }
        }
        return list;
    }

    private Store.Reading reading(Store.Device device, String location, long hour) {
        List<Store.Reading> list = store.readings(device.devcodeindex, location, hour, hour);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The hour of the device's newest reading, null when it has none. */
    private Long newestHour(Store.Device device) {
        List<Store.Reading> list = store.readings(device.devcodeindex, "", Long.MIN_VALUE, Long.MAX_VALUE);
        return list.isEmpty() ? null : sorted(list, true).get(0).time;
    }

    /** The first hour the store keeps data for. */
    private long firstHour() {
        long first = store.now;
        for (Store.Reading r : store.readings) {
            first = Math.min(first, r.time);
        }
        return first;
    }

    /** By hour (newest first or oldest first), indoor before outdoor, then by device. */
    private static List<Store.Reading> sorted(List<Store.Reading> list, boolean newestFirst) {
        List<Store.Reading> copy = new ArrayList<>(list);
        Comparator<Store.Reading> byTime = Comparator.comparingLong(r -> r.time);
        copy.sort((newestFirst ? byTime.reversed() : byTime)
                .thenComparing(r -> r.location).thenComparing(r -> r.device));
        return copy;
    }

    /** Page page (from 1) of size rows; no page is the first, no size all rows. */
    private static <T> List<T> page(List<T> list, String page, String size) {
        int n = size.matches("\\d{1,9}") ? Integer.parseInt(size) : list.size();
        int p = page.matches("\\d{1,9}") ? Math.max(1, Integer.parseInt(page)) : 1;
        long from = (long) (p - 1) * n;
        return from >= list.size() ? new ArrayList<>() : list.subList((int) from, (int) Math.min(list.size(), from + n));
    }

    private static boolean isDate(String text) {
        return text.matches("\\d{4}(-\\d{2}(-\\d{2}( \\d{2}(:\\d{2}:\\d{2})?)?)?)?|\\d{8}(\\d{2})?");
    }

    /**
     * {from, to} in epoch ms of a begin and an end date; "" or unreadable is open. An end year,
     * month or hour is included whole; an end day is not.
     */
    private static long[] range(String begin, String end) {
        long from = begin.isEmpty() ? Long.MIN_VALUE : start(begin);
        long to = Long.MAX_VALUE;
        if (!end.isEmpty() && start(end) != Long.MIN_VALUE) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(start(end));
            if (end.matches("\\d{4}")) {
                c.add(Calendar.YEAR, 1);
            } else if (end.matches("\\d{4}-\\d{2}")) {
                c.add(Calendar.MONTH, 1);
            } else if (end.matches("\\d{4}-\\d{2}-\\d{2}|\\d{8}")) {
                // A day alone ends at that day's 00:00, so the end day itself is left out.
            } else if (end.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}|\\d{10}")) {
                c.add(Calendar.HOUR_OF_DAY, 1);
            } else {
                c.add(Calendar.MILLISECOND, 1);
            }
            to = c.getTimeInMillis() - 1;
        }
        return new long[]{from, to};
    }

    private static long start(String text) {
        try {
            if (text.matches("\\d{4}")) {
                return new SimpleDateFormat("yyyy").parse(text).getTime();
            }
            if (text.matches("\\d{4}-\\d{2}")) {
                return new SimpleDateFormat("yyyy-MM").parse(text).getTime();
            }
        } catch (Exception ignored) {
            return Long.MIN_VALUE;
        }
        long time = Store.parseTime(text);
        return time == -1 ? Long.MIN_VALUE : time;
    }

    private static long startOfDay(long time) {
        return Store.endOfDay(time) + 1 - 24 * HOUR;
    }

    /** The time as the app's dealDateFormat reads it: yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    private static String iso(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /** The history and wind screens' name of a location. */
    private static String locationName(String location) {
        return "0".equals(location) ? "入口" : "1".equals(location) ? "出口" : location;
    }

    /** A value rounded to 2 decimals, without trailing zeros ("3", "44.4", "0.24"). */
    private static String num(double value) {
        return BigDecimal.valueOf(Math.round(value * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    private static String compass(double degrees) {
        return COMPASS[(int) Math.floor(((degrees % 360 + 360) % 360 + 11.25) / 22.5) % 16];
    }

    private static int beaufort(double speed) {
        int level = 0;
        while (level < BEAUFORT.length && speed >= BEAUFORT[level]) {
            level++;
        }
        return level;
    }

    /**
     * Why a device that stopped reporting stopped, from its last reading, as the stop-reason
     * bit the app names (CommonUtils.getStopReason); null when nothing in it explains it.
     */
    private static String stopReason(Store.Reading last) {
        if (Math.abs(last.v("angle_x")) > TILT_LIMIT) {
            return String.valueOf(0x20);
        }
        if (Math.abs(last.v("angle_y")) > TILT_LIMIT) {
            return String.valueOf(0x40);
        }
        if (last.v("yl") > 0) {
            return String.valueOf(0x100);
        }
        if (last.v("speed") == 0) {
            return String.valueOf(0x80);
        }
        return null;
    }

    private static void reply(Call call, JsonArray result) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        call.reply(200, reply);
    }
}
