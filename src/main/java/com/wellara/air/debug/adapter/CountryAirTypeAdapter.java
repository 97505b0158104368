/*
 * Shows a ranked RecyclerView list of SaVeMojiHeBingBean readings, with optional head, navigation
 * and foot views around the data. Each row shows a place, an AQI value, pollutant values and an
 * update time. Positions run head, then navigation, then data, then foot, and getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all use this same layout. Rank comes
 * from each bean's index in the list, so the order given to setData is both the order shown and
 * the ranking. Under a GridLayoutManager the extra views fill a whole row, and a row click reports
 * the data index to the listener.
 */
package com.wellara.air.debug.adapter;

import android.content.Context;
import android.graphics.Rect;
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
import com.wellara.air.debug.bean.SaVeMojiHeBingBean;
import com.wellara.air.home.adapter.HomeDeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryAirTypeAdapter extends RecyclerView.Adapter<CountryAirTypeAdapter.ViewHolder> {

	/**
	 * View type constants. HEAD, FOOT and NAVIGATION each map to one view set through the add
	 * methods, and NORMAL maps to a row inflated from view_rv_itemmore.
	 */
	public static final int HEAD = 1;

	private View headView;

	public static final int NORMAL = 2;

	public static final int FOOT = 3;
	private View footView;
	public static final int NAVIGATION = 4;

	private Context mContext;
	/**
	 * getData hands out this same list, so changes made through it appear only after a notify
	 * call.
	 */
	private List<SaVeMojiHeBingBean> datas = new ArrayList<SaVeMojiHeBingBean>();

	private boolean mIsCanCheck = false;

	private boolean mIsLoadMore = true;

	private int mSelectPosotion = -1;

	private View navigationView;

	public CountryAirTypeAdapter(Context mContext) {
		this.mContext = mContext;
	}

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
	public List<SaVeMojiHeBingBean> getData() {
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
		// Example: 10 beans with only a head view gives 10 + 1 = 11 items.
		return datas.size() + getHeadViewCount() + getFootViewCount()+getNavigationViewCount();
	}

	@Override
	public int getItemViewType(int position) {
		// In that example, position 0 is HEAD and positions 1 to 10 are NORMAL. No position is
		// FOOT, since the first foot position would be 11, past the end. A navigation view alone
		// would take position 0.
		if(position < getHeadViewCount()) {
			return HEAD;
		}
		if(getHeadViewCount() + getNavigationViewCount() > position) {
			return NAVIGATION;
		}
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
		// Extra views span the full grid width. Data rows defer to the previous lookup, or take 1
		// span when there is none.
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
	 * Only a GridLayoutManager is changed. The old lookup is read before it is replaced so the
	 * callback can still reach it.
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
	public void onBindViewHolder(@NonNull CountryAirTypeAdapter.ViewHolder holder, int position) {
		if (getItemViewType(position)==HEAD){
			return;
		}
		if (getItemViewType(position)==FOOT){
			return;
		}
		if (getItemViewType(position)==NAVIGATION){
			return;
		}
		// The data index is the position minus the head and navigation slots. For example,
		// position 1 with only a head view gives index 0, the first rank.
		final int pos = position - getHeadViewCount()- getNavigationViewCount();
		final SaVeMojiHeBingBean bean = datas.get(pos);
		holder.devlocation_tv.setText(bean.getPlace());
		// Appending "" turns each value into a String. If a getter returns an int, the value then
		// shows as text instead of going to the setText overload that takes a resource id.
		holder.device_code_index_tv.setText(bean.getaQI()+"");
		holder.tv_device_updatetime.setText(bean.getDateString());
		holder.pm2_5_tv.setText(bean.getpM25()+"");
		holder.pm10_tv.setText(bean.getpM10()+"");
		// turn_round_speed_tv shows the CO value and wind_tv shows the NO2 value.
		holder.turn_round_speed_tv.setText(bean.getcO()+"");
		holder.wind_tv.setText(bean.getnO2()+"");
		holder.o3_tv.setText(bean.getO3()+"");
		holder.so2_tv.setText(bean.getsO2()+"");
		// Rank uses pos, not the adapter position. Indexes 0–2 show a badge image and later ones
		// show text; for example, pos 3 shows "第4名".
		if (pos==0){
			// Every branch sets the visibility of both views because holders are reused. Otherwise
			// a recycled top-three row bound again at a later rank would keep its badge.
			holder.img_jiangpai.setVisibility(View.VISIBLE);
			holder.tv_paiming.setVisibility(View.GONE);
			holder.img_jiangpai.setImageResource(R.mipmap.icon_firstlable);
		}else if (pos==1){
			holder.img_jiangpai.setVisibility(View.VISIBLE);
			holder.tv_paiming.setVisibility(View.GONE);
			holder.img_jiangpai.setImageResource(R.mipmap.icon_secondlabel);
		}else if (pos==2){
			holder.img_jiangpai.setVisibility(View.VISIBLE);
			holder.tv_paiming.setVisibility(View.GONE);
			holder.img_jiangpai.setImageResource(R.mipmap.icon_thridlable);
		}else {
			holder.img_jiangpai.setVisibility(View.GONE);
			holder.tv_paiming.setVisibility(View.VISIBLE);
			holder.tv_paiming.setText("第"+(pos + 1)+"名");
		}

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index passed is the data index computed when this row was bound.
				onItemOnclick.onItem(v, pos);
			}
		});

	}

	@NonNull
	@Override
	public CountryAirTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType==HEAD){
			return new ViewHolder(headView);
		}else if (viewType==FOOT){
			return new ViewHolder(footView);
		}else if (viewType==NAVIGATION){
			return new ViewHolder(navigationView);
		}
		// Data rows inflate view_rv_itemmore, which must contain all eleven ids the holder binds.
		View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rv_itemmore , null);
		return new ViewHolder(view);
	}


	/**
	 * Clears the list first, so each call replaces all rows and ranking restarts at the first bean
	 * given.
	 */
	public void setData(List<SaVeMojiHeBingBean> data) {
		datas.clear();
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
		@BindView(R.id.devlocation_tv)
		TextView devlocation_tv;
		@BindView(R.id.device_code_index_tv)
		TextView device_code_index_tv;
		@BindView(R.id.pm2_5_tv)
		TextView pm2_5_tv;
		@BindView(R.id.pm10_tv)
		TextView pm10_tv;
		@BindView(R.id.turn_round_speed_tv)
		TextView turn_round_speed_tv;
		@BindView(R.id.wind_tv)
		TextView wind_tv;
		@BindView(R.id.o3_tv)
		TextView o3_tv;
		@BindView(R.id.so2_tv)
		TextView so2_tv;
		@BindView(R.id.tv_device_updatetime)
		TextView tv_device_updatetime;
		@BindView(R.id.img_jiangpai)
		ImageView img_jiangpai;
		@BindView(R.id.tv_paiming)
		TextView tv_paiming;
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			// Extra views skip ButterKnife binding because they need not have the row ids, and a
			// required binding fails on a missing id. Their fields stay null, so onBindViewHolder
			// returns before touching them.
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
			// Every item except the one at adapter position 0 gets mSpace pixels on each side.
			// With space 8, two neighbouring rows end up 16 apart.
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
	 * Callback for row clicks. position is the data index, so getData().get(position) gives the
	 * clicked bean and position + 1 its rank.
	 */
	public interface OnItemOnclickListener {

		void onItem(View itemview, int position);

	}
}
