/*
 * Shows the daily online and offline counts of one device as a line chart and a grouped bar chart.
 * initView binds the views and sets up both charts and the two-entry picker. initData creates the
 * presenter and sends any device that was already asked for, while later requestRunningDevice
 * calls send at once. A reply lands in onSuccess, which stores its rows in mLsData and redraws
 * both charts; tapping a picker entry flips its flag in types and redraws only the line chart. The
 * x labels of both charts read the row timestamps through getTimeLabel.
 */
package com.wellara.air.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.wellara.air.R;
import com.wellara.air.analysis.adapter.LinePickAdapter;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.BarEntryNew;
import com.wellara.air.common.bean.analysis.LineEntry;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.common.bean.home.DeviceRunningResponse;
import com.wellara.air.common.http.OkHttpHelper;
import com.wellara.air.common.widget.GridViewLayoutManager;
import com.wellara.air.common.widget.MyMarkerView;
import com.wellara.air.common.widget.MyMarkerZheXianView;
import com.wellara.air.core.BaseFragment;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.home.presenter.HomePresenter;
import com.wellara.air.home.view.HomeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Online and offline counts of the device picked in DeviceRuningActivity: a line chart whose two
 * series are toggled in the picker grid, and the same counts as grouped bars.
 */
public class RunningDeviceFragment extends BaseFragment implements HomeView {
    /**
     * Draws only the checked series, with one x index per returned row.
     */
    @BindView(R.id.hours_line)
    LineChart hours_line;
    @BindView(R.id.line_pick_rcv)
    RecyclerView line_pick_rcv;
    /**
     * Always draws both series, whatever the picker shows.
     */
    @BindView(R.id.chart_device)
    BarChart chart_device;

    /**
     * Created in initData; sendRequest needs it, so no request can go out before initData.
     */
    private HomePresenter mMainPresenter;
    private LinePickAdapter mLinePickAdapter;
    /**
     * Holds the online entry first, then the offline entry. The adapter shows this same list, and
     * drawLineData reads each entry's check flag, so a toggle and the redraw use the same state.
     */
    private List<LineTipEntry> types = new ArrayList<>();
    /**
     * Rows of the last successful reply, null until one arrives. Row i is x value i on both charts
     * and in getTimeLabel.
     */
    private ArrayList<DeviceRunningResponse.DeviceRunningBean> mLsData;
    /**
     * Reused between redraws and emptied at the start of drawLineData, so series from an earlier
     * draw are not carried over.
     */
    private ArrayList<ILineDataSet> mDataSets = new ArrayList<>();

    /**
     * The device last asked for. The activity asks before this fragment's view exists, so the
     * request is kept here and sent from initData.
     */
    private String mDevCodeIndex;
    /**
     * Paired with mDevCodeIndex; initData sends only when both are non-null.
     */
    private String mDevType;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View baseView = inflater.inflate(R.layout.fragment_running_device, container, false);
        // The fields must be bound before the init methods below touch the charts and the grid.
        ButterKnife.bind(this, baseView);
        initHoursLineChat();
        initRecycleView();
        initBar();
        return baseView;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mMainPresenter = new HomePresenter(this);
        // True only if requestRunningDevice ran earlier; otherwise nothing loads until it is
        // called.
        if (mDevCodeIndex != null && mDevType != null) {
            sendRequest();
        }
    }

    /**
     * Loads the counts of another device. Before the view exists the device is only remembered.
     */
    public void requestRunningDevice(String devCodeIndex, String devType) {
        mDevCodeIndex = devCodeIndex;
        mDevType = devType;
        // While the root view is missing, initData sends the stored device later, so returning
        // here loses nothing.
        if (mRootView == null) {
            return;
        }
        sendRequest();
    }

    private void sendRequest() {
        // Cancels a pending running-count request by its tag, the response class's simple name, so
        // quickly switching devices drops the earlier request.
        OkHttpHelper.instance(getActivity()).cancleRequest(DeviceRunningResponse.class.getSimpleName());
        mMainPresenter.requestDeviceRunning(getActivity(), mDevCodeIndex, mDevType);
        showLoad();
    }

    private void initRecycleView() {
        // Both series start checked.
        LineTipEntry entry_one = new LineTipEntry();
        entry_one.setCheck(true);
        entry_one.setType(getResources().getString(R.string.online));
        types.add(entry_one);

        LineTipEntry entry_two = new LineTipEntry();
        entry_two.setCheck(true);
        entry_two.setType(getResources().getString(R.string.offline));
        types.add(entry_two);

        // Two columns, so the two entries sit side by side.
        GridViewLayoutManager layoutManager = new GridViewLayoutManager(getActivity(), 2);
        line_pick_rcv.setLayoutManager(layoutManager);
        line_pick_rcv.setNestedScrollingEnabled(false);
        line_pick_rcv.setHasFixedSize(true);
        mLinePickAdapter = new LinePickAdapter(getActivity());
        line_pick_rcv.setAdapter(mLinePickAdapter);
        mLinePickAdapter.setData(types);
        mLinePickAdapter.setOnItemClick(new LinePickAdapter.OnItemOnclickListener() {
            @Override
            public void onItem(View view, int postions) {
                // Ignores a position outside the two entries.
                if (postions < types.size()) {
                    // Flips the shared entry in place. notifyDataSetChanged then shows the new
                    // state, and drawLineData rebuilds the series from it.
                    types.get(postions).setCheck(!types.get(postions).isCheck());
                    mLinePickAdapter.notifyDataSetChanged();
                    drawLineData();
                }
            }
        });
    }

    /**
     * Label of the x index: the row's timestamp, with a time part moved to a second line. Only
     * whole indexes inside the data get a label.
     */
    private String getTimeLabel(float value) {
        // With 5 rows, 2.0 maps to row 2, while 2.5, -1 and 5 each get an empty label.
        if (mLsData == null || (int) value != value || value < 0 || value >= mLsData.size()) {
            return "";
        }
        String time = mLsData.get((int) value).getTimestamp();
        // Every space becomes a line break, so a timestamp made of a date part and a time part
        // becomes two parts, which CustomXAxisRenderer stacks.
        return time == null ? "" : time.replace(" ", "\n");
    }

    private void initHoursLineChat() {
        hours_line.setBackgroundColor(Color.WHITE);
        hours_line.getDescription().setEnabled(false);
        hours_line.setTouchEnabled(true);
        hours_line.setDrawGridBackground(false);

        MyMarkerZheXianView mv = new MyMarkerZheXianView(getActivity(), R.layout.custom_marker_zhexianview);
        mv.setChartView(hours_line);
        hours_line.setMarker(mv);

        hours_line.setDragEnabled(true);
        hours_line.setScaleEnabled(true);
        hours_line.setPinchZoom(true);

        XAxis xAxis = hours_line.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indexes, the only values getTimeLabel gives
        // text for.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return getTimeLabel(value);
            }
        });

        hours_line.getAxisRight().setEnabled(false);
        YAxis leftAxis = hours_line.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // Pins the axis at zero rather than at the smallest count.
        leftAxis.setAxisMinimum(0);

        Legend legend = hours_line.getLegend();
        legend.setEnabled(false);

        // Replaces the default renderer so the multi-line labels from getTimeLabel are drawn
        // stacked.
        hours_line.setXAxisRenderer(new CustomXAxisRenderer(hours_line.getViewPortHandler(), hours_line.getXAxis(), hours_line.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    /**
     * Draws each "\n"-separated part of a label on its own line.
     */
    class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            String[] labels = formattedLabel.split("\n");
            for (int i = 0; i < labels.length; i++) {
                // Part i is shifted down by i text heights; with two parts, the second is drawn
                // one text size below y.
                float lineHeight = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, labels[i], x, y + lineHeight, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }

    private void initBar() {
        chart_device.getDescription().setEnabled(false);
        chart_device.setPinchZoom(false);
        chart_device.setDrawBarShadow(false);
        chart_device.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chart_device);
        chart_device.setMarker(mv);

        XAxis xAxis = chart_device.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Centred labels fall at group midpoints, not on whole values, which is why the formatter
        // below floors them.
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Each group is one x unit wide, so the centred label of group i sits at i + 0.5.
                return getTimeLabel((float) Math.floor(value));
            }
        });
        chart_device.setXAxisRenderer(new CustomXAxisRenderer(chart_device.getViewPortHandler(), chart_device.getXAxis(), chart_device.getTransformer(YAxis.AxisDependency.LEFT)));

        YAxis yLeft = chart_device.getAxisLeft();
        yLeft.setDrawGridLines(false);
        // Leaves 35 percent extra room above the tallest bar.
        yLeft.setSpaceTop(35f);
        yLeft.setAxisMinimum(0);
        chart_device.getAxisRight().setEnabled(false);
        chart_device.getLegend().setEnabled(false);
    }

    /**
     * Reading of one row for a series label; a missing count is drawn as 0.
     */
    private float getCount(DeviceRunningResponse.DeviceRunningBean bean, String type) {
        // Any label other than the online string reads the offline count. A non-numeric count
        // makes Float.parseFloat throw NumberFormatException.
        String value = type.equals(getResources().getString(R.string.online)) ? bean.getDayonline() : bean.getDayoffline();
        return value == null ? 0f : Float.parseFloat(value);
    }

    private int getTypeColor(String type) {
        // The color comes from CommonUtils.getColorRes for the label, and both charts call this
        // with the same two labels.
        return getResources().getColor(CommonUtils.getColorRes(getActivity(), type));
    }

    /**
     * Rebuilds the line chart from the checked series.
     */
    private void drawLineData() {
        // With the list emptied first, unchecked series disappear; the loop below adds one set per
        // checked entry.
        mDataSets.clear();
        // With no rows, clear() drops any old data from the chart.
        if (mLsData == null || mLsData.size() == 0) {
            hours_line.clear();
            return;
        }
        for (LineTipEntry type : types) {
            if (!type.isCheck()) {
                continue;
            }
            List<Entry> values = new ArrayList<>();
            for (int i = 0; i < mLsData.size(); i++) {
                // x is the row index i, the same index getTimeLabel uses. The entry also carries
                // the row's time and the series label.
                LineEntry entry = new LineEntry(i, getCount(mLsData.get(i), type.getType()));
                entry.setTime(mLsData.get(i).getTimestamp());
                entry.setType(type.getType());
                values.add(entry);
            }
            LineDataSet set = new LineDataSet(values, type.getType());
            set.setColor(getTypeColor(type.getType()));
            set.setCircleColor(getTypeColor(type.getType()));
            set.setLineWidth(1f);
            set.setCircleRadius(3f);
            set.setDrawCircleHole(false);
            set.setDrawValues(false);
            set.setDrawFilled(false);
            set.setDrawHorizontalHighlightIndicator(false);
            set.enableDashedHighlightLine(10f, 5f, 0f);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            mDataSets.add(set);
        }
        // When every series is unchecked, the chart is cleared rather than left showing the last
        // data.
        if (mDataSets.size() == 0) {
            hours_line.clear();
            return;
        }
        hours_line.getXAxis().setAxisMinimum(0);
        // For N rows the x range is 0..N-1, one point per index; 30 rows give 0..29.
        hours_line.getXAxis().setAxisMaximum(mLsData.size() - 1);
        hours_line.setData(new LineData(mDataSets));
        // At most 24 indexes are visible at once; moveViewToX then scrolls to the last rows.
        hours_line.setVisibleXRange(0f, 24f);
        hours_line.moveViewToX(mLsData.size());
        hours_line.animateX(500);
    }

    /**
     * Online bars left and offline bars right in each group. Group width = (0.4 + 0.06) * 2 + 0.08
     * = 1.0, so group i spans x i..i+1.
     */
    private void drawBarData() {
        // With no rows, clear() drops both bar sets.
        if (mLsData == null || mLsData.size() == 0) {
            chart_device.clear();
            return;
        }
        String online = getResources().getString(R.string.online);
        String offline = getResources().getString(R.string.offline);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        for (int i = 0; i < mLsData.size(); i++) {
            // Both bars of row i start at x = i; groupBars below moves them into group i.
            BarEntryNew onEntry = new BarEntryNew(i, getCount(mLsData.get(i), online));
            onEntry.setType(online);
            onEntry.setTime(mLsData.get(i).getTimestamp());
            yVals1.add(onEntry);
            BarEntryNew offEntry = new BarEntryNew(i, getCount(mLsData.get(i), offline));
            offEntry.setType(offline);
            offEntry.setTime(mLsData.get(i).getTimestamp());
            yVals2.add(offEntry);
        }
        BarDataSet set1 = new BarDataSet(yVals1, online);
        set1.setColor(getTypeColor(online));
        set1.setDrawValues(false);
        BarDataSet set2 = new BarDataSet(yVals2, offline);
        set2.setColor(getTypeColor(offline));
        set2.setDrawValues(false);

        chart_device.setData(new BarData(set1, set2));
        // Must be set before getGroupWidth below, which reads the bar width.
        chart_device.getBarData().setBarWidth(0.4f);
        chart_device.getXAxis().setAxisMinimum(0);
        // 30 rows give an axis maximum of 1.0 * 30 = 30, the right edge of the last group.
        chart_device.getXAxis().setAxisMaximum(chart_device.getBarData().getGroupWidth(0.08f, 0.06f) * mLsData.size());
        // At most 12 groups are visible at a time.
        chart_device.setVisibleXRange(0, 12);
        // Starts the groups at x 0, with 0.08 between groups and 0.06 between bars. These must
        // match the getGroupWidth arguments, or the groups no longer line up with the axis range
        // and the labels.
        chart_device.groupBars(0f, 0.08f, 0.06f);
        chart_device.invalidate();
        // Scrolls to the right end, where the last rows are.
        chart_device.moveViewToX(chart_device.getBarData().getGroupWidth(0.08f, 0.06f) * mLsData.size());
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse reponse) {
        // Only running-count replies redraw the charts, because the shared home callback can carry
        // any home reply type.
        if (reponse instanceof DeviceRunningResponse) {
            dismissLoad();
            // Replaces the rows read by getTimeLabel and both draw methods; a null result clears
            // both charts.
            mLsData = ((DeviceRunningResponse) reponse).getResult();
            drawLineData();
            drawBarData();
        }
    }

    @Override
    public void onFail(RequestReponse reponse) {
        // mLsData is left as it was, so the charts keep showing their last data.
        dismissLoad();
    }
}
