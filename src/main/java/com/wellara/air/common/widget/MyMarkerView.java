/*
 * A chart marker that prints the highlighted entry's value. refreshContent picks the text by entry
 * subtype, then calls the superclass, which lays the marker out. getOffset places the marker
 * centred above the point.
 */
package com.wellara.air.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.BarEntryNew;
import com.wellara.air.common.bean.analysis.LineEntry;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // find your layout components
        tvContent = findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof LineEntry) {
            LineEntry lineEntry = (LineEntry) e;
            // Logs each entry at error level on every refresh.
            Log.e("显示的值LineEntry", lineEntry.toString());
            // A whole-number check done by truncating to int and comparing back: 12.0 prints as
            // "12" and 12.5 prints as "12.5".
            int data = (int) lineEntry.getY();
            if (data == lineEntry.getY()) {
                tvContent.setText(lineEntry.getType() + ": " + data);
            } else {
                tvContent.setText(lineEntry.getType() + ": " + lineEntry.getY());
            }
        } else if (e instanceof BarEntryNew) {
            BarEntryNew barEntry = (BarEntryNew) e;
            int data = (int) barEntry.getY();
            Log.e("显示的值BarEntryNew", barEntry.toString());
            String s = barEntry.getTime();
            String times = "";
            if (!TextUtils.isEmpty(s)) {
                // The time is split on spaces and only the second token is kept, so "x 14" gives
                // the prefix "14:00 ". A value with no space leaves the prefix empty.
                String sb[] = s.split(" ");
                if (sb.length > 1) {
                    times = sb[1] + ":00 ";
                }
            }
            if (data == barEntry.getY()) {
                tvContent.setText(times + barEntry.getType() + ": " + data);
            } else {
                tvContent.setText(times + barEntry.getType() + ": " + barEntry.getY());
            }
        } else {
            int data = (int) e.getY();
            if (data == e.getY()) {
                tvContent.setText("" + data);
            } else {
                tvContent.setText("" + e.getY());
            }
        }
        // this will perform necessary layouting
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division of the width. Shifting left by half the width and up by the full height
        // puts the marker centred above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
