/*
 * Keeps a list of device-state beans cached as one string in shared preferences and answers
 * lookups over it; it also reads bundled asset files and returns a fixed sample JSON text.
 * saveDeviceStates writes the list, getDeviceStates reads it back, and getDeviceStatesOrEmpty
 * turns a failed read into an empty list for every query method. The queries narrow step by step:
 * getDeviceTypes lists distinct types, getDeviceCodes lists the distinct codes of one type,
 * getDeviceIndexes lists the distinct indexes of a type and code, and getStation picks the bean
 * for all three keys. getStations copies cached fields onto beans supplied by the caller. The
 * queries only see what was last saved under the one preference entry that the save and read
 * methods share, and the asset readers and sample JSON share no state with that cache.
 */
package com.wellara.air.biz.analysis;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.DeviceType;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.MyActivityManager;
import com.wellara.air.core.util.NavagationUtil;
import com.wellara.air.core.util.SharedPreferencesUtil;
import com.wellara.air.debug.bean.WeiZhanBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * Holds only static methods and no fields. The one piece of state the methods share lives outside
 * the class, in the preference entry addressed by "DEVICES_KEY" and "DEVICE_LIST", and every query
 * re-reads that entry on each call.
 */
public class AnalysisBiz {

    /**
     * 缓存数据-位置信息
     *
     * @param devicesStateBeanList
     */
    public static void saveDeviceStates(ArrayList<DeviceStateResponse.DeviceStateBean> devicesStateBeanList) {
        // The whole list becomes one string so it can sit in a single preference value.
        // getDeviceStates reverses this with CommonUtils.readObjectFromShared, so the two
        // conversions must be kept as a matching pair; changing how one side encodes without
        // changing the other leaves every query reading nothing usable.
        String devicesStateBeanListString = CommonUtils.saveObjectToShared(devicesStateBeanList);
        // The current activity serves as the context. The pair "DEVICES_KEY" / "DEVICE_LIST" is
        // the address that getDeviceStates reads from, so renaming either string here without
        // changing it there leaves the queries reading the empty default instead of this list.
        SharedPreferencesUtil.save(MyActivityManager.getInstance().getCurrentActivity(), "DEVICES_KEY", "DEVICE_LIST", devicesStateBeanListString);

    }

    /**
     * 缓存数据-位置信息
     */
    public static ArrayList<DeviceStateResponse.DeviceStateBean> getDeviceStates() {
        // Reads the string that saveDeviceStates stored, from the same "DEVICES_KEY" /
        // "DEVICE_LIST" entry. When nothing has been saved, the call yields the empty default
        // string, which then goes through the same decoding path below.
        String devicesStateBeanListString = SharedPreferencesUtil.getString(MyActivityManager.getInstance().getCurrentActivity(), "DEVICES_KEY", "DEVICE_LIST", "");
        try {
            // readObjectFromShared turns the stored string back into an object reader, and
            // readObject rebuilds the saved list. The cast only checks at run time that the object
            // is an ArrayList; the element type is erased. A list holding other element types
            // therefore passes here and fails later, with ClassCastException, at the point where
            // callers use its elements as DeviceStateBean.
            ArrayList<DeviceStateResponse.DeviceStateBean> devicesStateBeanList = (ArrayList<DeviceStateResponse.DeviceStateBean>) CommonUtils.readObjectFromShared(devicesStateBeanListString).readObject();
            return devicesStateBeanList;
        } catch (ClassNotFoundException e) {
            // Reached when a class named in the stored data cannot be found while the list is
            // rebuilt. The trace is printed and control falls through to return null.
            e.printStackTrace();
        } catch (IOException e) {
            // Read or decode failures reported as IOException are printed and also fall through to
            // return null. Unchecked exceptions, such as one from the cast above, are not caught
            // here and reach the caller.
            e.printStackTrace();
        }
        // Null stands for "no usable saved list". Query methods in this class never see it because
        // they go through getDeviceStatesOrEmpty, but outside callers of this public method must
        // check for it before iterating.
        return null;
    }

    /**
     * Wraps getDeviceStates so the query methods can loop without a null check. It re-reads and
     * re-decodes the preference value on every call, so each query works on whatever was saved
     * last rather than on a copy held in memory.
     */
    private static ArrayList<DeviceStateResponse.DeviceStateBean> getDeviceStatesOrEmpty() {
        ArrayList<DeviceStateResponse.DeviceStateBean> deviceStates = getDeviceStates();
        // A fresh empty list stands in for null, so the loops in the callers simply run zero
        // times. The substitute is never stored, so the next call tries the saved value again.
        return deviceStates != null ? deviceStates : new ArrayList<DeviceStateResponse.DeviceStateBean>();
    }

    /**
     * 站点类别
     */
    public static ArrayList<DeviceType> getDeviceTypes() {
        // Builds the distinct device types, in the order their names first appear in the saved
        // list. The result and its DeviceType objects are new on each call, so callers may change
        // them without touching the cached beans.
        ArrayList<DeviceType> deviceTypes = new ArrayList<>();
        // A missing or unreadable saved list is treated as empty, so the result is then empty.
        for (DeviceStateResponse.DeviceStateBean deviceStateBean : getDeviceStatesOrEmpty()) {
            // isContain restarts as false for each saved bean. The duplicate check is a linear
            // scan of the types collected so far and is keyed only on devtypename, so the method
            // costs about the saved-list size times the number of distinct types.
            boolean isContain = false;
            for (DeviceType deviceType : deviceTypes) {
                // The collected name is the receiver of equals, so names are expected to be
                // non-null. A bean with a null devtypename is added as a new type, and any
                // comparison made against that entry afterwards throws NullPointerException. The
                // loop keeps scanning after a match; this costs time but does not change the
                // outcome.
                if (deviceType.getDevtypename().equals(deviceStateBean.getDevtypename())) {
                    isContain = true;
                }
            }
            // Only a name not yet seen creates an entry, so the code kept for a name is that of
            // the first bean carrying it. Example: saved beans (devtype "1", name "A"), (devtype
            // "2", name "A") and (devtype "3", name "B") give two types, ("1","A") and ("3","B").
            // The bean with devtype "2" is dropped because its name already appeared.
            if (!isContain) {
                DeviceType deviceType = new DeviceType();
                // Only the type code and its name are copied into the new DeviceType. The bean
                // itself is not kept, so later edits to the result do not reach the cached beans.
                deviceType.setDevtype(deviceStateBean.getDevtype());
                deviceType.setDevtypename(deviceStateBean.getDevtypename());
                deviceTypes.add(deviceType);
            }
        }
        // Its order is first-appearance order in the saved list, and its size equals the number of
        // distinct devtypename values found there.
        return deviceTypes;
    }

    /**
     * 站点类型
     *
     * @param devType
     */
    public static ArrayList<DeviceCode> getDeviceCodes(String devType) {
        // Collects the distinct codes within one device type, such as a type returned by
        // getDeviceTypes. The order is first appearance in the saved list, and a new list is built
        // on each call.
        ArrayList<DeviceCode> deviceCodes = new ArrayList<>();
        for (DeviceStateResponse.DeviceStateBean deviceStateBean : getDeviceStatesOrEmpty()) {
            // The bean's devtype is the receiver, so a null devType argument matches nothing and
            // gives an empty result, while a bean whose own devtype is null throws
            // NullPointerException. Matching is exact and case-sensitive, as String.equals is.
            if (deviceStateBean.getDevtype().equals(devType)) {
                // Reset for every bean that passes the type filter, so each bean is judged only
                // against the codes already collected for this type.
                boolean isContain = false;
                for (DeviceCode deviceCode : deviceCodes) {
                    // Deduplication is keyed on devcode alone among the filtered beans. The
                    // collected code is the receiver of equals, so a null code that gets added
                    // makes any later comparison against it throw. The scan runs to the end even
                    // after a match.
                    if (deviceCode.getDevcode().equals(deviceStateBean.getDevcode())) {
                        isContain = true;
                    }
                }
                // Example: for devType "1" and saved beans written as (devtype, devcode) (1,"A"),
                // (2,"A"), (1,"B"), (1,"A"), the filter keeps three beans. The last of these
                // repeats code "A", so the result is ("A","1") followed by ("B","1").
                if (!isContain) {
                    // One new DeviceCode per distinct code; the result holds no reference to the
                    // cached beans.
                    DeviceCode deviceCode = new DeviceCode();
                    deviceCode.setDevcode(deviceStateBean.getDevcode());
                    // devtype is taken from the bean, which by the filter above equals devType, so
                    // every entry carries the type it was asked for.
                    deviceCode.setDevtype(deviceStateBean.getDevtype());
                    deviceCodes.add(deviceCode);
                }
            }
        }
        // Empty when the type has no beans, when devType is null, or when the cache is empty or
        // failed to load.
        return deviceCodes;
    }

    /**
     * 站点id
     *
     * @param devType
     * @param devCode
     */
    public static ArrayList<DeviceCodeIndex> getDeviceIndexes(String devType, String devCode) {
        // Third step of the narrowing: collects the distinct index values among the beans whose
        // type and code both match. The order is first appearance, and a new list is built on each
        // call.
        ArrayList<DeviceCodeIndex> deviceCodeIndexes = new ArrayList<>();
        for (DeviceStateResponse.DeviceStateBean deviceStateBean : getDeviceStatesOrEmpty()) {
            // Both keys must match exactly. As in getDeviceCodes, the bean fields are the
            // receivers, so null arguments just match nothing while null bean fields throw. A code
            // shared by two types stays separate because the type is checked as well.
            if (deviceStateBean.getDevtype().equals(devType) && deviceStateBean.getDevcode().equals(devCode)) {
                boolean isContain = false;
                for (DeviceCodeIndex deviceCodex : deviceCodeIndexes) {
                    // Duplicates are judged on the index value alone, since type and code are
                    // already fixed by the filter. The collected index is the receiver, so a null
                    // index that was added makes later comparisons throw.
                    if (deviceCodex.getDevCodeIndex().equals(deviceStateBean.getDevcodeindex())) {
                        isContain = true;
                    }
                }
                // Example: for type "1" and code "A", saved beans with indexes "01", "02" and "01"
                // yield two entries, "01" then "02", each carrying code "A".
                if (!isContain) {
                    DeviceCodeIndex deviceCodeIndex = new DeviceCodeIndex();
                    // Only the code and the index are copied; no type is set on the result, so
                    // callers that need the type must keep the devType they passed in.
                    deviceCodeIndex.setDevCode(deviceStateBean.getDevcode());
                    deviceCodeIndex.setDevCodeIndex(deviceStateBean.getDevcodeindex());
                    deviceCodeIndexes.add(deviceCodeIndex);
                }
            }
        }
        // Each entry's index, together with the same type and code, can be fed to getStation to
        // reach a single cached bean.
        return deviceCodeIndexes;
    }

    /**
     * 获取站点详情
     *
     * @param devType
     * @param devCode
     * @param devCodeIndex
     */
    public static DeviceStateResponse.DeviceStateBean getStation(String devType, String devCode, String devCodeIndex) {
        // Returns the first saved bean whose type, code and index all equal the arguments. When
        // the saved list holds several beans with the same three keys, the earlier one wins and
        // the rest cannot be reached through this method.
        for (DeviceStateResponse.DeviceStateBean deviceStateBean : getDeviceStatesOrEmpty()) {
            if (deviceStateBean.getDevtype().equals(devType) && deviceStateBean.getDevcode().equals(devCode) && deviceStateBean.getDevcodeindex().equals(devCodeIndex)) {
                // The matching bean from the freshly read list is returned as it is. Changing it
                // writes nothing back to the preferences, since nothing in this class writes there
                // except saveDeviceStates.
                return deviceStateBean;
            }
        }
        // Null when no bean matches, which includes the cases where any argument is null or the
        // cache is empty, so callers must check before use.
        return null;
    }

    /**
     * Keeps, in input order, the given beans that also exist in the saved list under the same
     * type, code and index, and fills each kept bean with location, point, type name and devcfm
     * from the saved copy. Input beans with no saved match are left out of the result and are not
     * modified. The passed-in beans are changed in place and then placed in the returned list, so
     * the caller's list and the result share objects.
     */
    public static ArrayList<DeviceStateResponse.DeviceStateBean> getStations(ArrayList<DeviceStateResponse.DeviceStateBean> deviceStateBeans) {
        // Output list; the input list is only iterated and is never resized.
        ArrayList<DeviceStateResponse.DeviceStateBean> deviceStateBeans1 = new ArrayList<>();
        // Read once before the loops, so the saved list is decoded a single time however many
        // beans are passed in.
        ArrayList<DeviceStateResponse.DeviceStateBean> areaDeviceStates = getDeviceStatesOrEmpty();
        // A null input list throws NullPointerException here; an empty one returns an empty
        // result.
        for (DeviceStateResponse.DeviceStateBean deviceStateBean : deviceStateBeans) {
            // Every saved bean is checked for each input bean with no break on a match. The cost
            // is input size times cache size, and duplicate saved entries all take effect.
            for (DeviceStateResponse.DeviceStateBean areaDeviceState : areaDeviceStates) {
                // The saved bean's fields are the receivers, so a null type, code or index in the
                // cache throws, while nulls on the input bean only fail to match.
                if (areaDeviceState.getDevtype().equals(deviceStateBean.getDevtype()) && areaDeviceState.getDevcode().equals(deviceStateBean.getDevcode()) && areaDeviceState.getDevcodeindex().equals(deviceStateBean.getDevcodeindex())) {
                    // Copies the four cached descriptive fields over the incoming bean; every
                    // other field of the incoming bean stays as it was.
                    deviceStateBean.setDevlocation(areaDeviceState.getDevlocation());
                    deviceStateBean.setDevpointxy(areaDeviceState.getDevpointxy());
                    deviceStateBean.setDevtypename(areaDeviceState.getDevtypename());
                    deviceStateBean.setDevcfm(areaDeviceState.getDevcfm());
                    // The bean is added once per matching saved entry. If the saved list holds two
                    // beans with the same three keys, this input bean appears twice in the result
                    // and carries the fields of the later saved copy. Example: one input bean (1,
                    // A, 01) and saved beans (1, A, 01, location X) and (1, A, 01, location Y)
                    // give two references to that bean, and its location ends as Y.
                    deviceStateBeans1.add(deviceStateBean);
                }
            }
        }
        // The order follows the input list. Input beans without a saved match are absent, and
        // beans with duplicated saved matches appear once per match.
        return deviceStateBeans1;
    }


    /**
     * 读取JSON
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getMapJson(Context mContext) {
        // Asset name resolved against the app's assets folder. If the asset is missing, open
        // throws IOException, which leads to the empty-string return below.
        String fileName = "CountryStations.json";
        try {
            InputStream is = mContext.getAssets().open(fileName);
            // available() is taken as the asset's full byte length and sizes the buffer in one
            // step. An empty asset gives a zero-length buffer and an empty string.
            int lenght = is.available();
            // The whole asset is held in memory twice, first as these bytes and then as the
            // decoded string.
            byte[] buffer = new byte[lenght];
            // A single read is made into the buffer. Its returned count is not used, and the
            // string below is built from the whole buffer as allocated.
            is.read(buffer);
            // Closed before decoding, since the bytes are already in memory.
            is.close();
            // StandardCharsets exists from API level 19, which matches the @TargetApi(KITKAT)
            // marker on the method. The bytes are decoded as UTF-8, so the asset must be stored in
            // that encoding for non-ASCII text to come out correctly.
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Failures from opening or reading are printed here rather than passed to the caller.
            e.printStackTrace();
            // The empty string doubles as the failure value, so callers cannot tell a missing
            // asset from an empty one and should treat "" as no data.
            return "";
        }
    }

    /**
     * 读取JSON
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getMojiJson(Context mContext) {
        // Reads a second asset in the same way getMapJson reads its own. Apart from the asset name
        // the two bodies are the same, so a change to the reading steps in one usually belongs in
        // the other too.
        String fileName = "MojiJson.json";
        try {
            InputStream is = mContext.getAssets().open(fileName);
            // As in getMapJson, the length reported by available() sizes the buffer, and a zero
            // length gives an empty string.
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            is.close();
            // Decoded as UTF-8, the reason for the API level 19 marker on this method.
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset is printed and mapped to "", the same failure value
            // getMapJson uses.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 读取XLS微站数据
     */
    public static List<WeiZhanBean> getWeiZhan(Context context) {
        // The result list is filled row by row. It is returned even when reading fails, holding
        // whatever rows were added before the failure.
        List<WeiZhanBean> weiZhanList = new ArrayList<>();
        // Declared outside the try blocks so the finally below can close it.
        InputStream is = null;
        try {
            is = context.getAssets().open("weizhan.xls");
        } catch (IOException e) {
            // A failed open only prints the trace, and execution continues with is still null. The
            // workbook step below then runs on null, and if that throws, the catch further down
            // ends the read with an empty list.
            e.printStackTrace();
        }
        // Declared before the try so the workbook reference is in scope across the whole parse.
        Workbook rwb = null;
        // Holds the converted coordinate pair of the current row. The initial two-element array is
        // replaced by each conversion's result and is never read before that.
        double[] bdCoords = new double[2];
        try {
            // jxl parses the whole stream into a Workbook here. A stream jxl cannot parse, such as
            // one not in the binary .xls format, makes this throw, and the catch below ends the
            // method with an empty list.
            rwb = Workbook.getWorkbook(is);
            // 获取Excel文件的sheet数，并对每个sheet进行读取
            int sheetsNum = rwb.getNumberOfSheets();
            // sheet(工作簿),rwb.getNumberOfSheets();在文件中有几个sheet
            for (int i = 0; i < rwb.getNumberOfSheets(); i++) {
                // Every sheet is read the same way, so rows from all sheets end up in one list,
                // ordered by sheet and then by row.
                Sheet sheet = rwb.getSheet(i);
                // 行数,sheet.getRows();获取行数
                int rows = sheet.getRows();
                // 列数,sheet.getColumns();获取一行中有多少列
                int cols = sheet.getColumns();
                // Starts at row 1, so row 0 of each sheet is skipped as a header; a sheet with
                // only one row contributes nothing.
                for (int j = 1; j < rows; j++) {
                    // Column 0 supplies the text passed as the first WeiZhanBean argument.
                    // getContents returns the cell as text, so a numeric cell arrives as its
                    // formatted string.
                    String content = sheet.getCell(0, j).getContents();
                    // Column 11, the twelfth column, must hold the coordinate text. Empty or
                    // missing coordinate text makes the parsing below throw, which ends the whole
                    // read as described at the catch.
                    Cell cell = sheet.getCell(11, j);
                    String coordView = cell.getContents();
                    // The text must be two numbers separated by a comma, such as "113.3,23.1",
                    // which split turns into ["113.3","23.1"]. Text with no comma gives one part,
                    // and reading coord[1] then throws ArrayIndexOutOfBoundsException. Parts
                    // beyond the second are ignored.
                    String[] coord = coordView.split(",");
                    // The first part goes in as jindu and the second as weidu, so column 11 must
                    // list them in that order. Double.parseDouble trims surrounding spaces, so
                    // "113.3, 23.1" also parses, while any other non-numeric text throws
                    // NumberFormatException.
                    double jindu = Double.parseDouble(coord[0]);
                    double weidu = Double.parseDouble(coord[1]);
                    // NavagationUtil.wgs84tobd09 receives the two parsed values in the order given
                    // and returns a pair. Elements 0 and 1 of that pair are passed on below in the
                    // same order.
                    bdCoords = NavagationUtil.wgs84tobd09(jindu, weidu);
                    // Each bean gets the row's column-0 text and the converted pair. Rows are
                    // added as soon as they are built, so after a later failure the earlier rows
                    // remain in the list.
                    WeiZhanBean weiZhanBean = new WeiZhanBean(content, bdCoords[0], bdCoords[1]);
                    weiZhanList.add(weiZhanBean);
                }
            }
            // Reached only when every sheet and row parsed without an exception. The asset stream
            // is closed separately in the finally block.
            rwb.close();
        } catch (Exception e) {
            // Any exception, from jxl or from parsing a row, ends the read of all remaining rows
            // and sheets. It is printed to standard output, and the partly filled list is still
            // returned. Example: if row 5 of sheet 0 has bad coordinates, rows 1 to 4 of that
            // sheet are in the result and nothing after them is.
            System.out.println(e);
        } finally {
            // Null when the asset could not be opened, in which case there is nothing to close.
            if (is != null) {
                try {
                    // Runs on every path where the asset was opened, whether or not parsing
                    // succeeded.
                    is.close();
                } catch (IOException e) {
                    // A failure while closing is only printed and does not change the returned
                    // list.
                    e.printStackTrace();
                }
            }
        }
        // Never null: the list is empty when the asset or workbook cannot be read, partial when a
        // row fails, and complete otherwise.
        return weiZhanList;
    }

    /**
     * Returns the same fixed JSON text on every call. It reads no cache, asset or network, so its
     * output depends on no saved device state and no argument.
     */
    public static String getAnalysisJson() {
        // The text is one object whose "result" array holds hourly records, two per hour,
        // alternating location "0" then 1, all with deviceindex "F-1". Each record has the keys
        // location, deviceindex, wd, sd, pm2, pm10, tvoc, tsp, o3, so2, no2 and timestamp. Every
        // reading is a quoted decimal string, and timestamp is a date followed by a two-digit
        // hour. location appears as the string "0" but as the bare number 1, so a parser must
        // accept both forms for that key. Several hours carry all-zero readings for both
        // locations, and tsp, o3 and so2 are "0.0" throughout. In the location 1 records, pm2 and
        // pm10 hold the same value.
        return "{\n" +
                "    \"result\": [\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"17.42\",\n" +
                "            \"sd\": \"31.8\",\n" +
                "            \"pm2\": \"16.1\",\n" +
                "            \"pm10\": \"27.6\",\n" +
                "            \"tvoc\": \"0.009\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"92.5\",\n" +
                "            \"timestamp\": \"2021-04-22 00\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"18.39\",\n" +
                "            \"sd\": \"30.4\",\n" +
                "            \"pm2\": \"2.0\",\n" +
                "            \"pm10\": \"2.0\",\n" +
                "            \"tvoc\": \"0.032\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"25.0\",\n" +
                "            \"timestamp\": \"2021-04-22 00\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-22 01\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-22 01\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"17.04\",\n" +
                "            \"sd\": \"30.0\",\n" +
                "            \"pm2\": \"20.1\",\n" +
                "            \"pm10\": \"28.1\",\n" +
                "            \"tvoc\": \"0.010\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"83.9\",\n" +
                "            \"timestamp\": \"2021-04-22 02\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"18.69\",\n" +
                "            \"sd\": \"26.7\",\n" +
                "            \"pm2\": \"2.6\",\n" +
                "            \"pm10\": \"2.6\",\n" +
                "            \"tvoc\": \"0.042\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"18.8\",\n" +
                "            \"timestamp\": \"2021-04-22 02\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.92\",\n" +
                "            \"sd\": \"48.9\",\n" +
                "            \"pm2\": \"29.3\",\n" +
                "            \"pm10\": \"49.7\",\n" +
                "            \"tvoc\": \"0.013\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"144.0\",\n" +
                "            \"timestamp\": \"2021-04-22 03\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.38\",\n" +
                "            \"sd\": \"46.3\",\n" +
                "            \"pm2\": \"3.6\",\n" +
                "            \"pm10\": \"3.6\",\n" +
                "            \"tvoc\": \"0.040\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"39.1\",\n" +
                "            \"timestamp\": \"2021-04-22 03\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.89\",\n" +
                "            \"sd\": \"48.3\",\n" +
                "            \"pm2\": \"37.6\",\n" +
                "            \"pm10\": \"57.4\",\n" +
                "            \"tvoc\": \"0.087\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"153.0\",\n" +
                "            \"timestamp\": \"2021-04-22 04\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.63\",\n" +
                "            \"sd\": \"42.7\",\n" +
                "            \"pm2\": \"4.2\",\n" +
                "            \"pm10\": \"4.2\",\n" +
                "            \"tvoc\": \"0.108\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"37.6\",\n" +
                "            \"timestamp\": \"2021-04-22 04\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.77\",\n" +
                "            \"sd\": \"49.1\",\n" +
                "            \"pm2\": \"44.8\",\n" +
                "            \"pm10\": \"65.8\",\n" +
                "            \"tvoc\": \"0.047\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"146.0\",\n" +
                "            \"timestamp\": \"2021-04-22 05\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.44\",\n" +
                "            \"sd\": \"46.0\",\n" +
                "            \"pm2\": \"5.3\",\n" +
                "            \"pm10\": \"5.3\",\n" +
                "            \"tvoc\": \"0.130\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"37.6\",\n" +
                "            \"timestamp\": \"2021-04-22 05\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.63\",\n" +
                "            \"sd\": \"51.3\",\n" +
                "            \"pm2\": \"50.3\",\n" +
                "            \"pm10\": \"72.3\",\n" +
                "            \"tvoc\": \"0.129\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"137.4\",\n" +
                "            \"timestamp\": \"2021-04-22 06\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.35\",\n" +
                "            \"sd\": \"47.9\",\n" +
                "            \"pm2\": \"5.7\",\n" +
                "            \"pm10\": \"5.7\",\n" +
                "            \"tvoc\": \"0.155\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"35.9\",\n" +
                "            \"timestamp\": \"2021-04-22 06\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.60\",\n" +
                "            \"sd\": \"52.8\",\n" +
                "            \"pm2\": \"52.7\",\n" +
                "            \"pm10\": \"77.1\",\n" +
                "            \"tvoc\": \"0.112\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"127.1\",\n" +
                "            \"timestamp\": \"2021-04-22 07\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.31\",\n" +
                "            \"sd\": \"49.0\",\n" +
                "            \"pm2\": \"6.3\",\n" +
                "            \"pm10\": \"6.3\",\n" +
                "            \"tvoc\": \"0.144\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"33.5\",\n" +
                "            \"timestamp\": \"2021-04-22 07\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.65\",\n" +
                "            \"sd\": \"52.0\",\n" +
                "            \"pm2\": \"60.9\",\n" +
                "            \"pm10\": \"85.3\",\n" +
                "            \"tvoc\": \"0.141\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"121.1\",\n" +
                "            \"timestamp\": \"2021-04-22 08\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.36\",\n" +
                "            \"sd\": \"48.5\",\n" +
                "            \"pm2\": \"6.1\",\n" +
                "            \"pm10\": \"6.1\",\n" +
                "            \"tvoc\": \"0.170\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"28.8\",\n" +
                "            \"timestamp\": \"2021-04-22 08\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"17.20\",\n" +
                "            \"sd\": \"33.8\",\n" +
                "            \"pm2\": \"26.7\",\n" +
                "            \"pm10\": \"41.5\",\n" +
                "            \"tvoc\": \"0.050\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"79.5\",\n" +
                "            \"timestamp\": \"2021-04-22 09\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"20.23\",\n" +
                "            \"sd\": \"34.5\",\n" +
                "            \"pm2\": \"3.3\",\n" +
                "            \"pm10\": \"3.3\",\n" +
                "            \"tvoc\": \"0.106\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.5\",\n" +
                "            \"timestamp\": \"2021-04-22 09\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.57\",\n" +
                "            \"sd\": \"51.3\",\n" +
                "            \"pm2\": \"40.7\",\n" +
                "            \"pm10\": \"62.1\",\n" +
                "            \"tvoc\": \"0.128\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"107.5\",\n" +
                "            \"timestamp\": \"2021-04-22 10\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.36\",\n" +
                "            \"sd\": \"47.6\",\n" +
                "            \"pm2\": \"4.4\",\n" +
                "            \"pm10\": \"4.4\",\n" +
                "            \"tvoc\": \"0.155\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"29.4\",\n" +
                "            \"timestamp\": \"2021-04-22 10\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.30\",\n" +
                "            \"sd\": \"51.3\",\n" +
                "            \"pm2\": \"46.0\",\n" +
                "            \"pm10\": \"69.9\",\n" +
                "            \"tvoc\": \"0.040\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"104.2\",\n" +
                "            \"timestamp\": \"2021-04-22 11\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.04\",\n" +
                "            \"sd\": \"47.9\",\n" +
                "            \"pm2\": \"4.7\",\n" +
                "            \"pm10\": \"4.7\",\n" +
                "            \"tvoc\": \"0.101\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"28.1\",\n" +
                "            \"timestamp\": \"2021-04-22 11\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.27\",\n" +
                "            \"sd\": \"50.8\",\n" +
                "            \"pm2\": \"57.7\",\n" +
                "            \"pm10\": \"81.6\",\n" +
                "            \"tvoc\": \"0.045\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"89.0\",\n" +
                "            \"timestamp\": \"2021-04-22 12\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.99\",\n" +
                "            \"sd\": \"47.2\",\n" +
                "            \"pm2\": \"5.4\",\n" +
                "            \"pm10\": \"5.4\",\n" +
                "            \"tvoc\": \"0.101\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"24.8\",\n" +
                "            \"timestamp\": \"2021-04-22 12\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.97\",\n" +
                "            \"sd\": \"51.3\",\n" +
                "            \"pm2\": \"46.3\",\n" +
                "            \"pm10\": \"68.3\",\n" +
                "            \"tvoc\": \"0.066\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"83.3\",\n" +
                "            \"timestamp\": \"2021-04-22 13\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.74\",\n" +
                "            \"sd\": \"47.6\",\n" +
                "            \"pm2\": \"4.9\",\n" +
                "            \"pm10\": \"4.9\",\n" +
                "            \"tvoc\": \"0.090\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"22.7\",\n" +
                "            \"timestamp\": \"2021-04-22 13\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.66\",\n" +
                "            \"sd\": \"51.8\",\n" +
                "            \"pm2\": \"30.5\",\n" +
                "            \"pm10\": \"49.4\",\n" +
                "            \"tvoc\": \"0.018\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"81.0\",\n" +
                "            \"timestamp\": \"2021-04-22 14\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.41\",\n" +
                "            \"sd\": \"48.2\",\n" +
                "            \"pm2\": \"3.1\",\n" +
                "            \"pm10\": \"3.1\",\n" +
                "            \"tvoc\": \"0.054\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"22.8\",\n" +
                "            \"timestamp\": \"2021-04-22 14\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.18\",\n" +
                "            \"sd\": \"54.1\",\n" +
                "            \"pm2\": \"33.4\",\n" +
                "            \"pm10\": \"54.0\",\n" +
                "            \"tvoc\": \"0.021\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"73.7\",\n" +
                "            \"timestamp\": \"2021-04-22 15\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.03\",\n" +
                "            \"sd\": \"50.2\",\n" +
                "            \"pm2\": \"3.0\",\n" +
                "            \"pm10\": \"3.0\",\n" +
                "            \"tvoc\": \"0.057\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.3\",\n" +
                "            \"timestamp\": \"2021-04-22 15\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.78\",\n" +
                "            \"sd\": \"55.0\",\n" +
                "            \"pm2\": \"25.4\",\n" +
                "            \"pm10\": \"42.1\",\n" +
                "            \"tvoc\": \"0.012\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"78.0\",\n" +
                "            \"timestamp\": \"2021-04-22 16\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.56\",\n" +
                "            \"sd\": \"51.0\",\n" +
                "            \"pm2\": \"2.6\",\n" +
                "            \"pm10\": \"2.6\",\n" +
                "            \"tvoc\": \"0.032\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.8\",\n" +
                "            \"timestamp\": \"2021-04-22 16\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.63\",\n" +
                "            \"sd\": \"55.0\",\n" +
                "            \"pm2\": \"24.3\",\n" +
                "            \"pm10\": \"42.0\",\n" +
                "            \"tvoc\": \"0.012\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"72.7\",\n" +
                "            \"timestamp\": \"2021-04-22 17\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.43\",\n" +
                "            \"sd\": \"51.0\",\n" +
                "            \"pm2\": \"2.4\",\n" +
                "            \"pm10\": \"2.4\",\n" +
                "            \"tvoc\": \"0.057\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"20.6\",\n" +
                "            \"timestamp\": \"2021-04-22 17\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.61\",\n" +
                "            \"sd\": \"55.0\",\n" +
                "            \"pm2\": \"24.7\",\n" +
                "            \"pm10\": \"42.4\",\n" +
                "            \"tvoc\": \"0.014\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"68.2\",\n" +
                "            \"timestamp\": \"2021-04-22 18\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.36\",\n" +
                "            \"sd\": \"51.4\",\n" +
                "            \"pm2\": \"2.4\",\n" +
                "            \"pm10\": \"2.4\",\n" +
                "            \"tvoc\": \"0.041\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.4\",\n" +
                "            \"timestamp\": \"2021-04-22 18\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.02\",\n" +
                "            \"sd\": \"54.8\",\n" +
                "            \"pm2\": \"27.0\",\n" +
                "            \"pm10\": \"47.4\",\n" +
                "            \"tvoc\": \"0.018\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"67.0\",\n" +
                "            \"timestamp\": \"2021-04-22 19\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.64\",\n" +
                "            \"sd\": \"51.4\",\n" +
                "            \"pm2\": \"2.8\",\n" +
                "            \"pm10\": \"2.8\",\n" +
                "            \"tvoc\": \"0.062\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.4\",\n" +
                "            \"timestamp\": \"2021-04-22 19\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"21.20\",\n" +
                "            \"sd\": \"48.5\",\n" +
                "            \"pm2\": \"27.5\",\n" +
                "            \"pm10\": \"58.6\",\n" +
                "            \"tvoc\": \"0.113\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"89.0\",\n" +
                "            \"timestamp\": \"2021-04-22 20\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.57\",\n" +
                "            \"sd\": \"45.8\",\n" +
                "            \"pm2\": \"2.7\",\n" +
                "            \"pm10\": \"2.7\",\n" +
                "            \"tvoc\": \"0.113\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"27.3\",\n" +
                "            \"timestamp\": \"2021-04-22 20\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"9.18\",\n" +
                "            \"sd\": \"18.4\",\n" +
                "            \"pm2\": \"11.7\",\n" +
                "            \"pm10\": \"19.1\",\n" +
                "            \"tvoc\": \"0.010\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"26.3\",\n" +
                "            \"timestamp\": \"2021-04-22 21\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"10.02\",\n" +
                "            \"sd\": \"16.6\",\n" +
                "            \"pm2\": \"1.2\",\n" +
                "            \"pm10\": \"1.2\",\n" +
                "            \"tvoc\": \"0.033\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"6.7\",\n" +
                "            \"timestamp\": \"2021-04-22 21\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"19.71\",\n" +
                "            \"sd\": \"40.9\",\n" +
                "            \"pm2\": \"32.7\",\n" +
                "            \"pm10\": \"52.5\",\n" +
                "            \"tvoc\": \"0.184\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"53.2\",\n" +
                "            \"timestamp\": \"2021-04-22 22\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"20.98\",\n" +
                "            \"sd\": \"38.5\",\n" +
                "            \"pm2\": \"3.7\",\n" +
                "            \"pm10\": \"3.7\",\n" +
                "            \"tvoc\": \"0.100\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"15.7\",\n" +
                "            \"timestamp\": \"2021-04-22 22\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.60\",\n" +
                "            \"sd\": \"52.1\",\n" +
                "            \"pm2\": \"61.7\",\n" +
                "            \"pm10\": \"86.4\",\n" +
                "            \"tvoc\": \"0.034\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"79.1\",\n" +
                "            \"timestamp\": \"2021-04-22 23\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.05\",\n" +
                "            \"sd\": \"49.3\",\n" +
                "            \"pm2\": \"7.1\",\n" +
                "            \"pm10\": \"7.1\",\n" +
                "            \"tvoc\": \"0.111\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"22.2\",\n" +
                "            \"timestamp\": \"2021-04-22 23\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"11.25\",\n" +
                "            \"sd\": \"23.0\",\n" +
                "            \"pm2\": \"36.6\",\n" +
                "            \"pm10\": \"48.2\",\n" +
                "            \"tvoc\": \"0.018\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"37.0\",\n" +
                "            \"timestamp\": \"2021-04-23 00\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"11.84\",\n" +
                "            \"sd\": \"22.0\",\n" +
                "            \"pm2\": \"4.4\",\n" +
                "            \"pm10\": \"4.4\",\n" +
                "            \"tvoc\": \"0.062\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"10.2\",\n" +
                "            \"timestamp\": \"2021-04-23 00\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 01\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 01\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"16.90\",\n" +
                "            \"sd\": \"30.5\",\n" +
                "            \"pm2\": \"65.5\",\n" +
                "            \"pm10\": \"81.4\",\n" +
                "            \"tvoc\": \"0.138\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"50.0\",\n" +
                "            \"timestamp\": \"2021-04-23 02\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"18.45\",\n" +
                "            \"sd\": \"27.2\",\n" +
                "            \"pm2\": \"8.4\",\n" +
                "            \"pm10\": \"8.4\",\n" +
                "            \"tvoc\": \"0.154\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"11.6\",\n" +
                "            \"timestamp\": \"2021-04-23 02\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"11.47\",\n" +
                "            \"sd\": \"23.9\",\n" +
                "            \"pm2\": \"56.4\",\n" +
                "            \"pm10\": \"68.8\",\n" +
                "            \"tvoc\": \"0.055\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"34.5\",\n" +
                "            \"timestamp\": \"2021-04-23 03\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"12.44\",\n" +
                "            \"sd\": \"21.7\",\n" +
                "            \"pm2\": \"7.2\",\n" +
                "            \"pm10\": \"7.2\",\n" +
                "            \"tvoc\": \"0.092\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"7.6\",\n" +
                "            \"timestamp\": \"2021-04-23 03\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.51\",\n" +
                "            \"sd\": \"56.7\",\n" +
                "            \"pm2\": \"122.0\",\n" +
                "            \"pm10\": \"145.3\",\n" +
                "            \"tvoc\": \"0.155\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"80.5\",\n" +
                "            \"timestamp\": \"2021-04-23 04\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.17\",\n" +
                "            \"sd\": \"53.0\",\n" +
                "            \"pm2\": \"16.4\",\n" +
                "            \"pm10\": \"16.4\",\n" +
                "            \"tvoc\": \"0.219\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"18.4\",\n" +
                "            \"timestamp\": \"2021-04-23 04\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.82\",\n" +
                "            \"sd\": \"53.1\",\n" +
                "            \"pm2\": \"104.3\",\n" +
                "            \"pm10\": \"122.1\",\n" +
                "            \"tvoc\": \"0.111\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"82.6\",\n" +
                "            \"timestamp\": \"2021-04-23 05\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.42\",\n" +
                "            \"sd\": \"49.4\",\n" +
                "            \"pm2\": \"14.4\",\n" +
                "            \"pm10\": \"14.4\",\n" +
                "            \"tvoc\": \"0.182\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.9\",\n" +
                "            \"timestamp\": \"2021-04-23 05\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.83\",\n" +
                "            \"sd\": \"53.4\",\n" +
                "            \"pm2\": \"94.1\",\n" +
                "            \"pm10\": \"106.9\",\n" +
                "            \"tvoc\": \"0.095\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"77.1\",\n" +
                "            \"timestamp\": \"2021-04-23 06\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.37\",\n" +
                "            \"sd\": \"49.4\",\n" +
                "            \"pm2\": \"12.2\",\n" +
                "            \"pm10\": \"12.2\",\n" +
                "            \"tvoc\": \"0.163\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"18.9\",\n" +
                "            \"timestamp\": \"2021-04-23 06\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"9.71\",\n" +
                "            \"sd\": \"23.6\",\n" +
                "            \"pm2\": \"37.0\",\n" +
                "            \"pm10\": \"41.6\",\n" +
                "            \"tvoc\": \"0.040\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"28.6\",\n" +
                "            \"timestamp\": \"2021-04-23 07\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"10.46\",\n" +
                "            \"sd\": \"21.7\",\n" +
                "            \"pm2\": \"4.8\",\n" +
                "            \"pm10\": \"4.8\",\n" +
                "            \"tvoc\": \"0.073\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"7.0\",\n" +
                "            \"timestamp\": \"2021-04-23 07\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 08\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 08\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 09\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 09\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 10\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 10\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 11\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 11\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 12\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 12\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 13\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 13\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 14\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 14\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 15\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"0.00\",\n" +
                "            \"sd\": \"0.0\",\n" +
                "            \"pm2\": \"0.0\",\n" +
                "            \"pm10\": \"0.0\",\n" +
                "            \"tvoc\": \"0.000\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"0.0\",\n" +
                "            \"timestamp\": \"2021-04-23 15\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"18.32\",\n" +
                "            \"sd\": \"46.0\",\n" +
                "            \"pm2\": \"101.9\",\n" +
                "            \"pm10\": \"109.8\",\n" +
                "            \"tvoc\": \"0.022\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"34.8\",\n" +
                "            \"timestamp\": \"2021-04-23 16\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"20.82\",\n" +
                "            \"sd\": \"39.0\",\n" +
                "            \"pm2\": \"9.9\",\n" +
                "            \"pm10\": \"9.9\",\n" +
                "            \"tvoc\": \"0.085\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"5.2\",\n" +
                "            \"timestamp\": \"2021-04-23 16\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"21.88\",\n" +
                "            \"sd\": \"59.8\",\n" +
                "            \"pm2\": \"147.8\",\n" +
                "            \"pm10\": \"161.1\",\n" +
                "            \"tvoc\": \"0.030\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"49.7\",\n" +
                "            \"timestamp\": \"2021-04-23 17\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.60\",\n" +
                "            \"sd\": \"55.6\",\n" +
                "            \"pm2\": \"15.6\",\n" +
                "            \"pm10\": \"15.6\",\n" +
                "            \"tvoc\": \"0.100\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"12.4\",\n" +
                "            \"timestamp\": \"2021-04-23 17\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"21.96\",\n" +
                "            \"sd\": \"59.5\",\n" +
                "            \"pm2\": \"146.7\",\n" +
                "            \"pm10\": \"163.3\",\n" +
                "            \"tvoc\": \"0.066\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"49.8\",\n" +
                "            \"timestamp\": \"2021-04-23 18\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.73\",\n" +
                "            \"sd\": \"55.1\",\n" +
                "            \"pm2\": \"15.4\",\n" +
                "            \"pm10\": \"15.4\",\n" +
                "            \"tvoc\": \"0.153\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"12.6\",\n" +
                "            \"timestamp\": \"2021-04-23 18\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.13\",\n" +
                "            \"sd\": \"58.7\",\n" +
                "            \"pm2\": \"136.2\",\n" +
                "            \"pm10\": \"152.4\",\n" +
                "            \"tvoc\": \"0.055\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"46.9\",\n" +
                "            \"timestamp\": \"2021-04-23 19\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.89\",\n" +
                "            \"sd\": \"54.4\",\n" +
                "            \"pm2\": \"16.0\",\n" +
                "            \"pm10\": \"16.0\",\n" +
                "            \"tvoc\": \"0.152\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"12.1\",\n" +
                "            \"timestamp\": \"2021-04-23 19\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.59\",\n" +
                "            \"sd\": \"57.2\",\n" +
                "            \"pm2\": \"136.0\",\n" +
                "            \"pm10\": \"161.2\",\n" +
                "            \"tvoc\": \"0.411\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"60.1\",\n" +
                "            \"timestamp\": \"2021-04-23 20\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.28\",\n" +
                "            \"sd\": \"53.3\",\n" +
                "            \"pm2\": \"16.3\",\n" +
                "            \"pm10\": \"16.3\",\n" +
                "            \"tvoc\": \"0.269\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"12.8\",\n" +
                "            \"timestamp\": \"2021-04-23 20\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.77\",\n" +
                "            \"sd\": \"56.0\",\n" +
                "            \"pm2\": \"127.9\",\n" +
                "            \"pm10\": \"148.9\",\n" +
                "            \"tvoc\": \"0.225\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"49.0\",\n" +
                "            \"timestamp\": \"2021-04-23 21\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.46\",\n" +
                "            \"sd\": \"52.1\",\n" +
                "            \"pm2\": \"15.8\",\n" +
                "            \"pm10\": \"15.8\",\n" +
                "            \"tvoc\": \"0.210\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"12.3\",\n" +
                "            \"timestamp\": \"2021-04-23 21\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.79\",\n" +
                "            \"sd\": \"52.3\",\n" +
                "            \"pm2\": \"110.5\",\n" +
                "            \"pm10\": \"124.1\",\n" +
                "            \"tvoc\": \"0.078\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"72.3\",\n" +
                "            \"timestamp\": \"2021-04-23 22\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.14\",\n" +
                "            \"sd\": \"49.5\",\n" +
                "            \"pm2\": \"15.3\",\n" +
                "            \"pm10\": \"15.3\",\n" +
                "            \"tvoc\": \"0.160\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"18.3\",\n" +
                "            \"timestamp\": \"2021-04-23 22\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.37\",\n" +
                "            \"sd\": \"49.4\",\n" +
                "            \"pm2\": \"104.4\",\n" +
                "            \"pm10\": \"120.6\",\n" +
                "            \"tvoc\": \"0.038\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"85.6\",\n" +
                "            \"timestamp\": \"2021-04-23 23\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.75\",\n" +
                "            \"sd\": \"47.0\",\n" +
                "            \"pm2\": \"14.9\",\n" +
                "            \"pm10\": \"14.9\",\n" +
                "            \"tvoc\": \"0.129\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.9\",\n" +
                "            \"timestamp\": \"2021-04-23 23\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"17.68\",\n" +
                "            \"sd\": \"31.1\",\n" +
                "            \"pm2\": \"63.7\",\n" +
                "            \"pm10\": \"75.1\",\n" +
                "            \"tvoc\": \"0.032\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"77.0\",\n" +
                "            \"timestamp\": \"2021-04-24 00\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"17.08\",\n" +
                "            \"sd\": \"33.7\",\n" +
                "            \"pm2\": \"2.9\",\n" +
                "            \"pm10\": \"2.9\",\n" +
                "            \"tvoc\": \"0.097\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"28.2\",\n" +
                "            \"timestamp\": \"2021-04-24 00\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.39\",\n" +
                "            \"sd\": \"42.3\",\n" +
                "            \"pm2\": \"72.3\",\n" +
                "            \"pm10\": \"83.6\",\n" +
                "            \"tvoc\": \"0.104\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"130.8\",\n" +
                "            \"timestamp\": \"2021-04-24 01\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.54\",\n" +
                "            \"sd\": \"43.4\",\n" +
                "            \"pm2\": \"3.4\",\n" +
                "            \"pm10\": \"3.4\",\n" +
                "            \"tvoc\": \"0.166\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"42.1\",\n" +
                "            \"timestamp\": \"2021-04-24 01\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"27.17\",\n" +
                "            \"sd\": \"39.5\",\n" +
                "            \"pm2\": \"70.4\",\n" +
                "            \"pm10\": \"81.7\",\n" +
                "            \"tvoc\": \"0.067\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"146.3\",\n" +
                "            \"timestamp\": \"2021-04-24 02\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"27.80\",\n" +
                "            \"sd\": \"39.2\",\n" +
                "            \"pm2\": \"3.2\",\n" +
                "            \"pm10\": \"3.2\",\n" +
                "            \"tvoc\": \"0.154\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"46.9\",\n" +
                "            \"timestamp\": \"2021-04-24 02\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"27.68\",\n" +
                "            \"sd\": \"36.0\",\n" +
                "            \"pm2\": \"57.4\",\n" +
                "            \"pm10\": \"67.0\",\n" +
                "            \"tvoc\": \"0.067\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"155.8\",\n" +
                "            \"timestamp\": \"2021-04-24 03\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"28.58\",\n" +
                "            \"sd\": \"35.5\",\n" +
                "            \"pm2\": \"2.5\",\n" +
                "            \"pm10\": \"2.5\",\n" +
                "            \"tvoc\": \"0.143\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"49.4\",\n" +
                "            \"timestamp\": \"2021-04-24 03\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"27.41\",\n" +
                "            \"sd\": \"36.0\",\n" +
                "            \"pm2\": \"55.0\",\n" +
                "            \"pm10\": \"62.7\",\n" +
                "            \"tvoc\": \"0.033\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"140.0\",\n" +
                "            \"timestamp\": \"2021-04-24 04\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"28.46\",\n" +
                "            \"sd\": \"35.2\",\n" +
                "            \"pm2\": \"2.4\",\n" +
                "            \"pm10\": \"2.4\",\n" +
                "            \"tvoc\": \"0.122\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"45.5\",\n" +
                "            \"timestamp\": \"2021-04-24 04\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"27.20\",\n" +
                "            \"sd\": \"37.2\",\n" +
                "            \"pm2\": \"63.9\",\n" +
                "            \"pm10\": \"85.4\",\n" +
                "            \"tvoc\": \"0.158\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"125.5\",\n" +
                "            \"timestamp\": \"2021-04-24 05\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"28.37\",\n" +
                "            \"sd\": \"35.9\",\n" +
                "            \"pm2\": \"2.7\",\n" +
                "            \"pm10\": \"2.7\",\n" +
                "            \"tvoc\": \"0.202\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"39.8\",\n" +
                "            \"timestamp\": \"2021-04-24 05\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.55\",\n" +
                "            \"sd\": \"39.4\",\n" +
                "            \"pm2\": \"76.0\",\n" +
                "            \"pm10\": \"95.1\",\n" +
                "            \"tvoc\": \"0.286\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"109.0\",\n" +
                "            \"timestamp\": \"2021-04-24 06\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"27.79\",\n" +
                "            \"sd\": \"37.7\",\n" +
                "            \"pm2\": \"3.2\",\n" +
                "            \"pm10\": \"3.2\",\n" +
                "            \"tvoc\": \"0.240\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"34.4\",\n" +
                "            \"timestamp\": \"2021-04-24 06\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.82\",\n" +
                "            \"sd\": \"42.8\",\n" +
                "            \"pm2\": \"81.0\",\n" +
                "            \"pm10\": \"95.5\",\n" +
                "            \"tvoc\": \"0.124\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"111.0\",\n" +
                "            \"timestamp\": \"2021-04-24 07\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"27.19\",\n" +
                "            \"sd\": \"40.8\",\n" +
                "            \"pm2\": \"3.8\",\n" +
                "            \"pm10\": \"3.8\",\n" +
                "            \"tvoc\": \"0.182\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"35.6\",\n" +
                "            \"timestamp\": \"2021-04-24 07\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.29\",\n" +
                "            \"sd\": \"44.7\",\n" +
                "            \"pm2\": \"81.2\",\n" +
                "            \"pm10\": \"99.8\",\n" +
                "            \"tvoc\": \"0.058\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"106.9\",\n" +
                "            \"timestamp\": \"2021-04-24 08\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.64\",\n" +
                "            \"sd\": \"42.3\",\n" +
                "            \"pm2\": \"4.0\",\n" +
                "            \"pm10\": \"4.0\",\n" +
                "            \"tvoc\": \"0.144\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"35.9\",\n" +
                "            \"timestamp\": \"2021-04-24 08\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.74\",\n" +
                "            \"sd\": \"45.4\",\n" +
                "            \"pm2\": \"88.3\",\n" +
                "            \"pm10\": \"104.9\",\n" +
                "            \"tvoc\": \"0.057\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"101.3\",\n" +
                "            \"timestamp\": \"2021-04-24 09\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"26.10\",\n" +
                "            \"sd\": \"43.2\",\n" +
                "            \"pm2\": \"4.9\",\n" +
                "            \"pm10\": \"4.9\",\n" +
                "            \"tvoc\": \"0.140\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"32.2\",\n" +
                "            \"timestamp\": \"2021-04-24 09\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.38\",\n" +
                "            \"sd\": \"46.1\",\n" +
                "            \"pm2\": \"102.1\",\n" +
                "            \"pm10\": \"114.7\",\n" +
                "            \"tvoc\": \"0.054\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"95.0\",\n" +
                "            \"timestamp\": \"2021-04-24 10\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.69\",\n" +
                "            \"sd\": \"43.9\",\n" +
                "            \"pm2\": \"6.0\",\n" +
                "            \"pm10\": \"6.0\",\n" +
                "            \"tvoc\": \"0.149\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"34.1\",\n" +
                "            \"timestamp\": \"2021-04-24 10\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.04\",\n" +
                "            \"sd\": \"47.8\",\n" +
                "            \"pm2\": \"115.2\",\n" +
                "            \"pm10\": \"131.3\",\n" +
                "            \"tvoc\": \"0.063\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"87.4\",\n" +
                "            \"timestamp\": \"2021-04-24 11\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.35\",\n" +
                "            \"sd\": \"45.5\",\n" +
                "            \"pm2\": \"6.7\",\n" +
                "            \"pm10\": \"6.7\",\n" +
                "            \"tvoc\": \"0.149\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"30.7\",\n" +
                "            \"timestamp\": \"2021-04-24 11\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.40\",\n" +
                "            \"sd\": \"51.9\",\n" +
                "            \"pm2\": \"125.1\",\n" +
                "            \"pm10\": \"138.4\",\n" +
                "            \"tvoc\": \"0.043\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"75.0\",\n" +
                "            \"timestamp\": \"2021-04-24 12\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.80\",\n" +
                "            \"sd\": \"49.0\",\n" +
                "            \"pm2\": \"7.1\",\n" +
                "            \"pm10\": \"7.1\",\n" +
                "            \"tvoc\": \"0.135\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"27.1\",\n" +
                "            \"timestamp\": \"2021-04-24 12\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.64\",\n" +
                "            \"sd\": \"54.5\",\n" +
                "            \"pm2\": \"135.9\",\n" +
                "            \"pm10\": \"148.4\",\n" +
                "            \"tvoc\": \"0.040\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"59.6\",\n" +
                "            \"timestamp\": \"2021-04-24 13\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.01\",\n" +
                "            \"sd\": \"51.5\",\n" +
                "            \"pm2\": \"7.1\",\n" +
                "            \"pm10\": \"7.1\",\n" +
                "            \"tvoc\": \"0.125\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"21.6\",\n" +
                "            \"timestamp\": \"2021-04-24 13\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.19\",\n" +
                "            \"sd\": \"55.9\",\n" +
                "            \"pm2\": \"143.9\",\n" +
                "            \"pm10\": \"157.1\",\n" +
                "            \"tvoc\": \"0.033\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"52.2\",\n" +
                "            \"timestamp\": \"2021-04-24 14\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.54\",\n" +
                "            \"sd\": \"52.9\",\n" +
                "            \"pm2\": \"7.7\",\n" +
                "            \"pm10\": \"7.7\",\n" +
                "            \"tvoc\": \"0.103\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"20.8\",\n" +
                "            \"timestamp\": \"2021-04-24 14\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"21.74\",\n" +
                "            \"sd\": \"54.1\",\n" +
                "            \"pm2\": \"134.2\",\n" +
                "            \"pm10\": \"145.2\",\n" +
                "            \"tvoc\": \"0.028\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"63.4\",\n" +
                "            \"timestamp\": \"2021-04-24 15\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.06\",\n" +
                "            \"sd\": \"51.5\",\n" +
                "            \"pm2\": \"7.2\",\n" +
                "            \"pm10\": \"7.2\",\n" +
                "            \"tvoc\": \"0.081\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"24.9\",\n" +
                "            \"timestamp\": \"2021-04-24 15\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"21.18\",\n" +
                "            \"sd\": \"51.1\",\n" +
                "            \"pm2\": \"95.0\",\n" +
                "            \"pm10\": \"102.9\",\n" +
                "            \"tvoc\": \"0.025\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"77.6\",\n" +
                "            \"timestamp\": \"2021-04-24 16\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.54\",\n" +
                "            \"sd\": \"48.5\",\n" +
                "            \"pm2\": \"4.9\",\n" +
                "            \"pm10\": \"4.9\",\n" +
                "            \"tvoc\": \"0.071\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"29.4\",\n" +
                "            \"timestamp\": \"2021-04-24 16\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"20.91\",\n" +
                "            \"sd\": \"50.6\",\n" +
                "            \"pm2\": \"88.1\",\n" +
                "            \"pm10\": \"98.4\",\n" +
                "            \"tvoc\": \"0.021\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"83.3\",\n" +
                "            \"timestamp\": \"2021-04-24 17\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.24\",\n" +
                "            \"sd\": \"47.9\",\n" +
                "            \"pm2\": \"4.2\",\n" +
                "            \"pm10\": \"4.2\",\n" +
                "            \"tvoc\": \"0.059\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"30.9\",\n" +
                "            \"timestamp\": \"2021-04-24 17\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"20.62\",\n" +
                "            \"sd\": \"51.1\",\n" +
                "            \"pm2\": \"105.5\",\n" +
                "            \"pm10\": \"118.7\",\n" +
                "            \"tvoc\": \"0.024\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"84.8\",\n" +
                "            \"timestamp\": \"2021-04-24 18\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"21.95\",\n" +
                "            \"sd\": \"48.7\",\n" +
                "            \"pm2\": \"5.0\",\n" +
                "            \"pm10\": \"5.0\",\n" +
                "            \"tvoc\": \"0.067\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"31.1\",\n" +
                "            \"timestamp\": \"2021-04-24 18\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"20.75\",\n" +
                "            \"sd\": \"50.1\",\n" +
                "            \"pm2\": \"104.0\",\n" +
                "            \"pm10\": \"117.3\",\n" +
                "            \"tvoc\": \"0.026\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"85.1\",\n" +
                "            \"timestamp\": \"2021-04-24 19\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.00\",\n" +
                "            \"sd\": \"47.9\",\n" +
                "            \"pm2\": \"5.0\",\n" +
                "            \"pm10\": \"5.0\",\n" +
                "            \"tvoc\": \"0.077\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"32.4\",\n" +
                "            \"timestamp\": \"2021-04-24 19\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"21.37\",\n" +
                "            \"sd\": \"49.0\",\n" +
                "            \"pm2\": \"101.4\",\n" +
                "            \"pm10\": \"117.0\",\n" +
                "            \"tvoc\": \"0.072\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"121.9\",\n" +
                "            \"timestamp\": \"2021-04-24 20\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"22.37\",\n" +
                "            \"sd\": \"47.5\",\n" +
                "            \"pm2\": \"5.0\",\n" +
                "            \"pm10\": \"5.0\",\n" +
                "            \"tvoc\": \"0.117\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"40.6\",\n" +
                "            \"timestamp\": \"2021-04-24 20\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.62\",\n" +
                "            \"sd\": \"43.1\",\n" +
                "            \"pm2\": \"93.1\",\n" +
                "            \"pm10\": \"106.9\",\n" +
                "            \"tvoc\": \"0.037\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"96.3\",\n" +
                "            \"timestamp\": \"2021-04-24 21\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"23.67\",\n" +
                "            \"sd\": \"44.6\",\n" +
                "            \"pm2\": \"4.8\",\n" +
                "            \"pm10\": \"4.8\",\n" +
                "            \"tvoc\": \"0.110\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"33.0\",\n" +
                "            \"timestamp\": \"2021-04-24 21\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.74\",\n" +
                "            \"sd\": \"40.3\",\n" +
                "            \"pm2\": \"88.3\",\n" +
                "            \"pm10\": \"99.4\",\n" +
                "            \"tvoc\": \"0.059\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"114.5\",\n" +
                "            \"timestamp\": \"2021-04-24 22\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.86\",\n" +
                "            \"sd\": \"41.2\",\n" +
                "            \"pm2\": \"4.9\",\n" +
                "            \"pm10\": \"4.9\",\n" +
                "            \"tvoc\": \"0.134\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"38.1\",\n" +
                "            \"timestamp\": \"2021-04-24 22\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": \"0\",\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"24.93\",\n" +
                "            \"sd\": \"39.8\",\n" +
                "            \"pm2\": \"86.0\",\n" +
                "            \"pm10\": \"96.0\",\n" +
                "            \"tvoc\": \"0.030\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"115.8\",\n" +
                "            \"timestamp\": \"2021-04-24 23\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"location\": 1,\n" +
                "            \"deviceindex\": \"F-1\",\n" +
                "            \"wd\": \"25.31\",\n" +
                "            \"sd\": \"40.1\",\n" +
                "            \"pm2\": \"4.8\",\n" +
                "            \"pm10\": \"4.8\",\n" +
                "            \"tvoc\": \"0.094\",\n" +
                "            \"tsp\": \"0.0\",\n" +
                "            \"o3\": \"0.0\",\n" +
                "            \"so2\": \"0.0\",\n" +
                "            \"no2\": \"38.4\",\n" +
                "            \"timestamp\": \"2021-04-24 23\"\n" +
                "        }\n" +
                "    ]\n" +
                "}";
    }
}
