/*
 * Shows a list of messages, each row giving a title, an HTML-rendered body and a formatted
 * creation time, with optional head, navigation and foot views around the rows. Positions run
 * head, navigation, messages, foot. getItemCount, getItemViewType and onBindViewHolder share the
 * head and navigation counts to turn a position into a message index. setData appends and
 * clearData empties, each followed by a full refresh. A tapped message row reports its index to
 * the listener given to setOnItemClick, and on a grid the extra views fill a whole row.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.MessageResponse;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder, onBindViewHolder and the grid
     * span lookup.
     */
    public static final int HEAD = 1;
    public final static int NORMAL = 2;
    public final static int FOOT = 3;
    public final static int NAVIGATION = 4;
    private OnItemOnclickListener onItemOnclick;
    private List<MessageResponse.Message> datas = new ArrayList<>();
    private Context mContext;

    /**
     * Appends after any messages already held, so loading a fresh set needs clearData first or the
     * old rows remain.
     */
    public void setData(List<MessageResponse.Message> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter itself binds from, not a copy.
     */
    public List<MessageResponse.Message> getData() {
        return datas;
    }

    public MessageAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null view has no slot, so each count method below returns 0 for it and 1 otherwise.
     */
    private View headView;
    private View footView;
    private View navigationView;

    public void addHeadView(View view) {
        headView = view;
    }

    public void addFootView(View view) {
        footView = view;
    }

    public void addNavigationView(View view) {
        navigationView = view;
    }

    //判断是否有头部View
    public int getHeadViewCount() {
        return headView == null ? 0 : 1;
    }

    //判断是否有底部View
    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }

    //判断是否有导航View
    public int getNavigationViewCount() {
        return navigationView == null ? 0 : 1;
    }


    @Override
    public int getItemCount() {
        // Example: only a navigation view with 5 messages gives 5 + 0 + 0 + 1 = 6 positions.
        return datas.size() + getHeadViewCount() + getFootViewCount() + getNavigationViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With no head the navigation view sits at position 0, messages follow from 1, and the
        // foot, if set, is the last position.
        if (position < getHeadViewCount()) {
            return HEAD;
        }
        if (position < getHeadViewCount() + getNavigationViewCount()) {
            return NAVIGATION;
        }
        if (position < datas.size() + getHeadViewCount() + getNavigationViewCount()) {
            return NORMAL;
        }
        return FOOT;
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, null);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //-----头view不绑定
        if (getItemViewType(position) == HEAD) {
            return;
        }
        //-----尾view 不绑定
        if (getItemViewType(position) == FOOT) {
            return;
        }
        //-----导航view 不绑定数据
        if (getItemViewType(position) == NAVIGATION) {
            return;
        }

        //-----数据位置
        final int newPosition = position - getHeadViewCount() - getNavigationViewCount();
        final MessageResponse.Message message = datas.get(newPosition);

        // Each field is written only when it is non-empty. An empty value clears that TextView.
        if (!TextUtils.isEmpty(message.getMSG_TITLE())) {
            holder.title_tv.setText(message.getMSG_TITLE());
        } else {
            holder.title_tv.setText("");
        }
        if (!TextUtils.isEmpty(message.getMSG_CONTENT())) {
            // The body is parsed as HTML, so its markup shows as styled text instead of raw tags.
            holder.content_tv.setText(Html.fromHtml(message.getMSG_CONTENT()));
        } else {
            holder.content_tv.setText("");
        }
        if (!TextUtils.isEmpty(message.getREC_CRT_TS())) {
            holder.time_tv.setText(CommonUtils.getMsgDate(message.getREC_CRT_TS()));
        } else {
            holder.time_tv.setText("");
        }

        // The click passes the message index captured at this bind, which lines up with getData
        // rather than the adapter position.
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

        // On a grid, head, foot and navigation rows take the full span count. Message rows defer
        // to the lookup the grid had before, or take 1 column.
        onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                switch (getItemViewType(position)) {
                    case HEAD:
                    case FOOT:
                    case NAVIGATION:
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
     * Acts only on a GridLayoutManager present at this call, and keeps the old lookup so the
     * callback can fall back to it.
     */
    public void onAttachedToRecyclerView(RecyclerView view, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, spanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public void setOnItemClick(OnItemOnclickListener onItemOnclick) {
        this.onItemOnclick = onItemOnclick;
    }


    /**
     * Sets an mSpace margin on every side of each child except the one at adapter position 0.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childPosition = parent.getChildAdapterPosition(view);
            if (childPosition == parent.getAdapter().getItemCount() || childPosition == 0) {
                return;
            }
            outRect.top = mSpace;
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
        }
    }

    //自定义HolderView
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;

        /**
         * Extra views skip ButterKnife binding, leaving title_tv, content_tv and time_tv null for
         * them; message rows are filled through MessageAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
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
     * Returns the column span for a position, given the grid and the lookup it used before.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    // 自定义点击接口
    public interface OnItemOnclickListener {
        /**
         * position counts messages only, matching the index into getData.
         */
        void onItem(View v, int position);
    }
}
