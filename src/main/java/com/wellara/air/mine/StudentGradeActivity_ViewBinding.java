/*
 * Copies thirteen RadioButton views from a layout into fields of StudentGradeActivity and later
 * clears them again. The one-argument constructor searches the activity's window decor view and
 * hands off to the two-argument constructor, which finds each id and casts it to RadioButton.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type, so the
 * layout must already be set. unbind first clears the stored target, then nulls every field, so
 * calling it twice throws.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class StudentGradeActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null means the bindings were already cleared.
   */
  private StudentGradeActivity target;

  @UiThread
  public StudentGradeActivity_ViewBinding(StudentGradeActivity target) {
    // The decor view holds the content set by setContentView, so this constructor only finds the
    // radio buttons once the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentGradeActivity_ViewBinding(StudentGradeActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message that is thrown if this id is
    // missing or is not a RadioButton.
    target.child_rb = Utils.findRequiredViewAsType(source, R.id.child_rb, "field 'child_rb'", RadioButton.class);
    target.class_one_rb = Utils.findRequiredViewAsType(source, R.id.class_one_rb, "field 'class_one_rb'", RadioButton.class);
    target.class_two_rb = Utils.findRequiredViewAsType(source, R.id.class_two_rb, "field 'class_two_rb'", RadioButton.class);
    target.class_three_rb = Utils.findRequiredViewAsType(source, R.id.class_three_rb, "field 'class_three_rb'", RadioButton.class);
    target.class_four_rb = Utils.findRequiredViewAsType(source, R.id.class_four_rb, "field 'class_four_rb'", RadioButton.class);
    target.class_five_rb = Utils.findRequiredViewAsType(source, R.id.class_five_rb, "field 'class_five_rb'", RadioButton.class);
    target.class_six_rb = Utils.findRequiredViewAsType(source, R.id.class_six_rb, "field 'class_six_rb'", RadioButton.class);
    target.super_class_one_rb = Utils.findRequiredViewAsType(source, R.id.super_class_one_rb, "field 'super_class_one_rb'", RadioButton.class);
    target.super_class_two_rb = Utils.findRequiredViewAsType(source, R.id.super_class_two_rb, "field 'super_class_two_rb'", RadioButton.class);
    target.super_class_three_rb = Utils.findRequiredViewAsType(source, R.id.super_class_three_rb, "field 'super_class_three_rb'", RadioButton.class);
    target.high_class_one_rb = Utils.findRequiredViewAsType(source, R.id.high_class_one_rb, "field 'high_class_one_rb'", RadioButton.class);
    target.high_class_two_rb = Utils.findRequiredViewAsType(source, R.id.high_class_two_rb, "field 'high_class_two_rb'", RadioButton.class);
    target.high_class_three_rb = Utils.findRequiredViewAsType(source, R.id.high_class_three_rb, "field 'high_class_three_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentGradeActivity target = this.target;
    // This guard makes unbind usable only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.child_rb = null;
    target.class_one_rb = null;
    target.class_two_rb = null;
    target.class_three_rb = null;
    target.class_four_rb = null;
    target.class_five_rb = null;
    target.class_six_rb = null;
    target.super_class_one_rb = null;
    target.super_class_two_rb = null;
    target.super_class_three_rb = null;
    target.high_class_one_rb = null;
    target.high_class_two_rb = null;
    target.high_class_three_rb = null;
  }
}
