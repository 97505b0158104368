/*
 * Connects a question row holder to its layout by finding the title text view and the divider view
 * by id, and clears both fields on unbind; a second unbind throws because the target is nulled on
 * the first.
 */
package com.wellara.air.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class FeedHelpQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedHelpQuestionAdapter.ViewHolder target;

  @UiThread
  public FeedHelpQuestionAdapter$ViewHolder_ViewBinding(FeedHelpQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up without a type check since the field is a plain View.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedHelpQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.line_view = null;
  }
}
