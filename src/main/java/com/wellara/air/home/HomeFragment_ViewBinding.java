/*
 * Connects eight views of the HomeFragment layout to the fragment's fields by id, and releases
 * them again. The constructor looks up each view with Utils.findRequiredViewAsType, which throws
 * if a view is missing or of another type, so the layout must contain every id listed. unbind
 * nulls the target and every field, and a second call throws IllegalStateException.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeSrl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'homeSrl'", SmartRefreshLayout.class);
    target.home_rv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'home_rv'", RecyclerView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.home_top_rl = Utils.findRequiredViewAsType(source, R.id.home_top_rl, "field 'home_top_rl'", RelativeLayout.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.weather_tv = Utils.findRequiredViewAsType(source, R.id.weather_tv, "field 'weather_tv'", TextView.class);
    target.img_bottombg = Utils.findRequiredViewAsType(source, R.id.img_bottombg, "field 'img_bottombg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes unbind single-use; nulling the fields means the fragment no
    // longer holds these views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSrl = null;
    target.home_rv = null;
    target.location_tv = null;
    target.home_top_rl = null;
    target.day_tv = null;
    target.year_tv = null;
    target.weather_tv = null;
    target.img_bottombg = null;
  }
}
