/*
 * Exports lists of air-quality, weather and device-report beans as .xls workbooks in the directory
 * named by Constant.SAVE_EXCEL_DIR, using the jxl library. Each writer puts a fixed header row in
 * row 0, styled by getHeader, then writes one row per list element from row 1 on, storing every
 * value as a text Label cell. All writers except writeExcel check whether their target file
 * exists. If it does, they reopen it and write a copy with one more sheet, so repeated calls add
 * sheets to the same file; otherwise they start a new workbook. Each call opens, writes and closes
 * its own workbook, and no state is kept between calls.
 */
package com.wellara.air.core.util;

import android.content.Context;

import com.wellara.air.common.Constant;
import com.wellara.air.common.bean.home.SaveAnalysisData;
import com.wellara.air.debug.bean.AllNationDataBean;
import com.wellara.air.debug.bean.AnalysisAvageDataBean;
import com.wellara.air.debug.bean.ExpendHeBingMojiCountryAir;
import com.wellara.air.debug.bean.MojiCountryAir;
import com.wellara.air.debug.bean.NationDataBean;
import com.wellara.air.debug.bean.NationalExcelBean;
import com.wellara.air.debug.bean.QiXiangBean;
import com.wellara.air.debug.bean.RiBaoBean;
import com.wellara.air.debug.bean.RiBaoRunDeviceBean;
import com.wellara.air.debug.bean.SaVeMojiHeBingBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Holds only static methods and no fields, so callers never create or share an instance.
 */
public class ExcelUtil {


    /**
     * Builds a new bold, blue, centred 10-point format on every call, and every header cell gets
     * its own copy. A WriteException from a setter is printed and swallowed, so a format is still
     * returned, keeping whatever settings did succeed.
     */
    public static WritableCellFormat getHeader() {
        WritableFont font = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD);
        try {
            font.setColour(Colour.BLUE);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableCellFormat format = new WritableCellFormat(font);
        try {
            format.setAlignment(Alignment.CENTRE);
            format.setVerticalAlignment(VerticalAlignment.CENTRE);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Always writes a fresh two-column workbook with a time column and one value column whose
     * header is filenameCh. The file is named filenameEn, a hyphen, filenameCh and ".xls", so "a"
     * and "b" give "a-b.xls". Unlike the other writers, it never reads an existing file.
     */
    public static void writeExcel(Context context, ArrayList<MojiCountryAir> moJiCountryAirBeanArrayList, String filenameEn, String filenameCh) throws Exception {

        String[] title = {"时间", filenameCh};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        // A FileOutputStream on an existing path truncates it, so an earlier export with the same
        // two names is replaced, not extended. The stream throws FileNotFoundException if the
        // directory cannot be opened.
        FileOutputStream fileOutputStream = new FileOutputStream(new java.io.File(xlsFile, filenameEn + "-" + filenameCh + ".xls"));
        WritableWorkbook workbook = Workbook.createWorkbook(fileOutputStream);
        WritableSheet sheet = workbook.createSheet(filenameCh, 0);
        // Label takes the column first and the row second, so the two titles land in cells (0,0)
        // and (1,0).
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < moJiCountryAirBeanArrayList.size(); i++) {
            MojiCountryAir moJiCountryAirBean = moJiCountryAirBeanArrayList.get(i);
            // getTime must be a decimal string of epoch milliseconds, or parseLong throws
            // NumberFormatException and the exception reaches the caller. The date is formatted in
            // the device's default time zone, giving text such as "03.15 14:30". Row i + 1 keeps
            // data under the header, so three items fill rows 1 to 3.
            Label label_0 = new Label(0, i + 1, new SimpleDateFormat("MM.dd HH:mm").format(new Date(Long.parseLong(moJiCountryAirBean.getTime()))));
            Label label_1 = new Label(1, i + 1, moJiCountryAirBean.getValue());
            sheet.addCell(label_0);
            sheet.addCell(label_1);
        }
        // jxl puts nothing into the stream until write() is called; close() comes after it and
        // ends the workbook.
        workbook.write();
        workbook.close();
        // Reached only when every cell was added and the workbook was written, because any earlier
        // exception leaves the method first.
        ToastDefineUtil.success("写入成功");
    }

    /**
     * Adds one sheet, named sheetName at position index, to the file named after citycode plus a
     * fixed suffix. It has nine columns: place, date text, AQI and six pollutant values, each
     * taken straight from the bean's string getters.
     */
    public static void writeSaveExcel(Context context, String citycode, List<SaVeMojiHeBingBean> data, String sheetName, int index) throws Exception {
        String[] title = {"地点", "时间", "AQI", "PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append(citycode + "国控每天实时数据");
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        // A missing file means a new workbook on a new stream. An existing file leads to the copy
        // branch, which keeps the sheets already in it.
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            // getWorkbook reads the current file. createWorkbook(File, Workbook) then makes a
            // writable copy aimed at the same path, so the old sheets are written back next to the
            // new one when write() runs.
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        // The new sheet is inserted at index, so with sheets "a" and "b" already present, index 1
        // gives "a", the new sheet, "b".
        WritableSheet sheet = workbook.createSheet(sheetName, index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            SaVeMojiHeBingBean item = data.get(i);
            Label label0 = new Label(0, i + 1, item.getPlace());
            Label label1 = new Label(1, i + 1, item.getDateString());
            Label label2 = new Label(2, i + 1, item.getaQI());
            Label label3 = new Label(3, i + 1, item.getpM25());
            Label label4 = new Label(4, i + 1, item.getpM10());
            Label label5 = new Label(5, i + 1, item.getsO2());
            Label label6 = new Label(6, i + 1, item.getnO2());
            Label label7 = new Label(7, i + 1, item.getO3());
            Label label8 = new Label(8, i + 1, item.getcO());
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
            sheet.addCell(label7);
            sheet.addCell(label8);
        }
        // On the copy branch, this write replaces the file's contents with the old sheets plus the
        // new one.
        workbook.write();
        workbook.close();
    }

    /**
     * Writes device averages and deviations, one row per SaveAnalysisData, into one fixed-name
     * workbook. Each call adds a sheet at index. Unlike most writers here, the target file is
     * opened only after the workbook has been fully built.
     */
    public static void writeDefineExcel(Context context, List<SaveAnalysisData> data, int index) throws Exception {
        String[] title = {"设备型号", "出入口", "时间", "pm2.5均值", "pm10均值", "pm2.5标准差", "p10标准差"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append("设备均值");
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        // Built in memory and written once complete, as in writeRiBaoExcelRun, so an empty data
        // list leaves the file as it was.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (!new File(xlsFile, sb.toString()).exists()) {
            // The new workbook writes into the in-memory buffer, not the file, so nothing on disk
            // changes until the end of the method.
            workbook = Workbook.createWorkbook(bytes);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            // On the existing-file branch, the old sheets are copied into a workbook that writes
            // to the buffer. Reading the source file and producing the output therefore never
            // share one path during the build.
            workbook = Workbook.createWorkbook(bytes, workbook1, new WorkbookSettings());
        }
        // Only the first element's device code names the sheet. Later elements with other codes
        // still go on this same sheet.
        WritableSheet sheet = workbook.createSheet(data.get(0).getDeviceCode(), index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            SaveAnalysisData item = data.get(i);
            Label label0 = new Label(0, i + 1, item.getDeviceCode());
            Label label1 = new Label(1, i + 1, item.getKind());
            Label label2 = new Label(2, i + 1, item.getTimeString());
            // Appending "" turns each value into text through string conversion, so numbers are
            // stored as text cells, not numeric ones, and a null object becomes the text "null".
            Label label3 = new Label(3, i + 1, item.getPm2_avage() + "");
            Label label4 = new Label(4, i + 1, item.getPm10_avage() + "");
            Label label5 = new Label(5, i + 1, item.getPm2_variance() + "");
            Label label6 = new Label(6, i + 1, item.getPm10_variance() + "");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
        }
        workbook.write();
        workbook.close();
        // The whole buffer replaces the file in one write. The stream truncates any old contents,
        // which are already part of the buffer when the file existed.
        fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
        fileOutputStream.write(bytes.toByteArray());
        fileOutputStream.close();
        ToastDefineUtil.success("写入成功");
    }

    /**
     * Writes one sheet of per-hour values for national monitoring points, plus a single 24-hour
     * average and deviation, into a file whose name ends with the date argument. Each distinct
     * date therefore gets its own workbook, and calls with the same date add sheets to it.
     */
    public static void writeNationalDefineExcel(Context context, String date, List<NationalExcelBean> data, int index, String sheetName) throws Exception {
        String[] title = {"国控点", "时间", "类型", "平均值", "24小时平均数", "24小时标准差"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append("国控站点均值" + date);
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        WritableSheet sheet = workbook.createSheet(sheetName, index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            NationalExcelBean item = data.get(i);
            Label label0 = new Label(0, i + 1, item.getPointName());
            Label label1 = new Label(1, i + 1, item.getHour());
            Label label2 = new Label(2, i + 1, item.getType());
            Label label3 = new Label(3, i + 1, item.getValue() + "");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            // Only the first data row, row 1, gets columns 4 and 5, filled from item 0's average
            // and deviation. For a list of 24 hours, rows 2 to 24 leave those two columns empty.
            if (i == 0) {
                Label label4 = new Label(4, i + 1, item.getAvageValue() + "");
                Label label5 = new Label(5, i + 1, item.getBiaozhuncha() + "");
                sheet.addCell(label4);
                sheet.addCell(label5);
            }
        }
        workbook.write();
        workbook.close();
    }


    /**
     * Writes hourly weather rows to one fixed-name workbook, one sheet per call at index. Its nine
     * columns go from year, month, day and hour through the values from getAirWendu to getFengsu.
     */
    public static void writeQiXiangDefineExcel(Context context, List<QiXiangBean> data, int index, String sheetName) throws Exception {
        String[] title = {"年", "月", "日", "时", "空气温度", "地表温度", "气压", "风向", "风速"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append("南京气象数据");
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        WritableSheet sheet = workbook.createSheet(sheetName, index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        // Each getter result is turned into text with + "", so an int hour of 7 is stored as "7",
        // and a null object is stored as "null".
        for (int i = 0; i < data.size(); i++) {
            QiXiangBean nationDataBean = data.get(i);
            Label label0 = new Label(0, i + 1, nationDataBean.getYear() + "");
            Label label1 = new Label(1, i + 1, nationDataBean.getMonth() + "");
            Label label2 = new Label(2, i + 1, nationDataBean.getDay() + "");
            Label label3 = new Label(3, i + 1, nationDataBean.getHour() + "");
            Label label4 = new Label(4, i + 1, nationDataBean.getAirWendu() + "");
            Label label5 = new Label(5, i + 1, nationDataBean.getFloorWendu() + "");
            Label label6 = new Label(6, i + 1, nationDataBean.getQiya() + "");
            Label label7 = new Label(7, i + 1, nationDataBean.getFengxiang() + "");
            Label label8 = new Label(8, i + 1, nationDataBean.getFengsu() + "");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
            sheet.addCell(label7);
            sheet.addCell(label8);
        }
        workbook.write();
        workbook.close();
    }

    /**
     * Writes long-format rows to one fixed-name workbook, one sheet per call: date, hour, point
     * name, pollutant type and value. Each point and type pair takes its own row.
     */
    public static void writeAllNationData(Context context, List<NationDataBean> data, int index, String sheetName) throws Exception {
        String[] title = {"date", "hour", "pointname", "type", "value"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append("成都空气质量数据");
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        WritableSheet sheet = workbook.createSheet(sheetName, index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            NationDataBean nationDataBean = data.get(i);
            // Every column goes through string conversion, so a null getter result is written as
            // the text "null", not as an empty cell.
            Label label0 = new Label(0, i + 1, nationDataBean.getFabuDate() + "");
            Label label1 = new Label(1, i + 1, nationDataBean.getHour() + "");
            Label label2 = new Label(2, i + 1, nationDataBean.getPointName() + "");
            Label label3 = new Label(3, i + 1, nationDataBean.getType() + "");
            Label label4 = new Label(4, i + 1, nationDataBean.getValue() + "");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
        }
        workbook.write();
        workbook.close();
    }


    /**
     * Writes per-point daily statistics to one fixed-name workbook. Each call adds a sheet at
     * index with six columns: date text, point name, type, day average, deviation and the average
     * upper bound.
     */
    public static void shengChengBiaoZhunChaExcel(Context context, List<AnalysisAvageDataBean> data, int index, String sheetName) throws Exception {
        String[] title = {"时间", "国控点", "类型", "24小时平均数", "24小时标准差", "均值上限"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append("国控站点标准差平均值");
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        WritableSheet sheet = workbook.createSheet(sheetName, index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            AnalysisAvageDataBean nationDataBean = data.get(i);
            Label label0 = new Label(0, i + 1, nationDataBean.getDateString());
            Label label1 = new Label(1, i + 1, nationDataBean.getPointName());
            Label label2 = new Label(2, i + 1, nationDataBean.getType());
            // Only the three numeric-looking values are converted with + ""; the first three
            // getters are passed through as the bean gives them.
            Label label3 = new Label(3, i + 1, nationDataBean.getDayAvage() + "");
            Label label4 = new Label(4, i + 1, nationDataBean.getBiaoZhunCha() + "");
            Label label5 = new Label(5, i + 1, nationDataBean.getUpAvage() + "");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
        }
        workbook.write();
        workbook.close();
    }

    /**
     * Writes wide-format rows, with every pollutant and its 24-hour or 8-hour variant side by
     * side, to one fixed-name workbook. Each call adds a sheet at index.
     */
    public static void writeAllNationHeBingData(Context context, List<AllNationDataBean> data, int index, String sheetName) throws Exception {
        String[] title = {"date", "hour", "pointname", "AQI", "PM2.5", "PM2.5_24h", "PM10", "PM10_24h", "SO2", "SO2_24h", "NO2", "NO2_24h", "O3", "O3_24h", "O3_8h", "O3_8h_24h", "CO", "CO_24h"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append("成都空气质量合并数据");
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        WritableSheet sheet = workbook.createSheet(sheetName, index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            AllNationDataBean nationDataBean = data.get(i);
            // Column indexes follow the title array one for one; for example, getpM25_24h goes to
            // column 5 under "PM2.5_24h", and getO3_8h_24h goes to column 15.
            Label label0 = new Label(0, i + 1, nationDataBean.getFabuDate() + "");
            Label label1 = new Label(1, i + 1, nationDataBean.getHour() + "");
            Label label2 = new Label(2, i + 1, nationDataBean.getPointName() + "");
            Label label3 = new Label(3, i + 1, nationDataBean.getaQI() + "");
            Label label4 = new Label(4, i + 1, nationDataBean.getpM25() + "");
            Label label5 = new Label(5, i + 1, nationDataBean.getpM25_24h() + "");
            Label label6 = new Label(6, i + 1, nationDataBean.getpM10() + "");
            Label label7 = new Label(7, i + 1, nationDataBean.getpM10_24h() + "");
            Label label8 = new Label(8, i + 1, nationDataBean.getsO2() + "");
            Label label9 = new Label(9, i + 1, nationDataBean.getsO2_24h() + "");
            Label label10 = new Label(10, i + 1, nationDataBean.getnO2() + "");
            Label label11 = new Label(11, i + 1, nationDataBean.getnO2_24h() + "");
            Label label12 = new Label(12, i + 1, nationDataBean.getO3() + "");
            Label label13 = new Label(13, i + 1, nationDataBean.getO3_24h() + "");
            Label label14 = new Label(14, i + 1, nationDataBean.getO3_8h() + "");
            Label label15 = new Label(15, i + 1, nationDataBean.getO3_8h_24h() + "");
            Label label16 = new Label(16, i + 1, nationDataBean.getcO() + "");
            Label label17 = new Label(17, i + 1, nationDataBean.getcO_24h() + "");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
            sheet.addCell(label7);
            sheet.addCell(label8);
            sheet.addCell(label9);
            sheet.addCell(label10);
            sheet.addCell(label11);
            sheet.addCell(label12);
            sheet.addCell(label13);
            sheet.addCell(label14);
            sheet.addCell(label15);
            sheet.addCell(label16);
            sheet.addCell(label17);
        }
        workbook.write();
        workbook.close();
    }


    /**
     * Writes raw real-time readings for citycode into a file named from citycode plus a fixed
     * suffix. Each call adds a sheet at index, laid out in the same nine columns as
     * writeSaveExcel.
     */
    public static void writeSaveMojiCountryAirExcel(Context context, String citycode, List<ExpendHeBingMojiCountryAir> data,
                                                    String sheetName, int index) throws
            Exception {
        String[] title = {"地点", "时间", "AQI", "PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append(citycode + "国控实时原始数据");
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        WritableSheet sheet = workbook.createSheet(sheetName, index);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            ExpendHeBingMojiCountryAir item = data.get(i);
            // Column 0 gets sheetName on every row, not a field of the item, so the sheet name
            // also serves as the place value.
            Label label0 = new Label(0, i + 1, sheetName);
            // The cell text is whatever TimeUtil.getFormateTime returns for the item's date
            // string.
            Label label1 = new Label(1, i + 1, TimeUtil.getFormateTime(item.getDateString()));
            Label label2 = new Label(2, i + 1, item.getaQI());
            Label label3 = new Label(3, i + 1, item.getpM25());
            Label label4 = new Label(4, i + 1, item.getpM10());
            Label label5 = new Label(5, i + 1, item.getsO2());
            Label label6 = new Label(6, i + 1, item.getnO2());
            Label label7 = new Label(7, i + 1, item.getO3());
            Label label8 = new Label(8, i + 1, item.getcO());

            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
            sheet.addCell(label7);
            sheet.addCell(label8);
        }
        workbook.write();
        workbook.close();
    }

    /**
     * Writes one efficiency sheet to a file named citycode + ".xls". The sheet is also named
     * citycode and always sits at position 0.
     */
    public static void writeRiBaoExcel(Context context, List<RiBaoBean> data,
                                       String citycode) throws
            Exception {
        String[] title = {"设备型号", "时间", "PM2.5效能", "PM10效能", "NO2效能", "TVOC效能", "工作时间"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append(citycode);
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        if (!new File(xlsFile, sb.toString()).exists()) {
            fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(fileOutputStream);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(new File(xlsFile, sb.toString()), workbook1);
        }
        // Index 0 means that, on an existing file, the new sheet becomes the first one and the
        // sheets already there move one place right.
        WritableSheet sheet = workbook.createSheet(citycode, 0);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            RiBaoBean item = data.get(i);
            Label label0 = new Label(0, i + 1, item.getShebeiHao());
            Label label1 = new Label(1, i + 1, item.getTime());
            Label label2 = new Label(2, i + 1, item.getPm25Xiaoneng());
            Label label3 = new Label(3, i + 1, item.getPm10Xiaoneng());
            Label label4 = new Label(4, i + 1, item.getNo2Xiaoneng());
            Label label5 = new Label(5, i + 1, item.getTvocXiaoneng());
            // The work hours get a unit suffix through string concatenation, so a value of 8 is
            // written as "8小时".
            Label label6 = new Label(6, i + 1, item.getWorkHour() + "小时");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
        }
        workbook.write();
        workbook.close();
    }

    /**
     * Builds a three-sheet report in one workbook: per-device efficiency rows from data, then two
     * time-by-device grids from datas, one of speeds and one of markers. The file is named
     * citycode + ".xls", the same name writeRiBaoExcel uses, so either method can add sheets to a
     * file made by the other.
     */
    public static void writeRiBaoExcelRun(Context context, List<RiBaoBean> data, List<RiBaoRunDeviceBean> datas,
                                          String citycode) throws
            Exception {
        String[] title = {"设备型号", "时间", "PM2.5效能", "PM10效能", "NO2效能", "TVOC效能", "工作时间"};
        String xlsFile = Constant.SAVE_EXCEL_DIR;
        StringBuilder sb = new StringBuilder();
        sb.append(citycode);
        sb.append(".xls");
        FileOutputStream fileOutputStream;
        WritableWorkbook workbook;
        // The workbook is built in memory, and the file is written only once it is complete, so a
        // failed export leaves the file as it was.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (!new File(xlsFile, sb.toString()).exists()) {
            // Writing to the buffer means the file on disk is opened only after all three sheets
            // are complete.
            workbook = Workbook.createWorkbook(bytes);
        } else {
            Workbook workbook1 = Workbook.getWorkbook(new File(xlsFile, sb.toString()));
            workbook = Workbook.createWorkbook(bytes, workbook1, new WorkbookSettings());
        }
        // The efficiency sheet has a fixed name and goes in front at position 0. On an existing
        // file, the sheets already there move right.
        WritableSheet sheet = workbook.createSheet("效能", 0);
        for (int i = 0; i < title.length; i++) {
            sheet.addCell(new Label(i, 0, title[i], ExcelUtil.getHeader()));
        }
        for (int i = 0; i < data.size(); i++) {
            RiBaoBean item = data.get(i);
            Label label0 = new Label(0, i + 1, item.getShebeiHao());
            Label label1 = new Label(1, i + 1, item.getTime());
            Label label2 = new Label(2, i + 1, item.getPm25Xiaoneng());
            Label label3 = new Label(3, i + 1, item.getPm10Xiaoneng());
            Label label4 = new Label(4, i + 1, item.getNo2Xiaoneng());
            Label label5 = new Label(5, i + 1, item.getTvocXiaoneng());
            Label label6 = new Label(6, i + 1, item.getWorkHour() + "小时");
            sheet.addCell(label0);
            sheet.addCell(label1);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
        }
        // Inserted at position 1, this sheet sits right after the efficiency sheet. It starts with
        // a time header in column 0.
        WritableSheet sheet1 = workbook.createSheet("运行速度", 1);
        sheet1.addCell(new Label(0, 0, "时间", ExcelUtil.getHeader()));

        // The device-name headers come only from the first element of datas and are placed from
        // column 1 on. An empty datas list throws IndexOutOfBoundsException here, before the file
        // is touched.
        for (int j = 0; j < datas.get(0).getDeviceName().size(); j++) {
            sheet1.addCell(new Label(j + 1, 0, datas.get(0).getDeviceName().get(j), ExcelUtil.getHeader()));
        }
        for (int i = 0; i < datas.size(); i++) {
            RiBaoRunDeviceBean item = datas.get(i);
            Label label0 = new Label(0, i + 1, item.getTime());
            // Each row copies exactly the first 23 speed entries into columns 1 to 23. Every
            // item's getSpeed list needs at least 23 entries, or get throws
            // IndexOutOfBoundsException. With 23 device names, the headers line up with these
            // columns one for one.
            Label label1 = new Label(1, i + 1, item.getSpeed().get(0));
            Label label2 = new Label(2, i + 1, item.getSpeed().get(1));
            Label label3 = new Label(3, i + 1, item.getSpeed().get(2));
            Label label4 = new Label(4, i + 1, item.getSpeed().get(3));
            Label label5 = new Label(5, i + 1, item.getSpeed().get(4));
            Label label6 = new Label(6, i + 1, item.getSpeed().get(5));
            Label label7 = new Label(7, i + 1, item.getSpeed().get(6));
            Label label8 = new Label(8, i + 1, item.getSpeed().get(7));
            Label label9 = new Label(9, i + 1, item.getSpeed().get(8));
            Label label10 = new Label(10, i + 1, item.getSpeed().get(9));
            Label label11 = new Label(11, i + 1, item.getSpeed().get(10));
            Label label12 = new Label(12, i + 1, item.getSpeed().get(11));
            Label label13 = new Label(13, i + 1, item.getSpeed().get(12));
            Label label14 = new Label(14, i + 1, item.getSpeed().get(13));
            Label label15 = new Label(15, i + 1, item.getSpeed().get(14));
            Label label16 = new Label(16, i + 1, item.getSpeed().get(15));
            Label label17 = new Label(17, i + 1, item.getSpeed().get(16));
            Label label18 = new Label(18, i + 1, item.getSpeed().get(17));
            Label label19 = new Label(19, i + 1, item.getSpeed().get(18));
            Label label20 = new Label(20, i + 1, item.getSpeed().get(19));
            Label label21 = new Label(21, i + 1, item.getSpeed().get(20));
            Label label22 = new Label(22, i + 1, item.getSpeed().get(21));
            Label label23 = new Label(23, i + 1, item.getSpeed().get(22));
            sheet1.addCell(label0);
            sheet1.addCell(label1);
            sheet1.addCell(label2);
            sheet1.addCell(label3);
            sheet1.addCell(label4);
            sheet1.addCell(label5);
            sheet1.addCell(label6);
            sheet1.addCell(label7);
            sheet1.addCell(label8);
            sheet1.addCell(label9);
            sheet1.addCell(label10);
            sheet1.addCell(label11);
            sheet1.addCell(label12);
            sheet1.addCell(label13);
            sheet1.addCell(label14);
            sheet1.addCell(label15);
            sheet1.addCell(label16);
            sheet1.addCell(label17);
            sheet1.addCell(label18);
            sheet1.addCell(label19);
            sheet1.addCell(label20);
            sheet1.addCell(label21);
            sheet1.addCell(label22);
            sheet1.addCell(label23);
        }
        // The marker sheet uses the same layout as the speed sheet at position 2. The header again
        // comes from datas.get(0), and each row reads indexes 0 to 22 of getBiaoji, so each list
        // needs at least 23 entries.
        WritableSheet sheet2 = workbook.createSheet("运行标记", 2);
        sheet2.addCell(new Label(0, 0, "时间", ExcelUtil.getHeader()));
        for (int j = 0; j < datas.get(0).getDeviceName().size(); j++) {
            sheet2.addCell(new Label(j + 1, 0, datas.get(0).getDeviceName().get(j), ExcelUtil.getHeader()));
        }
        for (int i = 0; i < datas.size(); i++) {
            RiBaoRunDeviceBean item = datas.get(i);
            Label label0 = new Label(0, i + 1, item.getTime());
            Label label1 = new Label(1, i + 1, item.getBiaoji().get(0));
            Label label2 = new Label(2, i + 1, item.getBiaoji().get(1));
            Label label3 = new Label(3, i + 1, item.getBiaoji().get(2));
            Label label4 = new Label(4, i + 1, item.getBiaoji().get(3));
            Label label5 = new Label(5, i + 1, item.getBiaoji().get(4));
            Label label6 = new Label(6, i + 1, item.getBiaoji().get(5));
            Label label7 = new Label(7, i + 1, item.getBiaoji().get(6));
            Label label8 = new Label(8, i + 1, item.getBiaoji().get(7));
            Label label9 = new Label(9, i + 1, item.getBiaoji().get(8));
            Label label10 = new Label(10, i + 1, item.getBiaoji().get(9));
            Label label11 = new Label(11, i + 1, item.getBiaoji().get(10));
            Label label12 = new Label(12, i + 1, item.getBiaoji().get(11));
            Label label13 = new Label(13, i + 1, item.getBiaoji().get(12));
            Label label14 = new Label(14, i + 1, item.getBiaoji().get(13));
            Label label15 = new Label(15, i + 1, item.getBiaoji().get(14));
            Label label16 = new Label(16, i + 1, item.getBiaoji().get(15));
            Label label17 = new Label(17, i + 1, item.getBiaoji().get(16));
            Label label18 = new Label(18, i + 1, item.getBiaoji().get(17));
            Label label19 = new Label(19, i + 1, item.getBiaoji().get(18));
            Label label20 = new Label(20, i + 1, item.getBiaoji().get(19));
            Label label21 = new Label(21, i + 1, item.getBiaoji().get(20));
            Label label22 = new Label(22, i + 1, item.getBiaoji().get(21));
            Label label23 = new Label(23, i + 1, item.getBiaoji().get(22));
            sheet2.addCell(label0);
            sheet2.addCell(label1);
            sheet2.addCell(label2);
            sheet2.addCell(label3);
            sheet2.addCell(label4);
            sheet2.addCell(label5);
            sheet2.addCell(label6);
            sheet2.addCell(label7);
            sheet2.addCell(label8);
            sheet2.addCell(label9);
            sheet2.addCell(label10);
            sheet2.addCell(label11);
            sheet2.addCell(label12);
            sheet2.addCell(label13);
            sheet2.addCell(label14);
            sheet2.addCell(label15);
            sheet2.addCell(label16);
            sheet2.addCell(label17);
            sheet2.addCell(label18);
            sheet2.addCell(label19);
            sheet2.addCell(label20);
            sheet2.addCell(label21);
            sheet2.addCell(label22);
            sheet2.addCell(label23);
        }

        workbook.write();
        workbook.close();
        // Reached only after every sheet was built and the workbook closed. The stream truncates
        // the file and writes the full buffer, which already holds any sheets the file had.
        fileOutputStream = new FileOutputStream(new File(xlsFile, sb.toString()));
        fileOutputStream.write(bytes.toByteArray());
        fileOutputStream.close();
    }

}
