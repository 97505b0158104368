/*
 * Binds NationalControlActivity's views by resource id and routes tv_city clicks to the activity's
 * onClick. unbind nulls those fields and removes the click listener, and it may run only once.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;

import org.angmarch.views.NiceSpinner;

public class NationalControlActivity_ViewBinding implements Unbinder {
  private NationalControlActivity target;

  /**
   * Kept so unbind can remove the click listener it sets.
   */
  private View tvCityView;

  @UiThread
  public NationalControlActivity_ViewBinding(NationalControlActivity target) {
    // Uses the window's decor view as the root for finding every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalControlActivity_ViewBinding(final NationalControlActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks tv_city; the other three
    // lookups do the same.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tinted_nice_spinner = Utils.findRequiredViewAsType(source, R.id.tinted_nice_spinner, "field 'tinted_nice_spinner'", NiceSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalControlActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city = null;
    target.device_rv = null;
    target.refreshLayout = null;
    target.tinted_nice_spinner = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
