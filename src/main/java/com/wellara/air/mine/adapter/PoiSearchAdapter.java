package com.wellara.air.mine.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.wellara.air.R;
import com.wellara.air.core.util.DemiUitls;

import java.util.List;

/**
 * Keyword suggestions of BaiduMapSearchLocation: one row per SuggestionInfo with its name (key)
 * and its address (city and district). The located point is passed by the caller but the rows do
 * not use it.
 */
public class PoiSearchAdapter extends BaseAdapter {
    private Context context;
    private List<SuggestionResult.SuggestionInfo> suggestions;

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
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = DemiUitls.dip2px(context, 12);
            row.setPadding(padding, padding, padding, padding);
            holder = new ViewHolder();
            holder.name_tv = new TextView(context);
            holder.name_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.name_tv.setTextColor(context.getResources().getColor(R.color.menu_font_color1));
            holder.address_tv = new TextView(context);
            holder.address_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.address_tv.setTextColor(context.getResources().getColor(R.color.gray_normal));
            row.addView(holder.name_tv);
            row.addView(holder.address_tv);
            view = row;
            view.setTag(holder);
        }

        SuggestionResult.SuggestionInfo info = suggestions.get(position);
        holder.name_tv.setText(info.key);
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

    private class ViewHolder {
        TextView name_tv;
        TextView address_tv;
    }
}
