/*
 * Shows a list of WindBean rows in a RecyclerView, with an optional header and navigation view
 * before them and a footer after them. getItemViewType picks the type for a position.
 * onCreateViewHolder wraps an extra view or inflates view_wind_item, and onBindViewHolder shifts
 * the position to a list index and writes the station name, the date and the wind values. Under a
 * GridLayoutManager the extra views are stretched across the full row.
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
import com.wellara.air.debug.bean.WindBean;
import com.wellara.air.home.adapter.HomeDeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class WindAdapter extends RecyclerView.Adapter<WindAdapter.ViewHolder> {
    public static final int HEAD = 1;
    public static final int FOOT = 3;
    public static final int NORMAL = 2;
    public static final int NAVIGATION = 4;
    private Context mContext;
    private View headView, footView, navigationView;
    /**
     * Row i appears at adapter position i + getHeadViewCount() + getNavigationViewCount().
     */
    private List<WindBean> datas = new ArrayList<>();
    /**
     * Receives the list index of a tapped row, not its adapter position.
     */
    private OnItemOnclickListener onItemOnclick;

    private boolean mIsLoadMore = true;

    private int mSelectPosotion = -1;

    private boolean mIsCanCheck = false;
    public WindAdapter(Context context) {
        mContext = context;
    }

    /**
     * Counts and types read this field on every call, so a new footer shows on the next layout
     * pass.
     */
    public void addFootView(View footView) {
        this.footView = footView;
    }

    public void addHeadView(View headView) {
        this.headView = headView;
    }

    public void addNavigationView(View navigationView) {
        this.navigationView = navigationView;
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<WindBean> getData() {
        return datas;
    }

    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }

    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a header and a footer with 4 wind rows give 6 positions.
        return datas.size() + getHeadViewCount() + getFootViewCount()+getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a navigation view and 2 rows but no header, position 0 is NAVIGATION, 1 and 2 are
        // NORMAL, and a footer would sit at 3.
        if (position < getHeadViewCount()) {
            return HEAD;
        }else if(position < getHeadViewCount() + getNavigationViewCount())
        {
            return NAVIGATION;
        }
        else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            // Reached for any position after the rows; getItemCount includes such a position only
            // when a footer is set.
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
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
        // Uses HomeDeviceListAdapter's SpanSizeCallback rather than the interface declared here.
        // Extra views take every span, and data rows defer to the earlier lookup or fall back to
        // 1.
        onAttachedToRecyclerView(recyclerView, new HomeDeviceListAdapter.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT||viewType == NAVIGATION) {
                    return layoutManager.getSpanCount();
                } else if (oldLookup != null) {
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    /**
     * Does nothing unless the RecyclerView already has a GridLayoutManager when this runs. The
     * earlier lookup is captured before being replaced so data rows can still use it.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final HomeDeviceListAdapter.SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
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

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only NORMAL rows are filled; the extra views keep whatever content their creator gave
        // them.
        if (getItemViewType(position) == HEAD) {
            return;
        } else if (getItemViewType(position) == FOOT) {
            return;
        }else if (getItemViewType(position) == NAVIGATION) {
            return;
        }
        else {
            // Example: with header and navigation set, adapter position 2 becomes datas index 0.
            position = position - getHeadViewCount() - getNavigationViewCount();
            WindBean windBean = datas.get(position);
            // The place name comes from the station bean nested in each WindBean.
            holder.devlocation_tv.setText(windBean.getNationalStationBean().getStationName());
            holder.tv_device_updatetime.setText(windBean.getDate());
            holder.device_code_index_tv.setText(windBean.getWindDegree());
            // String concatenation turns each value into text. Speed goes into pm2_5_tv, degree
            // into turn_round_speed_tv, uu into pm10_tv, vv into o3_tv and ws10 into ws_tv.
            holder.pm2_5_tv.setText(windBean.getSpeed()+"");
            holder.turn_round_speed_tv.setText(windBean.getDegree()+"");
            holder.pm10_tv.setText(windBean.getUu()+"");
            holder.o3_tv.setText(windBean.getVv()+"");
            holder.ws_tv.setText(windBean.getWs10()+"");
            // Copied into a final local for the listener, which reports this data index.
            final int finalPosition = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnclick.onItem(v, finalPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // Extra views are handed over as they are; the holder constructor spots them by
            // identity and skips binding.
            ViewHolder headHolder = new ViewHolder(headView);
            return headHolder;
        } else if (viewType == FOOT) {
            ViewHolder footHolder = new ViewHolder(footView);
            return footHolder;
        }else if (viewType == NAVIGATION) {
            ViewHolder navigationHolder = new ViewHolder(navigationView);
            return navigationHolder;
        }
        else {
            // Each data row gets a freshly inflated view_wind_item, bound by the holder
            // constructor.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_wind_item, null);
            ViewHolder myViewHolder = new ViewHolder(view);
            return myViewHolder;
        }
    }

    /**
     * Replaces the current rows with the given list's elements and redraws everything; later
     * changes to the caller's list do not reach the adapter.
     */
    public void setData(List<WindBean> windBeanList) {
        datas.clear();
        datas.addAll(windBeanList);
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemOnclickListener onItem) {
        onItemOnclick = onItem;
    }

    public void setmIsCanCheck(boolean mIsCanCheck) {
        this.mIsCanCheck = mIsCanCheck;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }

    public void setmSelectPosotion(int mSelectPosotion) {
        this.mSelectPosotion = mSelectPosotion;
    }

    public interface SpanSizeCallback {

        /**
         * Returns the number of span occupied by the item at <code>position</code>.
         *
         * @param position            The adapter position of the item
         */
        int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }

    public interface OnItemOnclickListener {
        void onItem(View view, int position);
    }

    /**
     * 1.九宫格设置item边缘
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Offset in pixels written to each side of the items that get spacing.
         */
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
        }

        //获取item的偏移量
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            //默认穿进来的都是0，没有间距
            int position = parent.getChildAdapterPosition(view);

            // The first and last positions get no spacing. All other items get mSpace on each side.
            if (position != parent.getAdapter().getItemCount() - 1 && position != 0) {
                //设置item边缘部分距离
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }

        }
    }

    /**
     * Non-static so the constructor can compare the given view with the adapter's extra views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.devlocation_tv)
        TextView devlocation_tv;//设备位置

        @BindView(R.id.tv_device_updatetime)
        TextView tv_device_updatetime;//设备数更新时间

        @BindView(R.id.device_code_index_tv)
        TextView device_code_index_tv;//wind degree

        @BindView(R.id.pm2_5_tv)
        TextView pm2_5_tv;// Speed

        @BindView(R.id.turn_round_speed_tv)
        TextView turn_round_speed_tv;// degree

        @BindView(R.id.pm10_tv)
        TextView pm10_tv;// UU

        @BindView(R.id.o3_tv)
        TextView o3_tv;//vv

        @BindView(R.id.ws_tv)
        TextView ws_tv;//ws-10



        public ViewHolder(View view) {
            super(view);
            // Extra views have none of the row ids, so binding would throw; they stay unbound and
            // their fields stay null.
            if (view == headView) {
                return;
            }
            if (view == footView) {
                return;
            }
            if (view == navigationView) {
                return;
            }
            // Fills the eight TextView fields through WindAdapter$ViewHolder_ViewBinding, which
            // throws if any id is missing from the row.
            ButterKnife.bind(this, view);
        }
    }
}
