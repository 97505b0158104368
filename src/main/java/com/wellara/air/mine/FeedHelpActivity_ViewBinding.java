/*
 * Connects the feedback help screen's views to FeedHelpActivity. It stores the RecyclerView in the
 * target's feed_rv field and gives five views a debounced click listener, each of which forwards
 * the clicked view to target.onClick so one method can tell them apart by id. The five view fields
 * are kept only so that unbind can detach those listeners. The constructor needs the layout to be
 * in place already, because each required lookup throws when its id is missing.
 */
package com.wellara.air.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class FeedHelpActivity_ViewBinding implements Unbinder {
  private FeedHelpActivity target;

  private View feedbackRlView;

  private View courseTvView;

  private View payTvView;

  private View structureTvView;

  private View contactRlView;

  @UiThread
  public FeedHelpActivity_ViewBinding(FeedHelpActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedHelpActivity_ViewBinding(final FeedHelpActivity target, View source) {
    this.target = target;

    View view;
    // Throws if feed_rv is missing or is not a RecyclerView, so a layout mismatch fails here
    // instead of later as a null field.
    target.feed_rv = Utils.findRequiredViewAsType(source, R.id.feed_rv, "field 'feed_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feedback_rl, "method 'onClick'");
    feedbackRlView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_tv, "method 'onClick'");
    courseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.structure_tv, "method 'onClick'");
    structureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_rl, "method 'onClick'");
    contactRlView = view;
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
    FeedHelpActivity target = this.target;
    // The target is cleared before anything else, so calling unbind a second time throws instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feed_rv = null;

    // Each listener is detached before its field is nulled, so the views no longer hold a
    // reference back to the activity.
    feedbackRlView.setOnClickListener(null);
    feedbackRlView = null;
    courseTvView.setOnClickListener(null);
    courseTvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
    structureTvView.setOnClickListener(null);
    structureTvView = null;
    contactRlView.setOnClickListener(null);
    contactRlView = null;
  }
}
