/*
 * Fills LoginActivity's view fields from a root view and sends clicks on five views to
 * target.loginClick, each through ButterKnife's DebouncingOnClickListener; unbind undoes both
 * steps. The two delete icons are stored on the activity and are also clickable, while login_btn,
 * register_tv and btn_testmoji are only clickable. Every clickable view is also kept in a field
 * here so that unbind can remove its listener. A binding can be unbound once.
 */
package com.wellara.air.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296373;

  private View view2131296374;

  private View view2131296629;

  private View view2131297075;

  private View view2131296365;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error message.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.del_phone_iv, "field 'del_phone_iv' and method 'loginClick'");
    target.del_phone_iv = Utils.castView(view, R.id.del_phone_iv, "field 'del_phone_iv'", ImageView.class);
    // Kept so that unbind can detach this listener later.
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same loginClick, which has to tell the views apart by the
        // View it is passed.
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_code_iv, "field 'del_code_iv' and method 'loginClick'");
    target.del_code_iv = Utils.castView(view, R.id.del_code_iv, "field 'del_code_iv'", ImageView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'loginClick'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'loginClick'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_testmoji, "method 'loginClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.phone_et = null;
    target.password_et = null;
    target.del_phone_iv = null;
    target.del_code_iv = null;

    // Removing each listener cuts the path from the view back to the activity through the
    // anonymous listener.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
