/*
 * Feeds a RecyclerView with device status rows, optionally framed by one header view, one
 * navigation view after it and one footer view at the end. Adapter positions run header,
 * navigation, data rows, footer; getItemViewType, onBindViewHolder and the grid span lookup all
 * use those same offsets, so a data index is the position minus the header and navigation counts.
 * Each data row shows readings from its bean, a location and type name looked up through
 * AnalysisBiz.getStation, the shared update time, the online state and, when checking is on, a
 * checkbox. Row clicks go to the listener with the data index.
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
import com.wellara.air.biz.analysis.AnalysisBiz;
import com.wellara.air.common.bean.mine.DeviceStateResponse;
import com.wellara.air.mine.adapter.AccountDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeDeviceListAdapter extends RecyclerView.Adapter<HomeDeviceListAdapter.ViewHolder> {
    /**
     * Backing rows; the two-argument setData appends to them while the one-argument setData
     * replaces them.
     */
    private List<DeviceStateResponse.DeviceStateBean> datas = new ArrayList<>();
    // 头部View
    private View headView;
    // 底部View
    private View footView;
    // navigationView View
    private View navigationView;
    // 更新时间
    private String updatetime;

    /**
     * Called from every row click without a null check, so setOnItemClick must run before a row
     * can be tapped.
     */
    private AccountDetailAdapter.OnItemOnclickListener onItemOnclick;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder and the span
     * lookup.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;

    public static final int NAVIGATION = 4;
    private Context mContext;


    /**
     * 是否允许加载更多，默认允许
     */
    private boolean mIsLoadMore = true;

    /**
     * Data index, not adapter position, of the checked row; -1 matches no row. Changing it does
     * not refresh the list by itself.
     */
    private int mSelectPosotion = -1;

    /**
     * When false the checkbox is hidden on every row and mSelectPosotion has no visible effect.
     */
    private boolean mIsCanCheck = false;

    public HomeDeviceListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends newDatas to the rows already held rather than replacing them, and stores time, which
     * every row bound afterwards shows.
     */
    public void setData(String time, List<DeviceStateResponse.DeviceStateBean> newDatas) {
        updatetime = time;
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows but keeps whatever update time was stored earlier.
     */
    public void setData(List<DeviceStateResponse.DeviceStateBean> newDatas) {
        datas.clear();
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    public List<DeviceStateResponse.DeviceStateBean> getData() {
        return datas;
    }

    public void addHeadView(View view) {
        this.headView = view;
    }

    public void addFootView(View view) {
        this.footView = view;
    }

    public void addNavigationView(View view) {
        this.navigationView = view;
    }

    /**
     * Each extra view counts as 0 or 1, since only one header, one footer and one navigation view
     * can be held.
     */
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
        // For example 5 rows with a header and a footer but no navigation view give 7 positions.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Traced with header and navigation set and 3 rows: position 0 is HEAD, 1 is NAVIGATION, 2
        // to 4 are NORMAL and 5 is FOOT.
        int headPos = getHeadViewCount();
        int navigationPos = getNavigationViewCount();

        if (position < headPos) {
            return HEAD;
        } else if (position < headPos + navigationPos) {
            return NAVIGATION;
        } else if (position >= datas.size() + headPos + navigationPos) {
            return FOOT;
        }

        return NORMAL;
    }

    @Override
    public HomeDeviceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, footer and navigation holders wrap the single view supplied through the add
        // methods; only data rows inflate a fresh layout.
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        } else if (viewType == FOOT) {
            return new ViewHolder(footView);
        } else if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Header, footer and navigation views carry no row widgets, so there is nothing to bind
        // for them.
        if (getItemViewType(position) == HEAD) {
            return;
        } else if (getItemViewType(position) == FOOT) {
            return;
        } else if (getItemViewType(position) == NAVIGATION) {
            return;
        }
        // With both header and navigation set, position 2 maps to data index 0.
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();
        DeviceStateResponse.DeviceStateBean bean = datas.get(newPosition);
        // Location and type name come from the station lookup keyed by type, code and index rather
        // than from the bean itself; a null result leaves both blank.
        DeviceStateResponse.DeviceStateBean stationItem = AnalysisBiz.getStation(bean.getDevtype(), bean.getDevcode(),
                bean.getDevcodeindex());
        if (stationItem != null && !TextUtils.isEmpty(stationItem.getDevlocation())) {
            holder.devlocation_tv.setText(stationItem.getDevlocation());
        } else {
            // Missing values are written as empty text because holders are recycled and would
            // otherwise keep an earlier row's text.
            holder.devlocation_tv.setText("");
        }
        if (!TextUtils.isEmpty(bean.getDevcodeindex())) {
            holder.device_code_index_tv.setText(bean.getDevcodeindex());
        } else {
            holder.device_code_index_tv.setText("");
        }
        if (stationItem != null && !TextUtils.isEmpty(stationItem.getDevtypename())) {
            holder.device_type_name_tv.setText(stationItem.getDevtypename());
        } else {
            holder.device_type_name_tv.setText("");
        }
        if (!TextUtils.isEmpty(bean.getDevpm2())) {
            holder.pm2_5_tv.setText(bean.getDevpm2());
        } else {
            holder.pm2_5_tv.setText("");
        }
        if (!TextUtils.isEmpty(bean.getDevpm10())) {
            holder.pm10_tv.setText(bean.getDevpm10());
        } else {
            holder.pm10_tv.setText("");
        }
        if (!TextUtils.isEmpty(bean.getDevspeed())) {
            holder.turn_round_speed_tv.setText(bean.getDevspeed());
        } else {
            holder.turn_round_speed_tv.setText("");
        }
        // Wind is shown only when both direction and level are present, joined as direction + " /
        // " + level.
        if (!TextUtils.isEmpty(bean.getWinddirectionname()) && !TextUtils.isEmpty(bean.getWindlevel())) {
            holder.wind_tv.setText(bean.getWinddirectionname() + " / " + bean.getWindlevel());
        } else {
            holder.wind_tv.setText("");
        }
        // State text and icon are cleared first; status "0" shows offline with the red icon, "1"
        // online with the green icon, and null or any other value leaves both blank.
        holder.on_line_state_tv.setText("");
        holder.img_line_state.setImageDrawable(null);
        if (bean.getDevstatus() != null)

        {
            if (bean.getDevstatus().equals("0")) {
                holder.on_line_state_tv.setText("离线");
                holder.img_line_state.setImageResource(R.mipmap.icon_red);
            } else if (bean.getDevstatus().equals("1")) {
                holder.on_line_state_tv.setText("在线");
                holder.img_line_state.setImageResource(R.mipmap.icon_green);
            }
        }
        if (updatetime != null)

        {
            holder.tv_device_updatetime.setText(updatetime);
        }

        // Checkbox is filled only for the row whose data index equals mSelectPosotion.
        if (mIsCanCheck) {
            holder.ck_iv.setVisibility(View.VISIBLE);
            if (newPosition == mSelectPosotion) {
                holder.ck_iv.setImageResource(R.mipmap.icon_checkbox_fill);
            } else {
                holder.ck_iv.setImageResource(R.mipmap.icon_checkbox);
            }
        } else {
            holder.ck_iv.setVisibility(View.GONE);
        }

        // The listener receives the data index captured at bind time, not the adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }

    /**
     * Row holder whose widget fields are filled by ButterKnife for data rows only.
     */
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
        @BindView(R.id.on_line_state_tv)
        TextView on_line_state_tv;
        @BindView(R.id.ck_iv)
        ImageView ck_iv;

        @BindView(R.id.img_line_state)
        ImageView img_line_state;

        @BindView(R.id.tv_device_updatetime)
        TextView tv_device_updatetime;


        public ViewHolder(View view) {
            super(view);
            // Header, footer and navigation views are matched by reference against the adapter's
            // current views and skip binding, since they lack the row widget ids.
            if (view == headView) {
                return;
            }
            if (view == footView) {
                return;
            }
            if (view == navigationView) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }

    // item间距
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * 间距
         */
        int mSpace;

        /**
         * 构造器
         *
         * @param context 上下文
         * @param space   间距
         */
        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item other than adapter position 0 gets mSpace on all four sides; position 0
            // gets no offset.
            int itemPosition = parent.getChildAdapterPosition(view);
            int totalCount = parent.getAdapter().getItemCount();

            if (itemPosition != totalCount && itemPosition != 0)
                outRect.top = outRect.left = outRect.right = outRect.bottom = mSpace;

        }
    }

    // 以下方法是对recyclerView设置网格时头和脚作除外
    // *****************************************start****************************************************
    //Grid布局使用的回调接口
    public interface SpanSizeCallback {

        /**
         * Decides how many grid columns the item at position spans, given the manager and the
         * lookup that was installed before this adapter's.
         */
        int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup oldSpanSizeLookup, int position);
    }

    //Grid布局调用方法
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Installs a span lookup in which header, navigation and footer fill the whole grid row
        // while data rows use any earlier lookup, or 1 span when there is none.
        super.onAttachedToRecyclerView(recyclerView);
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup oldSpanSizeLookup, int position) {
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION) {
                    //如果是头部或者足部则占据列数的个数
                    return gridLayoutManager.getSpanCount();
                } else {
                    if (oldSpanSizeLookup != null) {
                        //如果调用者设置了SpanSizeLookup则调用他设置的
                        return oldSpanSizeLookup.getSpanSize(position);
                    } else {
                        return 1;
                    }
                }
            }
        });
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        // Does nothing unless the layout manager is a GridLayoutManager, so the manager has to be
        // set on the RecyclerView before the adapter is attached.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            //得到GridLayoutManager
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            //得到GridLayoutManager的SpanSizeLookup
            final GridLayoutManager.SpanSizeLookup oldSizeLookup = gridManager.getSpanSizeLookup();
            //设置SpanSizeLookup代理类
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The earlier lookup captured above is passed on so the callback can delegate
                    // to it.
                    return callback.getSpanSize(gridManager, oldSizeLookup, position);
                }
            });
            //设置GridView的列数
            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }

    // *****************************************end****************************************************

    public void setOnItemClick(AccountDetailAdapter.OnItemOnclickListener listener) {
        // Takes AccountDetailAdapter's listener type, not the OnItemOnclickListener declared
        // below.
        this.onItemOnclick = listener;
    }

    /**
     * item点击回调
     */
    public interface OnItemOnclickListener {
        /**
         * 监听事件
         *
         * @param view     视图
         * @param position 位置
         */
        void onItem(View view, int position);
    }

    /**
     * Within this class mIsLoadMore is only read and written by these two accessors.
     */
    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }

}
