/*
 * Finds the photo, name, age, grade, edit icon and radio button views inside a student row and
 * stores them on the holder as the types its fields expect. unbind sets all six back to null so
 * the holder drops its view references.
 */
package com.wellara.air.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentInfoAdapter.ViewHolder target;

  @UiThread
  public StudentInfoAdapter$ViewHolder_ViewBinding(StudentInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks any of these ids, or holds one of
    // another view type, fails while the holder is built instead of leaving a field null.
    target.student_hv = Utils.findRequiredViewAsType(source, R.id.student_hv, "field 'student_hv'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.edit_iv = Utils.findRequiredViewAsType(source, R.id.edit_iv, "field 'edit_iv'", ImageView.class);
    target.rb_student = Utils.findRequiredViewAsType(source, R.id.rb_student, "field 'rb_student'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_hv = null;
    target.name = null;
    target.age = null;
    target.grade = null;
    target.edit_iv = null;
    target.rb_student = null;
  }
}
