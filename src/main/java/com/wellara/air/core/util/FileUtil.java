package com.wellara.air.core.util;

import com.wellara.air.debug.bean.AnalysisAvageDataBean;
import com.wellara.air.debug.bean.NationDataBean;
import com.wellara.air.debug.bean.QiXiangBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

/**
 * Reads the data files imported by the debug tools (InputExcelDataActivity), and deletes folders.
 * CSV files are UTF-8, comma separated, with one header line; a file that cannot be read gives the
 * rows read so far.
 */
public class FileUtil {

    /**
     * Nanjing weather export (南京气象数据): after the header line, one row per hour with 12
     * integer columns in this order:
     * <pre>
     * year,month,day,hour,airWendu,floorWendu,qiya,fengxiang,fengsu,data1,data2,data3
     * 2019,5,1,0,215,230,10086,90,23,0,0,0
     * </pre>
     * The values are taken as the export writes them (whole numbers in its units). Lines with
     * fewer than 12 columns are skipped.
     */
    public static List<QiXiangBean> readNanJingCSV(File file) {
        List<QiXiangBean> list = new ArrayList<>();
        List<String[]> rows = readCSV(file);
        for (int r = 1; r < rows.size(); r++) {
            String[] row = rows.get(r);
            if (row.length < 12) {
                continue;
            }
            int[] values = new int[12];
            for (int i = 0; i < 12; i++) {
                values[i] = Integer.parseInt(row[i].trim());
            }
            list.add(new QiXiangBean(values[0], values[1], values[2], values[3], values[4], values[5],
                    values[6], values[7], values[8], values[9], values[10], values[11]));
        }
        return list;
    }

    /**
     * Chengdu national control station export (成都国控站点), one file per day named like
     * "chengdu_sites_20200101.csv" (the third "_" part starts with yyyyMM). The header names the
     * stations; each row is one date, hour and pollutant type with one value per station:
     * <pre>
     * date,hour,type,金泉两河,金博路,沙河铺
     * 20200101,0,AQI,85,92,77
     * 20200101,0,PM2.5,63,68,55
     * 20200101,0,PM2.5_24h,60,66,52
     * </pre>
     * type is one of AQI, PM2.5, PM2.5_24h, PM10, PM10_24h, SO2, SO2_24h, NO2, NO2_24h, O3, O3_24h,
     * O3_8h, O3_8h_24h, CO, CO_24h. Every non-empty value cell becomes one
     * NationDataBean(date, hour, station, type, value); an empty cell means no reading and gives
     * no row.
     */
    public static List<NationDataBean> readChengduCSV(File file) {
        List<NationDataBean> list = new ArrayList<>();
        List<String[]> rows = readCSV(file);
        if (rows.isEmpty()) {
            return list;
        }
        String[] points = rows.get(0);
        for (int r = 1; r < rows.size(); r++) {
            String[] row = rows.get(r);
            if (row.length < 3) {
                continue;
            }
            String date = row[0].trim();
            int hour = Integer.parseInt(row[1].trim());
            String type = row[2].trim();
            for (int c = 3; c < row.length && c < points.length; c++) {
                String value = row[c].trim();
                if (!value.isEmpty()) {
                    list.add(new NationDataBean(date, hour, points[c].trim(), type, Double.parseDouble(value)));
                }
            }
        }
        return list;
    }

    /**
     * Hourly-mean workbook of one month, "国控站点均值&lt;yyyyMM&gt;.xls", as written by
     * ExcelUtil.writeNationalDefineExcel: one sheet per station and pollutant, with the header
     * 国控点, 时间, 类型, 平均值, 24小时平均数, 24小时标准差 and 24 hour rows; the 24-hour mean and
     * standard deviation stand in the first data row. Each such sheet gives one
     * AnalysisAvageDataBean: dateString = the month (6 characters of the file name), pointName and
     * type from the first data row, dayAvage and biaoZhunCha from its columns 4 and 5, and upAvage
     * (均值上限) = mean + standard deviation. Sheets without these columns are skipped.
     */
    public static List<AnalysisAvageDataBean> readXLS(File file, String dateString) {
        List<AnalysisAvageDataBean> list = new ArrayList<>();
        Workbook workbook = null;
        try {
            workbook = Workbook.getWorkbook(file);
            for (Sheet sheet : workbook.getSheets()) {
                if (sheet.getRows() < 2 || sheet.getColumns() < 6) {
                    continue;
                }
                double avage = Double.parseDouble(sheet.getCell(4, 1).getContents().trim());
                double biaoZhunCha = Double.parseDouble(sheet.getCell(5, 1).getContents().trim());
                AnalysisAvageDataBean bean = new AnalysisAvageDataBean();
                bean.setDateString(dateString);
                bean.setPointName(sheet.getCell(0, 1).getContents());
                bean.setType(sheet.getCell(2, 1).getContents());
                bean.setDayAvage(avage);
                bean.setBiaoZhunCha(biaoZhunCha);
                bean.setUpAvage(DebugUtil.getBaoLiuData(avage + biaoZhunCha));
                list.add(bean);
            }
        } catch (IOException | BiffException e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                workbook.close();
            }
        }
        return list;
    }

    /**
     * Deletes the folder at path with everything in it.
     */
    public static void delFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * The header line and then every non-blank line, split at commas (empty cells kept).
     */
    private static List<String[]> readCSV(File file) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (rows.isEmpty() || !line.trim().isEmpty()) {
                    rows.add(line.split(",", -1));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rows;
    }
}
