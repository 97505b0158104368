/*
 * Feeds a RecyclerView with saved addresses, optionally framed by one head view, one navigation
 * view placed after the head, and one foot view after the last address. getItemViewType splits
 * positions by type, and onBindViewHolder turns a position back into a list index by subtracting
 * the head and navigation counts. Rows act as a single choice: clicking a row or its radio button
 * marks the matching address as checked, redraws the list and reports the list index to the
 * registered item listener. When the list uses a GridLayoutManager, the extra views span the full
 * width.
 */
package com.wellara.air.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.mine.AddressManagerResponse;
import com.wellara.air.mine.AddressAddActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.ViewHolder> {

    /**
     * Live backing list; getData hands out this same object, so changes made through it show only
     * after a notify call.
     */
    private List<AddressManagerResponse.Address> datas = new ArrayList<>();

    private Context mContext;

    public static final int HEAD = 1;

    public static final int NORMAL = 2;

    public static final int FOOT = 3;

    public static final int NAVIGATION = 4;

    private View headView;

    private View footView;

    private View navigationView;

    /**
     * When true, each row shows its radio button with the address's check state; otherwise the
     * button is hidden.
     */
    private boolean mIsModify;


    /**
     * Appends to the current addresses rather than replacing them; call clearData first for a
     * fresh list.
     */
    public void setData(List<AddressManagerResponse.Address> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public AddressManagerAdapter(Context mContext,boolean mIsModify) {
        this.mContext = mContext;
        this.mIsModify = mIsModify;
    }

    public void clearData() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    public List<AddressManagerResponse.Address> getData() {
        return datas;
    }

    /**
     * Only one head view is kept, and a second call replaces the first. Item counts and view types
     * read it on every call, so set it before the list is shown.
     */
    public void addHeadView(View view) {

        this.headView = view;
    }

    public void addFootView(View view) {

        this.footView = view;
    }

    public void addNavigationView(View view) {
        this.navigationView = view;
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
        // Example: head and navigation set, three addresses and a foot give 6 items.
        return datas.size() + getHeadViewCount() + getFootViewCount()+getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Order is head, navigation, addresses, foot. With head and navigation set and three
        // addresses, position 0 is HEAD, 1 is NAVIGATION, 2 to 4 are NORMAL and 5 is FOOT; any
        // position at or past head + navigation + list size counts as FOOT.
        if (position < getHeadViewCount())
            return HEAD;
        else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()){
            return FOOT;
        } else {
            return NORMAL;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The extra views are wrapped as given rather than inflated.
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        }

        if (viewType == FOOT) {
            return new ViewHolder(footView);
        }
        if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_manager, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Head, foot and navigation holders have no bound fields, so binding stops here for them.
        if (getItemViewType(position) == HEAD) {

            return;
        }
        if (getItemViewType(position) == FOOT) {

            return;
        }
        if (getItemViewType(position) == NAVIGATION) {

            return;
        }
        // Maps the adapter position to a list index; with head and navigation present, position 3
        // becomes index 1.
        final int newPosition = position - getHeadViewCount()-getNavigationViewCount();
        final AddressManagerResponse.Address item = datas.get(newPosition);

        if(mIsModify){

            holder.rb_student.setVisibility(View.VISIBLE);
            if(item.isCheck()){
                holder.rb_student.setChecked(true);
            }else{
                holder.rb_student.setChecked(false);
            }

        }else{
            holder.rb_student.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item.getADDRESS())){
            holder.address_tv.setText(item.getADDRESS());
        }else{
            holder.address_tv.setText("");
        }

        // Only the exact string "1" shows the default tag; null, empty or any other value hides
        // it.
        if(!TextUtils.isEmpty(item.getIS_DEFAULT())){
            if(item.getIS_DEFAULT().equals("1")){
                holder.default_tv.setVisibility(View.VISIBLE);
            }else{
                holder.default_tv.setVisibility(View.GONE);
            }
        }else{
            holder.default_tv.setVisibility(View.GONE);
        }

        // Opens the address editor with this address's fields passed as intent extras.
        holder.address_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,AddressAddActivity.class);
                intent.putExtra("AREA_CN_NM",item.getAREA_CN_NM());
                intent.putExtra("ADDRESS",item.getADDRESS());
                intent.putExtra("AREA_CD",item.getAREA_CD());
                intent.putExtra("IS_DEFAULT",item.getIS_DEFAULT());
                intent.putExtra("LATITUDE",item.getLATITUDE());
                intent.putExtra("LONGITUDE",item.getLONGITUDE());
                intent.putExtra("CUSTOM_ID",item.getCUSTOM_UUID());
                intent.putExtra("CUSTON_ADDR_ID",item.getCUSTOM_ADDR_UUID());
                mContext.startActivity(intent);
            }
        });

        // Routes radio button taps through the row's own click handler so both share the selection
        // logic below.
        holder.rb_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemView.performClick();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches by address text, not by position, so every entry whose ADDRESS equals
                // the clicked one is checked, and two null addresses also match each other.
                for (AddressManagerResponse.Address address : datas){

                    if(TextUtils.equals(address.getADDRESS(), item.getADDRESS())){

                        address.setCheck(true);
                    }else{

                        address.setCheck(false);
                    }
                }

                // Redraws all rows so the radio buttons reflect the new check states. The listener
                // is called without a null check, so setOnItemClick must be called before any row
                // can be clicked.
                AddressManagerAdapter.this.notifyDataSetChanged();
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Extra views fill the whole row in a grid; address rows keep the span from any lookup set
        // earlier, or 1.
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int type = getItemViewType(position);
                if (type == HEAD || type == FOOT || type == NAVIGATION) {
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
     * Wraps the grid's existing span lookup instead of discarding it, and leaves other layout
     * managers untouched.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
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

    /**
     * Lets the caller decide a span per position, given the grid and the lookup that was installed
     * before.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }




    /**
     * Adds mSpace on all four sides of every item except those at the first and last adapter
     * positions, which get no offset.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != parent.getAdapter().getItemCount() - 1 && position != 0) {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_tv)
        TextView address_tv;
        @BindView(R.id.address_edit)
        ImageView address_edit;
        @BindView(R.id.default_tv)
        TextView default_tv;
        @BindView(R.id.rb_student)
        RadioButton rb_student;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding is skipped for the extra views, leaving their fields null; onBindViewHolder
            // returns early for them.
            if (itemView == headView) return;
            if (itemView == footView) return;
            if (itemView == navigationView) return;

            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the list index of a clicked row, not the adapter position.
     */
    private OnItemOnclickListener onItemOnclick;

    public void setOnItemClick(OnItemOnclickListener item) {
        this.onItemOnclick = item;
    }

    public interface OnItemOnclickListener {

        void onItem(View view, int position);
    }

}
