/*
 * Connects MainActivity's four tab radio buttons to its fields and routes clicks on each button
 * and on its surrounding layout to the matching tab handler. The constructor finds each view under
 * the source view, assigns the buttons to the activity, keeps every clicked view in its own field
 * and attaches a debouncing listener. unbind later undoes all of it. Binding needs the layout
 * already set, because a missing required view makes the lookup throw.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks; unbind sets it to null, which also marks the
   * bindings as cleared.
   */
  private MainActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener; button views
   * and layout views are held separately.
   */
  private View view2131296418;

  private View view2131296417;

  private View view2131296419;

  private View view2131296420;

  private View view2131296693;

  private View view2131296692;

  private View view2131296694;

  private View view2131296695;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view and fails with the given description if it is missing, then casts it to
    // RadioButton before storing it on the activity.
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btn_home' and method 'onHomeTablick'");
    target.btn_home = Utils.castView(view, R.id.btn_home, "field 'btn_home'", RadioButton.class);
    view2131296418 = view;
    // The debouncing listener lets only one click through per main-thread pass, so a fast double
    // tap switches the tab once; the performClick in onNewIntent also arrives here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeTablick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_course, "field 'btn_course' and method 'onCourseTabClick'");
    target.btn_course = Utils.castView(view, R.id.btn_course, "field 'btn_course'", RadioButton.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCourseTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btn_message' and method 'onMessageTabClick'");
    target.btn_message = Utils.castView(view, R.id.btn_message, "field 'btn_message'", RadioButton.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'btn_mine' and method 'onMineTabClick'");
    target.btn_mine = Utils.castView(view, R.id.btn_mine, "field 'btn_mine'", RadioButton.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineTabClick();
      }
    });
    // Layout views are not stored on the activity and only forward taps, so touching a tab's
    // surrounding area selects the same page as its button.
    view = Utils.findRequiredView(source, R.id.layout_home, "method 'onHomeTablick'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeTablick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_course, "method 'onCourseTabClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCourseTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onMessageTabClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine, "method 'onMineTabClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineTabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_home = null;
    target.btn_course = null;
    target.btn_message = null;
    target.btn_mine = null;

    // Removing each listener drops the listener's hold on the activity, and clearing the field
    // then releases the view itself.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
