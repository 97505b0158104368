/*
 * RecyclerView adapter for account records, laid out in the order head view, navigation view, data
 * rows, foot view; each of the three extra views is optional and counts as at most one item. For
 * each data row it shows a year-month header when that row's year-month differs from the previous
 * row's. It also picks a rounded background depending on whether the next row falls in the same
 * year-month, and sets the last row's bottom margin from mIsLoadMore. setData appends records and
 * clearData removes them all. Under a GridLayoutManager the extra views span the full width.
 */
package com.wellara.air.mine.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.mine.AccountDetailResponse;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.ViewHolder> {

    /**
     * Adapter positions map to indexes here after subtracting the head and navigation counts.
     */
    private List<AccountDetailResponse.Account> datas = new ArrayList<>();

    private Context mContext;


    /**
     * Affects only the last data row: when false it gets a 12dp bottom margin, and when true the
     * margin is 0.
     */
    private boolean mIsLoadMore = true;

    public AccountDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<AccountDetailResponse.Account> data) {
        // Appends rather than replaces, so callers call clearData first to show a fresh list; a
        // null list makes ArrayList.addAll throw.
        this.datas.addAll(data);
        this.notifyDataSetChanged();
    }

    public void clearData() {
        this.datas.clear();
        this.notifyDataSetChanged();
    }

    public List<AccountDetailResponse.Account> getData() {
        return this.datas;
    }

    /**
     * Each view is optional; while it is null, its slot is absent from the item count and from the
     * view types.
     */
    private View headView;
    private View footView;
    private View navigationView;

    public void addHeadView(View headView) {
        // No notify call follows, so an already attached list shows the change only after its next
        // refresh.
        this.headView = headView;
    }

    public void addFootView(View footView) {
        this.footView = footView;
    }

    public void addNavigationView(View navigationView) {
        this.navigationView = navigationView;
    }

    public int getHeadViewCount() {
        return this.headView == null ? 0 : 1;
    }

    public int getFootViewCount() {
        return this.footView == null ? 0 : 1;
    }

    public int getNavigationViewCount() {
        return this.navigationView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 records, a head view and a foot view but no navigation view, the count
        // is 5 + 1 + 1 + 0 = 7.
        int count = (datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount());
        return count;
    }

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;

    @Override
    public int getItemViewType(int position) {
        // Example with all three extras and 3 records: position 0 is HEAD, 1 is NAVIGATION, 2 to 4
        // are NORMAL, and 5 is FOOT because 5 >= 3 + 1 + 1.
        if (position < getHeadViewCount())
            return HEAD;
        if (position < getHeadViewCount() + getNavigationViewCount())
            return NAVIGATION;
        if (position >= (datas.size() + getHeadViewCount() + getNavigationViewCount()))
            return FOOT;

        return NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // The stored view instance itself becomes the holder's item view; the ViewHolder
            // constructor recognises it and skips binding.
            ViewHolder headHolder = new ViewHolder(headView);
            //需要用GridLayoutManager的SpanSize属性控制布局
            return headHolder;
        }
        if (viewType == FOOT) {
            ViewHolder footHolder = new ViewHolder(footView);
            //需要用GridLayoutManager的SpanSize属性控制布局
            return footHolder;
        }

        if (viewType == NAVIGATION) {
            ViewHolder footHolder = new ViewHolder(navigationView);
            //需要用GridLayoutManager的SpanSize属性控制布局
            return footHolder;
        }
        // The row is inflated without a parent, so the layout_ attributes on the row layout's root
        // are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_detail, null);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Head, foot and navigation rows have no data fields, so binding stops here for them.
        if (getItemViewType(position) == HEAD) {
            return;
        }
        if (getItemViewType(position) == FOOT){
            return;
        }
        if (getItemViewType(position) == NAVIGATION){
            return;
        }

        // Example: with a head view and a navigation view, adapter position 2 becomes data index
        // 0.
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();

        AccountDetailResponse.Account detail = datas.get(newPosition);

        // This row's year-month text; it is compared with the previous row's value to decide the
        // header and with the next row's value to choose the background.
        String year = CommonUtils.getAmountYearMonth(detail.getLOC_DT(), detail.getLOC_TS());
        // The first data row always shows the header, and the text is set only when the year-month
        // is non-empty.
        if (newPosition == 0){
            holder.year_rl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(year))
                holder.year_tv.setText(year);
        }else {
            // When the previous row's year-month is empty or equal to this one, the header is
            // hidden; only a different, non-empty value shows it.
            String newTime = CommonUtils.getAmountYearMonth(datas.get(newPosition - 1).getLOC_DT(), datas.get(newPosition - 1).getLOC_TS());
            if (!TextUtils.isEmpty(newTime)){
                if (!newTime.equals(year)){
                    holder.year_rl.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(year))
                        holder.year_tv.setText(year);
                }else {
                    holder.year_rl.setVisibility(View.GONE);
                }
            } else {
                holder.year_rl.setVisibility(View.GONE);
            }
        }
        // For a row that is not the last: if the next row has another year-month, this row closes
        // its group with bg_two, otherwise it uses bg_three; either way the bottom margin is 0.
        if ((newPosition+1) < datas.size()){
            //下一个
            String nextTime = CommonUtils.getAmountYearMonth(datas.get(newPosition+1).getLOC_DT(), datas.get(newPosition+1).getLOC_TS());
            if (!nextTime.equals(year)){
                holder.item_rl.setBackgroundResource(R.drawable.shape_white_round_bg_two);
            }else{
                holder.item_rl.setBackgroundResource(R.drawable.shape_white_round_bg_three);
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.item_rl.getLayoutParams();
            params.bottomMargin = (int) CommonUtils.dip2px(mContext,0);
        }else{
            // The last data row always uses bg_two; it gets a 12dp bottom gap only once no more
            // pages are expected.
            holder.item_rl.setBackgroundResource(R.drawable.shape_white_round_bg_two);
            if (!mIsLoadMore){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.item_rl.getLayoutParams();
                params.bottomMargin = (int) CommonUtils.dip2px(mContext,12);
            }else{
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.item_rl.getLayoutParams();
                params.bottomMargin = (int) CommonUtils.dip2px(mContext,0);
            }
        }

        String accountTitle = "";
        String amount = "";
        // DIRECTIONS "C" gives an income title with a "+" amount, and "D" gives a withdrawal title
        // with a "-" amount, each in its own colour; any other or empty value leaves the title and
        // amount blank.
        if (!TextUtils.isEmpty(detail.getDIRECTIONS())) {
            if (detail.getDIRECTIONS().equals("C")) {
                accountTitle = "收入" + "-" + detail.getREMARKS();
                amount = "+" + detail.getAMOUNT();
                holder.account_tv.setTextColor(mContext.getResources().getColor(R.color.account_get));
            }else if (detail.getDIRECTIONS().equals("D")){
                accountTitle = "提现" + "-" + detail.getREMARKS();
                amount = "-" + detail.getAMOUNT();
                holder.account_tv.setTextColor(mContext.getResources().getColor(R.color.account_money));
            }
        }
        holder.account_title.setText(accountTitle);
        holder.account_tv.setText(amount);

        // Both branches set the text, so a recycled holder never keeps the previous row's status
        // or day.
        if (!TextUtils.isEmpty(detail.getRSPMSG())){
            holder.sail_state_tv.setText(detail.getRSPMSG());
        } else {
            holder.sail_state_tv.setText("");
        }

        String day = CommonUtils.getAmountDate(detail.getLOC_DT(), detail.getLOC_TS());
        if (!TextUtils.isEmpty(day)){
            holder.day_tv.setText(day);
        } else {
            holder.day_tv.setText("");
        }

        // The listener receives the data index, not the adapter position; setOnItemClick must be
        // called before any row can be clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }

    /**
     * Item decoration that adds mSpace on all four sides of each child except the one at adapter
     * position 0; the Context argument is not used.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public SpaceItemDecoration(Context context,int space){
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter().getItemCount();
            if (itemPosition == count || itemPosition == 0) {

            } else {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This callback makes head, foot and navigation items take the full span count; data rows
        // keep the span from the previous lookup, or 1 if there was none.
        onAttachedToRecyclerView(recyclerView, new StudentInfoAdapter.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION) {
                    return gridLayoutManager.getSpanCount();
                } else if (oldLookup != null) {
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    /**
     * 设置Grid布局下的Header和Footer只占一行
     *
     * @param recyclerView
     * @param spanSizeCallback
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final StudentInfoAdapter.SpanSizeCallback spanSizeCallback) {
        // Only a GridLayoutManager is changed; with any other layout manager this method does
        // nothing.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is captured so that the callback can still give data rows their
            // former span sizes.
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

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    public interface OnItemOnclickListener {
        void onItem(View v, int position);
    }

    /**
     * Called on every data-row click without a null check.
     */
    private AccountDetailAdapter.OnItemOnclickListener onItemOnclick;

    public void setOnItemClick(AccountDetailAdapter.OnItemOnclickListener onItemOnclick) {
        this.onItemOnclick = onItemOnclick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.account_title)
        TextView account_title;
        @BindView(R.id.account_tv)
        TextView account_tv;
        @BindView(R.id.day_tv)
        TextView day_tv;
        @BindView(R.id.sail_state_tv)
        TextView sail_state_tv;
        @BindView(R.id.year_rl)
        RelativeLayout year_rl;
        @BindView(R.id.year_tv)
        TextView year_tv;
        @BindView(R.id.item_rl)
        RelativeLayout item_rl;

        public ViewHolder(View itemView) {
            super(itemView);
            // The extra views contain none of the row ids, so binding them would throw; each
            // returns before ButterKnife.bind.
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

    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        // No notify call follows, so the last row's margin changes only when that row is next
        // bound.
        this.mIsLoadMore = mIsLoadMore;
    }
}
