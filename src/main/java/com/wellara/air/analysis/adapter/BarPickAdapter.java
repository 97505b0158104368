/*
 * Callers fill the list through setData, flip the check flags on the list that getData returns,
 * and hear of each tap through OnItemOnclickListener with the row position. The adapter itself
 * never changes a flag, so keeping exactly one entry checked and redrawing after a change are the
 * caller's job.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pollutant picker of a bar chart, one item_line_pick cell per entry. The callers keep exactly one
 * entry checked. With mMapBar set (the picker on a map) the colour swatch is hidden and the checked
 * entry is marked by its label colour alone.
 */
public class BarPickAdapter extends RecyclerView.Adapter<BarPickAdapter.ViewHolder> {
    private OnItemOnclickListener onItemOnclick;
    /**
     * Starts empty, never null, and only grows through setData.
     */
    private List<LineTipEntry> datas = new ArrayList<>();
    private Context mContext;
    /**
     * False by default, so each row shows its swatch.
     */
    private boolean mMapBar = false;

    public BarPickAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends to the existing entries and redraws the whole list.
     */
    public void setData(List<LineTipEntry> data) {
        // Appends rather than replaces, so passing the same list twice shows each entry twice; a
        // null list throws from addAll.
        this.datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list.
     */
    public List<LineTipEntry> getData() {
        // Flags set on these entries show only after the caller notifies the adapter.
        return this.datas;
    }

    public void setmMapBar(boolean mMapBar) {
        // Doesn't notify, so rows already drawn keep their old look until they are bound again.
        this.mMapBar = mMapBar;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line_pick, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LineTipEntry lineTipEntry = datas.get(position);

        holder.type_view.setText(lineTipEntry.getType());
        // In map mode the swatch is hidden whether or not the entry is checked.
        holder.color_view.setVisibility(mMapBar ? View.GONE : View.VISIBLE);
        if (lineTipEntry.isCheck()) {
            // The checked swatch takes the colour CommonUtils.getColorRes picks for the entry's
            // label, so each pollutant keeps the same colour as its series.
            holder.color_view.setBackgroundResource(CommonUtils.getColorRes(mContext, lineTipEntry.getType()));
            holder.type_view.setTextColor(mContext.getResources().getColor(mMapBar ? R.color.theme_bottom_color : R.color.black_deep));
        } else {
            // Unchecked rows grey both the swatch and the label, in either mode.
            holder.color_view.setBackgroundResource(R.color.gray_normal);
            holder.type_view.setTextColor(mContext.getResources().getColor(R.color.gray_normal));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound with; setOnItemClick has to be called
                // before any row is tapped.
                onItemOnclick.onItem(v, position);
            }
        });
    }

    public void setOnItemClick(OnItemOnclickListener onItemOnclick) {
        this.onItemOnclick = onItemOnclick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_view)
        View color_view;
        @BindView(R.id.type_view)
        TextView type_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills color_view and type_view through BarPickAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    // 自定义点击接口
    public interface OnItemOnclickListener {
        void onItem(View v, int position);
    }
}
