/*
 * Looks up the three views CourseFragment declares with @BindView inside the given root and
 * assigns them to its fields; unbind nulls them again. No listeners are attached, so unbinding
 * only clears fields. A missing id or a view of the wrong type makes the constructor throw.
 */
package com.wellara.air.map;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.calendar_menu = Utils.findRequiredViewAsType(source, R.id.calendar_menu, "field 'calendar_menu'", RadioGroup.class);
    target.calendar_rb = Utils.findRequiredViewAsType(source, R.id.calendar_rb, "field 'calendar_rb'", RadioButton.class);
    target.course_rb = Utils.findRequiredViewAsType(source, R.id.course_rb, "field 'course_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar_menu = null;
    target.calendar_rb = null;
    target.course_rb = null;
  }
}
