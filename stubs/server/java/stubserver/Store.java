/*
 * Stand-in server (not reachable here): the data the app's server keeps, loaded from
 * stubserver/seed.json: users, their devices and hourly readings per device and location
 * ("0" indoor, "1" outdoor), placed so that the last row is the current hour.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    public static final class User {
        public String account;
        public String password;
        public String name;
        public String phone;
        public String city;
        public String authority;
        public String uuid;
    }

    public static final class Device {
        public String devcodeindex;
        public String devcode;
        public String devtype;
        public String devtypename;
        public String devlocation;
        public String devpointxy;
        public String devcfm;
        public List<String> owners = new ArrayList<>();
    }

    public static final class Reading {
        public String device;
        public String location;
        /** The hour, in epoch milliseconds. */
        public long time;
        final Map<String, Double> values = new HashMap<>();

        public double v(String column) {
            Double value = values.get(column);
            return value == null ? 0 : value;
        }

        /** "yyyy-MM-dd HH", the form the app reads and sends. */
        public String hour() {
            return Store.hourText(time);
        }
    }

    public final List<User> users = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    public final List<Reading> readings = new ArrayList<>();
    /** Token handed out at login, to the user's account. */
    public final Map<String, String> tokens = new HashMap<>();
    /** The hour of the newest readings. */
    public final long now;
    /** The last verification code sent by SMS (C003), by phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** What the app posted for the server to keep (feedback, crash reports, ...), by service code. */
    public final Map<String, List<JsonObject>> posted = new HashMap<>();
    /** The path of each uploaded file, by its affix_uuid (for the Uploads stand-in to fill). */
    public final Map<String, String> affixPaths = new HashMap<>();

    public Store() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        now = calendar.getTimeInMillis();
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = new User();
            user.account = o.get("account").getAsString();
            user.phone = user.account;
            user.password = o.get("password").getAsString();
            user.name = o.get("name").getAsString();
            user.city = o.get("city").getAsString();
            user.authority = o.get("authority").getAsString();
            user.uuid = o.get("uuid").getAsString();
            users.add(user);
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject o = e.getAsJsonObject();
            Device device = new Device();
            device.devcodeindex = o.get("devcodeindex").getAsString();
            device.devcode = o.get("devcode").getAsString();
            device.devtype = o.get("devtype").getAsString();
            device.devtypename = o.get("devtypename").getAsString();
            device.devlocation = o.get("devlocation").getAsString();
            device.devpointxy = o.get("devpointxy").getAsString();
            device.devcfm = o.get("devcfm").getAsString();
            for (JsonElement owner : o.getAsJsonArray("owners")) {
                device.owners.add(owner.getAsString());
            }
            devices.add(device);
        }
        JsonArray columns = seed.getAsJsonArray("readingColumns");
        for (JsonElement e : seed.getAsJsonArray("readings")) {
            JsonObject o = e.getAsJsonObject();
            JsonArray rows = o.getAsJsonArray("rows");
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).isJsonNull()) {
                    continue;
                }
                JsonArray row = rows.get(i).getAsJsonArray();
                Reading reading = new Reading();
                reading.device = o.get("device").getAsString();
                reading.location = o.get("location").getAsString();
                reading.time = now - (rows.size() - 1 - i) * 3600_000L;
                for (int c = 0; c < columns.size(); c++) {
                    reading.values.put(columns.get(c).getAsString(), row.get(c).getAsDouble());
                }
                readings.add(reading);
            }
        }
    }

    public User user(String account) {
        for (User user : users) {
            if (user.account.equals(account) || user.uuid.equals(account)) {
                return user;
            }
        }
        return null;
    }

    public Device device(String devcodeindex) {
        for (Device device : devices) {
            if (device.devcodeindex.equals(devcodeindex)) {
                return device;
            }
        }
        return null;
    }

    /** The devices the user owns. */
    public List<Device> devicesOf(User user) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices) {
            if (device.owners.contains(user.account)) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * Readings, oldest first, of a device (null or "" for any) at a location (null or "" for
     * both) from..to inclusive (epoch ms).
     */
    public List<Reading> readings(String device, String location, long from, long to) {
        List<Reading> list = new ArrayList<>();
        for (Reading reading : readings) {
            if ((device == null || device.isEmpty() || reading.device.equals(device))
                    && (location == null || location.isEmpty() || reading.location.equals(location))
                    && reading.time >= from && reading.time <= to) {
                list.add(reading);
            }
        }
        return list;
    }

    public static String hourText(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(time));
    }

    /**
     * The first millisecond of a date the app sends: "yyyy-MM-dd", "yyyy-MM-dd HH", "yyyyMMdd"
     * or epoch milliseconds; -1 when it is none of these.
     */
    public static long parseTime(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH", "yyyy-MM-dd", "yyyyMMddHH", "yyyyMMdd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                if (text.length() == pattern.length()) {
                    return format.parse(text).getTime();
                }
            } catch (Exception ignored) {
            }
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The last millisecond of the day of this time. */
    public static long endOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
