/*
 * Binds the student RecyclerView and the empty-data LinearLayout of StudentInfoActivity, and nulls
 * them again in unbind, which throws if it is called a second time.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class StudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null means unbind has already run.
   */
  private StudentInfoActivity target;

  @UiThread
  public StudentInfoActivity_ViewBinding(StudentInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentInfoActivity_ViewBinding(StudentInfoActivity target, View source) {
    this.target = target;

    target.student_rv = Utils.findRequiredViewAsType(source, R.id.student_rv, "field 'student_rv'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_rv = null;
    target.no_data_layout = null;
  }
}
