/*
 * Feeds a RecyclerView with rows built from a list of AllNationDataBean, each row showing a point
 * name, an update time and seven readings. One optional header view, navigation view and footer
 * view can frame the rows. Positions run header, navigation, data rows, footer. getItemViewType
 * maps a position to one of four types, onCreateViewHolder wraps a stored extra view or inflates a
 * row, and onBindViewHolder fills only data rows after shifting the position back to a list index.
 * Under a GridLayoutManager the extra views are stretched across a whole row.
 */
package com.wellara.air.debug.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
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
import com.wellara.air.debug.bean.AllNationDataBean;
import com.wellara.air.mine.adapter.AccountDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExcelListAdapter extends RecyclerView.Adapter<ExcelListAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType: the extra views take HEAD, NAVIGATION and FOOT,
     * and data rows take NORMAL.
     */
    public static final int HEAD = 1;
    public static final int FOOT = 3;
    public static final int NORMAL = 2;
    public static final int NAVIGATION = 4;
    private Context mContext;
    /**
     * Each may be null, and a non-null view adds exactly one position, as counted by the
     * get...ViewCount methods.
     */
    private View headView, footView, navigationView;
    /**
     * Backing rows; index i is shown at adapter position i + getHeadViewCount() +
     * getNavigationViewCount().
     */
    private List<AllNationDataBean> datas = new ArrayList<>();
    /**
     * Called with the data index, not the adapter position, when a row is tapped; set through
     * setOnItemClick.
     */
    private AccountDetailAdapter.OnItemOnclickListener onItemOnclick;

    private boolean mIsLoadMore = true;

    private int mSelectPosotion = -1;

    private boolean mIsCanCheck = false;

    public ExcelListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends to the current rows rather than replacing them, so clearData must come first to show
     * a fresh list; the whole list is then redrawn.
     */
    public void setData(List<AllNationDataBean> allNationDataBeanList) {
        datas.addAll(allNationDataBeanList);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits made through it reach the screen only after a
     * notify call.
     */
    public List<AllNationDataBean> getData() {
        return datas;
    }
    /**
     * Replaces any earlier header; counts and types read this field each time, so the change shows
     * on the next layout pass.
     */
    public void addHeadView(View view) {
        headView = view;
    }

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

    public int getmSelectPosotion() {
        return mSelectPosotion;
    }

    public void setmSelectPosotion(int mSelectPosotion) {
        this.mSelectPosotion = mSelectPosotion;
    }

    public boolean ismIsCanCheck() {
        return mIsCanCheck;
    }

    public void setmIsCanCheck(boolean mIsCanCheck) {
        this.mIsCanCheck = mIsCanCheck;
    }

    @Override
    public int getItemCount() {
        // Example: with header, navigation and footer all set and 5 rows there are 8 positions;
        // with none set the count equals datas.size().
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The order of these checks fixes the layout. With header and navigation set and 3 rows,
        // position 0 is HEAD, 1 is NAVIGATION, 2 to 4 are NORMAL and 5 is FOOT. Without a header,
        // the navigation view takes position 0.
        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            // Any position past the rows is FOOT; getItemCount only reaches such a position when a
            // footer exists.
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // Extra views are wrapped as they are; the holder constructor recognises them by
            // identity and skips binding, so their TextView fields stay null.
            ViewHolder headHolder = new ViewHolder(headView);
            return headHolder;
        } else if (viewType == FOOT) {
            ViewHolder footHolder = new ViewHolder(footView);
            return footHolder;
        } else if (viewType == NAVIGATION) {
            ViewHolder navigationHolder = new ViewHolder(navigationView);
            return navigationHolder;
        } else {
            // Each data row gets a freshly inflated item_excel_list, whose TextViews are bound in
            // the holder constructor.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excel_list, null);
            ViewHolder myViewHolder = new ViewHolder(view);
            return myViewHolder;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Example with a span count of 3: header, navigation and footer each take all 3 spans,
        // while data rows take what the previous lookup gave, or 1 when there was none.
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION) {
                    return layoutManager.getSpanCount();
                } else if (oldLookup != null) {
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    /**
     * Acts only when the RecyclerView already has a GridLayoutManager at attach time; with any
     * other layout manager, or none, it does nothing. The previous lookup is captured before being
     * replaced so the callback can still consult it for data rows.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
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
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Only NORMAL rows are filled here; the extra views keep whatever content their creator
        // gave them.
        if (getItemViewType(position) == HEAD) {
            return;
        } else if (getItemViewType(position) == FOOT) {
            return;
        } else if (getItemViewType(position) == NAVIGATION) {
            return;
        } else {
            // Turns the adapter position into a list index: with header and navigation both set,
            // position 2 maps to datas index 0.
            position = position - getHeadViewCount() - getNavigationViewCount();
            AllNationDataBean allNationDataBean = datas.get(position);
            // A missing bean or an empty point name writes empty text, so a recycled holder does
            // not keep the name of an earlier row.
            if (allNationDataBean != null && !TextUtils.isEmpty(allNationDataBean.getPointName())) {
                holder.devlocation_tv.setText(allNationDataBean.getPointName());
            } else {
                holder.devlocation_tv.setText("");
            }
            if (!TextUtils.isEmpty(String.valueOf(allNationDataBean.getpM25()))) {
                holder.pm2_5_tv.setText(String.valueOf(allNationDataBean.getpM25()));
            }
            if (!TextUtils.isEmpty(String.valueOf(allNationDataBean.getpM10()))) {
                holder.pm10_tv.setText(String.valueOf(allNationDataBean.getpM10()));
            }
            if (!TextUtils.isEmpty(String.valueOf(allNationDataBean.getaQI()))) {
                holder.aqi_tv.setText(String.valueOf(allNationDataBean.getaQI()));
            }

            if (!TextUtils.isEmpty(String.valueOf(allNationDataBean.getcO()))) {
                holder.co_tv.setText(String.valueOf(allNationDataBean.getcO()));
            }

            if (!TextUtils.isEmpty(String.valueOf(allNationDataBean.getnO2()))) {
                holder.no2_tv.setText(String.valueOf(allNationDataBean.getnO2()));
            }

            if (!TextUtils.isEmpty(String.valueOf(allNationDataBean.getO3()))) {
                holder.o3_tv.setText(String.valueOf(allNationDataBean.getO3()));
            }

            if (!TextUtils.isEmpty(String.valueOf(allNationDataBean.getsO2()))) {
                holder.so2_tv.setText(String.valueOf(allNationDataBean.getsO2()));
            }

            // Date and hour are joined with no separator, followed by the character 点.
            holder.tv_device_updatetime.setText(allNationDataBean.getFabuDate()+allNationDataBean.getHour()+"点");
            // Copied into a final local for the listener, which reports this data index rather
            // than the adapter position.
            final int finalPosition = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnclick.onItem(v, finalPosition);
                }
            });
        }
    }

    /**
     * Lets the caller of the two-argument onAttachedToRecyclerView decide each span size while
     * seeing the grid and the lookup it had before.
     */
    public interface SpanSizeCallback {

        /**
         * Returns the number of span occupied by the item at <code>position</code>.
         *
         * @param position            The adapter position of the item
         */
        int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }

    /**
     * Takes AccountDetailAdapter's listener type rather than the OnItemOnclickListener declared in
     * this class.
     */
    public void setOnItemClick(AccountDetailAdapter.OnItemOnclickListener onItem) {
        onItemOnclick = onItem;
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
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //默认穿进来的都是0，没有间距
            int position = parent.getChildAdapterPosition(view);

            // The first and last positions get no offsets. Every other item gets mSpace on all four
            // sides, so two neighbouring items end up twice mSpace apart.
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

        @BindView(R.id.pm2_5_tv)
        TextView pm2_5_tv;// pm2_5

        @BindView(R.id.pm10_tv)
        TextView pm10_tv;// pm10

        @BindView(R.id.aqi_tv)
        TextView aqi_tv;// Aqi

        @BindView(R.id.o3_tv)
        TextView o3_tv;//o3

        @BindView(R.id.so2_tv)
        TextView so2_tv;//二氧化硫

        @BindView(R.id.no2_tv)
        TextView no2_tv;//二氧化氮

        @BindView(R.id.co_tv)
        TextView co_tv;//一氧化碳


        public ViewHolder(View view) {
            super(view);
            // Extra views have none of the row ids, so binding them would throw on the first
            // required lookup; they are returned unbound.
            if (view == headView) {
                return;
            }
            if (view == footView) {
                return;
            }
            if (view == navigationView) {
                return;
            }
            // Fills the nine TextView fields through ExcelListAdapter$ViewHolder_ViewBinding,
            // which throws if any id is missing from the row.
            ButterKnife.bind(this, view);
        }
    }

    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }
}
