/*
 * Fills a list with PoiInfo rows built by newRow, reusing recycled rows through the ViewHolder
 * stored as each row's tag. setSelectItem only stores an index; getView reads it on the next draw
 * and colours that row. PoiSearchAdapter builds its rows with the same newRow and holder.
 */
package com.wellara.air.mine.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.wellara.air.R;
import com.wellara.air.core.util.DemiUitls;

import java.util.List;

/**
 * Places near the map centre (BaiduMapSearchLocation): one row per PoiInfo with its name and
 * address. The row chosen with setSelectItem is drawn in the theme colour.
 */
public class PoiAdapter extends BaseAdapter {
    private Context context;
    private List<PoiInfo> pois;
    /**
     * -1 matches no position, so no row is highlighted until setSelectItem is called.
     */
    private int selectItem = -1;

    public PoiAdapter(Context context, List<PoiInfo> pois) {
        this.context = context;
        this.pois = pois;
    }

    /**
     * Any value outside 0..getCount()-1 leaves every row in the normal colours.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView still index the list directly.
        return pois == null ? 0 : pois.size();
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Only a null view gets a new row; a recycled view is assumed to carry a ViewHolder
            // tag from newRow.
            view = newRow(context);
        }
        ViewHolder holder = (ViewHolder) view.getTag();

        PoiInfo info = pois.get(position);
        holder.name_tv.setText(info.name);
        holder.address_tv.setText(info.address);
        // Both branches set both colours because rows are recycled: a highlighted row scrolled off
        // and reused for another position is reset by the else branch.
        if (position == selectItem) {
            holder.name_tv.setTextColor(context.getResources().getColor(R.color.theme_bottom_color));
            holder.address_tv.setTextColor(context.getResources().getColor(R.color.theme_bottom_color));
        } else {
            holder.name_tv.setTextColor(context.getResources().getColor(R.color.menu_font_color1));
            holder.address_tv.setTextColor(context.getResources().getColor(R.color.gray_normal));
        }
        return view;
    }

    /**
     * A row of a place list: its name over its address, the holder of both as its tag. The
     * suggestion list uses it too.
     */
    static View newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 12 dp converted to pixels for the device's density.
        int padding = DemiUitls.dip2px(context, 12);
        row.setPadding(padding, padding, padding, padding);
        ViewHolder holder = new ViewHolder();
        holder.name_tv = new TextView(context);
        holder.name_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        holder.address_tv = new TextView(context);
        holder.address_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.addView(holder.name_tv);
        row.addView(holder.address_tv);
        row.setTag(holder);
        return row;
    }

    /**
     * Holds the two text views so getView skips looking them up again.
     */
    static class ViewHolder {
        TextView name_tv;
        TextView address_tv;
    }
}
