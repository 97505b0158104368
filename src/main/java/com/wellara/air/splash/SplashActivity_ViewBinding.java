/*
 * Connects SplashActivity's annotated fields to the views found under a given root view, and
 * routes clicks on the jump view to the activity's OnClick. unbind() reverses this by clearing the
 * fields and the click listener, and it may be called only once per binding.
 */
package com.wellara.air.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Holds the jump view so that unbind can remove the listener set on it.
   */
  private View view7f0901b0;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.line_upload = Utils.findRequiredViewAsType(source, R.id.line_upload, "field 'line_upload'", LinearLayout.class);
    target.splash_process = Utils.findRequiredViewAsType(source, R.id.splash_process, "field 'splash_process'", ProgressBar.class);
    target.splash_processtext = Utils.findRequiredViewAsType(source, R.id.splash_processtext, "field 'splash_processtext'", TextView.class);
    target.splash_iv = Utils.findRequiredViewAsType(source, R.id.splash_iv, "field 'splash_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jump_ll, "field 'jump_ll' and method 'OnClick'");
    target.jump_ll = Utils.castView(view, R.id.jump_ll, "field 'jump_ll'", LinearLayout.class);
    view7f0901b0 = view;
    // The debouncing listener drops rapid repeat clicks before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_upload = null;
    target.splash_process = null;
    target.splash_processtext = null;
    target.splash_iv = null;
    target.jump_ll = null;
    target.time_tv = null;

    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
  }
}
