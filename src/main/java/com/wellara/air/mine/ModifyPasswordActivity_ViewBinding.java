/*
 * Binds a ModifyPasswordActivity to its views. The constructor finds each id, assigns the three
 * text fields and three clear icons to the activity's fields, and sends clicks on the icons and on
 * the submit button to onClick through debouncing listeners. The four clicked views are kept here
 * so unbind can remove their listeners. unbind clears the activity fields and listeners, and it
 * throws if called a second time.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View delPhoneIvView;

  private View delPhoneIvNewView;

  private View delPhoneIvNewmoreView;

  private View submitBtnView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The one-argument form searches the activity window's decor view, so the layout must already
    // be set, as initView does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description when the id is absent or the view
    // is not a TextView.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", TextView.class);
    target.phone_et_new = Utils.findRequiredViewAsType(source, R.id.phone_et_new, "field 'phone_et_new'", TextView.class);
    target.phone_et_newmore = Utils.findRequiredViewAsType(source, R.id.phone_et_newmore, "field 'phone_et_newmore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.del_phone_iv, "field 'del_phone_iv' and method 'onClick'");
    target.del_phone_iv = Utils.castView(view, R.id.del_phone_iv, "field 'del_phone_iv'", ImageView.class);
    delPhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_phone_iv_new, "field 'del_phone_iv_new' and method 'onClick'");
    target.del_phone_iv_new = Utils.castView(view, R.id.del_phone_iv_new, "field 'del_phone_iv_new'", ImageView.class);
    delPhoneIvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_phone_iv_newmore, "field 'del_phone_iv_newmore' and method 'onClick'");
    target.del_phone_iv_newmore = Utils.castView(view, R.id.del_phone_iv_newmore, "field 'del_phone_iv_newmore'", ImageView.class);
    delPhoneIvNewmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_btn has only a click method, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitBtnView = view;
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
    ModifyPasswordActivity target = this.target;
    // Nulling target before clearing anything means a repeated call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.phone_et_new = null;
    target.phone_et_newmore = null;
    target.del_phone_iv = null;
    target.del_phone_iv_new = null;
    target.del_phone_iv_newmore = null;

    // Each stored view drops its listener, which would otherwise keep the activity reachable
    // through target.
    delPhoneIvView.setOnClickListener(null);
    delPhoneIvView = null;
    delPhoneIvNewView.setOnClickListener(null);
    delPhoneIvNewView = null;
    delPhoneIvNewmoreView.setOnClickListener(null);
    delPhoneIvNewmoreView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
