/*
 * Shows keyword suggestions in rows from PoiAdapter.newRow, reusing recycled rows through their
 * ViewHolder tag. Rows are never highlighted, so each getView resets both colours before filling
 * name and address.
 */
package com.wellara.air.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.wellara.air.R;

import java.util.List;

/**
 * Keyword suggestions of BaiduMapSearchLocation: one row per SuggestionInfo with its name (key)
 * and its address (city and district). The located point is passed by the caller but the rows do
 * not use it.
 */
public class PoiSearchAdapter extends BaseAdapter {
    private Context context;
    private List<SuggestionResult.SuggestionInfo> suggestions;

    /**
     * locationLatLng is not stored.
     */
    public PoiSearchAdapter(Context context, List<SuggestionResult.SuggestionInfo> suggestions, LatLng locationLatLng) {
        this.context = context;
        this.suggestions = suggestions;
    }

    @Override
    public int getCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = PoiAdapter.newRow(context);
        }
        PoiAdapter.ViewHolder holder = (PoiAdapter.ViewHolder) view.getTag();
        // Reset on every bind, since rows of this shape can carry a highlight colour elsewhere.
        holder.name_tv.setTextColor(context.getResources().getColor(R.color.menu_font_color1));
        holder.address_tv.setTextColor(context.getResources().getColor(R.color.gray_normal));

        SuggestionResult.SuggestionInfo info = suggestions.get(position);
        holder.name_tv.setText(info.key);
        // City and district are joined with no separator and null parts are skipped; city "南京市"
        // with district "鼓楼区" gives "南京市鼓楼区", and both null gives an empty address.
        StringBuilder address = new StringBuilder();
        if (info.city != null) {
            address.append(info.city);
        }
        if (info.district != null) {
            address.append(info.district);
        }
        holder.address_tv.setText(address.toString());
        return view;
    }
}
