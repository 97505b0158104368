package com.wellara.air.analysis.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellara.air.R;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list with one checked row, shared by the device type, code, number and location
 * lists. Rows are plain TextViews built here; the checked row is drawn in the theme colour.
 * Subclasses only say which text a row shows.
 */
public abstract class ListCheckAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<T> mList = new ArrayList<>();
    /**
     * -1 until setCheckItem is called.
     */
    private int mCheckItem = -1;

    public ListCheckAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the rows. The checked position is kept, so callers check a row again afterwards.
     */
    public void setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    public void setCheckItem(int position) {
        mCheckItem = position;
        notifyDataSetChanged();
    }

    /**
     * The checked row's item, or null when nothing valid is checked.
     */
    public T getCheckedItem() {
        if (mCheckItem < 0 || mCheckItem >= mList.size()) {
            return null;
        }
        return mList.get(mCheckItem);
    }

    /**
     * Text shown for one row.
     */
    protected abstract String getText(T item);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            int padding = (int) CommonUtils.dip2px(mContext, 12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            textView.setBackgroundResource(R.color.white);
        }
        textView.setText(getText(mList.get(position)));
        textView.setTextColor(mContext.getResources().getColor(position == mCheckItem ? R.color.theme_bottom_color : R.color.black_deep));
        return textView;
    }
}
