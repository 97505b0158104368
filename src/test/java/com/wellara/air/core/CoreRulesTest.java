/*
 * Pins shared rules with Robolectric tests: MD5Sign's request signature and file digest,
 * CommonUtils.getAirLevel's band edges, and AnalysisBiz's look-ups over the device list cached
 * through TestData. The signature is checked against a digest computed here with MessageDigest.
 * The look-up test caches the standard devices plus one more of another type, then checks the
 * de-duplicated types, codes and indexes, the exact station match, and how server status rows are
 * joined with the cached place data.
 */
package com.wellara.air.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.gson.Gson;
import com.wellara.air.TestData;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.DeviceType;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.common.encrypt.MD5Sign;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.MyActivityManager;

import org.junit.Rule;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The rules later jobs rest on: request signing, AQI levels and the device look-ups. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    /**
     * A fresh folder for each test, removed afterwards by the rule.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void signSortsKeysSkipsEmptyValuesAndHashesFiles() throws Exception {
        // A HashMap gives no key order, so the expected "a=1&b=2" shows that the keys get sorted;
        // the empty value of c leaves it out entirely.
        Map<String, Object> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("c", "");
        assertEquals(md5Hex("a=1&b=2"), MD5Sign.buildSign(params));

        File file = folder.newFile("a.txt");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // The file's digest is lower-case hex of its bytes; a missing file gives an empty string,
        // not an exception.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Sign.getMD5One(file.getPath()));
        assertEquals("", MD5Sign.getMD5One(new File(folder.getRoot(), "missing").getPath()));
    }

    /**
     * Two lower-case hex digits per byte, with %02x keeping the leading zero, so byte 0x0a becomes
     * "0a" and the digest is 32 characters.
     */
    private static String md5Hex(String text) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void airLevelBandsIncludeTheirUpperBound() {
        assertEquals("优", CommonUtils.getAirLevel(50));
        // 50 is still in the first band, while 50.5 already falls in the next, so each band
        // includes its upper bound.
        assertEquals("良", CommonUtils.getAirLevel(50.5));
        assertEquals("轻度", CommonUtils.getAirLevel(150));
        assertEquals("重度", CommonUtils.getAirLevel(300));
        assertEquals("严重", CommonUtils.getAirLevel(301));
        assertEquals("爆表", CommonUtils.getAirLevel(501));
        // -1 and -0.5 fall outside every band and give different results, "其他" and an empty
        // string.
        assertEquals("其他", CommonUtils.getAirLevel(-1));
        assertEquals("", CommonUtils.getAirLevel(-0.5));
    }

    @Test
    public void deviceLookUpsDeduplicateAndFilterTheCachedList() {
        MyActivityManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).get());
        // The extra device, of type 2 under NJ02, is spliced in before the list's closing "]}".
        TestData.cacheDevices(TestData.DEVICES_JSON.replace("]}",
                ",{\"devcode\":\"NJ02\",\"devcodeindex\":\"G-1\",\"devtype\":\"2\",\"devtypename\":\"净化器\","
                        + "\"devlocation\":\"河西\",\"devpointxy\":\"118.72,32.00\"}]}"));

        ArrayList<DeviceType> types = AnalysisBiz.getDeviceTypes();
        // The cached devices hold several type-1 entries under NJ01 and one of type 2, and they
        // come out as one type each, in list order.
        assertEquals(2, types.size());
        assertEquals("新风机", types.get(0).getDevtypename());
        assertEquals("2", types.get(1).getDevtype());

        ArrayList<DeviceCode> codes = AnalysisBiz.getDeviceCodes("1");
        assertEquals(1, codes.size());
        assertEquals("NJ01", codes.get(0).getDevcode());

        // Both type-1 indexes under NJ01 come out in list order, F-1 second; asking for a type
        // that NJ01 lacks gives an empty list, not null.
        ArrayList<DeviceCodeIndex> indexes = AnalysisBiz.getDeviceIndexes("1", "NJ01");
        assertEquals(2, indexes.size());
        assertEquals("F-1", indexes.get(1).getDevCodeIndex());
        assertEquals(0, AnalysisBiz.getDeviceIndexes("2", "NJ01").size());

        assertEquals("鼓楼", AnalysisBiz.getStation("1", "NJ01", "F-1").getDevlocation());
        // A station is found only when type, code and index all match, so G-1 under type 1 gives
        // null.
        assertNull(AnalysisBiz.getStation("1", "NJ01", "G-1"));

        // A server row without place data gets the cached device's location and point.
        DeviceStateResponse reply = new Gson().fromJson(
                "{\"result\":[{\"devtype\":\"2\",\"devcode\":\"NJ02\",\"devcodeindex\":\"G-1\",\"devstatus\":\"1\"},"
                        + "{\"devtype\":\"9\",\"devcode\":\"X\",\"devcodeindex\":\"X-1\"}]}", DeviceStateResponse.class);
        // The type-9 row matches no cached device and is dropped; the G-1 row keeps its status and
        // takes the cached location and point.
        ArrayList<DeviceStateResponse.DeviceStateBean> joined = AnalysisBiz.getStations(reply.getResult());
        assertEquals(1, joined.size());
        assertEquals("河西", joined.get(0).getDevlocation());
        assertEquals("118.72,32.00", joined.get(0).getDevpointxy());
    }
}
