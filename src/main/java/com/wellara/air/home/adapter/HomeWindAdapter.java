/*
 * Lists wind-sensor readings in a RecyclerView behind an optional header view and an optional
 * navigation view. Positions run header, then navigation, then one row per reading.
 * getItemViewType decides which, and onCreateViewHolder reuses the two supplied views or inflates
 * a reading row. onBindViewHolder subtracts the extra views to reach the reading and writes its
 * nine text fields. On a GridLayoutManager the two extra views span the full width, while reading
 * rows keep the grid's own span sizes.
 */
package com.wellara.air.home.adapter;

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
import com.wellara.air.common.bean.home.WindBeanResponse;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWindAdapter extends RecyclerView.Adapter<HomeWindAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Holds reading rows only. getData hands out this list itself, so callers that change it must
     * notify the adapter.
     */
    private List<WindBeanResponse.WindBean> datas = new ArrayList<>();
    public final static int HEAD = 1;
    public final static int NORMAL = 2;
    public final static int FOOT = 3;
    public final static int NAVIGATION = 4;
    private View headView;
    private View navigationView;

    public HomeWindAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Adds to the current readings; call clearData first to replace them.
     */
    public void setData(List<WindBeanResponse.WindBean> data){
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData(){
        datas.clear();
        notifyDataSetChanged();
    }

    public List<WindBeanResponse.WindBean> getData(){
        return datas;
    }

    public void addHeadView(View headView) {
        this.headView = headView;
    }

    /**
     * Holds one navigation view at most; setting it sends no change notice to the RecyclerView.
     */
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
        // With a navigation view but no header, position 0 is NAVIGATION and readings start at 1;
        // with both, readings start at 2. FOOT is returned only for positions at or beyond
        // getItemCount.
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
            // Inflated with no parent, so the root layout_width and layout_height are not turned
            // into layout params here. RecyclerView supplies default params from the layout
            // manager when it adds the row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wind_list, null);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Header, footer and navigation holders have null text fields, so they must return before
        // any setText.
        if (getItemViewType(position) == HEAD) {
            return;
        }
        if (getItemViewType(position) == FOOT) {

            return;
        }
        if (getItemViewType(position) == NAVIGATION) {
            return;
        }
        // Example: with both header and navigation present, adapter position 5 reads datas index
        // 3.
        final int newPosition = position-getHeadViewCount()-getNavigationViewCount();
        WindBeanResponse.WindBean bean = datas.get(newPosition);
        // Empty fields clear the view, so a recycled row shows no text from a previous item.
        if(!TextUtils.isEmpty(bean.getDevcode())){
            holder.dev_code_tv.setText(bean.getDevcode());
        }else{
            holder.dev_code_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getLocation())){
            holder.location_tv.setText(bean.getLocation());
        }else{
            holder.location_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getWindspeed())){
            holder.wind_speed_tv.setText(bean.getWindspeed());
        }else{
            holder.wind_speed_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getWinddirectionname())){
            holder.wind_direct_tv.setText(bean.getWinddirectionname());
        }else{
            holder.wind_direct_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getWindlevel())){
            holder.wind_power_tv.setText(bean.getWindlevel());
        }else{
            holder.wind_power_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getWindmax())){
            holder.wind_max_speed_tv.setText(bean.getWindmax());
        }else{
            holder.wind_max_speed_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getAngle_x())){
            holder.angle_x_tv.setText(bean.getAngle_x());
        }else{
            holder.angle_x_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getAngle_y())){
            holder.angle_y_tv.setText(bean.getAngle_y());
        }else{
            holder.angle_y_tv.setText("");
        }
        if(!TextUtils.isEmpty(bean.getTimestamp())){
            // Only the timestamp is reformatted, through CommonUtils.dealDateFormat; every other
            // field is shown exactly as the reading supplies it.
            holder.time_tv.setText(CommonUtils.dealDateFormat(bean.getTimestamp()));
        }else{
            holder.time_tv.setText("");
        }
        // The captured index points into datas, not the adapter position. The listener must be set
        // with setOnItemClick first, since a click with none set throws NullPointerException.
        // Rebinding a recycled row replaces the listener, so the index stays current.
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

    /**
     * Single click receiver, replaced by each setOnItemClick call; it stays null until the first
     * call.
     */
    private OnItemOnclickListener onItemOnclick;


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dev_code_tv)
        TextView dev_code_tv;
        @BindView(R.id.location_tv)
        TextView location_tv;
        @BindView(R.id.wind_speed_tv)
        TextView wind_speed_tv;
        @BindView(R.id.wind_direct_tv)
        TextView wind_direct_tv;
        @BindView(R.id.wind_power_tv)
        TextView wind_power_tv;
        @BindView(R.id.wind_max_speed_tv)
        TextView wind_max_speed_tv;
        @BindView(R.id.angle_x_tv)
        TextView angle_x_tv;
        @BindView(R.id.angle_y_tv)
        TextView angle_y_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Skipping ButterKnife for the two supplied views matters: they have none of the
            // reading-row ids, so the required lookups would throw.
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
                // Example in a 2-column grid: the header and navigation take 2 spans. Reading rows
                // return the previous lookup's size, falling back to 1 only if there was no
                // lookup.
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
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Captured before it is replaced, so reading rows can defer to it. With a layout
            // manager that is not a grid, the method changes nothing.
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

        /**
         * Offset in pixels for each of a row's four sides.
         */
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Position 0 gets no gap. Any other row is inset by mSpace on every side, so
            // neighbours end up 2 × mSpace apart, e.g. 12 px between rows for a space of 6.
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
