/*
 * Shows question titles in a RecyclerView. The list can be framed by one optional head view, one
 * navigation view below it, and one foot view after the data rows. Positions run head, navigation,
 * questions, foot. getItemViewType maps each position to one of these four kinds, and
 * onBindViewHolder subtracts the head and navigation counts to get the index into datas. The add
 * methods only store a view and send no notify call. ViewHolder later compares against these same
 * fields to decide whether to bind row widgets. On a grid, a span lookup makes the extra views
 * fill a whole row.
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

/**
 * description：常见问题列表
 */

public class FeedQuestionAdapter extends RecyclerView.Adapter<FeedQuestionAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType: NORMAL marks a question row, and the other
     * three mark the optional extra views.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;
    private View headView;
    private View footView;
    private View navigationView;
    private Context mContext;
    /**
     * setData appends to this list rather than replacing it, so a reload needs clearData first or
     * the old rows stay.
     */
    private List<FeedHelpHotQuestionResponse.Question> datas = new ArrayList<>();
    private OnItemOnclickListener onItemOnclick;
    /**
     * Starts true; this adapter only stores it for callers through ismIsLoadMore and
     * setmIsLoadMore.
     */
    private boolean mIsLoadMore = true;

    public FeedQuestionAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<FeedHelpHotQuestionResponse.Question> data) {
        // Calling this twice with the same list shows each question twice. notifyDataSetChanged
        // then rebinds every position.
        this.datas.addAll(data);
        notifyDataSetChanged();
    }

    //清除全部数据
    public void clearData() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    public List<FeedHelpHotQuestionResponse.Question> getData() {
        // Returns the adapter's own list, so a caller's changes appear only after some notify
        // call.
        return datas;
    }

    public void addHeadView(View headView) {
        this.headView = headView;
    }

    public void addFootView(View footView) {
        this.footView = footView;
    }

    public void addNavigationView(View navigationView) {
        this.navigationView = navigationView;
    }


    /**
     * 获取头部view的数量
     *
     * @return 0或1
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


    @Override
    public int getItemCount() {
        // Example: 5 questions with a head and a foot but no navigation gives 5 + 1 + 1 + 0 = 7
        // positions.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with head and navigation set and 3 questions: position 0 is HEAD, 1 is
        // NAVIGATION, 2 to 4 are NORMAL, and 5 is FOOT. Position 5 exists only when a foot view is
        // set, because only then does getItemCount count it.
        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        } else if (position >= datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    @Override//重载ViewHolder类的构造函数，把view传进来，为了区分出头部尾部普通部分
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three extra kinds reuse the one stored view each, while NORMAL inflates a fresh row
        // per holder.
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        } else if (viewType == FOOT) {
            return new ViewHolder(footView);
        } else if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        } else {
            // Inflated with no parent, so the row root's layout_ attributes from the XML are not
            // applied.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, null);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Extra views are shown exactly as they were passed in and get no binding here.
        if (getItemViewType(position) == HEAD) {
            return;
        }
        if (getItemViewType(position) == FOOT) {
            return;
        }
        if (getItemViewType(position) == NAVIGATION) {
            return;
        }
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();//判断在数据数组中的位置
        // Only the last question hides its divider; with 4 questions, index 3 gets GONE and 0 to 2
        // get VISIBLE. Both branches are set because a recycled holder keeps its previous
        // visibility.
        if (newPosition == datas.size() - 1) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }
        //绑定数据
        FeedHelpHotQuestionResponse.Question item = datas.get(newPosition);

        holder.title.setText(item.getQUESTION_TITLE());
        // The click handler captures newPosition at bind time. setData and clearData call
        // notifyDataSetChanged, which rebinds rows and refreshes the captured index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index into datas, not the adapter position, so callers can use it
                // directly with getData().get().
                onItemOnclick.onItem(v, newPosition);
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Extra views take the full span count. Question rows defer to the lookup the grid had
        // before, or take 1 span if there was none.
        this.onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT || viewType == NAVIGATION) {
                    return layoutManager.getSpanCount();
                } else {
                    if (oldLookup != null) {
                        return oldLookup.getSpanSize(position);
                    } else {
                        return 1;
                    }
                }
            }
        });
    }

    /**
     * 防止重写GridLayoutManager导致头部和底部显示问题
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        // Only a GridLayoutManager is changed; any other layout manager, or none at all, leaves
        // the RecyclerView as it was.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is read before it is replaced, so the callback can delegate to
            // it. Reading it after setSpanSizeLookup would return the new wrapper itself.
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

    /**
     * 解决GridLayoutManager添加头部和底部视图的跨度问题
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }


    /**
     * Pads every item except adapter positions 0 and the last by mSpace on all four sides. With 6
     * items and a space of 8, positions 1 to 4 get 8 on each side. The context argument is not
     * stored.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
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

    /**
     * Serves both the extra views and the question rows. title and line_view are bound only for
     * inflated rows and stay null in holders built from the head, foot or navigation view, which
     * onBindViewHolder never reaches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.line_view)
        View line_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Identity comparison against the stored extra views decides whether binding runs, so
            // those fields must still hold the same views when holders are created.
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

    /**
     * A row click calls this listener without a null check, so it is expected to be set before
     * rows can be clicked.
     */
    public void setOnItemClick(OnItemOnclickListener onItemOnclick) {
        this.onItemOnclick = onItemOnclick;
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
