/*
 * Imports air-quality data files into the local greenDAO database and writes Excel summaries from
 * the stored or loaded data. Each import button sets two flags, isFilePath and isfenxi, then opens
 * the shared picker. onFilePicked passes the choice to startRead, whose background task uses those
 * flags to pick one of three routes: a single file goes straight into the QiXiangBean table, a
 * folder of csv files is collected into allNationalList, and a folder of xls files is collected
 * into AnalysisAvageDataList. After a csv-folder import, the NationDataBean table is emptied and
 * jisuan inserts the collected rows. The export buttons then read the table or the in-memory
 * analysis list, so an export only has data after the matching import has run.
 */
package com.wellara.air.debug;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gzuliyujiang.filepicker.FilePicker;
import com.github.gzuliyujiang.filepicker.contract.OnFilePickedListener;
import com.wellara.air.R;
import com.wellara.air.UjoyApplication;
import com.wellara.air.common.Constant;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.DebugUtil;
import com.wellara.air.core.util.ExcelUtil;
import com.wellara.air.core.util.FileUtil;
import com.wellara.air.core.util.ProgressDialogHelper;
import com.wellara.air.core.util.ToastDefineUtil;
import com.wellara.air.debug.bean.AllNationDataBean;
import com.wellara.air.debug.bean.AnalysisAvageDataBean;
import com.wellara.air.debug.bean.NationDataBean;
import com.wellara.air.debug.bean.NationalExcelBean;
import com.wellara.air.debug.bean.QiXiangBean;
import com.wellara.air.greendao.NationDataBeanDao;
import com.wellara.air.greendao.QiXiangBeanDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InputExcelDataActivity extends ToolBarActivity implements OnFilePickedListener {
    @BindView(R.id.ll_shebeifenxi)
    LinearLayout ll_shebei;
    @BindView(R.id.ll_nengxiao)
    LinearLayout ll_xiaoneng;
    @BindView(R.id.ll_shebeirun)
    LinearLayout ll_yunxing;
    /**
     * Created once in initData; every import button reuses it and sets the listener again before
     * showing it.
     */
    private FilePicker picker;
    /**
     * Output name taken from the first csv name with a long enough third part, so the buttons that
     * start a folder import set it back to null first.
     */
    private String fileName;
    /**
     * True when the picker is opened with mode 0 and the picked item is listed as a folder; false
     * when it is passed on as a single file.
     */
    private boolean isFilePath = false;
    //创建一个全国的总的数据，用来读取
    private List<NationDataBean> allNationalList = new ArrayList<>();
    private List<AllNationDataBean> allNationDataBeans = new ArrayList<>();
    private NationDataBeanDao nationDataBeanDao = UjoyApplication.getInstance().getDaoSession().getNationDataBeanDao();
    /**
     * Refilled by an analysis import and split by pollutant type when the standard-deviation
     * export is clicked.
     */
    private List<AnalysisAvageDataBean> AnalysisAvageDataList = new ArrayList<>();
    /**
     * Chooses between the xls analysis route and the csv import route once isFilePath is true.
     */
    private boolean isfenxi = false;
    private List<Integer> mydefineList = new ArrayList<>();
    private QiXiangBeanDao qiXiangBeanDao = UjoyApplication.getInstance().getDaoSession().getQiXiangBeanDao();
    private List<QiXiangBean> contentList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_inputexceldata);
        ButterKnife.bind(this);
        setStringTitle("导入和分析数据");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        picker = new FilePicker(InputExcelDataActivity.this);
    }

    @Override
    public void onFilePicked(@NonNull File currentFile) {
        // The picker is closed before the read starts, so the progress dialog shown by startRead
        // is not covered by it.
        picker.dismiss();
        startRead(currentFile);
    }


    @OnClick({R.id.ll_shebeifenxi, R.id.ll_nengxiao, R.id.ll_shebeirun, R.id.ll_fenxi, R.id.ll_shengchengfenxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shebeifenxi:
                // Single-file mode: startRead passes the file to readNanJingCSV and appends its
                // rows to the QiXiangBean table without clearing it first.
                isFilePath = false;
                isfenxi = false;
                picker.setInitDir(1, new File(Constant.SAVE_EXCEL_DIR));
                picker.setOnFilePickedListener(this);
                picker.show();
                break;
            case R.id.ll_nengxiao:
                // csv-folder mode: the next csv read supplies a new output name, and the
                // NationDataBean table is replaced once the read finishes.
                fileName = null;
                isFilePath = true;
                isfenxi = false;
                picker.setInitDir(0, new File(Constant.SAVE_EXCEL_DIR));
                picker.setOnFilePickedListener(this);
                picker.show();
                break;
            case R.id.ll_shebeirun:
                //生成成都各站点的合并Excel
                fenxi();
                break;
            case R.id.ll_fenxi:
                // Analysis mode: only xls files in the chosen folder are read, and the database is
                // not touched.
                fileName = null;
                isFilePath = true;
                isfenxi = true;
                picker.setInitDir(0, new File(Constant.SAVE_EXCEL_DIR));
                picker.setOnFilePickedListener(this);
                picker.show();
                break;
            case R.id.ll_shengchengfenxi:
                //按PM2.5和PM10分别生成标准差Excel
                List<AnalysisAvageDataBean> pm2List = new ArrayList<>();
                List<AnalysisAvageDataBean> pm10List = new ArrayList<>();
                // Rows whose type is neither "PM2.5" nor "PM10" are dropped; for example, types
                // "PM2.5", "PM10" and "O3" give one row in each list and skip the third.
                for (int i = 0; i < AnalysisAvageDataList.size(); i++) {
                    if (AnalysisAvageDataList.get(i).getType().equals("PM2.5")) {
                        pm2List.add(AnalysisAvageDataList.get(i));
                    } else if (AnalysisAvageDataList.get(i).getType().equals("PM10")) {
                        pm10List.add(AnalysisAvageDataList.get(i));
                    }
                }
                // If the PM2.5 export throws, the PM10 export and the success toast are both
                // skipped and the error is only printed.
                try {
                    ExcelUtil.shengChengBiaoZhunChaExcel(this, pm2List, 0, "PM2.5");
                    ExcelUtil.shengChengBiaoZhunChaExcel(this, pm10List, 0, "PM10");
                    ToastDefineUtil.success("生成成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void jisuan() {
        // Started from startRead's onPostExecute after deleteAll, so the table holds only the
        // newly read rows; insertInTx writes them in a single transaction.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                nationDataBeanDao.insertInTx(allNationalList);
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                ProgressDialogHelper.getInstance(InputExcelDataActivity.this).startProgressBar(InputExcelDataActivity.this, "正在保存到数据");
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ProgressDialogHelper.getInstance(InputExcelDataActivity.this).stopProgressBar();
                ToastDefineUtil.success("插入数据库成功");


            }

            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);

            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private void fenxi() {

        // Builds the three-site merge from rows already in the database, so an earlier csv import
        // must have filled the NationDataBean table.
        new AsyncTask<Void, Void, Void>() {


            @Override
            protected Void doInBackground(Void... voids) {
                shengChengChengDou();

                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                ProgressDialogHelper.getInstance(InputExcelDataActivity.this).showAgain("正在生成Excel");
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ProgressDialogHelper.getInstance(InputExcelDataActivity.this).stopProgressBar();
                ToastDefineUtil.success("写入Excel成功");
            }

            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);

            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Averages each of the 24 hours (i = 0 to 23) for two sites and two pollutants, adds the
     * overall average and variance, and writes the four lists to sheets 0 to 3 of the workbook
     * named by fileName.
     */
    private void shengchengExcel() {
        //这个函数是生成草场门和山西路的Excel
        List<NationalExcelBean> pm25LIst = new ArrayList<>();
        List<NationalExcelBean> shanxiPm25List = new ArrayList<>();
        List<NationalExcelBean> pm10List = new ArrayList<>();
        List<NationalExcelBean> shanxiPm10List = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            NationalExcelBean nationalExcelBean = DebugUtil.getAvage(i, "PM2.5", "草场门", nationDataBeanDao);
            pm25LIst.add(nationalExcelBean);
            pm10List.add(DebugUtil.getAvage(i, "PM10", "草场门", nationDataBeanDao));
            shanxiPm25List.add(DebugUtil.getAvage(i, "PM2.5", "山西路", nationDataBeanDao));
            shanxiPm10List.add(DebugUtil.getAvage(i, "PM10", "山西路", nationDataBeanDao));
        }
        DebugUtil.setAvageAndVariance(pm25LIst);
        DebugUtil.setAvageAndVariance(pm10List);
        DebugUtil.setAvageAndVariance(shanxiPm25List);
        DebugUtil.setAvageAndVariance(shanxiPm10List);
        try {
            ExcelUtil.writeNationalDefineExcel(this, fileName, pm25LIst, 0, "草场门PM2.5");
            ExcelUtil.writeNationalDefineExcel(this, fileName, pm10List, 1, "草场门PM10");
            ExcelUtil.writeNationalDefineExcel(this, fileName, shanxiPm25List, 2, "山西路PM2.5");
            ExcelUtil.writeNationalDefineExcel(this, fileName, shanxiPm10List, 3, "山西路PM10");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void shengChengExcelForQiXiang() {
        // greenDAO's between is inclusive, so months 5 through 12 are exported.
        List<QiXiangBean> contentList = qiXiangBeanDao.queryBuilder().where(QiXiangBeanDao.Properties.Month.between(5, 12)).build().list();
        try {
            ExcelUtil.writeQiXiangDefineExcel(this, contentList, 0, "气象数据");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //生成成都三个站点的合并数据Excel
    private void shengChengChengDou() {
        // The sheet order differs from the query order: 金泉两河 is sheet 0, 沙河铺 is sheet 1 and 金博路 is
        // sheet 2.
        List<AllNationDataBean> jinquanList = DebugUtil.heBing("金泉两河", nationDataBeanDao);
        List<AllNationDataBean> jinboList = DebugUtil.heBing("金博路", nationDataBeanDao);
        List<AllNationDataBean> shahufuList = DebugUtil.heBing("沙河铺", nationDataBeanDao);
        try {
            ExcelUtil.writeAllNationHeBingData(this, jinquanList, 0, "金泉两河");
            ExcelUtil.writeAllNationHeBingData(this, shahufuList, 1, "沙河铺");
            ExcelUtil.writeAllNationHeBingData(this, jinboList, 2, "金博路");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void startRead(File currentFile) {
        // Cleared on the UI thread before the task starts, so rows from an earlier import are not
        // inserted again.
        allNationalList.clear();
        new AsyncTask<Void, Void, Void>() {


            @Override
            protected Void doInBackground(Void... voids) {
                // The flags are read when the task runs, so they still hold whatever the last
                // button click set.
                if (isFilePath) {
                    readCSVList(currentFile);

                } else {
                    qiXiangBeanDao.insertInTx(FileUtil.readNanJingCSV(currentFile));
                }


                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                ProgressDialogHelper.getInstance(InputExcelDataActivity.this).startProgressBar(InputExcelDataActivity.this, "正在导入数据");
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ProgressDialogHelper.getInstance(InputExcelDataActivity.this).stopProgressBar();
                //先将数据库的数据删除,再将新读到的插入数据库
                if (isFilePath && !isfenxi) {
                    nationDataBeanDao.deleteAll();
                    jisuan();
                } else {
                    ToastDefineUtil.success("插入数据库成功");
                }
            }

            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
                // The progress text goes through mHandler as a message with what = 1201, which
                // updates the dialog on the main thread.
                Message msg = new Message();
                msg.obj = "导入进度" + values[0];
                msg.what = 1201;
                mHandler.sendMessage(msg);
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }


    /**
     * Built while the activity is constructed, so it is bound to that thread's looper; the
     * callback returns false, so the message still reaches Handler.handleMessage afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 1201) {
                Log.e("进度显示", message.obj.toString());
                ProgressDialogHelper.getInstance(InputExcelDataActivity.this).setProgressBarMessage(message.obj.toString());
            }
            return false;
        }
    });

    //读取某目录下的所有CSV或XLS文件
    private void readCSVList(File currentFile) {
        // The list is cleared only in analysis mode; a csv import leaves the previous analysis
        // rows in place.
        if (isfenxi) {
            AnalysisAvageDataList.clear();
            //读取用于分析的xls文件
            File[] readList2 = currentFile.listFiles();
            if (readList2 != null) {
                for (File file : readList2) {
                    //这里只获取xls后缀的文件
                    if (file.getName().endsWith(".xls") && file.getName().length() >= 10) {
                        // The sheet tag is the six characters just before ".xls". For example,
                        // "site_123456.xls" (15 chars) gives substring(5, 11) = "123456". Names
                        // shorter than 10 characters are skipped.
                        AnalysisAvageDataList.addAll(FileUtil.readXLS(file, file.getName().substring(file.getName().length() - 10, file.getName().length() - 4)));
                    }
                }
            }

        } else {
            // Files are handled in listFiles order, and a null result (not a folder, or
            // unreadable) adds nothing.
            File[] readList1 = currentFile.listFiles();
            if (readList1 != null) {
                for (File file : readList1) {
                    if (file.getName().endsWith(".csv")) {
//                        更新Excel的名称
                        if (fileName == null) {
                            // Only the first csv in listFiles order names the output, and that
                            // order is not sorted. The name needs at least three "_"-separated
                            // parts, with the third at least six characters long. For example,
                            // "a_b_123456789.csv" gives "123456". Any other name leaves it unset
                            // for the next csv.
                            String[] parts = file.getName().split("_");
                            if (parts.length > 2 && parts[2].length() >= 6) {
                                fileName = parts[2].substring(0, 6);
                            }
                        }
//                    如果有csv文件就导入到总表
                        List<NationDataBean> nationList = FileUtil.readChengduCSV(file);
                        allNationalList.addAll(nationList);
                    }

                }
            }

        }

    }
}
