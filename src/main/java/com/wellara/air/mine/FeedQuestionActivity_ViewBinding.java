/*
 * Fills FeedQuestionActivity's radio group and its three radio buttons from the window's view
 * tree. unbind clears those fields and the target reference.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class FeedQuestionActivity_ViewBinding implements Unbinder {
  private FeedQuestionActivity target;

  @UiThread
  public FeedQuestionActivity_ViewBinding(FeedQuestionActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedQuestionActivity_ViewBinding(FeedQuestionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.question_menu = Utils.findRequiredViewAsType(source, R.id.question_menu, "field 'question_menu'", RadioGroup.class);
    target.question_course_rb = Utils.findRequiredViewAsType(source, R.id.question_course_rb, "field 'question_course_rb'", RadioButton.class);
    target.question_pay_rb = Utils.findRequiredViewAsType(source, R.id.question_pay_rb, "field 'question_pay_rb'", RadioButton.class);
    target.question_struct_rb = Utils.findRequiredViewAsType(source, R.id.question_struct_rb, "field 'question_struct_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedQuestionActivity target = this.target;
    // The target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_menu = null;
    target.question_course_rb = null;
    target.question_pay_rb = null;
    target.question_struct_rb = null;
  }
}
