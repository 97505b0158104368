/*
 * Shows national station entries by station name in a RecyclerView, and can add one header, one
 * navigation view and one footer. Positions are ordered header, navigation, stations, footer.
 * getItemViewType decides each position's kind, onCreateViewHolder reuses the given extra view or
 * inflates a row, and onBindViewHolder converts an adapter position to a list index before filling
 * the text. On a GridLayoutManager, attaching wraps the span lookup so the extra views stretch
 * across the row.
 */
package com.wellara.air.debug.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.debug.bean.NationalStationBean;
import com.wellara.air.home.adapter.HomeDeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoutryStationsDefineAdapter extends RecyclerView.Adapter<CoutryStationsDefineAdapter.ViewHolder> {
    private Context mContext;
    private List<NationalStationBean> datas = new ArrayList<>(); // 数据源
    private OnItemOnclickListener onItemOnclick; // 条目点击事件监听
    /**
     * Each may be null; a null view contributes no position, because its count method then returns
     * 0.
     */
    private View headView, footView, navigationView; // 头部/底部/导航View
    private boolean mIsCanCheck = false;
    private boolean mIsLoadMore = true;
    private int mSelectPosotion = -1;

    // 页面拆分，给getItemViewType使用，标识不同类型的View
    public static final int HEAD = 1; // 头部
    public static final int NORMAL = 2; // 普通内容页
    public static final int FOOT = 3; // 底部
    public static final int NAVIGATION = 4; // 导航

    /**
     * No notify call is made here, so the list shows the new view only after its next refresh.
     */
    public void addFootView(View v) {
        footView = v;
    }//添加 View

    public void addHeadView(View v) {
        headView = v;
    }

    public void addNavigationView(View v) {
        navigationView = v;
    }

    public CoutryStationsDefineAdapter(Context context) {
        this.mContext = context;
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * The live backing list is returned, not a copy; edits through it need a notify call before
     * they appear.
     */
    public List<NationalStationBean> getData() {
        return datas;
    }


    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }

    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
    }

    /**
     * item条目个数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Example: header, navigation, footer and four stations give 4 + 1 + 1 + 1 = 7 positions.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    public int getmSelectPosotion() {
        return mSelectPosotion;
    }


    public boolean ismIsCanCheck() {
        return mIsCanCheck;
    }


    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        onAttachedToRecyclerView(recyclerView, new HomeDeviceListAdapter.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                // The three extra kinds fill the whole row. Data rows use the grid's earlier
                // lookup, or one span if it had none.
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION)
                    return layoutManager.getSpanCount();
                else if (oldLookup != null)
                    return oldLookup.getSpanSize(position);
                return 1;
            }
        });
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView, final HomeDeviceListAdapter.SpanSizeCallback spanSizeCallback) {
        // Only a GridLayoutManager already set on the RecyclerView at attach time gets the wrapped
        // lookup. Any other layout manager is untouched.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup saved here is what the callback receives as oldLookup for data rows.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeCallback.getSpanSize(gridLayoutManager, spanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }


    /**
     * 绑定数据
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Header, navigation and footer hold no station and have no bound TextView, so nothing is
        // bound for them.
        if (getItemViewType(position) == HEAD) return;//头部不需要绑定数据
        if (getItemViewType(position) == FOOT) return;
        if (getItemViewType(position) == NAVIGATION) return;
        // Example: with only a navigation view and no header, position 1 gives p = 0. The trailing
        // footer never affects this index.
        final int p = position - getHeadViewCount() - getNavigationViewCount(); // 索引
        NationalStationBean stations = datas.get(p);
        viewHolder.stations_tv.setText(stations.getStationName());
        // Clicks report the data index p fixed at bind time, not the holder's current adapter
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 回调点击事件
                onItemOnclick.onItem(view, p);
            }
        });

   }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == HEAD)
            return new ViewHolder(headView);
        if (viewType == FOOT)
            return new ViewHolder(footView);
        if (viewType == NAVIGATION)
            return new ViewHolder(navigationView);
        // Station rows come from view_rv_item, which needs a tv_dispaly TextView for ViewHolder's
        // binding.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_rv_item, null));
    }


    /**
     * 设置内容
     *
     * @param moreList
     */
    public void setData(List<NationalStationBean> moreList) {
        // Appends after any stations already held. Call clearData first to replace the list
        // instead.
        datas.addAll(moreList);
        notifyDataSetChanged();
    }

    /**
     * 条目点击事件
     *
     * @param onItemOnClick
     */
    public void setOnItemClick(OnItemOnclickListener onItemOnClick) {
        this.onItemOnclick = onItemOnClick;
    }

    // 条目点击事件接口
    public interface OnItemOnclickListener {
        public void onItem(View v, int position);
    }

    public void setmSelectPosotion(int mSelectPosotion) {
        this.mSelectPosotion = mSelectPosotion;
    }

    public void setmIsCanCheck(boolean mIsCanCheck) {
        this.mIsCanCheck = mIsCanCheck;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }

    /**
     * 根据条目位置返回对应的条目类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Example with header, navigation, four stations and footer: 0 is HEAD, 1 is NAVIGATION, 2
        // to 5 are NORMAL and 6 is FOOT.
        if (position < getHeadViewCount()) { // (0 ~ 头部条目个数 - 1)
            return HEAD;
        } else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()) { // (内容条目个数 + 头部条目个数, ~)
            return FOOT;
        }
        // 头部条目个数 ~ (内容条目个数 + 头部条目个数 - 1)
        // 索引（0 ~ 内容条目个数 - 1)
        return NORMAL;
    }

    /**
     * Carries the station TextView, which is filled in only for data rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dispaly)
        TextView stations_tv;

        /**
         * Comparing item by identity with the adapter's extra views skips binding, leaving
         * stations_tv null in those holders.
         */
        public ViewHolder(View item) {
            super(item);
            // 头部/底部/导航View不绑定控件
            if (item == headView) return;
            if (item == footView) return;
            if (item == navigationView) return;
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Given the grid's layout manager, its previous lookup and a position, returns the span size
     * for that position.
     */
    public interface SpanSizeCallback {
        public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    /**
     * Pads every item by mSpace on each side, except the first and last adapter positions.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View parent, RecyclerView view, RecyclerView.State state) {
            int position = view.getChildAdapterPosition(parent);
            // Example: with 7 positions, positions 1 to 5 get the spacing while 0 and 6 keep zero
            // offsets.
            if (position != view.getAdapter().getItemCount() - 1 && position != 0) {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }
}
