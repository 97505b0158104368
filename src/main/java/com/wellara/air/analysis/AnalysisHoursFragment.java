/*
 * Draws one bar chart of a device's average indoor temperature over hours, days or months, as
 * chosen by the ANASIS_TYPE argument. initData sets up the chart, makes the presenter and reads
 * the arguments, then checks wd_in_rb. That check reaches onCheckedChanged, which calls
 * sendRequest to ask the presenter for the matching time window. The reply comes back through
 * onSuccess of the AnalysisView interface. There the indoor rows are turned into a float array and
 * handed to initBarData, which replaces the chart's data.
 */
package com.wellara.air.analysis;

import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.wellara.air.R;
import com.wellara.air.analysis.presenter.AnalysisPresenter;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.BarEntryNew;
import com.wellara.air.common.bean.analysis.TwentyFourDataResponse;
import com.wellara.air.common.widget.MyMarkerView;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AnalysisHoursFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, AnalysisView {
    @BindView(R.id.bar_chart)
    BarChart bar_chart;
    @BindView(R.id.wd_in_rb)
    RadioButton wd_in_rb;
    @BindView(R.id.device_menu)
    RadioGroup device_menu;


    /**
     * Created in initData before any request can be sent; sendRequest relies on it being set.
     */
    private AnalysisPresenter mAnalysisPresenter;
    /**
     * Defaults to hours. It is replaced by the argument when arguments exist, and sendRequest
     * compares it against "1", "2" and "3".
     */
    private String mType = "1";
    /**
     * Both must be non-empty or sendRequest sends nothing.
     */
    private String mDevCodeIndex, mDevCodeType;


    private float[] dataAqi = {23,23};
    private float[] dataCo = {54, 34, 23, 12, 43, 54, 56, 67,  86, 77, 78, 67, 56, 45,34,45,65,67,78,45,34,54,78,89};
    private float[] dataO3 = {45, 34, 45, 56, 34, 45, 78, 45, 67, 78, 79, 89, 98, 78,78,78,70,78,56,45,56,45,30,45};
    private float[] dataNo2 = {54, 43, 34,  60, 45, 78,  56,  90, 45, 78, 45, 56, 67,77,45,34,34,45,56,34,23,23,65,67};
    private float[] dataSo2 = {23, 65,56, 67, 78, 34,  78,  89, 45, 67, 87,  67, 56,34,34,23,23,56,34,23,56,34,56,45};
    private float[] dataPm2 = {30, 40, 55, 60, 30, 90, 30, 40, 70, 80, 30, 10, 35,20,15,50,70,50,20,10,60,80,30,20};
    private float[] dataPM10 = {40, 50, 55, 70, 50, 60, 40,30,50,60, 70, 80, 65,30,45,30,50,40,30,30,20,50,60,30};
    private String[] dates = {"15:00", "16:00", "17:00", "18:00", "19:00", "20:00","21:00","22:00","23:00","24:00","01:00",
        "02:00","03:00","04:00","05:00","06:00","07:00","08:00","09:00","10:00","11:00","12:00","13:00","14:00"};

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_analysis_hours, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initListener() {
        device_menu.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        initBarChat();
        mAnalysisPresenter = new AnalysisPresenter(this);
        // wd_in_rb is only checked when arguments exist. Checking it fires onCheckedChanged, which
        // redraws the chart and sends the request.
        if(getArguments() != null){
            mType = getArguments().getString("ANASIS_TYPE");
            mDevCodeIndex = getArguments().getString("CODE_INDEX");
            mDevCodeType = getArguments().getString("CODE_TYPE");
            wd_in_rb.setChecked(true);
        }
    }

    private void sendRequest(){
        // Without both device codes no request is made and the chart stays empty.
        if(!TextUtils.isEmpty(mDevCodeIndex) && !TextUtils.isEmpty(mDevCodeType)) {
            // Hours of the last three days, days of the last month, months of the last year.
            String end = CommonUtils.getDayTimeNew(new Date());
            Calendar begin = Calendar.getInstance();
            if(mType.equals("1")){
                //分时
                begin.add(Calendar.DAY_OF_MONTH, -2);
                mAnalysisPresenter.getHoursAvgData(getActivity(), mDevCodeIndex, mDevCodeType, CommonUtils.getDayTimeNew(begin.getTime()), end);
            }else if(mType.equals("2")){
                // Example: run on 15 March, begin is 15 February, giving about one month of daily
                // averages.
                begin.add(Calendar.MONTH, -1);
                mAnalysisPresenter.getDaysAvgData(getActivity(), mDevCodeIndex, mDevCodeType, CommonUtils.getDayTimeNew(begin.getTime()), end);
            }else if(mType.equals("3")){
                // One year back gives about twelve monthly rows. A type other than "1", "2" or "3"
                // matches no branch, so no request goes out.
                begin.add(Calendar.YEAR, -1);
                mAnalysisPresenter.getMonthsAvgData(getActivity(), mDevCodeIndex, mDevCodeType, CommonUtils.getDayTimeNew(begin.getTime()), end);
            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Redraws on every change of the checked button, but only wd_in_rb triggers a new request.
        bar_chart.invalidate();
        switch (checkedId) {
            case R.id.wd_in_rb:
                sendRequest();
                break;
            default:
                break;
        }
    }

    private void initBarChat() {
        bar_chart.getDescription().setEnabled(false);
        bar_chart.setPinchZoom(false);
        bar_chart.setDrawBarShadow(false);
        bar_chart.setDrawGridBackground(false);
        XAxis xAxis = bar_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // The anonymous formatter defers to the base class, so x labels come out in its default
        // form.
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return super.getAxisLabel(value, axis);
            }
        });
        bar_chart.getAxisRight().setEnabled(false);
        bar_chart.getAxisLeft().setDrawGridLines(false);
        //设置MarkerView
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(bar_chart); // For bounds control
        bar_chart.setMarker(mv); // Set the marker to the chart
        //设置动画效果
        bar_chart.animateY(1500);
        // The custom renderer is built from the chart's own viewport handler, x axis and left-axis
        // transformer, so it places labels just as the default renderer would.
        CustomXAxisRenderer customXAxisRenderer = new CustomXAxisRenderer(bar_chart.getViewPortHandler(),
                bar_chart.getXAxis(), bar_chart.getTransformer(YAxis.AxisDependency.LEFT));
        bar_chart.setXAxisRenderer(customXAxisRenderer);
        Legend lineLegend = bar_chart.getLegend();
        lineLegend.setEnabled(false);

    }
    /**
     * Lets an x label span several lines: each label is split on newline characters and every
     * piece is drawn one text height below the previous one. For "15:00\nMon" at y, "15:00" is
     * drawn at y and "Mon" at y plus the label text size.
     */
    class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }
        @Override
        protected void drawLabel(Canvas c, String formattedLabel,
                                 float x, float y, MPPointF anchor, float angleDegrees) {
            String[] labels = formattedLabel.split("\n");

            for (int i = 0; i < labels.length; i++) {
                float vOffset = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, labels[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }

    private void initBarData(float[] datas, String type) {
        List<BarEntry> yVals = new ArrayList<>();
        XAxis xAxis = bar_chart.getXAxis();
        // Padding the axis by half a unit on each side keeps the end bars whole: 24 values give an
        // axis from -0.5 to 23.5. With no values it runs from -0.5 to -0.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(datas.length - 1 + 0.5f);
        bar_chart.setVisibleXRange(0, 7); //设置最大视图显示数
        xAxis.setLabelCount(6);
        for (int i = 0; i < datas.length; i++) {
            // BarEntryNew carries the series name alongside the x index and value.
            BarEntryNew entryNew = new BarEntryNew(i, (datas[i]));
            entryNew.setType(type);
            yVals.add(entryNew);
        }
        BarDataSet set = new BarDataSet(yVals, type);
        // The bar color comes from CommonUtils.getColorRes for this series name, which gives a
        // color resource id that is then resolved to the color.
        set.setColor(getResources().getColor(CommonUtils.getColorRes(getActivity(), type)));
        set.setDrawValues(false);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);
        bar_chart.setData(data);
        // A width of 0.6 of each x unit leaves a 0.4 gap between neighbouring bars.
        bar_chart.getBarData().setBarWidth(0.6f);
        bar_chart.setFitBars(true);
        bar_chart.invalidate();
    }

    public class ValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int v = (int) value;
            if (v == value && v < dates.length) {

                return dates[v % dates.length];
            } else {
                return "";
            }
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onFail(RequestReponse response) {

    }

    @Override
    public void onSuccess(RequestReponse response) {
        // The hour, day and month replies hold the indoor ("0") and outdoor rows of each period;
        // the chart shows the indoor temperature.
        if (response instanceof TwentyFourDataResponse) {
            List<TwentyFourDataResponse.TwentyFourBean> indoor = new ArrayList<>();
            // Only rows whose location is exactly "0" are kept, in reply order, and that order
            // becomes the bar order from left to right.
            for (TwentyFourDataResponse.TwentyFourBean bean : ((TwentyFourDataResponse) response).getResult()) {
                if ("0".equals(bean.getLocation())) {
                    indoor.add(bean);
                }
            }
            float[] datas = new float[indoor.size()];
            for (int i = 0; i < datas.length; i++) {
                // Every indoor row's wd value must parse as a float. A null or non-numeric value
                // throws, and the chart is not updated.
                datas[i] = Float.parseFloat(indoor.get(i).getWd());
            }
            // The translated wd_in string serves as both the data set label and the key for the
            // bar color.
            initBarData(datas, getResources().getString(R.string.wd_in));
        }
    }
}
