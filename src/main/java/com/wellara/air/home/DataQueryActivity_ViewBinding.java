/*
 * Binds the five menu entries of DataQueryActivity to its fields, routes their clicks to its
 * onClick, and undoes both in unbind. Each view is also kept in a field of its own, so unbind can
 * still detach its click listener after the activity's field has been cleared.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class DataQueryActivity_ViewBinding implements Unbinder {
  private DataQueryActivity target;

  private View historyItemView;

  private View hourItemView;

  private View weibaoItemView;

  private View gaojingItemView;

  private View windItemView;

  @UiThread
  public DataQueryActivity_ViewBinding(DataQueryActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataQueryActivity_ViewBinding(final DataQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message; castView likewise throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'll_history' and method 'onClick'");
    target.ll_history = Utils.castView(view, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    historyItemView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // fast double tap on an entry reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hour, "field 'll_hour' and method 'onClick'");
    target.ll_hour = Utils.castView(view, R.id.ll_hour, "field 'll_hour'", LinearLayout.class);
    hourItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibao, "field 'll_weibao' and method 'onClick'");
    target.ll_weibao = Utils.castView(view, R.id.ll_weibao, "field 'll_weibao'", LinearLayout.class);
    weibaoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gaojing, "field 'll_gaojing' and method 'onClick'");
    target.ll_gaojing = Utils.castView(view, R.id.ll_gaojing, "field 'll_gaojing'", LinearLayout.class);
    gaojingItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wind, "field 'll_wind' and method 'onClick'");
    target.ll_wind = Utils.castView(view, R.id.ll_wind, "field 'll_wind'", LinearLayout.class);
    windItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataQueryActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_history = null;
    target.ll_hour = null;
    target.ll_weibao = null;
    target.ll_gaojing = null;
    target.ll_wind = null;

    // Clearing each listener drops the view's reference, through the anonymous listener, to the
    // activity.
    historyItemView.setOnClickListener(null);
    historyItemView = null;
    hourItemView.setOnClickListener(null);
    hourItemView = null;
    weibaoItemView.setOnClickListener(null);
    weibaoItemView = null;
    gaojingItemView.setOnClickListener(null);
    gaojingItemView = null;
    windItemView.setOnClickListener(null);
    windItemView = null;
  }
}
