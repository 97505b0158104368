/*
 * Feeds a RecyclerView with device history rows, placed after an optional header view and an
 * optional navigation view. getItemViewType splits positions using the header and navigation
 * counts. onCreateViewHolder wraps the stored header or navigation view as it is and inflates
 * item_history_list for data rows. onBindViewHolder maps an adapter position back to a list index
 * before copying the bean's strings into the row's views. When the list uses a grid, a span lookup
 * makes the non-data rows fill the full width, and row taps go to the listener from setOnItemClick
 * together with the data index.
 */
package com.wellara.air.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.home.HistoryBeanResponse;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeHistoryAdapter extends RecyclerView.Adapter<HomeHistoryAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and read in onCreateViewHolder. HEAD and
     * NAVIGATION reuse the added views, while NORMAL and any other code get a freshly inflated
     * history row.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;

    private Context mContext;
    /**
     * Starts empty. setData appends to it, clearData empties it, and getData returns this same
     * instance.
     */
    private List<HistoryBeanResponse.DeviceHistoryBean> datas = new ArrayList<>();
    private View headView;
    private View navigationView;
    private OnItemOnclickListener onItemOnclick;
    /**
     * Chooses the time format in onBindViewHolder. A value of 1 passes the timestamp through
     * CommonUtils.dealDateFormat, and any other value, including the default 0, shows the
     * timestamp as received.
     */
    private int mType;

    public HomeHistoryAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends instead of replacing, so a refresh must call clearData first or rows repeat. A null
     * list makes addAll throw. notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(List<HistoryBeanResponse.DeviceHistoryBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void setType(int type){
        mType = type;
    }

    /**
     * Returns the live list, so changes made through it are not announced to the RecyclerView
     * until some later notify call.
     */
    public List<HistoryBeanResponse.DeviceHistoryBean> getData() {
        return datas;
    }

    /**
     * Only stores the view. getHeadViewCount then reports 1, so every later position shifts by one
     * the next time the RecyclerView queries the adapter.
     */
    public void addHeadView(View view) {
        headView = view;
    }

    public void addNavigationView(View view) {
        navigationView = view;
    }

    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Covers the data plus at most one header and one navigation row, so the count ranges from
        // datas.size() to datas.size() + 2.
        return datas.size() + getHeadViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The header comes first, then navigation, then data. Example with both views and three
        // beans: position 0 is HEAD, 1 is NAVIGATION, and 2 to 4 are NORMAL. With no header but a
        // navigation view, position 0 is NAVIGATION.
        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Header and navigation holders wrap the one stored view rather than a new one. The
        // ViewHolder constructor recognises these views by identity and skips binding for them.
        if (i == HEAD) {
            return new ViewHolder(headView);
        } else if (i == NAVIGATION) {
            return new ViewHolder(navigationView);
        }
        // With a null root, the layout_ attributes on the row's root element are ignored and the
        // RecyclerView supplies default layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_list,
                null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Non-data holders have no bound fields, so they must return before any view is touched.
        if (getItemViewType(position) == HEAD) {
            return;
        }

        if (getItemViewType(position) == FOOT) {
            return;
        }

        if (getItemViewType(position) == NAVIGATION) {
            return;
        }

        // Turns an adapter position into an index in datas. Example with a header and a navigation
        // view present: position 3 gives 3 - 1 - 1 = 1, the second bean.
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();

        HistoryBeanResponse.DeviceHistoryBean beanResponse = datas.get(newPosition);
        // Each field is set only when it is non-empty. The views are cleared first, so an empty
        // value shows as blank.
        viewHolder.code_index_tv.setText("");
        viewHolder.wd_tv.setText("");
        viewHolder.sd_tv.setText("");
        viewHolder.yq_tv.setText("");
        viewHolder.pm2_5_tv.setText("");
        viewHolder.pm10_tv.setText("");
        viewHolder.tvoc_tv.setText("");
        viewHolder.o3_tv.setText("");
        viewHolder.so2_tv.setText("");
        viewHolder.no2_tv.setText("");
        viewHolder.speed_tv.setText("");
        viewHolder.location_tv.setText("");
        viewHolder.time_tv.setText("");
        viewHolder.img_line_state.setImageDrawable(null);
        if (!TextUtils.isEmpty(beanResponse.getDeviceindex())) {
            viewHolder.code_index_tv.setText(beanResponse.getDeviceindex());
        }
        if(!TextUtils.isEmpty(beanResponse.getWd())){
            viewHolder.wd_tv.setText(beanResponse.getWd());
        }
        if(!TextUtils.isEmpty(beanResponse.getSd())){
            viewHolder.sd_tv.setText(beanResponse.getSd());
        }
        if(!TextUtils.isEmpty(beanResponse.getYl())){
            viewHolder.yq_tv.setText(beanResponse.getYl());
        }
        if(!TextUtils.isEmpty(beanResponse.getPm2())){
            viewHolder.pm2_5_tv.setText(beanResponse.getPm2());
        }
        if(!TextUtils.isEmpty(beanResponse.getPm10())){
            viewHolder.pm10_tv.setText(beanResponse.getPm10());
        }
        if(!TextUtils.isEmpty(beanResponse.getTvoc())){
            viewHolder.tvoc_tv.setText(beanResponse.getTvoc());
        }
        if(!TextUtils.isEmpty(beanResponse.getO3())){
            viewHolder.o3_tv.setText(beanResponse.getO3());
        }
        if(!TextUtils.isEmpty(beanResponse.getSo2())){
            viewHolder.so2_tv.setText(beanResponse.getSo2());
        }
        if(!TextUtils.isEmpty(beanResponse.getNo2())){
            viewHolder.no2_tv.setText(beanResponse.getNo2());
        }
        if(!TextUtils.isEmpty(beanResponse.getSpeed())){
            viewHolder.speed_tv.setText(beanResponse.getSpeed());
        }

        if(!TextUtils.isEmpty(beanResponse.getLocation())){
            // An exact match with the literal "入口" selects icon_red, and any other non-empty
            // location selects icon_green. An empty location leaves the image cleared by the reset
            // above.
            if(beanResponse.getLocation().equals("入口")){
                viewHolder.img_line_state.setImageResource(R.mipmap.icon_red);
            }else{
                viewHolder.img_line_state.setImageResource(R.mipmap.icon_green);
            }
            viewHolder.location_tv.setText(beanResponse.getLocation());
        }

        if(!TextUtils.isEmpty(beanResponse.getTimestamp())){
            // Example: after setType(1) the timestamp goes through CommonUtils.dealDateFormat;
            // otherwise the raw string is shown. setType does not notify, so rows that are already
            // bound keep their old format until they are bound again.
            if(mType == 1){
                viewHolder.time_tv.setText(CommonUtils.dealDateFormat(beanResponse.getTimestamp()));
            }else {
                viewHolder.time_tv.setText(beanResponse.getTimestamp());
            }
        }

        // A new listener is made on each bind and reports the data index captured above, not the
        // adapter position. It calls onItemOnclick without a null check, so setOnItemClick must
        // run before any row can be tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }

    /**
     * Lets a caller decide span sizes while still seeing the grid and the lookup that was
     * installed before this adapter's.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Data rows keep whatever span the earlier lookup gives, or 1 if there was none. Example:
        // with a span count of 2 and a header, position 0 spans 2, and under the default lookup
        // each bean takes one column.
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                //头部和尾部占一行
                if (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION) {
                    return layoutManager.getSpanCount();
                } else if (oldLookup != null) {//避免同时影响，取出原来的处理。
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    /**
     * Only grids are changed; other layout managers are left alone. The earlier lookup is captured
     * before it is replaced, so the new lookup can delegate to it instead of discarding it.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup oldLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridManager, oldLookup, position);
                }
            });
            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            // Position 0, which is the header when one is added, gets no spacing. Every other item
            // gets mSpace on all four sides, so two neighbouring items end up 2 × mSpace apart.
            if (pos == parent.getAdapter().getItemCount() || pos == 0) {
                return;
            }
            outRect.top = mSpace;
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.code_index_tv)
        TextView code_index_tv;
        @BindView(R.id.wd_tv)
        TextView wd_tv;
        @BindView(R.id.sd_tv)
        TextView sd_tv;
        @BindView(R.id.yq_tv)
        TextView yq_tv;
        @BindView(R.id.pm2_5_tv)
        TextView pm2_5_tv;
        @BindView(R.id.pm10_tv)
        TextView pm10_tv;
        @BindView(R.id.tvoc_tv)
        TextView tvoc_tv;
        @BindView(R.id.o3_tv)
        TextView o3_tv;
        @BindView(R.id.so2_tv)
        TextView so2_tv;
        @BindView(R.id.no2_tv)
        TextView no2_tv;
        @BindView(R.id.speed_tv)
        TextView speed_tv;
        @BindView(R.id.location_tv)
        TextView location_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.img_line_state)
        ImageView img_line_state;

        /**
         * Header and navigation views are not item_history_list rows, so ButterKnife.bind is
         * skipped for them, matched by identity with the stored views, and their fields stay null.
         * onBindViewHolder returns early for those types, so the null fields are never read.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headView) {
                return;
            }
            if (itemView == navigationView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener serves all rows; a later call replaces the earlier one.
     */
    public void setOnItemClick(OnItemOnclickListener onItemClick) {
        this.onItemOnclick = onItemClick;
    }

    public interface OnItemOnclickListener {
        void onItem(View view, int position);
    }
}
