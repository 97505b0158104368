/*
 * Looks up a question row's title text and divider view and stores them on the holder, then sets
 * both fields back to null on unbind so the holder no longer refers to them.
 */
package com.wellara.air.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class FeedQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedQuestionAdapter.ViewHolder target;

  @UiThread
  public FeedQuestionAdapter$ViewHolder_ViewBinding(FeedQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedQuestionAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.line_view = null;
  }
}
