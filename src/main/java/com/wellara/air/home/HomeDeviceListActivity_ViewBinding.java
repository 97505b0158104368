/*
 * Fills the activity's device list and search view fields from a view tree and clears them again
 * in unbind, which may run only once per binding.
 */
package com.wellara.air.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.wellara.air.R;

/**
 * Looks up the device list and the search view of HomeDeviceListActivity. Each lookup throws if
 * the layout lacks the id or the type differs.
 */
public class HomeDeviceListActivity_ViewBinding implements Unbinder {
  private HomeDeviceListActivity target;

  @UiThread
  public HomeDeviceListActivity_ViewBinding(HomeDeviceListActivity target) {
    // Searches the whole window, so the activity's content view must already hold both ids when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDeviceListActivity_ViewBinding(HomeDeviceListActivity target, View source) {
    this.target = target;

    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDeviceListActivity target = this.target;
    // A second unbind finds the target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the activity.
    this.target = null;

    target.device_rv = null;
    target.searchView = null;
  }
}
