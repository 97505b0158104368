/*
 * Connects a MineFragment to its inflated view. The constructor looks up each id, stores the typed
 * views in the fragment's fields and attaches debouncing click listeners that all forward to
 * menuOneClick. It keeps its own references to the four clicked views so unbind can detach their
 * listeners later. unbind may run only once; it clears the fragment fields and the listeners.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wellara.air.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View loginTvView;

  private View rlSettingView;

  private View rlDebugView;

  private View aboutUsRlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names both the field and the
    // method so the error points at the annotation that needed the view.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'menuOneClick'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    loginTvView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a fast double tap reaches menuOneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuOneClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rl_setting' and method 'menuOneClick'");
    target.rl_setting = Utils.castView(view, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuOneClick(p0);
      }
    });
    target.view_debug = Utils.findRequiredView(source, R.id.view_debug, "field 'view_debug'");
    view = Utils.findRequiredView(source, R.id.rl_debug, "field 'rl_debug' and method 'menuOneClick'");
    target.rl_debug = Utils.castView(view, R.id.rl_debug, "field 'rl_debug'", RelativeLayout.class);
    rlDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuOneClick(p0);
      }
    });
    // about_us_rl has a click method but no field, so it is looked up and kept only here, not cast
    // or stored in the fragment.
    view = Utils.findRequiredView(source, R.id.about_us_rl, "method 'menuOneClick'");
    aboutUsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuOneClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Nulling target first makes any later unbind call hit this exception instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_tv = null;
    target.refreshLayout = null;
    target.tv_version = null;
    target.rl_setting = null;
    target.view_debug = null;
    target.rl_debug = null;

    // Detaching each listener drops the anonymous objects that hold the fragment as target, so the
    // views no longer keep it reachable.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlDebugView.setOnClickListener(null);
    rlDebugView = null;
    aboutUsRlView.setOnClickListener(null);
    aboutUsRlView = null;
  }
}
