/*
 * Shows hourly forecast cells in a RecyclerView, with an optional head view, navigation view and
 * foot view around them, using the same position layout as the day list: head, navigation, hours,
 * foot. Each hour cell inflates item_weather_hours and shows a time, a weather icon and a
 * temperature from an Hourly. Unlike the day list, setData adds to the hours already held, so
 * clearData is what empties the list. Attaching to a grid makes the extra views span the full
 * width, and clicks report the hour's list index.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.moji.Hourly;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherHoursAdapter extends RecyclerView.Adapter<WeatherHoursAdapter.ViewHolder> {
    private OnItemOnclickListener onItemOnclick;
    private Context mContext;
    /**
     * Hour cells in display order. Only clearData empties this list, so loading a new forecast
     * without calling clearData first keeps the old hours in front of it.
     */
    private List<Hourly> datas = new ArrayList<>();
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;
    private View headView, footView,navigationView;
    private boolean mIsLoadMore = true;

    public WeatherHoursAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Adds list after the hours already held and then refreshes every position.
     */
    public void setData(List<Hourly> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }


    public List<Hourly> getData() {
        return datas;
    }


    public void addHeadView(View view) {
        headView = view;

    }

    public void addFootView(View view) {
        footView = view;

    }

    public void addNavigationView(View view) {
        navigationView = view;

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
        return datas.size() + getHeadViewCount() + getFootViewCount()+getNavigationViewCount();
    }

    /**
     * Same order as the day list: head, navigation, hours, foot. With 24 hours and only a
     * navigation view, position 0 is NAVIGATION and positions 1 to 24 are NORMAL. FOOT needs a
     * foot view, because without one the count ends at 25.
     */
    public int getItemViewType(int position) {
        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position < getHeadViewCount()+getNavigationViewCount()) {
            return NAVIGATION;
        }  else if (position >= datas.size() + getHeadViewCount()+getNavigationViewCount()) {
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        }if (viewType == FOOT) {
            return new ViewHolder(footView);
        }if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        }
        // Hour cells inflate item_weather_hours, while extra kinds reuse the view passed to the
        // add method.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_hours, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == HEAD){
            return;
        }
        if (getItemViewType(position) == FOOT){
            return;
        }
        if (getItemViewType(position) == NAVIGATION){
            return;
        }
        // Index into datas; for example, with a head and a navigation view, adapter position 5
        // reads datas.get(3).
        int newPosition = position - getHeadViewCount() - getNavigationViewCount();
        final Hourly weatherBean = datas.get(newPosition);
        if (!TextUtils.isEmpty( String.valueOf(weatherBean.getTemp()))){
            // The temperature is shown with a degree sign; for example, 18 becomes "18°".
            holder.temp_tv.setText(weatherBean.getTemp()+ "°");
        }
        if (!TextUtils.isEmpty(String.valueOf(weatherBean.getWeather_id()))){
            // The icon resource is chosen by the name "w" plus element 0 of the array getWeather
            // returns for the weather id.
            String drawable = "w" + CommonUtils.getWeather(String.valueOf(weatherBean.getWeather_id()))[0];
            holder.weather_iv.setImageResource(CommonUtils.getImages(drawable));
        }

        // A null or empty predict time clears time_tv.
        if (!TextUtils.isEmpty( weatherBean.getPredict_time())){
            holder.time_tv.setText(CommonUtils.getPauseHourTimesData(weatherBean.getPredict_time()));
        }else{
            holder.time_tv.setText("");
        }


        // Reports the index into datas rather than the adapter position.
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
        // Extra views span all grid columns. Hour cells keep the previous lookup's span, or 1 if
        // there was none.
        this.onAttachedToRecyclerView(recyclerView, new SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (viewType == HEAD || viewType == FOOT||viewType == NAVIGATION) {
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
     * Reads the layout manager at call time, so it has an effect only when a GridLayoutManager is
     * already set. The lookup in place before the call is kept and passed to the callback.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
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

    /**
     * An inner class so the constructor can tell the adapter's extra views apart from inflated
     * cells.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.weather_iv)
        ImageView weather_iv;
        @BindView(R.id.temp_tv)
        TextView temp_tv;


        public ViewHolder(View itemView) {
            super(itemView);
            // Extra views skip binding and leave the three fields null. Only inflated cells must
            // contain time_tv, weather_iv and temp_tv.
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


    public void setOnItemClick(OnItemOnclickListener onItemClick) {
        this.onItemOnclick = onItemClick;
    }

    public interface OnItemOnclickListener {
        public void onItem(View view, int position);
    }

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup, int position);
    }

    /**
     * Leaves the offsets of the first and last positions as passed in. The context argument is not
     * stored.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Rows other than the first and last get mSpace on every side.
            if (position != parent.getAdapter().getItemCount() - 1 && position != 0) {
                outRect.top = mSpace;
                outRect.left = mSpace;
                outRect.right = mSpace;
                outRect.bottom = mSpace;
            }
        }
    }

    public boolean ismIsLoadMore() {
        return mIsLoadMore;
    }

    public void setmIsLoadMore(boolean mIsLoadMore) {
        this.mIsLoadMore = mIsLoadMore;
    }

}
