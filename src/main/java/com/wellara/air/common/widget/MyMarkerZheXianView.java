/*
 * A chart marker like MyMarkerView, except that it puts a time prefix on its own line above the
 * entry's type and value. refreshContent builds the text by entry subtype, then calls the
 * superclass to lay the marker out. getOffset centres the marker above the point.
 */
package com.wellara.air.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.BarEntryNew;
import com.wellara.air.common.bean.analysis.LineEntry;

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
public class MyMarkerZheXianView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerZheXianView(Context context, int layoutResource) {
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
            int data = (int) lineEntry.getY();
            // For line entries the whole time string is used without splitting, with ":00 "
            // appended; an empty or null time becomes "".
            String string = lineEntry.getTime();
            if (!TextUtils.isEmpty(string)) {
                string += ":00 ";
            } else {
                string = "";
            }
            // Prints without decimals when y has no fractional part, for example 7.0 as "7",
            // otherwise the full float value.
            if (data == lineEntry.getY()) {
                // A "\r\n" always follows the prefix, so when the prefix is empty the text begins
                // with a blank line.
                tvContent.setText(string + "\r\n" + lineEntry.getType() + ": " + data);
            } else {
                tvContent.setText(string+ "\r\n" + lineEntry.getType() + ": " + lineEntry.getY());
            }
        } else if (e instanceof BarEntryNew) {
            BarEntryNew barEntry = (BarEntryNew) e;
            int data = (int) barEntry.getY();
            String s = barEntry.getTime();
            String times = "";
            if (!TextUtils.isEmpty(s)) {
                // The bar time keeps only the token after the first space, so "x 9" gives "9:00 ";
                // a time without a space gives an empty prefix.
                String sb[] = s.split(" ");
                if (sb.length > 1) {
                    times = sb[1] + ":00 ";
                }
            }
            if (data == barEntry.getY()) {
                tvContent.setText(times + "\r\n" + barEntry.getType() + ": " + data);
            } else {
                tvContent.setText(times + "\r\n" + barEntry.getType() + ": " + barEntry.getY());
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
        // Half the width to the left and the full height up, so the marker sits centred above the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
