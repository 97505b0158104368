/*
 * Chart marker that shows a highlighted entry's y value as a whole number with a fixed unit
 * suffix, drawn centred above the touched point.
 */
package com.wellara.air.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.wellara.air.R;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    private TextView tvContent;
    private DecimalFormat format;

    public XYMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
        tvContent =  findViewById(R.id.tvContent);
        format = new DecimalFormat("###.0");
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The int cast truncates toward zero, so 12.9 shows as 12 and -3.7 as -3;
        // super.refreshContent runs after setText so the marker is measured with the new text.
        int Y = (int)e.getY();
        tvContent.setText(""+Y+"台");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height; a 120 by 60 marker
        // gets offset (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
