/*
 * Stand-in server (not reachable here): the app's own envelope services of the account screens
 * and the splash: the splash record (C002), verification codes by SMS (C003, printed on stdout
 * and kept in Store.smsCodes), addresses (C005-C007), phone change (C011), account details
 * (C012), an ad's detail (C009), help questions (C014, C015), crash reports (C042), students and
 * the parent's profile (P008, P022, P023, P025) and feedback (T035). Seeded from stubserver/mine.json; what the app posts is
 * kept until reset.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MineServices {

    private static final String COMMON = "/rsdata/common";
    private static final String PARENT = "/rsdata/parent";
    private static final String TEACHER = "/rsdata/teacher";

    private final Store store;
    private final JsonObject seed;
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> students = new ArrayList<>();
    /** Nickname (net_name) and avatar (affix_uuid) set through P025, by account. */
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    public MineServices(Store store) {
        this.store = store;
        seed = JsonParser.parseReader(new InputStreamReader(
                MineServices.class.getResourceAsStream("mine.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            addresses.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("students")) {
            students.add(e.getAsJsonObject().deepCopy());
        }
    }

    /**
     * serviceCode isn't sent, so each service is chosen by keys only its bodies carry (Gson drops
     * null fields, so only keys the callers always fill are used). Where several routes match,
     * the one naming the most keys wins: an address edit (C006) also carries the keys of C005 and
     * C007. On /parent a student save (P022) can carry the keys of P023 and P025 too: its routes
     * come first and win the tie.
     */
    public void register(Router router) {
        on(router, COMMON, this::splash, "app_id", "user_type");
        on(router, COMMON, this::crash, "app_id", "error_message");
        on(router, COMMON, this::listAddresses, "custom_uuid");
        on(router, COMMON, this::listAddresses, "custom_uuid", "client_user_uuid");
        on(router, COMMON, this::saveAddress, "address", "area_cd", "is_default");
        on(router, COMMON, this::deleteAddress, "custom_addr_uuid");
        on(router, COMMON, this::deleteAddress, "custom_addr_uuid", "client_user_uuid");
        on(router, COMMON, this::modifyPhone, "old_phone", "new_phone", "rand");
        on(router, COMMON, this::accountDetails, "cur_page", "page_size", "client_user_uuid");
        on(router, COMMON, this::adDetail, "advert_pic_uuid");
        on(router, COMMON, this::questions, "question_tp");
        // The hot questions: the same service without question_tp.
        on(router, COMMON, this::questions, "client_user_uuid", "user_type");
        on(router, COMMON, this::question, "question_uuid");

        for (String key : new String[]{"first_name", "second_name", "sex", "birth", "grade", "school"}) {
            on(router, PARENT, this::saveStudent, key, "client_user_uuid");
        }
        on(router, PARENT, this::deleteStudent, "student_uuid", "client_user_uuid");
        on(router, PARENT, this::updateProfile, "net_name", "client_user_uuid");
        on(router, PARENT, this::updateProfile, "affix_uuid", "client_user_uuid");
        on(router, PARENT, this::parent, "client_user_uuid");
        on(router, PARENT, this::sendCode, "phone");

        on(router, TEACHER, this::feedback, "feedback_content");
        on(router, TEACHER, this::feedback, "feedback_tp");
    }

    /** Handlers run one at a time: they share the lists above and the Store's maps. */
    private void on(Router router, String path, Router.Handler handler, String... keys) {
        router.service(path, call -> {
            synchronized (this) {
                handler.handle(call);
            }
        }, keys);
    }

    // ---- C002, C042, C003: splash, crash reports, verification codes

    private void splash(Call call) throws IOException {
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("app_id").getAsString().equals(call.str("app_id"))
                    && app.get("user_type").getAsString().equals(call.str("user_type"))) {
                call.ok(upperFields(app));
                return;
            }
        }
        call.refuse("2001", "未知的应用");
    }

    private void crash(Call call) throws IOException {
        keep("C042", call.json().deepCopy());
        call.ok(new JsonObject());
    }

    private void sendCode(Call call) throws IOException {
        String phone = call.str("phone");
        if (!phone.matches("1\\d{10}")) {
            call.refuse("2002", "手机号格式不正确");
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("stand-in SMS to " + phone + ": " + code);
        call.ok(new JsonObject());
    }

    // ---- C005, C006, C007: addresses

    private void listAddresses(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid", "custom_uuid");
        if (user == null) {
            return;
        }
        JsonArray list = new JsonArray();
        for (String isDefault : new String[]{"1", "0"}) {
            for (JsonObject address : addresses) {
                if (owns(user, address) && address.get("IS_DEFAULT").getAsString().equals(isDefault)) {
                    JsonObject item = upperFields(address);
                    item.addProperty("CUSTOM_UUID", user.uuid);
                    list.add(item);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("addrList", list);
        call.ok(body);
    }

    private void saveAddress(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid", "custom_uuid");
        if (user == null) {
            return;
        }
        String areaCode = call.str("area_cd");
        if (call.str("address").isEmpty() || areaCode.isEmpty()) {
            call.refuse("2003", "请填写完整的地址");
            return;
        }
        try {
            for (String key : new String[]{"latitude", "longitude"}) {
                if (!call.str(key).isEmpty()) {
                    Double.parseDouble(call.str(key));
                }
            }
        } catch (NumberFormatException e) {
            call.refuse("2003", "坐标不正确");
            return;
        }
        JsonObject address;
        if (call.str("custom_addr_uuid").isEmpty()) {
            address = new JsonObject();
            address.addProperty("owner", user.account);
            address.addProperty("CUSTOM_ADDR_UUID", "a" + nextId());
            addresses.add(address);
        } else {
            address = find(addresses, "CUSTOM_ADDR_UUID", call.str("custom_addr_uuid"), user);
            if (address == null) {
                call.refuse("2004", "地址不存在");
                return;
            }
        }
        if (!address.has("AREA_CD") || !address.get("AREA_CD").getAsString().equals(areaCode)) {
            address.addProperty("AREA_CN_NM", areaName(areaCode));
        }
        address.addProperty("AREA_CD", areaCode);
        address.addProperty("ADDRESS", call.str("address"));
        address.addProperty("LATITUDE", call.str("latitude"));
        address.addProperty("LONGITUDE", call.str("longitude"));
        boolean isDefault = "1".equals(call.str("is_default"));
        if (isDefault) {
            for (JsonObject other : addresses) {
                if (owns(user, other)) {
                    other.addProperty("IS_DEFAULT", "0");
                }
            }
        }
        address.addProperty("IS_DEFAULT", isDefault ? "1" : "0");
        JsonObject body = new JsonObject();
        body.add("custom_addr_uuid", address.get("CUSTOM_ADDR_UUID"));
        call.ok(body);
    }

    private void deleteAddress(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid");
        if (user == null) {
            return;
        }
        JsonObject address = find(addresses, "CUSTOM_ADDR_UUID", call.str("custom_addr_uuid"), user);
        if (address == null) {
            call.refuse("2004", "地址不存在");
            return;
        }
        addresses.remove(address);
        call.ok(new JsonObject());
    }

    /** "江苏省南京市玄武区" from an area code such as 320102, by the area table of mine.json. */
    private String areaName(String code) {
        if (code.length() != 6) {
            return "";
        }
        JsonObject areas = seed.getAsJsonObject("areas");
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{code.substring(0, 2) + "0000", code.substring(0, 4) + "00", code}) {
            JsonElement e = areas.get(part);
            if (e != null && name.indexOf(e.getAsString()) < 0) {
                name.append(e.getAsString());
            }
        }
        return name.toString();
    }

    // ---- C011: phone change

    private void modifyPhone(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid");
        if (user == null) {
            return;
        }
        String newPhone = call.str("new_phone");
        if (!user.phone.equals(call.str("old_phone"))) {
            call.refuse("2005", "原手机号不正确");
        } else if (!newPhone.matches("1\\d{10}") || newPhone.equals(user.phone)) {
            call.refuse("2002", "手机号格式不正确或与原号码相同");
        } else if (call.str("rand").isEmpty() || !call.str("rand").equals(store.smsCodes.get(newPhone))) {
            call.refuse("2006", "验证码错误");
        } else if (phoneTaken(newPhone)) {
            call.refuse("2007", "该手机号已被使用");
        } else {
            store.smsCodes.remove(newPhone);
            user.phone = newPhone;
            call.ok(new JsonObject());
        }
    }

    private boolean phoneTaken(String phone) {
        for (Store.User other : store.users) {
            if (phone.equals(other.phone) || phone.equals(other.account)) {
                return true;
            }
        }
        return false;
    }

    // ---- C012: account details, newest first, with the balance after each entry

    private void accountDetails(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid");
        if (user == null) {
            return;
        }
        List<JsonObject> entries = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject record = e.getAsJsonObject();
            if (owns(user, record)) {
                JsonObject entry = upperFields(record);
                Calendar date = Calendar.getInstance();
                date.add(Calendar.DATE, -record.get("days_ago").getAsInt());
                entry.addProperty("LOC_DT", day.format(date.getTime()));
                entry.addProperty("CLIENT_USER_UUID", user.uuid);
                entries.add(entry);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing(o -> o.get("LOC_DT").getAsString() + o.get("LOC_TS").getAsString());
        entries.sort(byTime);
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject entry : entries) {
            BigDecimal amount = new BigDecimal(entry.get("AMOUNT").getAsString());
            balance = "C".equals(entry.get("DIRECTIONS").getAsString()) ? balance.add(amount) : balance.subtract(amount);
            entry.addProperty("AFTER_BALANCE", balance.toPlainString());
        }
        entries.sort(byTime.reversed());
        int page = Math.max(1, number(call.str("cur_page"), 1));
        int size = Math.max(1, number(call.str("page_size"), 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(entries.size(), page * size); i++) {
            entries.get(i).addProperty("ROW_ID", String.valueOf(i + 1));
            list.add(entries.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("changeList", list);
        call.ok(body);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** C009: the content of one ad, its description. */
    private void adDetail(Call call) throws IOException {
        for (JsonElement e : seed.getAsJsonArray("adsense")) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("ADSENSE_UUID").getAsString().equals(call.str("advert_pic_uuid"))) {
                JsonObject body = new JsonObject();
                body.add("content", ad.get("ADV_DESC"));
                call.ok(body);
                return;
            }
        }
        call.refuse("2014", "资讯不存在");
    }

    // ---- C014, C015: help questions

    private void questions(Call call) throws IOException {
        String type = call.str("question_tp");
        JsonObject types = seed.getAsJsonObject("questionTypes");
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (type.isEmpty() ? q.get("hot").getAsBoolean() : q.get("tp").getAsString().equals(type)) {
                JsonObject item = new JsonObject();
                item.add("QUESTION_UUID", q.get("uuid"));
                item.add("QUESTION_TP", q.get("tp"));
                item.add("QUESTION_TITLE", q.get("title"));
                item.add("QUESTION_TP_NM", types.get(q.get("tp").getAsString()));
                item.addProperty("ROW_ID", String.valueOf(list.size() + 1));
                list.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("questionList", list);
        call.ok(body);
    }

    private void question(Call call) throws IOException {
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("uuid").getAsString().equals(call.str("question_uuid"))) {
                JsonObject body = new JsonObject();
                body.add("question_title", q.get("title"));
                body.add("question_content", q.get("content"));
                call.ok(body);
                return;
            }
        }
        call.refuse("2009", "问题不存在");
    }

    // ---- P008, P022, P023, P025: students and the parent's profile

    private void parent(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid", "parent_uuid");
        if (user == null) {
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject student : students) {
            if (owns(user, student)) {
                JsonObject item = upperFields(student);
                item.addProperty("FIRST_NAME", student.get("second_name").getAsString() + student.get("first_name").getAsString());
                item.addProperty("AFFIX_PATH", affixPath(student.get("affix_uuid").getAsString()));
                item.addProperty("BIRTH", age(student.get("BIRTH_DT").getAsString()));
                list.add(item);
            }
        }
        JsonObject profile = profile(user);
        JsonObject body = new JsonObject();
        body.add("studentList", list);
        body.addProperty("AFFIX_PATH", affixPath(profile.get("affix_uuid").getAsString()));
        body.add("NET_NAME", profile.get("net_name"));
        body.addProperty("PHONE", user.phone);
        call.ok(body);
    }

    private void saveStudent(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid", "parent_uuid");
        if (user == null) {
            return;
        }
        JsonObject old = null;
        JsonObject student = new JsonObject();
        if (call.str("student_uuid").isEmpty()) {
            student.addProperty("owner", user.account);
            student.addProperty("STUDENT_UUID", "s" + nextId());
            for (String key : new String[]{"second_name", "first_name", "SEX", "BIRTH_DT", "GRADE", "SCHOOL", "affix_uuid"}) {
                student.addProperty(key, "");
            }
        } else {
            old = find(students, "STUDENT_UUID", call.str("student_uuid"), user);
            if (old == null) {
                call.refuse("2010", "学生不存在");
                return;
            }
            student = old.deepCopy();
        }
        // Fields the request leaves out keep their values.
        String[][] fields = {{"second_name", "second_name"}, {"first_name", "first_name"}, {"sex", "SEX"},
                {"birth", "BIRTH_DT"}, {"grade", "GRADE"}, {"school", "SCHOOL"}, {"affix_uuid", "affix_uuid"}};
        for (String[] field : fields) {
            if (call.json().has(field[0])) {
                student.addProperty(field[1], call.str(field[0]));
            }
        }
        String birth = student.get("BIRTH_DT").getAsString();
        if (student.get("first_name").getAsString().isEmpty()) {
            call.refuse("2011", "请填写学生姓名");
        } else if (!student.get("SEX").getAsString().matches("[12]")) {
            call.refuse("2011", "请选择性别");
        } else if (!birth.isEmpty() && (Store.parseTime(birth) < 0 || birth.length() != 8
                || Store.parseTime(birth) > System.currentTimeMillis())) {
            call.refuse("2011", "生日不正确");
        } else {
            if (old == null) {
                students.add(student);
            } else {
                students.set(students.indexOf(old), student);
            }
            JsonObject body = new JsonObject();
            body.addProperty("parent_uuid", user.uuid);
            body.add("student_uuid", student.get("STUDENT_UUID"));
            call.ok(body);
        }
    }

    private void deleteStudent(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid");
        if (user == null) {
            return;
        }
        JsonObject student = find(students, "STUDENT_UUID", call.str("student_uuid"), user);
        if (student == null) {
            call.refuse("2010", "学生不存在");
            return;
        }
        students.remove(student);
        call.ok(new JsonObject());
    }

    private void updateProfile(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid", "parent_uuid");
        if (user == null) {
            return;
        }
        if (call.json().has("net_name") && call.str("net_name").isEmpty()) {
            call.refuse("2012", "昵称不能为空");
            return;
        }
        JsonObject profile = profile(user);
        for (String key : new String[]{"net_name", "affix_uuid"}) {
            if (call.json().has(key)) {
                profile.addProperty(key, call.str(key));
            }
        }
        call.ok(new JsonObject());
    }

    private JsonObject profile(Store.User user) {
        return profiles.computeIfAbsent(user.account, account -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("net_name", user.name);
            profile.addProperty("affix_uuid", "");
            return profile;
        });
    }

    private String affixPath(String affixUuid) {
        String path = store.affixPaths.get(affixUuid);
        return path == null ? "" : path;
    }

    /** Whole years from a yyyyMMdd birthday to today, "" when there is none. */
    private static String age(String birth) {
        long time = Store.parseTime(birth);
        if (birth.isEmpty() || time < 0) {
            return "";
        }
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        int years = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DATE) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DATE)) {
            years--;
        }
        return String.valueOf(Math.max(0, years));
    }

    // ---- T035: feedback

    private void feedback(Call call) throws IOException {
        Store.User user = user(call, "client_user_uuid");
        if (user == null) {
            return;
        }
        String content;
        try {
            // The app URL-encodes this field (UTF-8) because of @EncryptField.
            content = URLDecoder.decode(call.str("feedback_content"), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            content = "";
        }
        if (content.isEmpty() || !call.str("feedback_tp").matches("[12]")) {
            call.refuse("2013", "请选择反馈类型并填写内容");
            return;
        }
        JsonObject feedback = call.json().deepCopy();
        feedback.addProperty("feedback_content", content);
        feedback.addProperty("owner", user.account);
        keep("T035", feedback);
        call.ok(new JsonObject());
    }

    // ---- shared

    /**
     * The user the body names under the first of these keys that is filled (the app sends the
     * account from login; the uuid is accepted too); otherwise refuses and returns null.
     */
    private Store.User user(Call call, String... keys) throws IOException {
        for (String key : keys) {
            if (!call.str(key).isEmpty()) {
                Store.User user = store.user(call.str(key));
                if (user != null) {
                    return user;
                }
                break;
            }
        }
        call.refuse("2000", "用户不存在");
        return null;
    }

    private static boolean owns(Store.User user, JsonObject record) {
        return record.get("owner").getAsString().equals(user.account);
    }

    private static JsonObject find(List<JsonObject> records, String key, String value, Store.User user) {
        for (JsonObject record : records) {
            if (record.get(key).getAsString().equals(value) && owns(user, record)) {
                return record;
            }
        }
        return null;
    }

    /** The reply fields of a record: its upper-case keys (the lower-case ones are kept inside). */
    private static JsonObject upperFields(JsonObject record) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            if (entry.getKey().equals(entry.getKey().toUpperCase())) {
                copy.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return copy;
    }

    private void keep(String service, JsonObject record) {
        record.addProperty("received", Store.hourText(System.currentTimeMillis()));
        store.posted.computeIfAbsent(service, code -> new ArrayList<>()).add(record);
    }

    private String nextId() {
        return String.valueOf(++lastId + 1000);
    }
}
