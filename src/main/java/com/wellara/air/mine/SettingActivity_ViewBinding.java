/*
 * Binds SettingActivity's user name text view and attaches debounced click listeners to the
 * logout, account, password, agreement and privacy rows. Each listener forwards to onClick, which
 * then switches on the view id. unbind clears the field, detaches all five listeners and throws if
 * it has already been called.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logoutRlView;

  private View rlZhuxiaoView;

  private View rlModifypasswordView;

  private View rlFuwuView;

  private View rlYinsiView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming tv_username in the message, if the layout lacks this id or the view is not a
    // TextView.
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // The rows have no activity fields; each private reference here exists only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.logout_rl, "method 'onClick'");
    logoutRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "method 'onClick'");
    rlZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modifypassword, "method 'onClick'");
    rlModifypasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuwu, "method 'onClick'");
    rlFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'onClick'");
    rlYinsiView = view;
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
    SettingActivity target = this.target;
    // The target is nulled first, so calling unbind twice fails fast on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_username = null;

    // Detaching the listeners drops the views' references to the activity that each anonymous
    // listener captured.
    logoutRlView.setOnClickListener(null);
    logoutRlView = null;
    rlZhuxiaoView.setOnClickListener(null);
    rlZhuxiaoView = null;
    rlModifypasswordView.setOnClickListener(null);
    rlModifypasswordView = null;
    rlFuwuView.setOnClickListener(null);
    rlFuwuView = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
  }
}
