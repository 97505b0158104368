/*
 * Shows a list of course entries in a RecyclerView, with optional header, navigation, empty and
 * footer views placed around the data rows. Adapter positions run header, navigation, empty, data
 * rows, then footer. Each optional view takes one slot only when it has been set. getItemViewType
 * maps a position to one of these kinds, and onBindViewHolder subtracts the leading slots to find
 * the data index. On a GridLayoutManager, the extra views span the full row width while data rows
 * keep their usual span. Item clicks are passed on to a listener set through setOnItemClick,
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.home.HomeProductResponse;
import com.wellara.air.common.bean.home.HomeProductResponse.Couse;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and in the
     * span lookup.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;
    public static final int EMPTY = 5;
    private Context mContext;
    /**
     * Owned by the adapter and only ever appended to or cleared; getData() hands out this same
     * list.
     */
    private List<Couse> datas=new ArrayList<>();
    private View footView;
    private View headView;
    private View navigationView;
    private View emptyView;
    private OnItemOnclickListener onItemOnclick;

    public HomeAdapter(Context context) {
        mContext=context;

    }

    /**
     * Appends to the current rows rather than replacing them; call clearData() first to show a
     * fresh list.
     */
    public void setData(List<Couse> datas){
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    public void clearData(){
        this.datas.clear();
        notifyDataSetChanged();
    }
    public List<HomeProductResponse.Couse> getData(){
        return datas;
    }
    /**
     * The extra views should be set before the adapter is attached, because item counts and types
     * are read from these fields at layout time.
     */
    public void addHeadView(View headView){
        this.headView=headView;
    }
    public void addFootView(View footView){
        this.footView=footView;
    }
    public void addNavigationView(View navigationView){
        this.navigationView=navigationView;
    }
    public void addEmptyView(View emptyView){
        this.emptyView=emptyView;
    }
    public int getHeadViewCount(){
        return headView == null ? 0 : 1;
    }
    public int getFootViewCount(){
        return footView == null ? 0 : 1;
    }
    public int getNavigationViewCount(){
        return navigationView == null ? 0 : 1;
    }
    public int getEmptyViewCount(){
        return emptyView == null ? 0 : 1;
    }
    @Override
    public int getItemCount() {
        // Example: header and navigation set, no empty view, three data rows and a footer give 3 +
        // 1 + 1 + 0 + 1 = 6 positions.
        return datas.size()+getHeadViewCount()+getFootViewCount()+getNavigationViewCount()+getEmptyViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if(position<getHeadViewCount()){
            return HEAD;
        }else if(position<getHeadViewCount()+getNavigationViewCount()){
            return NAVIGATION;
        }else if(position<getHeadViewCount()+getNavigationViewCount()+getEmptyViewCount()){
            return EMPTY;
        }else if(position>=datas.size()+getHeadViewCount()+getNavigationViewCount()+getEmptyViewCount()){
            return FOOT;
        }else {
            return NORMAL;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        // Each extra view is a single instance reused as-is, so at most one holder of each of
        // these kinds can be shown at a time.
        if(viewType==HEAD){
            return new ViewHolder(headView);
        }else if(viewType==FOOT){
            return new ViewHolder(footView);
        }else if(viewType==NAVIGATION){
            return new ViewHolder(navigationView);
        }else if(viewType==EMPTY){
            return new ViewHolder(emptyView);
        }else {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_item,null);

            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {

        // Extra views carry their own content and are left untouched here.
        if (getItemViewType(position)==HEAD){
            return;
        }
        if (getItemViewType(position)==FOOT){
            return;
        }
        if (getItemViewType(position)==NAVIGATION){
            return;
        }
        if (getItemViewType(position)==EMPTY){
            return;
        }

        // Removes the leading slots to get the data index; with header and navigation set,
        // position 2 becomes index 0.
        final int newPosition =position-getHeadViewCount()-getNavigationViewCount()-getEmptyViewCount();
        Couse obj=datas.get(newPosition);
        // Rows are recycled, so each branch sets both visible and gone states explicitly. Later
        // steps override some of these: try_listen_iv is set again by course_tp, and title_tv by a
        // non-empty course name.
        if(!TextUtils.isEmpty(obj.getIns_cn_nm_abbr())){
            holder.try_listen_iv.setVisibility(View.GONE);
            holder.price_rl.setVisibility(View.GONE);
            holder.company_tv.setVisibility(View.GONE);
            holder.title_tv.setText(obj.getIns_cn_nm_abbr());
        }else {
            holder.try_listen_iv.setVisibility(View.VISIBLE);
            holder.price_rl.setVisibility(View.VISIBLE);
            holder.company_tv.setVisibility(View.VISIBLE);
            holder.title_tv.setText("");
        }
        if(!TextUtils.isEmpty(obj.getSign_st())&&obj.getSign_st().equals("0")){
            holder.status_lable_tv.setVisibility(View.VISIBLE);
        }else{
            holder.status_lable_tv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(obj.getCourse_tp())&&obj.getCourse_tp().equals("0")){
            holder.try_listen_iv.setVisibility(View.VISIBLE);
        }else{
            holder.try_listen_iv.setVisibility(View.GONE);
        }
        CommonUtils.displayImage(WebUrl.IMAGE_ADDRESS+"/"+obj.getAffix_path(),holder.left_icon_iv,R.mipmap.pic_default);
        if(!TextUtils.isEmpty(obj.getCourse_name())){
            holder.title_tv.setText(obj.getCourse_name());
        }
        if(!TextUtils.isEmpty(obj.getTeach_mode())){
            // A teach mode ending in the character 人 has 班 appended; any other value is shown
            // unchanged.
            if (obj.getTeach_mode().matches(".*人")){
                holder.class_type_tv.setText(obj.getTeach_mode()+"班");
            }else {
                holder.class_type_tv.setText(obj.getTeach_mode());
            }

        }else {
            holder.class_type_tv.setText("");
        }
        if(!TextUtils.isEmpty(obj.getCourse_price())){
            // Only an exact match with this one price string is replaced by the fixed label; other
            // prices are shown as they come.
            if(obj.getCourse_price().equals("0.00/人")){
                holder.price_tv.setText("免费");
            }else{
                holder.price_tv.setText(obj.getCourse_price());
            }
        }else {
            holder.price_tv.setText("");
        }
        //老师身份（0个人老师）
        if(!TextUtils.isEmpty(obj.getTeacher_identity())&&obj.getTeacher_identity().equals("0")){
            holder.company_tv.setText("个人老师");
        }else if(!TextUtils.isEmpty(obj.getIns_cn_nm())) {
            holder.company_tv.setText(obj.getIns_cn_nm());
        }else {
            holder.company_tv.setText("");
        }
        if(!TextUtils.isEmpty(obj.getAddress())){
            holder.place_tv.setText(obj.getAddress());
        }else {
            holder.place_tv.setText("");
        }
        if(!TextUtils.isEmpty(obj.getDistance())){
            holder.distance_tv.setText(obj.getDistance());
        }else {
            holder.distance_tv.setText("");
        }
        // setOnItemClick must be called before any row is clicked, because the listener is called
        // without a null check. The data index, not the adapter position, is passed on.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v,newPosition);
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Extra views take the full span count so they fill a whole grid row. Data rows defer to
        // the lookup that was already installed, or to 1 if none exists.
        onAttachedToRecyclerView(recyclerView,
                new SpanSizeCallback() {
                    @Override
                    public int getSpanSize(GridLayoutManager layoutManager,
                                           GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                        int viewType = getItemViewType(position);
                        return (viewType == HEAD||viewType == FOOT
                                ||viewType == NAVIGATION
                                ||viewType == EMPTY)
                                ? layoutManager.getSpanCount() :
                                (oldLookup != null ? oldLookup.getSpanSize(position) : 1);
                    }
                });
    }

    /**
     * Does nothing unless the layout manager is already a GridLayoutManager when the adapter is
     * attached. The previous lookup is captured and wrapped, so its span sizes still apply to data
     * rows.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView,
                                         final SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, oldLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    /**
     * Inner (non-static) so the constructor can compare the view against the adapter's current
     * extra views by identity.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.left_icon_iv)
        ImageView left_icon_iv;
        @BindView(R.id.try_listen_iv)
        ImageView try_listen_iv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.class_type_tv)
        TextView class_type_tv;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.company_tv)
        TextView company_tv;
        @BindView(R.id.place_tv)
        TextView place_tv;
        @BindView(R.id.distance_tv)
        TextView distance_tv;
        @BindView(R.id.price_rl)
        RelativeLayout price_rl;
        @BindView(R.id.status_lable_tv)
        TextView status_lable_tv;

        public ViewHolder(View view) {
            super(view);
            // Extra views are not item layouts and lack the bound ids, so only inflated rows are
            // passed to ButterKnife.
            if(view==headView)
                return;
            if(view==footView)
                return;
            if(view==navigationView)
                return;
            if(view==emptyView)
                return;
            ButterKnife.bind(this,view);

        }
    }
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
        int mSpace;
        public SpaceItemDecoration(Context context,int space){
            mSpace = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view with no adapter position gets -1 here, which matches neither end and so still
            // receives spacing.
            int pos = parent.getChildAdapterPosition(view);
            // The first and last rows get no spacing. Every other row gets mSpace on all four sides.
            if(pos != parent.getAdapter().getItemCount() - 1 && pos != 0) {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }
    public void setOnItemClick(OnItemOnclickListener onItemClick){
        this.onItemOnclick=onItemClick;
    }
    public interface OnItemOnclickListener{
        void onItem(View view,int position);
    }
}
