/*
 * Feeds a RecyclerView with selectable line entries, each drawn as a colour swatch plus a type
 * label, with optional head, navigation and foot views around them. Positions are laid out as
 * head, navigation, entries, foot. getItemCount, getItemViewType and onBindViewHolder all use the
 * same head and navigation counts to turn a position into an entry index. setData appends entries
 * and clearData empties them, and both refresh the whole list. A click on an entry row reports its
 * list index to the listener given to setOnItemClick, and on a grid the extra views stretch across
 * the full row.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.LineTipEntry;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LinePickAdapter extends RecyclerView.Adapter<LinePickAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder,
     * onBindViewHolder and the span lookup.
     */
    public static final int HEAD = 1;
    public final static int NORMAL = 2;
    public final static int FOOT = 3;
    public final static int NAVIGATION = 4;
    private OnItemOnclickListener onItemOnclick;
    private List<LineTipEntry> datas = new ArrayList<>();
    private Context mContext;
    private boolean mIsLoadMore = true;

    /**
     * Adds to the existing entries rather than replacing them, so call clearData first to swap in
     * a new list.
     */
    public void setData(List<LineTipEntry> data) {
        this.datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Hands out the same list the adapter reads from, so edits through it change what later binds
     * show.
     */
    public List<LineTipEntry> getData() {
        return this.datas;
    }

    public LinePickAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Each extra view fills at most one slot, and a null view has none, because the count methods
     * below return 0 or 1.
     */
    private View headView;
    private View footView;
    private View navigationView;

    public void addHeadView(View view) {
        headView = view;
    }

    public void addFootView(View view) {
        footView = view;
    }

    public void addNavigationView(View view) {
        navigationView = view;
    }

    //判断是否有头部View
    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    //判断是否有底部View
    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }

    //判断是否有导航View
    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
    }


    @Override
    public int getItemCount() {
        // Example: head, navigation and foot all set with 3 entries gives 3 + 1 + 1 + 1 = 6
        // positions.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in layout order: with head, navigation and 3 entries, position 0 is HEAD, 1
        // NAVIGATION, 2 to 4 NORMAL and 5 FOOT. Without a head, the navigation view takes position
        // 0.
        if (position < getHeadViewCount()) {
            return HEAD;
        }
        if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        }
        if (position < datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            return NORMAL;
        }
        return FOOT;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        }
        if (viewType == FOOT) {
            return new ViewHolder(footView);
        }
        if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line_pick, null);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //-----头view不绑定
        if (getItemViewType(position) == HEAD) {
            return;
        }
        //-----尾view 不绑定
        if (getItemViewType(position) == FOOT) {
            return;
        }
        //-----导航view 不绑定数据
        if (getItemViewType(position) == NAVIGATION) {
            return;
        }

        //-----数据位置
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();
        final LineTipEntry lineTipEntry = datas.get(newPosition);

        holder.type_view.setText(lineTipEntry.getType());
        // A checked entry gets a swatch colour chosen by CommonUtils from its type and dark label
        // text; an unchecked one is grey in both swatch and label.
        if (lineTipEntry.isCheck()) {
            holder.color_view.setBackgroundResource(CommonUtils.getColorRes(mContext, lineTipEntry.getType()));
            holder.type_view.setTextColor(mContext.getResources().getColor(R.color.black_deep));
        } else {
            holder.color_view.setBackgroundResource(R.color.gray_normal);
            holder.type_view.setTextColor(mContext.getResources().getColor(R.color.gray_normal));
        }

        // The click passes the entry index captured at this bind, not the adapter position, so it
        // can be used directly with getData.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // On a grid, head, foot and navigation rows span every column, while entry rows keep the
        // span the previous lookup gave, or 1 if there was none. With 3 columns, the head takes 3
        // spans and each entry 1.
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                switch (getItemViewType(position)) {
                    case HEAD:
                    case FOOT:
                    case NAVIGATION:
                        return layoutManager.getSpanCount();
                }
                if (oldLookup != null) {
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    /**
     * Changes only a GridLayoutManager already set on the view. Its old lookup is read before it
     * is replaced, so the callback can still delegate to it.
     */
    public void onAttachedToRecyclerView(RecyclerView view, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, spanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public void setOnItemClick(OnItemOnclickListener onItemOnclick) {
        this.onItemOnclick = onItemOnclick;
    }


    /**
     * Pads all four sides of each child by mSpace and leaves the child at adapter position 0
     * unpadded.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childPosition = parent.getChildAdapterPosition(view);
            if (childPosition == parent.getAdapter().getItemCount() || childPosition == 0) {
                return;
            }
            outRect.top = mSpace;
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
        }
    }

    //自定义HolderView
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_view)
        View color_view;
        @BindView(R.id.type_view)
        TextView type_view;

        /**
         * Head, foot and navigation views are wrapped without binding, so color_view and type_view
         * stay null for them. Only entry rows get their fields filled by ButterKnife.bind.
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
     * Gets the grid, the lookup it had before, and a position, and returns how many columns that
     * position spans.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    // 自定义点击接口
    public interface OnItemOnclickListener {
        /**
         * position is the index into getData, not the adapter position.
         */
        void onItem(View v, int position);
    }

    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }
}
