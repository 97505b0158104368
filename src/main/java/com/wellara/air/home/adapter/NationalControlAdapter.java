/*
 * Shows a ranked list of air-quality points in a RecyclerView, with at most one optional head
 * view, one navigation view and one foot view around the data rows. Adapter positions run as head,
 * then navigation, then data, then foot, and getItemViewType, onBindViewHolder and the span lookup
 * all work from that order by subtracting the head and navigation counts. The optional views must
 * be handed in through the add methods before RecyclerView asks for holders, because ViewHolder
 * compares each view against them to decide whether to bind the row fields.
 */
package com.wellara.air.home.adapter;

import android.content.Context;
import android.graphics.Rect;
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
import com.wellara.air.common.bean.analysis.moji.Aqi_point;

import java.util.ArrayList;
import java.util.List;

/**
 * 全国控制的Adapter
 */
public class NationalControlAdapter extends RecyclerView.Adapter<NationalControlAdapter.ViewHolder> {

    /**
     * The adapter owns this list: setData replaces its contents instead of keeping the caller's
     * list, while getData hands out this same list.
     */
    private List<Aqi_point> datas = new ArrayList<>();

    private boolean mIsLoadMore = true;
    /**
     * These are the view type codes that getItemViewType returns, where NORMAL marks a data row
     * and the other three mark the single optional views.
     */
    public final static int HEAD = 1;
    public final static int NORMAL = 2;
    public final static int FOOT = 3;
    // 层级信息
    public final static int NAVIGATION = 4;

    private OnItemOnclickListener onItemOnclick;

    private Context mContext;

    private int mSelectPosotion = -1;

    //是否可选择
    private boolean mIsCanCheck = false;

    private View headView;
    private View footView;
    private View navigationView;

    public NationalControlAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears the list, copies in all of data and redraws every row, so data must be non-null or
     * addAll throws.
     */
    public void setData(List<Aqi_point> data) {
        this.datas.clear();
        this.datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    public List<Aqi_point> getData() {
        return datas;
    }

    /**
     * Only one head view is kept, so a second call replaces the first, and the count methods
     * report 0 or 1 depending on whether the field is null.
     */
    public void addHeadView(View headView) {
        this.headView = headView;
    }

    public void addFootView(View footView) {
        this.footView = footView;
    }

    public void addNavigationView(View navView) {
        this.navigationView = navView;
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
        // For example, with head and navigation set, ten points and a foot set, the count is 10 +
        // 1 + 1 + 1 = 13 positions.
        return this.datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    /**
     * In that example, position 0 is HEAD, 1 is NAVIGATION, 2 through 11 are NORMAL, and 12 is
     * FOOT because 12 >= 10 + 1 + 1.
     */
    public int getItemViewType(int position) {
        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= this.datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Optional views are wrapped as they are, so each of them backs only the holder made here,
        // while each data row gets a freshly inflated layout.
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        } else if (viewType == FOOT) {
            return new ViewHolder(footView);
        } else if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notionalcontrol_list, null);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int p) {
        // Holders for the optional views never had their row fields bound, so binding must return
        // before any field is touched.
        if (getItemViewType(p) == HEAD) {
            return;
        } else if (getItemViewType(p) == FOOT) {
            return;
        } else if (getItemViewType(p) == NAVIGATION) {
            return;
        }
        // 点击的位置
        final int position = p - getHeadViewCount() - getNavigationViewCount();
        //获取数据
        Aqi_point pieMenuBean = datas.get(position);
        // position is the data index, p minus the head and navigation counts, so in the example
        // above p = 5 gives index 3, which is rank 4.
        holder.devlocation_tv.setText(pieMenuBean.getPoint_name());
        // Concatenating with an empty string turns each value into a String, so setText never
        // receives an int, which it would read as a resource id.
        holder.device_code_index_tv.setText(pieMenuBean.getAqi() + "");
        holder.device_type_name_tv.setText(pieMenuBean.getPrimary_pollutant());
        holder.tv_device_updatetime.setText(pieMenuBean.getPub_time());
        holder.pm2_5_tv.setText(pieMenuBean.getPm25_aqi() + "");
        holder.pm10_tv.setText(pieMenuBean.getPm10_aqi() + "");
        holder.turn_round_speed_tv.setText(pieMenuBean.getCo_aqi() + "");
        holder.wind_tv.setText(pieMenuBean.getNo2_aqi() + "");
        holder.o3_tv.setText(pieMenuBean.getO3_aqi() + "");
        holder.so2_tv.setText(pieMenuBean.getSo2_aqi() + "");

        // 排名显示前三名
        if (position == 0) {
            // Data indexes 0, 1 and 2 show an image in img_jiangpai and hide the text, and every
            // branch sets both views' visibility because a recycled holder keeps the previous
            // row's state.
            holder.img_jiangpai.setVisibility(View.VISIBLE);
            holder.tv_paiming.setVisibility(View.GONE);
            holder.img_jiangpai.setImageResource(R.mipmap.icon_firstlable);
        } else if (position == 1) {
            holder.img_jiangpai.setVisibility(View.VISIBLE);
            holder.tv_paiming.setVisibility(View.GONE);
            holder.img_jiangpai.setImageResource(R.mipmap.icon_secondlabel);
        } else if (position == 2) {
            holder.img_jiangpai.setVisibility(View.VISIBLE);
            holder.tv_paiming.setVisibility(View.GONE);
            holder.img_jiangpai.setImageResource(R.mipmap.icon_thridlable);
        } else {
            holder.img_jiangpai.setVisibility(View.GONE);
            holder.tv_paiming.setVisibility(View.VISIBLE);
            // Later rows show a text rank of the index plus one, so index 3 reads 第4名.
            holder.tv_paiming.setText("第" + (position + 1) + "名");
        }

        // The listener receives the data index captured above, not the adapter position, and each
        // bind replaces the previous listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v, position);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // In a grid, the optional views take the full row width, while data rows keep the span
        // from the grid's earlier lookup, or 1 when there was none.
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
     * Wraps the grid's current lookup in one that asks callback, and leaves any other layout
     * manager untouched.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            // The old lookup is read before setSpanSizeLookup replaces it, so the wrapper can
            // delegate to that old lookup instead of to itself.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager,spanSizeLookup,position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * Adds mSpace on all four sides of every item except adapter position 0 and the last position,
     * which are the head and foot views when both are set.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            if (pos != parent.getAdapter().getItemCount() - 1 && pos != 0) {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.devlocation_tv)
        TextView devlocation_tv;

        @BindView(R.id.device_code_index_tv)
        TextView device_code_index_tv;

        @BindView(R.id.device_type_name_tv)
        TextView device_type_name_tv;

        @BindView(R.id.pm2_5_tv)
        TextView pm2_5_tv;

        @BindView(R.id.pm10_tv)
        TextView pm10_tv;

        @BindView(R.id.turn_round_speed_tv)
        TextView turn_round_speed_tv;

        @BindView(R.id.wind_tv)
        TextView wind_tv;

        @BindView(R.id.o3_tv)
        TextView o3_tv;

        @BindView(R.id.so2_tv)
        TextView so2_tv;

        @BindView(R.id.tv_device_updatetime)
        TextView tv_device_updatetime;

        //排名
        @BindView(R.id.tv_paiming)
        TextView tv_paiming;
        // 排名奖牌
        @BindView(R.id.img_jiangpai)
        ImageView img_jiangpai;

        /**
         * A view matching headView, footView or navigationView by identity is left unbound, so its
         * row fields stay null. Every other view is bound, and binding fails if the row layout
         * lacks any of the ids.
         */
        public ViewHolder(View item1View) {
            super(item1View);
            if (item1View == headView) {
                return;
            }
            if (item1View == footView) {
                return;
            }
            if (item1View == navigationView) {
                return;
            }
            ButterKnife.bind(this, item1View);
        }
    }

    //接口回掉
    public interface OnItemOnclickListener {
        /**
         * P is the data index computed in onBindViewHolder.
         */
        void onItem(View view, int P);
    }

    public interface SpanSizeCallback {
        /**
         * @param layoutManager GridLayoutManager对象
         * @param oldSizeLookup 原本的SpanSize大小设置
         * @param position      position
         * @return SpanSize大小
         */
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldSizeLookup, int position);
    }

    //设置回掉方法
    public void setOnItemClick(OnItemOnclickListener onItemOnclick) {
        // The click handler calls this listener without a null check, so it must be set before any
        // row is clicked.
        this.onItemOnclick = onItemOnclick;
    }

    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }
}
