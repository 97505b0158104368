/*
 * Shows a RecyclerView list of CountryAirBean names, one text row each, with an optional head
 * view, navigation view and foot view around the data. Positions run head, then navigation, then
 * data, then foot. getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all use
 * this same layout, so each extra view counts as at most one slot. When attached under a
 * GridLayoutManager, the adapter wraps its span lookup so the extra views fill a whole row. A row
 * click reports the data index, not the adapter position, to the listener set with setOnItemClick.
 */
package com.wellara.air.debug.adapter;

import android.content.Context;
import android.graphics.Rect;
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
import com.wellara.air.debug.bean.CountryAirBean;
import com.wellara.air.home.adapter.HomeDeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryAirAdapter extends RecyclerView.Adapter<CountryAirAdapter.ViewHolder> {

	/**
	 * View type constants. HEAD, FOOT and NAVIGATION map to the single views passed to the add
	 * methods, and NORMAL maps to an inflated data row.
	 */
	public static final int HEAD = 1;

	private View headView;

	public static final int NORMAL = 2;

	public static final int FOOT = 3;
	private View footView;
	public static final int NAVIGATION = 4;

	private Context mContext;
	/**
	 * getData returns this same list, so changes made through it show only after a notify call.
	 */
	private List<CountryAirBean> datas = new ArrayList<CountryAirBean>();

	private boolean mIsCanCheck = false;

	private boolean mIsLoadMore = true;

	private int mSelectPosotion = -1;

	private View navigationView;

	public CountryAirAdapter(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Setting a view makes it count as one slot at once, but nothing is notified here, so adding
	 * one while rows are shown needs a notifyDataSetChanged by the caller.
	 */
	public void addFootView(View footView) {
		this.footView = footView;
	}

	public void addHeadView(View headView) {
		this.headView = headView;
	}

	public void addNavigationView(View navigationView) {
		this.navigationView = navigationView;
	}
	public void clearData() {

		datas.clear();

		notifyDataSetChanged();
	}
	public List<CountryAirBean> getData() {
		return datas;
	}
	public int getFootViewCount() {
		return footView == null ? 0 : 1;
	}

	public int getHeadViewCount() {
		return headView == null ? 0 : 1;
	}
	@Override
	public int getItemCount() {
		// Example: 3 beans with head, navigation and foot all set gives 3 + 1 + 1 + 1 = 6 items.
		return datas.size() + getHeadViewCount() + getFootViewCount()+getNavigationViewCount();
	}

	@Override
	public int getItemViewType(int position) {
		// Continuing that example, position 0 is HEAD, 1 is NAVIGATION, 2 to 4 are NORMAL and 5 is
		// FOOT. Without a head, the navigation view takes position 0.
		if(position < getHeadViewCount()) {
			return HEAD;
		}
		if(getHeadViewCount() + getNavigationViewCount() > position) {
			return NAVIGATION;
		}
		// Any position past the data is FOOT, and getItemCount allows only the single foot slot
		// there.
		if(position >= (datas.size() + getHeadViewCount()+ getNavigationViewCount())) {
			return FOOT;
		}
		return NORMAL;
	}

	public int getNavigationViewCount() {
		return navigationView == null ? 0 : 1;
	}

	public int getmSelectPosotion() {
		return mSelectPosotion;
	}
	public boolean ismIsCanCheck() {
		return mIsCanCheck;
	}
	public boolean ismIsLoadMore() {
		return mIsLoadMore;
	}
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Head, foot and navigation rows take the full span count. Data rows keep the previous
		// lookup's size, or 1 when there is none. With 3 spans, data rows sit three to a row under
		// a full-width header.
		onAttachedToRecyclerView(recyclerView, new HomeDeviceListAdapter.SpanSizeCallback() {
			@Override
			public int getSpanSize(final GridLayoutManager layoutManager, final GridLayoutManager.SpanSizeLookup oldLookup, final int position) {
				final int viewType = getItemViewType(position);
				if (viewType == HEAD||viewType == FOOT||viewType == NAVIGATION) {
					return layoutManager.getSpanCount();
				}
				return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
			}
		});
	}

	/**
	 * Other layout managers are left alone. The previous lookup is read before it is replaced so
	 * the callback can still defer to it for data rows.
	 */
	public void onAttachedToRecyclerView(final RecyclerView recyclerView, final HomeDeviceListAdapter.SpanSizeCallback callback) {
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
			final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
			gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					return callback.getSpanSize(gridLayoutManager,oldLookup,position);
				}
			});
			gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
		}
	}

	@Override
	public void onBindViewHolder(@NonNull CountryAirAdapter.ViewHolder holder, int position) {
		if (getItemViewType(position)==HEAD){
			return;
		}
		if (getItemViewType(position)==FOOT){
			return;
		}
		if (getItemViewType(position)==NAVIGATION){
			return;
		}
		// Maps the adapter position to a data index by removing the head and navigation slots. For
		// example, position 2 with both present gives index 0.
		final int pos = position - getHeadViewCount()- getNavigationViewCount();
		final CountryAirBean bean = datas.get(pos);
		holder.stations_tv.setText(bean.getName());

		// The listener gets the data index captured when this row was bound.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemOnclick.onItem(v, pos);
			}
		});

	}

	@NonNull
	@Override
	public CountryAirAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Each extra view is one instance given to one holder, which fits the rule of at most one
		// slot per extra view.
		if (viewType==HEAD){
			return new ViewHolder(headView);
		}else if (viewType==FOOT){
			return new ViewHolder(footView);
		}else if (viewType==NAVIGATION){
			return new ViewHolder(navigationView);
		}
		View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rv_item , null);
		return new ViewHolder(view);
	}


	/**
	 * Appends to the current rows instead of replacing them, so call clearData first to replace
	 * the list.
	 */
	public void setData(List<CountryAirBean> data) {
		datas.addAll(data);
		notifyDataSetChanged();
	}
	//点击事件
	private OnItemOnclickListener onItemOnclick;

	public void setOnItemClick(OnItemOnclickListener listener) {

		this.onItemOnclick = listener;
	}
	public void setmIsCanCheck(boolean mIsCanCheck) {
		this.mIsCanCheck = mIsCanCheck;
	}

	public void setmIsLoadMore(boolean mIsLoadMore) {
		this.mIsLoadMore = mIsLoadMore;
	}

	public void setmSelectPosotion(int mSelectPosotion) {
		this.mSelectPosotion = mSelectPosotion;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_dispaly)
		TextView stations_tv;
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			// Extra views skip ButterKnife binding because they need not contain tv_dispaly, and a
			// required binding fails when the id is missing. Their stations_tv stays null, which
			// is why onBindViewHolder returns early for those types.
			if(itemView == headView) {
				return;
			}
			if(itemView == footView) {
				return;
			}

			if(itemView == navigationView) {
				return;
			}
			ButterKnife.bind(this, itemView);
		}
	}
	public static interface SpanSizeCallback {
		public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
	}
	public class
	SpaceItemDecoration extends RecyclerView.ItemDecoration {
		int mSpace;
		public SpaceItemDecoration(Context context, int space) {
			mSpace = space;
		}

		@Override
		public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);
			// Every item except the one at adapter position 0 gets mSpace pixels on all four
			// sides. With space 10, each side gets 10, so neighbouring items sit 20 apart.
			if (position != parent.getAdapter().getItemCount()) {
				if (position != 0) {
					outRect.top = mSpace;
					outRect.left = mSpace;
					outRect.right = mSpace;
					outRect.bottom = mSpace;
				}
			}

		}
	}

	/**
	 * Receives the clicked row's view and its data index, so getData().get(position) gives the
	 * clicked bean.
	 */
	public interface OnItemOnclickListener {

		void onItem(View itemview, int position);

	}
}
