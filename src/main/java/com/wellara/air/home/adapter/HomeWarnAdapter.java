/*
 * Lists warning records in a RecyclerView, optionally behind one header view and one navigation
 * view that the caller supplies. getItemViewType sorts positions into header, navigation and data
 * rows. onCreateViewHolder wraps the supplied views or inflates a warning row, and
 * onBindViewHolder turns the position back into a data index and fills the row. Adding either
 * extra view does not notify the list. On a GridLayoutManager the extra views span the full width.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.home.WarnBeanResponse;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWarnAdapter extends RecyclerView.Adapter<HomeWarnAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Holds data rows only. getData returns this same list, so edits made outside need a notify
     * call before they show.
     */
    private List<WarnBeanResponse.WarnBean> datas = new ArrayList<>();
    /**
     * Type codes from getItemViewType. HEAD, FOOT and NAVIGATION rows all take a full grid row.
     */
    public final static int HEAD = 1;
    public final static int NORMAL = 2;
    public final static int FOOT = 3;
    public final static int NAVIGATION = 4;
    private View headView;
    private View navigationView;
    private boolean mIsLoadMore = true;

    public HomeWarnAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends rather than replaces, so call clearData first for a fresh list. A null list makes
     * addAll throw.
     */
    public void setData(List<WarnBeanResponse.WarnBean> data){
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData(){
        datas.clear();
        notifyDataSetChanged();
    }

    public List<WarnBeanResponse.WarnBean> getData(){
        return datas;
    }

    /**
     * Holds one header at most; a later call replaces the view without notifying the list.
     */
    public void addHeadView(View headView) {
        this.headView = headView;
    }

    public void addNavigationView(View navigationView) {
        this.navigationView = navigationView;
    }

    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return datas.size() + getHeadViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with both extra views and three records: the count is 5, position 0 is HEAD, 1
        // is NAVIGATION and 2 to 4 are NORMAL. Without a header the navigation view sits at
        // position 0. FOOT is returned only for positions at or past the count.
        if (position < getHeadViewCount()){
            return HEAD;
        }else if(position < getHeadViewCount() + getNavigationViewCount()){
            return NAVIGATION;
        }else if (position >= datas.size() + getHeadViewCount()+getNavigationViewCount()) {
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        } else if(viewType == NAVIGATION){
            return new ViewHolder(navigationView);
        }else {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params without adding it; RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warn, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Header and navigation holders were never bound, so their text fields are null; these
        // rows must return before any setText.
        if (getItemViewType(position) == HEAD) {
            return;
        }
        if (getItemViewType(position) == FOOT) {

            return;
        }
        if (getItemViewType(position) == NAVIGATION) {
            return;
        }
        // Example: position 3 with both extra views present reads data index 1.
        final int newPosition = position-getHeadViewCount()-getNavigationViewCount();
        WarnBeanResponse.WarnBean bean = datas.get(newPosition);
        // Fields are cleared first, so an empty field shows nothing rather than an earlier row's text.
        holder.dev_code_tv.setText("");
        holder.device_code_index_tv.setText("");
        holder.warn_name_tv.setText("");
        holder.warn_type_tv.setText("");
        holder.img_line_state.setImageDrawable(null);
        holder.warn_time_tv.setText("");
        if(!TextUtils.isEmpty(bean.getDevcode())){
            holder.dev_code_tv.setText(bean.getDevcode());
        }
        if(!TextUtils.isEmpty(bean.getDevcodeindex())){
            holder.device_code_index_tv.setText(bean.getDevcodeindex());
        }
        if(!TextUtils.isEmpty(bean.getAlarmname())){
            holder.warn_name_tv.setText(bean.getAlarmname());
        }
        if(!TextUtils.isEmpty(bean.getAlarmtype())){
            // The type code must be numeric, or parseInt throws NumberFormatException. Code 0
            // shows a recovery label with the green icon, 1 an alarm label with red, and 2 a
            // status label with green. Any other code leaves both the label and the icon cleared.
            int alarmType = Integer.parseInt(bean.getAlarmtype());
            switch (alarmType){
                case 0:
                    holder.warn_type_tv.setText("恢复");
                    holder.img_line_state.setImageResource(R.mipmap.icon_green);
                    break;
                case 1:
                    holder.warn_type_tv.setText("告警");
                    holder.img_line_state.setImageResource(R.mipmap.icon_red);
                    break;
                case 2:
                    holder.warn_type_tv.setText("状态");
                    holder.img_line_state.setImageResource(R.mipmap.icon_green);
                    break;
                default:
                    break;
            }
        }
        if(!TextUtils.isEmpty(bean.getAlarmtime())){
            holder.warn_time_tv.setText(CommonUtils.dealDateFormat(bean.getAlarmtime()));
        }
        // The listener is replaced on each bind, so a recycled row reports its latest item. It
        // passes a data-list index, not an adapter position. setOnItemClick must be called first,
        // or a click throws NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemOnclick.onItem(view,newPosition);
            }
        });
    }

    public interface OnItemOnclickListener{
        void onItem(View view,int position);
    }

    private OnItemOnclickListener onItemOnclick;


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dev_code_tv)
        TextView dev_code_tv;
        @BindView(R.id.device_code_index_tv)
        TextView device_code_index_tv;
        @BindView(R.id.warn_name_tv)
        TextView warn_name_tv;
        @BindView(R.id.warn_type_tv)
        TextView warn_type_tv;
        @BindView(R.id.warn_time_tv)
        TextView warn_time_tv;
        @BindView(R.id.img_line_state)
        ImageView img_line_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The supplied views lack the row ids, so ButterKnife's required lookups would throw
            // on them; their holders keep null fields instead.
            if (itemView == headView){
                return;
            }
            if (itemView == navigationView){
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //占满一行，（GridLayoutManager）
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                // Example on a 3-column grid: header, footer and navigation rows take all 3 spans.
                // Data rows take whatever the earlier lookup gave, or 1 if there was none.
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


    //占满一行，（GridLayoutManager）
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager is changed; any other manager is left as it is. The lookup in
        // place beforehand is handed to the callback, so the span sizes of data rows are kept.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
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

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    public void setOnItemClick(OnItemOnclickListener listener){
        this.onItemOnclick = listener;
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Position 0, the header when one is set, gets no spacing. Every other row gets mSpace
            // on all four sides, so adjacent rows sit 2 × mSpace apart, e.g. 16 px for a space of
            // 8.
            if (childAdapterPosition == parent.getAdapter().getItemCount() || childAdapterPosition == 0) {
                return;
            }
            outRect.top = mSpace;
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
        }
    }
}
