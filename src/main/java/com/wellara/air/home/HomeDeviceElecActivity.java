/*
 * Lets the user pick a device type, a device code and a device index from three cascading
 * drop-down lists, requests readings for the chosen index and type through HomePresenter, and
 * draws the ppm2 and ppm10 readings of the reply as lines over time. initView builds the chart,
 * the two-item series toggle grid and the drop-downs. initData then creates the presenter and
 * selects the first entry at each level. Each selection cascades down to a new request, and
 * onSuccess stores the result in mLsData and redraws. Toggling a series redraws from the stored
 * mLsData without a new request.
 */
package com.wellara.air.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.wellara.air.R;
import com.wellara.air.analysis.adapter.LinePickAdapter;
import com.wellara.air.analysis.adapter.ListDeviceCodeAdapter;
import com.wellara.air.analysis.adapter.ListDeviceCodeIndexAdapter;
import com.wellara.air.analysis.adapter.ListDeviceTypeAdapter;
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.DeviceCode;
import com.wellara.air.common.bean.analysis.DeviceCodeIndex;
import com.wellara.air.common.bean.analysis.DeviceType;
import com.wellara.air.common.bean.analysis.LineEntry;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.common.bean.home.DeviceElecResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.widget.GridViewLayoutManager;
import com.wellara.air.common.widget.MyMarkerZheXianView;
import com.wellara.air.core.ToolBarActivity;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;
import com.yyydjk.library.DropDownMenu;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Receives request results through the HomeView callbacks and keeps the last successful result for
 * redraws.
 */
public class HomeDeviceElecActivity extends ToolBarActivity implements HomeView {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Popup lists in tab order: device type, device code, device index, matching the headers
     * array.
     */
    private List<View> popupViews = new ArrayList<>();
    ListDeviceCodeAdapter mDeviceCodeAdapter;
    ListDeviceCodeIndexAdapter mDeviceIndexAdapter;
    ListView deviceTypeView, deviceCodeView, deviceNumView;
    /**
     * Tab titles, one for each popup view and in the same order.
     */
    private String[] headers = {"设备类型", "设备码", "设备号"};

    @BindView(R.id.line_pick_rcv)
    RecyclerView line_pick_rcv;
    private LinePickAdapter mLinePickAdapter;
    /**
     * Series toggle state, shared by the toggle adapter and drawLineData; only entries with
     * isCheck true are drawn.
     */
    private List<LineTipEntry> types = new ArrayList<>();

    /**
     * Latest reply rows; null until the first successful reply. The axis formatter, the toggle
     * clicks and the zoom level all read it.
     */
    private ArrayList<DeviceElecResponse.DeviceElecBean> mLsData;
    @BindView(R.id.hours_line)
    LineChart hours_line;

    private HomePresenter mMainPresenter;


    ListDeviceTypeAdapter mDeviceTypeAdapter;


    @Override
    public void initView() {
        setContentView(R.layout.activity_device_elct);
        ButterKnife.bind(this);
        String mTing = getResources().getString(R.string.device_effic);
        setStringTitle(mTing);
        // The chart and the drop-downs must exist before initData runs, because its cascade sets
        // tab text and the chart is drawn from replies.
        initHoursLineChat();
        initRecycleView();
        initDropDownList();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The presenter must be created before initDropDownListData, because its cascade ends in
        // refreshIndex, which calls requestDeviceElec.
        mMainPresenter = new HomePresenter(this);
        initDropDownListData();
    }

    private void initDropDownList() {

        //下拉第一个
        deviceTypeView = new ListView(this);
        deviceTypeView.setDividerHeight(0);
        mDeviceTypeAdapter = new ListDeviceTypeAdapter(this);
        deviceTypeView.setAdapter(mDeviceTypeAdapter);

        //下拉第二个
        deviceCodeView = new ListView(this);
        deviceCodeView.setDividerHeight(0);
        mDeviceCodeAdapter = new ListDeviceCodeAdapter(this);
        deviceCodeView.setAdapter(mDeviceCodeAdapter);

        //下拉第三个
        deviceNumView = new ListView(this);
        deviceNumView.setDividerHeight(0);
        mDeviceIndexAdapter = new ListDeviceCodeIndexAdapter(this);
        deviceNumView.setAdapter(mDeviceIndexAdapter);
        //init views
        popupViews.add(deviceTypeView);
        popupViews.add(deviceCodeView);
        popupViews.add(deviceNumView);


        View shadow = new View(this);
        shadow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A click listener, even an empty one, makes the view clickable, so taps on it are
        // consumed instead of reaching the views beneath.
        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        shadow.setVisibility(View.GONE);

        // init dropDownMenu
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, shadow);


        // Posted so it runs after layout, when getHeight is measured. For example, a menu 48 px
        // high with a 10 px top margin places the chart 58 px from the top. Both views must sit in
        // a RelativeLayout, or the casts fail.
        dropDownMenu.post(new Runnable() {
            @Override
            public void run() {
                //动态计算折线图的上边距
                int topMargin = ((RelativeLayout.LayoutParams) dropDownMenu.getLayoutParams()).topMargin;
                int height = dropDownMenu.getHeight() + topMargin;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) hours_line.getLayoutParams();
                lp.topMargin = height;
                hours_line.setLayoutParams(lp);
            }
        });


    }

    private void initDropDownListData() {

        deviceTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A new type resets the code and index lists to their first entries, and
                // refreshCode ends by sending a request.
                mDeviceTypeAdapter.setCheckItem(position);
                refreshCode(mDeviceTypeAdapter.getData().get(position).getDevtype());

                dropDownMenu.setTabText(mDeviceTypeAdapter.getData().get(position).getDevtypename());
                dropDownMenu.closeMenu();
            }
        });

        deviceCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mDeviceCodeAdapter.setCheckItem(position);
                // The code is always read under the currently checked type, so the type adapter's
                // checked item must stay in step with the code list.
                refreshIndex(mDeviceTypeAdapter.getCheckedItem().getDevtype(), mDeviceCodeAdapter.getData().get(position).getDevcode());

                dropDownMenu.setTabText(mDeviceCodeAdapter.getData().get(position).getDevcode());
                dropDownMenu.closeMenu();
            }
        });
        deviceNumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mDeviceIndexAdapter.setCheckItem(position);

                dropDownMenu.setTabText(mDeviceIndexAdapter.getData().get(position).getDevCodeIndex());
                dropDownMenu.closeMenu();

                // Cancels any pending request tagged with DeviceElecResponse's simple name before
                // sending a new one. Unlike refreshIndex, this path does not call showLoad.
                OkHttpHelper.instance(HomeDeviceElecActivity.this)
                        .cancleRequest(DeviceElecResponse.class.getSimpleName());
                mMainPresenter.requestDeviceElec(HomeDeviceElecActivity.this, mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(),
                        mDeviceTypeAdapter.getCheckedItem().getDevtype());

            }
        });


        // Starts the cascade with the first type. This needs getDeviceTypes to return a non-empty
        // list, or get(0) throws.
        mDeviceTypeAdapter.setData(AnalysisBiz.getDeviceTypes());
        mDeviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(AnalysisBiz.getDeviceTypes().get(0).getDevtypename());
        refreshCode(AnalysisBiz.getDeviceTypes().get(0).getDevtype());
    }


    /**
     * 设备编码刷新
     */
    private void refreshCode(String devtype) {

        ArrayList<DeviceCode> ls = AnalysisBiz.getDeviceCodes(devtype);
        mDeviceCodeAdapter.setData(ls);
        mDeviceCodeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceCodeAdapter.getCheckedItem().getDevcode());
        refreshIndex(devtype, mDeviceCodeAdapter.getCheckedItem().getDevcode());
    }


    /**
     * Last step of every cascade: checks the first index, cancels any pending request, sends a new
     * one and shows the loading indicator, which onSuccess or onFail dismisses.
     */
    private void refreshIndex(String devtype, String devCode) {
        ArrayList<DeviceCodeIndex> ls = AnalysisBiz.getDeviceIndexes(devtype, devCode);
        mDeviceIndexAdapter.setData(ls);
        mDeviceIndexAdapter.setCheckItem(0);
        dropDownMenu.setTabText(mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex());
        OkHttpHelper.instance(HomeDeviceElecActivity.this)
                .cancleRequest(DeviceElecResponse.class.getSimpleName());
        mMainPresenter.requestDeviceElec(HomeDeviceElecActivity.this, mDeviceIndexAdapter.getCheckedItem().getDevCodeIndex(),
                mDeviceTypeAdapter.getCheckedItem().getDevtype());
        showLoad();
    }


    private void initRecycleView() {
        LineTipEntry entry_one = new LineTipEntry();
        // Both series start checked, so the first reply draws both lines.
        entry_one.setCheck(true);
        entry_one.setType(getResources().getString(R.string.pm_two));
        types.add(entry_one);

        LineTipEntry entry_two = new LineTipEntry();
        entry_two.setCheck(true);
        entry_two.setType(getResources().getString(R.string.pm_ten));
        types.add(entry_two);

        // Two columns, one cell per series.
        GridViewLayoutManager layoutManager = new GridViewLayoutManager(HomeDeviceElecActivity.this, 2);
        line_pick_rcv.setLayoutManager(layoutManager);
        line_pick_rcv.setNestedScrollingEnabled(false);
        line_pick_rcv.setHasFixedSize(true);
        mLinePickAdapter = new LinePickAdapter(HomeDeviceElecActivity.this);
        line_pick_rcv.setAdapter(mLinePickAdapter);
        mLinePickAdapter.setData(types);
        mLinePickAdapter.setOnItemClick(new LinePickAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int postions) {
                // Guards against a stale position. It flips the entry in the shared types list and
                // redraws from the stored mLsData, which draws nothing while no reply has arrived.
                if (mLinePickAdapter != null && mLinePickAdapter.getData() != null && postions < mLinePickAdapter.getData().size()) {
                    if (types.get(postions).isCheck()) {
                        types.get(postions).setCheck(false);
                    } else {
                        types.get(postions).setCheck(true);
                    }
                    mLinePickAdapter.notifyDataSetChanged();
                    drawLineData(types, mLsData);
                }
            }
        });

    }

    private void initHoursLineChat() {

        hours_line.setBackgroundColor(Color.WHITE);
        hours_line.getDescription().setEnabled(false);
        hours_line.setTouchEnabled(true);
        hours_line.setDrawGridBackground(false);

        MyMarkerZheXianView mv = new MyMarkerZheXianView(this, R.layout.custom_marker_zhexianview);
        mv.setChartView(hours_line); // For bounds control
        hours_line.setMarker(mv); // Set the marker to the chart

        hours_line.setDragEnabled(true);
        hours_line.setScaleEnabled(true);
        hours_line.setPinchZoom(true);

        XAxis xAxis = hours_line.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(5f);
        // Labels only whole x values: the first index, the last index and every multiple of 6. For
        // 25 rows, labels appear at 0, 6, 12, 18 and 24. A timestamp "A B" becomes "A\nB : 00 ",
        // so each timestamp must contain a space, or text_arr[1] throws.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                if (mLsData == null || mLsData.size() == 0) {
                    return "";
                } else {
                    if ((int) value == value) {
                        if ((int) value == 0 || ((int) value == mLsData.size() - 1)) {
                            String text = mLsData.get((int) value % mLsData.size()).getTimestamp();
                            String text_arr[] = text.split(" ");
                            String second_line = "";
                            if ((int) value < mLsData.size()) {
                                second_line = text_arr[0] + "\n" + text_arr[1] + " : 00 ";
                            }
                            return second_line;
                        } else {
                            if ((int) value % 6 == 0) {
                                String text = mLsData.get((int) value % mLsData.size()).getTimestamp();
                                String text_arr[] = text.split(" ");
                                String second_line = "";
                                if ((int) value < mLsData.size()) {
                                    second_line = text_arr[0] + "\n" + text_arr[1] + " : 00 ";
                                }
                                return second_line;
                            }
                            return "";
                        }
                    } else {
                        // Fractional positions fall back to the default formatting.
                        return super.getAxisLabel(value, axis);
                    }
                }
            }
        });

        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = hours_line.getAxisLeft();
        YAxis rightAxis = hours_line.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(false);
        hours_line.animateX(1500);

        // Installed so that the "\n" in the labels is drawn as two stacked lines.
        CustomXAxisRenderer customXAxisRenderer = new CustomXAxisRenderer(hours_line.getViewPortHandler(), hours_line.getXAxis(), hours_line.getTransformer(YAxis.AxisDependency.LEFT));
        hours_line.setXAxisRenderer(customXAxisRenderer);
    }

    class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Draws each line of a label lower by i times the text size, so the second line sits
            // one text height below the first.
            String[] labels = formattedLabel.split("\n");
            for (int i = 0; i < labels.length; i++) {
                float lineHeight = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, labels[i], x, y + lineHeight, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }

    /**
     * Holds one dataset per checked series during a drawLineData pass; it is cleared at the start
     * of each pass.
     */
    private ArrayList<ILineDataSet> mDataSets = new ArrayList<>();

    /**
     * Rebuilds the chart from scratch. It clears the accumulated datasets, then calls setLineData
     * once for each checked series in types order. If no data has arrived yet, it returns right
     * after clearing.
     */
    private void drawLineData(List<LineTipEntry> types, ArrayList<DeviceElecResponse.DeviceElecBean> mLsData) {
        mDataSets.clear();
        hours_line.invalidate();
        if (mLsData == null) {
            return;
        }
        for (LineTipEntry type : types) {
            if (type.isCheck()) {
                setLineData(mLsData, type.getType());
            }
        }
    }

    /**
     * Builds the dataset for one series, appends it to mDataSets and resets the chart data to all
     * sets gathered so far, so after the last checked series the chart holds every checked line.
     * It also fixes the x range: the axis maximum is the last index, and at most 24 points are
     * visible at once.
     */
    private void setLineData(ArrayList<DeviceElecResponse.DeviceElecBean> lsData, String type) {

        XAxis xAxis = hours_line.getXAxis();
        xAxis.setAxisMaximum(lsData.size() - 1);
        //设置x轴可见范围
        hours_line.setVisibleXRange(0f, 24f);
        //设置x轴上显示的label个数
        xAxis.setLabelCount(6);
        // Locale.US makes the "0.00" format use '.', which Float.parseFloat accepts. This rounds
        // each reading to two decimals, so "3.14159" becomes 3.14.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < lsData.size(); i++) {
            // The series is chosen by comparing the type string with the same string resources
            // used when the types list was built.
            LineEntry entry = null;
            if (type.equals(getResources().getString(R.string.pm_two))) {
                // A missing reading is plotted as 0 so that each row keeps its x position.
                if (lsData.get(i).getPpm2() != null) {
                    String text = df.format(Float.parseFloat(lsData.get(i).getPpm2()));
                    entry = new LineEntry(i, Float.parseFloat(text));
                } else {
                    entry = new LineEntry(i, 0f);
                }
            } else if (type.equals(getResources().getString(R.string.pm_ten))) {
                if (lsData.get(i).getPpm10() != null) {
                    String text = df.format(Float.parseFloat(lsData.get(i).getPpm10()));

                    entry = new LineEntry(i, Float.parseFloat(text));
                } else {
                    entry = new LineEntry(i, 0f);
                }
            }
            // Each entry carries the row timestamp and the series name as well as its x and y.
            entry.setTime(lsData.get(i).getTimestamp());
            entry.setType(type);
            values.add(entry);
        }
        LineDataSet set1 = new LineDataSet(values, type);

        set1.setDrawIcons(false);

        // The line and the point circles share the color that CommonUtils resolves from the series
        // name.
        set1.setColor(getResources().getColor(CommonUtils.getColorRes(HomeDeviceElecActivity.this, type)));
        set1.setCircleColor(getResources().getColor(CommonUtils.getColorRes(HomeDeviceElecActivity.this, type)));

        //线的宽度
        set1.setLineWidth(1f);
        //点圆的半径
        set1.setCircleRadius(3f);
        //不绘制点圆的空心
        set1.setDrawCircleHole(false);
        //设置是否显示数据
        set1.setDrawValues(false);
        //设置是否显示点圆
        set1.setDrawCircles(false);
        //图例线条宽度
        set1.setFormLineWidth(1f);
        //设置图例虚线效果
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);

        //设置x轴最小间隔
        xAxis.setGranularity(1f);

        set1.setValueTextSize(9f);
        //设置选中点时的高亮虚线 paint.pathEffect
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        //点击图表时不显示横向的高亮线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawFilled(false);

        // Anchors any filled area to the current minimum of the left axis.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return hours_line.getAxisLeft().getAxisMinimum();
            }
        });

        //填充区域背景色，红
        if (Utils.getSDKInt() >= 18) {
            //给图表一个渐变色
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_red));
        } else {
            set1.setFillColor(Color.BLACK);
        }

        //线条模式
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        //触摸点高亮线的颜色
        set1.setHighLightColor(getResources().getColor(R.color.pm_two_line));

        mDataSets.add(set1);

        //设置数据
        LineData data = new LineData(mDataSets);

        hours_line.setData(data);
        Legend legend = hours_line.getLegend();
        // An empty legend form and transparent text hide the legend.
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setTextColor(Color.TRANSPARENT);
        //表格刷新到当前 X 所在的位置
        hours_line.moveViewToX(lsData.size());

        //表格的缩放比例
        Matrix matrix = new Matrix();
        // Horizontal zoom depends on the row count: up to 10 rows gives 1x, 11 to 15 gives 1.5x,
        // 16 to 20 gives 2x and more gives 3x. For 24 rows, the chart is stretched 3x
        // horizontally.
        if (mLsData.size() <= 10) {
            matrix.postScale(1f, 1f);
        } else if (mLsData.size() > 10 && mLsData.size() <= 15) {
            matrix.postScale(1.5f, 1f);
        } else if (mLsData.size() > 15 && mLsData.size() <= 20) {
            matrix.postScale(2f, 1f);
        } else {
            matrix.postScale(3f, 1f);
        }
        hours_line.setPinchZoom(true);
        // Applies the zoom matrix to the chart's viewport.
        hours_line.getViewPortHandler().refresh(matrix, hours_line, false);
        hours_line.animateX(500);
    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse mDataBean) {
        // Only DeviceElecResponse replies are handled; other response types are ignored and leave
        // the loading indicator as it is.
        if (mDataBean instanceof DeviceElecResponse) {
            dismissLoad();
            mLsData = ((DeviceElecResponse) mDataBean).getResult();
            Log.e("所有效能数据", String.valueOf(mLsData));
            if (mLsData != null && mLsData.size() > 0) {
                drawLineData(types, mLsData);
            } else {
                // A null or empty result clears the datasets instead of drawing.
                mDataSets.clear();
                hours_line.invalidate();
            }

        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        dismissLoad();
    }

}
