/*
 * Feeds a RecyclerView with protect records, each shown as a time and a detail message. The
 * records sit between an optional header and navigation view at the top and an optional foot view
 * at the bottom. getItemViewType orders the rows as header, navigation, data, foot.
 * onCreateViewHolder reuses the added views for the non-data types and inflates item_protect_list
 * for the rest, and onBindViewHolder fills only data rows after turning the adapter position into
 * a list index. In a grid, the non-data rows span the full width.
 */
package com.wellara.air.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.home.ProtectBeanResponse;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeProtectAdapter extends RecyclerView.Adapter<HomeProtectAdapter.ViewHolder> {
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;

    private Context mContext;
    /**
     * Starts empty. setData appends, clearData empties, and getData hands out this same instance,
     * so changes made through it are not announced.
     */
    private List<ProtectBeanResponse.ProtectBean> datas = new ArrayList<>();
    private View headView;
    private View footView;
    private View navigationView;
    private OnItemOnclickListener onItemOnclick;
    /**
     * Starts true. Callers read and change it through ismIsLoadMore and setmIsLoadMore.
     */
    private boolean mIsLoadMore = true;

    public HomeProtectAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends, so callers that reload must call clearData first or records repeat. A null list
     * makes addAll throw.
     */
    public void setData(List<ProtectBeanResponse.ProtectBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    public List<ProtectBeanResponse.ProtectBean> getData() {
        return datas;
    }

    public void addHeadView(View view) {
        headView = view;
    }

    /**
     * Stores the foot view. getFootViewCount then reports 1, and one extra position is added after
     * the data.
     */
    public void addFootView(View view) {
        footView = view;
    }

    public void addNavigationView(View view) {
        navigationView = view;
    }

    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }

    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Ranges from datas.size() to datas.size() + 3, with one slot for each added view.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with all three views and two records: the count is 5, position 0 is HEAD, 1 is
        // NAVIGATION, 2 and 3 are NORMAL, and 4 is FOOT since 4 >= 2 + 1 + 1. Without a header,
        // navigation moves to position 0.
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
        // Each non-data type wraps its single stored view. The ViewHolder constructor recognises
        // these views by identity and skips binding them.
        if (i == HEAD) {
            return new ViewHolder(headView);
        } else if (i == FOOT) {
            return new ViewHolder(footView);
        } else if (i == NAVIGATION) {
            return new ViewHolder(navigationView);
        }
        // With a null root, the layout_ attributes on the row's root element are ignored and the
        // RecyclerView supplies default layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_protect_list,
                null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Non-data holders have unbound fields, so every non-NORMAL type returns before any field
        // is touched.
        if (getItemViewType(position) == HEAD) {
            return;
        }

        if (getItemViewType(position) == FOOT) {
            return;
        }

        if (getItemViewType(position) == NAVIGATION) {
            return;
        }

        // The foot sits after the data, so only the header and navigation shift the index.
        // Example: with both present, position 2 maps to datas index 0.
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();

        ProtectBeanResponse.ProtectBean beanResponse = datas.get(newPosition);
        // The datetime is always reformatted with CommonUtils.dealDateFormat. There is no type
        // switch here. An empty value clears the text.
        if (!TextUtils.isEmpty(beanResponse.getDatetime())) {
            viewHolder.time_tv.setText(CommonUtils.dealDateFormat(beanResponse.getDatetime()));
        } else {
            viewHolder.time_tv.setText("");
        }

        // Both branches set the text, so a recycled row never keeps the previous record's message.
        if (!TextUtils.isEmpty(beanResponse.getDetail())) {
            viewHolder.protect_msg_tv.setText(beanResponse.getDetail());
        } else {
            viewHolder.protect_msg_tv.setText("");
        }

        // A new listener is made on each bind and reports the data index, not the adapter
        // position. onItemOnclick is called without a null check, so setOnItemClick must run
        // before rows can be tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v, newPosition);
            }
        });

    }

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A data row keeps the span given by the lookup installed before this one, or 1 if there
        // was none. Header, foot and navigation rows take the full span count.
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

    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Non-grid managers are left unchanged. The previous lookup is captured first so that the
        // replacement can delegate to it.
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
            // Position 0 gets no spacing. Every other item gets mSpace on each side, so
            // neighbouring items end up 2 × mSpace apart.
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
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.protect_msg_tv)
        TextView protect_msg_tv;

        /**
         * Header, foot and navigation views lack the row ids, so binding is skipped for them by an
         * identity check and their fields stay null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headView) {
                return;
            }
            if (itemView == footView) {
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

    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }

}
