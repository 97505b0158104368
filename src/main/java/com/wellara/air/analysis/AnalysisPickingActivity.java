/*
 * Screen for choosing analysis filters: a date, a device type, code and number, and an analysis
 * type. Its binding routes taps on five rows into onClick, which opens either a year-month-day
 * picker or a list dialog with a fixed set of choices. initView must run first, since it installs
 * the layout that the binding searches.
 */
package com.wellara.air.analysis;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellara.air.R;
import com.wellara.air.common.widget.MyListViewDialog;
import com.wellara.air.common.widget.pickerview.TimePickerView;
import com.wellara.air.core.ToolBarActivity;

import java.util.Calendar;
import java.util.Date;

public class AnalysisPickingActivity extends ToolBarActivity {
    private TimePickerView pvTime;

    @Override
    public void initView() {
        setContentView(R.layout.activity_analysis_pick);
        // Binding comes after setContentView because the lookups need the inflated rows; it
        // attaches the click handling for all five rows.
        ButterKnife.bind(this);
        setStringTitle(getResources().getString(R.string.device_check));
        getmRightBTN().setText("完成");
        getmRightBTN().setTextColor(getResources().getColor(R.color.menu_font_color1));
    }

    @OnClick({R.id.date_rl, R.id.device_type_rl, R.id.device_code_rl, R.id.device_num_rl, R.id.analysis_type_rl})
    public void onClick(View v) {
        // Each case matches one id listed in the OnClick annotation; any other id falls to default
        // and is ignored.
        switch (v.getId()) {
            case R.id.date_rl:
                showPickTime();
                break;
            case R.id.device_type_rl:
                showDeviceType();
                break;
            case R.id.device_code_rl:
                showDeviceCode();
                break;
            case R.id.device_num_rl:
                showDeviceNum();
                break;
            case R.id.analysis_type_rl:
                showAnalysisType();
                break;
            default:
                break;
        }
    }

    public void showPickTime() {
        // A fresh picker is built on every tap and replaces the one held in pvTime.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
//控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Years run from eighteen before the current one up to the current one. With current year Y
        // the range is Y-18 to Y, which includes Y.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.YEAR));
        // Today is the start value, which sits inside the range set above because that range ends
        // at the current year.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {


            }
        });
        pvTime.show();
    }

    public void showDeviceType() {
        // Choices are fixed in code; the dialog reports the tapped position and its text to the
        // listener.
        String[] stringItems = new String[]{"立式", "新卧式", "隧道", "卧式"};
        final MyListViewDialog dialog = new MyListViewDialog(this, "请选择设备类型", stringItems, new MyListViewDialog.OnDlgItemOnClickListener() {
            @Override
            public void onDlgItemOnClick(int position, String text) {

            }
        });
        dialog.show();
    }

    public void showDeviceCode() {
        // Seventeen single-letter codes, shown in this order rather than alphabetically.
        String[] stringItems = new String[]{"A", "H", "F", "G", "C", "D", "B", "E", "J", "K", "I", "L", "M", "P", "Q", "N", "O"};
        final MyListViewDialog dialog = new MyListViewDialog(this, "请选择设备码", stringItems, new MyListViewDialog.OnDlgItemOnClickListener() {

            @Override
            public void onDlgItemOnClick(int position, String text) {


            }
        });
        dialog.show();
    }

    public void showDeviceNum() {
        String[] stringItems = new String[]{"B-1"};
        final MyListViewDialog dialog = new MyListViewDialog(this, "请选择设备号", stringItems, new MyListViewDialog.OnDlgItemOnClickListener() {
            @Override
            public void onDlgItemOnClick(int position, String text) {


            }
        });
        dialog.show();
    }

    public void showAnalysisType() {
        // Nine analysis types; the position passed to the listener indexes this array, so
        // reordering it changes what each position means.
        String[] stringItems = new String[]{"温度", "湿度", "PM1", "PM2.5", "PM10", "TVOC", "O3", "SO2", "NO2"};
        final MyListViewDialog dialog = new MyListViewDialog(this, "请选择分析类型", stringItems, new MyListViewDialog.OnDlgItemOnClickListener() {
            @Override
            public void onDlgItemOnClick(int position, String text) {


            }
        });
        dialog.show();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

}
