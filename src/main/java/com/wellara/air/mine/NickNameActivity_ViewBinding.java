/*
 * Connects NickNameActivity's clear icon and name field to its fields. Clicks on the clear icon
 * and on the submit button go to OnClick through debounced listeners. unbind nulls the fields,
 * detaches both listeners and throws if it is run a second time.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  private View delIvView;

  private View submitView;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.del_iv, "field 'del_iv' and method 'OnClick'");
    target.del_iv = Utils.castView(view, R.id.del_iv, "field 'del_iv'", ImageView.class);
    delIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    // Submit has no activity field, so submitView is the only reference used later to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'OnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    // The target is cleared before the views are, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.del_iv = null;
    target.name_et = null;

    // Detaching drops the listener's captured reference to the activity from these views.
    delIvView.setOnClickListener(null);
    delIvView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
