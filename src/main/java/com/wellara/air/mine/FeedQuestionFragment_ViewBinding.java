/*
 * Fills FeedQuestionFragment's feed_rv from the fragment's inflated root. Unlike the activity
 * bindings it has no window-based constructor, because the caller supplies the view.
 */
package com.wellara.air.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class FeedQuestionFragment_ViewBinding implements Unbinder {
  private FeedQuestionFragment target;

  @UiThread
  public FeedQuestionFragment_ViewBinding(FeedQuestionFragment target, View source) {
    this.target = target;

    target.feed_rv = Utils.findRequiredViewAsType(source, R.id.feed_rv, "field 'feed_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedQuestionFragment target = this.target;
    // The target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feed_rv = null;
  }
}
