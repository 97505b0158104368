/*
 * Lists hot help questions in a RecyclerView, one title per row, with optional head, navigation
 * and foot views placed before and after them. getItemViewType decides each position's type from
 * the three extra views and the list size, and onBindViewHolder subtracts the head and navigation
 * counts to reach the question index. A row click passes that index to the registered listener.
 */
package com.wellara.air.mine.adapter;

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
import com.wellara.air.common.bean.mine.FeedHelpHotQuestionResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedHelpQuestionAdapter extends RecyclerView.Adapter<FeedHelpQuestionAdapter.ViewHolder> {

    private Context mContext;

    public static final int HEAD = 1;

    public static final int NORMAL = 2;

    public static final int FOOT = 3;

    public static final int NAVIGATION = 4;

    /**
     * Starts true; nothing in this class reads it, and it only holds the value for callers.
     */
    private boolean mIsLoadMore = true;

    private View headView;

    private View footView;

    private View navigationView;

    private List<FeedHelpHotQuestionResponse.Question> datas = new ArrayList<>();

    public FeedHelpQuestionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Adds to the existing questions; clearData must run first to replace them.
     */
    public void setData(List<FeedHelpHotQuestionResponse.Question> lists) {

        datas.addAll(lists);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    public List<FeedHelpHotQuestionResponse.Question> getData() {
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
        // Each extra view adds one item; with only a foot view and five questions the count is 6.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a head view, no navigation view and two questions, position 0 is HEAD, 1 and 2 are
        // NORMAL and 3 is FOOT.
        if (position < getHeadViewCount())
            return HEAD;
        else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            return FOOT;
        } else {
            return NORMAL;
        }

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

        // Only question rows are inflated; the extra views are used as they were passed in.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == HEAD) {

            return;
        }
        if (getItemViewType(position) == FOOT) {

            return;
        }
        if (getItemViewType(position) == NAVIGATION) {

            return;
        }
        // Question index: with head and navigation set, position 2 is index 0.
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();

        // The divider is hidden under the last question only; with four questions, index 3 hides
        // it and indices 0 to 2 show it. Both branches set visibility because holders are
        // recycled.
        if (newPosition == datas.size() - 1) {

            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }

        FeedHelpHotQuestionResponse.Question question = datas.get(newPosition);
        holder.title.setText(question.getQUESTION_TITLE());

        // setOnItemClick must have been called before a row is clicked, as the listener is invoked
        // without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // In a grid, head, foot and navigation take the full span count; question rows use the
        // earlier lookup when there is one, otherwise 1.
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
     * Only a GridLayoutManager is changed; the lookup it had is captured once and consulted
     * through the callback.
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

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }


    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Items at the first and last adapter positions get no spacing; every other item gets
            // mSpace on each side.
            if (position != parent.getAdapter().getItemCount() - 1 && position != 0) {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.line_view)
        View line_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Extra views skip binding, so title and line_view are null for their holders and must
            // not be touched.
            if (itemView == headView) return;
            if (itemView == footView) return;
            if (itemView == navigationView) return;

            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Gets the question index, already shifted past the head and navigation views.
     */
    private OnItemOnclickListener onItemOnclick;

    public void setOnItemClick(OnItemOnclickListener item) {
        this.onItemOnclick = item;
    }

    public interface OnItemOnclickListener {

        void onItem(View view, int position);
    }

    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }
}
