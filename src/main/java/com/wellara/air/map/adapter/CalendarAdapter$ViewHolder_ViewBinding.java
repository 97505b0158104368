/*
 * Binds the four row views of a calendar list item onto its holder by resource ID, and unbind
 * later nulls them so the holder stops referencing that row's views.
 */
package com.wellara.air.map.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarAdapter.ViewHolder target;

  @UiThread
  public CalendarAdapter$ViewHolder_ViewBinding(CalendarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type makes construction fail with
    // an exception that names the field from the quoted description.
    target.student_hv = Utils.findRequiredViewAsType(source, R.id.student_hv, "field 'student_hv'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_hv = null;
    target.name = null;
    target.age = null;
    target.grade = null;
  }
}
