/*
 * Connects FeedActivity to its layout. The constructor looks up the four bound fields by id and
 * gives the type label, the submit button and the cancel button each a debouncing click listener
 * that forwards to target.onClick. The one-argument constructor binds against the window's decor
 * view. unbind clears the fields and listeners, and it can run once.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;
import com.wellara.air.common.widget.NoScrollGridview;

public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131296399;

  private View view2131296992;

  private View view2131296573;

  @UiThread
  public FeedActivity_ViewBinding(FeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    target.feed_grid = Utils.findRequiredViewAsType(source, R.id.feed_grid, "field 'feed_grid'", NoScrollGridview.class);
    // The type label is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.feed_request_tv, "field 'feed_request_tv' and method 'onClick'");
    target.feed_request_tv = Utils.castView(view, R.id.feed_request_tv, "field 'feed_request_tv'", TextView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtTxt_content = Utils.findRequiredViewAsType(source, R.id.edtTxt_content, "field 'edtTxt_content'", EditText.class);
    target.photo_nums_tv = Utils.findRequiredViewAsType(source, R.id.photo_nums_tv, "field 'photo_nums_tv'", TextView.class);
    // The submit and cancel buttons have no field, so they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_btn, "method 'onClick'");
    view2131296399 = view;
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
    FeedActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feed_grid = null;
    target.feed_request_tv = null;
    target.edtTxt_content = null;
    target.photo_nums_tv = null;

    // Removing the listeners stops the views from holding a reference to the activity through
    // target.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
