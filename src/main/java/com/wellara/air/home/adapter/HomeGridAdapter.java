/*
 * Supplies a GridView with menu tiles, each showing an icon resource and a name taken from a
 * MenuModel. getView reuses convertView through a holder kept in its tag, and forces each tile's
 * root layout to a square a quarter of the screen width. getItem returns the position itself
 * rather than the model, so callers reach the models through getData.
 */
package com.wellara.air.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellara.air.R;
import com.wellara.air.common.bean.home.HomeMenuResponse;
import com.wellara.air.common.widget.NoScrollGridview;
import com.wellara.air.core.util.CommonUtils;

import java.util.List;

/**
 * 主页的GRIDVIEW适配器
 */
public class HomeGridAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMenuResponse.MenuModel> arrays;

    public HomeGridAdapter(Context context, List<HomeMenuResponse.MenuModel> arrays) {
        this.context = context;
        // The list is kept by reference, so later changes to it show up after
        // notifyDataSetChanged.
        this.arrays = arrays;
    }

    public List<HomeMenuResponse.MenuModel> getData() {
        return this.arrays;
    }

    @Override
    public int getCount() {
        return arrays.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_menu_layout, null);
            holder = new ViewHolder();
            holder.menu_iv = (ImageView) convertView.findViewById(R.id.menu_iv);
            holder.menu_tv = (TextView) convertView.findViewById(R.id.menu_tv);
            holder.root_view = (LinearLayout) convertView.findViewById(R.id.root_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
		
        // For a 1080-pixel-wide screen each tile becomes 270 by 270; integer division drops any
        // remainder.
        int itemWidth = CommonUtils.getScreenWidth(context) / 4;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.width = itemWidth;
        linearParams.height = itemWidth;
        holder.root_view.setLayoutParams(linearParams);
		
        HomeMenuResponse.MenuModel model = arrays.get(position);
        // getAFFIX_PATH is used directly as a drawable resource id.
        holder.menu_iv.setImageResource(model.getAFFIX_PATH());
        holder.menu_tv.setText(model.getTP_NAME());
        if (parent instanceof NoScrollGridview) {
            NoScrollGridview gridView = (NoScrollGridview) parent;
            if (gridView.isOnMeasure) {
            }
        }
        return convertView;
    }

    /**
     * Caches the three view lookups so findViewById runs only when a new tile view is inflated.
     */
    private class ViewHolder {

        ImageView menu_iv;//菜单图标
        TextView menu_tv;//菜单文字
		LinearLayout root_view;
    }
}
