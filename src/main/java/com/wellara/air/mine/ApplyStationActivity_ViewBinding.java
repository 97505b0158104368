/*
 * Attaches a debouncing click listener to structure_rl that forwards clicks to
 * ApplyStationActivity.onClick. It keeps the view so that unbind can detach the listener.
 */
package com.wellara.air.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class ApplyStationActivity_ViewBinding implements Unbinder {
  private ApplyStationActivity target;

  private View structureRl;

  @UiThread
  public ApplyStationActivity_ViewBinding(ApplyStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStationActivity_ViewBinding(final ApplyStationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.structure_rl, "method 'onClick'");
    structureRl = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    structureRl.setOnClickListener(null);
    structureRl = null;
  }
}
