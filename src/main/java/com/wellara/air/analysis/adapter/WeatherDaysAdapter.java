/*
 * Shows daily forecasts in a RecyclerView, with an optional head view, navigation view and foot
 * view around the day rows. Adapter positions run in this order: head, navigation, day rows, foot.
 * getItemViewType maps a position to one of these kinds, and onBindViewHolder subtracts the head
 * and navigation counts to get the list index. The extra views are passed in through the add
 * methods and shown as given, while each day row inflates item_weather_days and is filled from a
 * Daily. When the adapter is attached to a grid, the extra views span the full row width.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellara.air.R;
import com.wellara.air.common.bean.analysis.moji.Daily;
import com.wellara.air.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDaysAdapter extends RecyclerView.Adapter<WeatherDaysAdapter.ViewHolder> {
    private OnItemOnclickListener onItemOnclick;
    private Context mContext;
    /**
     * Day rows in display order. setData replaces the contents, and getData returns this same
     * list, so changes made through that reference are not reported to the RecyclerView.
     */
    private List<Daily> datas = new ArrayList<>();
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    public static final int NAVIGATION = 4;
    /**
     * Each extra view counts as one position when it is non-null and as none when it is null.
     * Setting one through an add method does not call notifyDataSetChanged.
     */
    private View headView, footView,navigationView;
    private boolean mIsLoadMore = true;

    public WeatherDaysAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Daily> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }


    public List<Daily> getData() {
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
        // Example: 7 days with a head and a foot but no navigation view give 7 + 1 + 1 + 0 = 9
        // positions.
        return datas.size() + getHeadViewCount() + getFootViewCount()+getNavigationViewCount();
    }

    /**
     * The checks run in the order head, navigation, foot, day. With 5 days and all three extra
     * views, position 0 is HEAD, 1 is NAVIGATION, 2 to 6 are NORMAL, and 7 is FOOT because 7 >= 5
     * + 1 + 1. With no foot view the item count ends before that threshold, so FOOT is never
     * returned.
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
        // Extra kinds wrap the view given to the matching add method instead of inflating a
        // layout.
        if (viewType == HEAD) {
            return new ViewHolder(headView);
        }if (viewType == FOOT) {
            return new ViewHolder(footView);
        }if (viewType == NAVIGATION) {
            return new ViewHolder(navigationView);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_days, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Extra views are shown as supplied and receive no data.
        if (getItemViewType(position) == HEAD){
            return;
        }
        if (getItemViewType(position) == FOOT){
            return;
        }
        if (getItemViewType(position) == NAVIGATION){
            return;
        }
        // Converts the adapter position to an index into datas. For example, with a head and a
        // navigation view, position 2 maps to index 0.
        int newPosition = position - getHeadViewCount() - getNavigationViewCount();
        final Daily weatherBean = datas.get(newPosition);
        // A Throwable from the weekday lookup is logged, and week_tv is cleared so it does not
        // show a day from a previous row.
        try {
            holder.week_tv.setText(CommonUtils.getDayForWeek(weatherBean.getPredict_date()));
        } catch (Throwable e) {
            e.printStackTrace();
            holder.week_tv.setText("");
        }
        holder.time_tv.setText(CommonUtils.getPauseDayTimesData2(weatherBean.getPredict_date()));
        holder.aqi_tv.setText(weatherBean.getAqi() + "");
        // The AQI is turned into its text form and parsed as a double before its level text is
        // looked up.
        holder.aqi_desc.setText(CommonUtils.getAirLevel(Double.parseDouble(String.valueOf(weatherBean.getAqi()))));

        // The image resource is found by name: "w" followed by element 0 of the array getWeather
        // returns for the day's weather id. Element 2 of the same array supplies the weather text.
        String drawable = "w" + CommonUtils.getWeather(String.valueOf(weatherBean.getWeather_id_day()))[0];
        holder.weather_iv.setImageResource(CommonUtils.getImages(drawable));
        holder.weather_tv.setText(CommonUtils.getWeather(String.valueOf(weatherBean.getWeather_id_day()))[2]);
        // Shown as low-high with a Celsius sign; for example, 12 and 20 give "12-20℃".
        holder.temp_tv.setText(weatherBean.getTemp_low()+"-"+weatherBean.getTemp_high()+"℃");
        holder.wind_tv.setText(CommonUtils.getWindDirName(weatherBean.getWind_dir_day()));
        holder.wind_level_tv.setText(weatherBean.getWind_level_day());

        // The listener reports the index into datas, not the adapter position. It is replaced on
        // every bind, so a recycled row reports its current day.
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
        // Head, navigation and foot take the whole row. Day rows keep the span the grid's previous
        // lookup gave, or 1 if there was none.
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
     * already set; otherwise nothing changes. The lookup in place before the call is captured and
     * passed to the callback on each query, so the callback can fall back to it.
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
     * Inner (non-static) so the constructor can compare itemView with the adapter's extra views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.week_tv)
        TextView week_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.aqi_tv)
        TextView aqi_tv;
        @BindView(R.id.aqi_desc)
        TextView aqi_desc;
        @BindView(R.id.weather_iv)
        ImageView weather_iv;
        @BindView(R.id.weather_tv)
        TextView weather_tv;
        @BindView(R.id.temp_tv)
        TextView temp_tv;
        @BindView(R.id.wind_tv)
        TextView wind_tv;
        @BindView(R.id.wind_level_tv)
        TextView wind_level_tv;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;


        public ViewHolder(View itemView) {
            super(itemView);
            // Extra views are not bound, so they need not contain the row's child ids, and their
            // view fields stay null.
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

    /**
     * Receives the grid, the lookup that was in place before the adapter replaced it, and the
     * adapter position. Returns how many spans that position takes.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup, int position);
    }

    /**
     * An inner class, so it must be created through an adapter instance. The context argument is
     * not stored.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(Context context, int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first and last positions get no assignment, so they keep the offsets that
            // RecyclerView passes in.
            int position = parent.getChildAdapterPosition(view);
            // Rows other than the first and last get mSpace on all four sides.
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
