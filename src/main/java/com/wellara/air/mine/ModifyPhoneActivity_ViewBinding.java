/*
 * Wires the views of ModifyPhoneActivity to its fields and routes their clicks to its onClick,
 * then undoes both in unbind. The constructor looks up each view under the given root and stores
 * it in the activity field when one exists. It also keeps a private reference to every clickable
 * view so that unbind can detach that view's listener. Construction must happen after the layout
 * is set, because a missing id makes the lookup throw, and unbind may run only once.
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

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View certiferSendView;

  private View certiferRsendView;

  private View delPhoneView;

  private View delCodeView;

  private View submitView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window hierarchy can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, if the id is
    // absent or the view is not a TextView.
    target.regidet_et = Utils.findRequiredViewAsType(source, R.id.regidet_et, "field 'regidet_et'", TextView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certifer_send_tv, "field 'certifer_send_tv' and method 'onClick'");
    target.certifer_send_tv = Utils.castView(view, R.id.certifer_send_tv, "field 'certifer_send_tv'", TextView.class);
    // Kept separately so unbind can still clear this view's listener after the activity field has
    // been nulled.
    certiferSendView = view;
    // Debounced listeners share one gate, so a second tap that arrives before the first has been
    // handled is dropped instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.certifer_timmer_tv = Utils.findRequiredViewAsType(source, R.id.certifer_timmer_tv, "field 'certifer_timmer_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certifer_rsend_tv, "field 'certifer_rsend_tv' and method 'onClick'");
    target.certifer_rsend_tv = Utils.castView(view, R.id.certifer_rsend_tv, "field 'certifer_rsend_tv'", TextView.class);
    certiferRsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_phone_iv, "field 'del_phone_iv' and method 'onClick'");
    target.del_phone_iv = Utils.castView(view, R.id.del_phone_iv, "field 'del_phone_iv'", ImageView.class);
    delPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_code_iv, "field 'del_code_iv' and method 'onClick'");
    target.del_code_iv = Utils.castView(view, R.id.del_code_iv, "field 'del_code_iv'", ImageView.class);
    delCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has a click handler but no activity field, so this private reference is
    // the only one kept for it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitView = view;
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
    ModifyPhoneActivity target = this.target;
    // Nulling target before anything else makes a second unbind call throw here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regidet_et = null;
    target.phone_et = null;
    target.certifer_send_tv = null;
    target.certifer_timmer_tv = null;
    target.certifer_rsend_tv = null;
    target.del_phone_iv = null;
    target.del_code_iv = null;

    // Removing the listeners means the anonymous listeners, which capture the activity, no longer
    // keep it reachable through these views.
    certiferSendView.setOnClickListener(null);
    certiferSendView = null;
    certiferRsendView.setOnClickListener(null);
    certiferRsendView = null;
    delPhoneView.setOnClickListener(null);
    delPhoneView = null;
    delCodeView.setOnClickListener(null);
    delCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
