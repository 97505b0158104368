/*
 * Connects HomeProtectActivity to its layout. The constructor finds each view by id under a root
 * view, stores it in the matching activity field, and routes clicks on both date labels to the
 * activity's OnClick. unbind undoes all of this.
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

import com.wellara.air.R;
import com.yyydjk.library.DropDownMenu;

public class HomeProtectActivity_ViewBinding implements Unbinder {
  private HomeProtectActivity target;

  private View startDateClick;
  private View endDateClick;

  @UiThread
  public HomeProtectActivity_ViewBinding(HomeProtectActivity activity) {
    // Searches from the window's decor view, so it must run after setContentView; initView calls
    // it right after setting the layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeProtectActivity_ViewBinding(final HomeProtectActivity target, View source) {
    this.target = target;

    View view;
    // A required view whose id is missing from the layout raises an exception naming the field
    // instead of leaving it null.
    target.date_ll = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'date_ll'", LinearLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    // Both date labels serve as a field and a click target, so each view is kept to detach its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'start_date' and method 'OnClick'");
    target.start_date = Utils.castView(view, R.id.start_date, "field 'start_date'", TextView.class);
    startDateClick = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'end_date' and method 'OnClick'");
    target.end_date = Utils.castView(view, R.id.end_date, "field 'end_date'", TextView.class);
    endDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProtectActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_ll = null;
    target.dropDownMenu = null;
    target.device_rv = null;
    target.start_date = null;
    target.end_date = null;
    target.no_data_layout = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    startDateClick.setOnClickListener(null);
    startDateClick = null;
    endDateClick.setOnClickListener(null);
    endDateClick = null;
  }
}
