/*
 * Binds the ten child views of one normal list row into a HomeAdapter.ViewHolder, and clears them
 * on unbind. HomeAdapter's ViewHolder asks for this binding only for inflated item rows. Header,
 * footer, navigation and empty holders never reach it, so their fields stay null.
 */
package com.wellara.air.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  /**
   * Built through ButterKnife.bind(holder, view) in the ViewHolder constructor, with source being
   * the inflated row layout.
   */
  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks the id or the view
    // has another type, so the item layout must contain all ten.
    target.left_icon_iv = Utils.findRequiredViewAsType(source, R.id.left_icon_iv, "field 'left_icon_iv'", ImageView.class);
    target.try_listen_iv = Utils.findRequiredViewAsType(source, R.id.try_listen_iv, "field 'try_listen_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.class_type_tv = Utils.findRequiredViewAsType(source, R.id.class_type_tv, "field 'class_type_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.place_tv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'place_tv'", TextView.class);
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    target.price_rl = Utils.findRequiredViewAsType(source, R.id.price_rl, "field 'price_rl'", RelativeLayout.class);
    target.status_lable_tv = Utils.findRequiredViewAsType(source, R.id.status_lable_tv, "field 'status_lable_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // A second unbind() on the same holder is rejected, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_icon_iv = null;
    target.try_listen_iv = null;
    target.title_tv = null;
    target.class_type_tv = null;
    target.price_tv = null;
    target.company_tv = null;
    target.place_tv = null;
    target.distance_tv = null;
    target.price_rl = null;
    target.status_lable_tv = null;
  }
}
