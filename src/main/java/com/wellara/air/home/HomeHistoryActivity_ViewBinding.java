/*
 * Connects the HomeHistoryActivity layout to the activity's fields and routes clicks on the start
 * and end date views to its OnClick method. The one-argument constructor binds against the
 * window's decor view; the two-argument one does the lookups, failing if any id is missing or has
 * the wrong type. unbind clears the fields and removes the two click listeners, and a second call
 * throws IllegalStateException.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;
import com.yyydjk.library.DropDownMenu;

public class HomeHistoryActivity_ViewBinding implements Unbinder {
  private HomeHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listeners these views hold.
   */
  private View startDateView;
  private View endDateView;

  @UiThread
  public HomeHistoryActivity_ViewBinding(HomeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHistoryActivity_ViewBinding(final HomeHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.date_ll = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'date_ll'", LinearLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    // Looked up as a plain View first, so the same reference can take the listener and be cast
    // into the field. DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // OnClick.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'start_date' and method 'OnClick'");
    target.start_date = Utils.castView(view, R.id.start_date, "field 'start_date'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'end_date' and method 'OnClick'");
    target.end_date = Utils.castView(view, R.id.end_date, "field 'end_date'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_ll = null;
    target.dropDownMenu = null;
    target.device_rv = null;
    target.start_date = null;
    target.end_date = null;
    target.no_data_layout = null;
    target.refreshLayout = null;

    // The listeners are removed after the fields are cleared; the views stay reachable through
    // these saved references.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
