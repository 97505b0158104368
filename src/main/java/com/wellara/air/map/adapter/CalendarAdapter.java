/*
 * Feeds a RecyclerView with a list of strings laid out as an optional head view, an optional
 * navigation view, the data rows, then an optional foot view. getItemCount and getItemViewType
 * share that order. onCreateViewHolder wraps the stored extra views as given and inflates a row
 * layout only for data rows. onBindViewHolder maps an adapter position back to a data index for
 * the click callback. When attached to a grid, the extras are made to span the full row.
 */
package com.wellara.air.map.adapter;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

    public static final int HEAD = 1 ;
    public static final int NORMAL = 2 ;
    public static final int FOOT = 3 ;
    public static final int NAVIGATION = 4 ;

    private Context mContext;
    /**
     * getData hands out this same instance, so edits through the returned list change getItemCount
     * without any notify call.
     */
    private List<String> datas = new ArrayList<>() ;
    private View headView ;
    private View footView ;
    private View navigationView ;
    private OnItemOnclickListener onItemOnclick ;


    public CalendarAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends rather than replaces: calling setData twice with two items each leaves four rows, so
     * clearData must come first to replace the contents.
     */
    public void setData (List<String> datas) {
        this.datas.addAll(datas) ;
        notifyDataSetChanged();
    }

    public void clearData () {
        this.datas.clear() ;
        notifyDataSetChanged();
    }

    public List<String> getData () {
        return datas ;
    }

    public void addHeadView(View view) {
        headView = view;
    }

    public void addFootView(View view) {
        footView = view ;
    }

    public void addNavigationView(View view) {
        navigationView = view ;
    }

    public int getHeadViewCount () {
        return headView==null ? 0 : 1 ;
    }

    public int getFootViewCount () {
        return footView==null ? 0 : 1 ;
    }

    public int getNavigationViewCount () {
        return navigationView==null ? 0 : 1 ;
    }

    @Override
    public int getItemCount() {
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Order is head, navigation, data, foot. With head and navigation set, three strings and a
        // foot, the count is 6: position 0 is HEAD, 1 is NAVIGATION, 2 to 4 are NORMAL, and 5 is
        // FOOT since 5 >= 3 + 1 + 1.
        if (position < getHeadViewCount())
            return HEAD;
        else if (position < getHeadViewCount() + getNavigationViewCount())
            return NAVIGATION;
        else if (position >= datas.size() + getHeadViewCount()+getNavigationViewCount())
            return FOOT;
        else
            return NORMAL;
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


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Head, foot and navigation positions get no binding; only NORMAL rows reach the data
        // list.
        if (getItemViewType(position) == HEAD)
            return;
        if (getItemViewType(position) == FOOT)
            return;
        if (getItemViewType(position) == NAVIGATION)
            return;

        // Removes the leading extras: in the example above, adapter position 2 becomes data index
        // 0.
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();

        final String str = datas.get(newPosition) ;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the data index, not the adapter position.
                onItemOnclick.onItem(v, newPosition);
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With a span count of 3, HEAD, FOOT and NAVIGATION rows get span 3, while data rows keep
        // what the previous lookup returned, or 1 if there was none.
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                /**
                 如果是头部或者尾部，则占满列
                 如果不是，就用原来的设置
                 */
                return (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION) ?
                        gridLayoutManager.getSpanCount() : (oldLookup != null ? oldLookup.getSpanSize(position) : 1);
            }
        });
    }

    /**
     * Does nothing unless the layout manager is a GridLayoutManager, and the manager must already
     * be set on the RecyclerView when the adapter is attached, or getLayoutManager returns null
     * and no lookup is installed.
     */
    public void onAttachedToRecyclerView (RecyclerView recyclerView, SpanSizeCallback spanSizeCallback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is captured before being replaced, so data rows can still defer
            // to it instead of losing any custom spans.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeCallback.getSpanSize(gridLayoutManager, oldLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public void setOnItemClick (OnItemOnclickListener onclick) {
        onItemOnclick = onclick ;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.student_hv)
        CircleImageView student_hv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.age)
        TextView age;
        @BindView(R.id.grade)
        TextView grade;

        public ViewHolder(View view) {
            super(view);
            // Extra views are wrapped without binding, so they need not contain the row IDs that
            // the required lookups demand.
            if (view == headView)
                return;
            if (view == footView)
                return;
            if (view == navigationView)
                return;
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemOnclickListener {
        void onItem (View view, int position) ;
    }

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace = 0;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, final RecyclerView parent, RecyclerView.State state) {

            int itemPosition = parent.getChildAdapterPosition(view);
            // Position 0 gets no offsets; any other item gets mSpace on all four sides, so two
            // neighbouring items end up 2 * mSpace apart (8 gives 16).
            if (itemPosition == parent.getAdapter().getItemCount() || itemPosition == 0)
                return;

            outRect.top = mSpace;
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
        }
    }
}
