/*
 * Binds the three LinearLayout rows of a RealTimeActivity to its fields and wires each row's
 * clicks to the activity's onClick(View). Each row view is also kept in a private field of this
 * class. unbind() uses those fields to remove the click listeners after clearing the activity's
 * fields. Construction must happen once before any click, and unbind() may run only once.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class RealTimeActivity_ViewBinding implements Unbinder {
  private RealTimeActivity target;

  /**
   * Kept only so unbind() can detach the listener; the activity's own field is nulled first and
   * can't be used for that.
   */
  private View shebeiFenxiView;

  private View nengxiaoView;

  private View shebeiRunView;

  @UiThread
  public RealTimeActivity_ViewBinding(RealTimeActivity target) {
    // With no source given, the whole window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTimeActivity_ViewBinding(final RealTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; castView then checks that the found view is a
    // LinearLayout before storing it.
    view = Utils.findRequiredView(source, R.id.ll_shebeifenxi, "field 'll_shebei' and method 'onClick'");
    target.ll_shebei = Utils.castView(view, R.id.ll_shebeifenxi, "field 'll_shebei'", LinearLayout.class);
    shebeiFenxiView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap starts the target activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nengxiao, "field 'll_xiaoneng' and method 'onClick'");
    target.ll_xiaoneng = Utils.castView(view, R.id.ll_nengxiao, "field 'll_xiaoneng'", LinearLayout.class);
    nengxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shebeirun, "field 'll_yunxing' and method 'onClick'");
    target.ll_yunxing = Utils.castView(view, R.id.ll_shebeirun, "field 'll_yunxing'", LinearLayout.class);
    shebeiRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shebei = null;
    target.ll_xiaoneng = null;
    target.ll_yunxing = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener objects.
    shebeiFenxiView.setOnClickListener(null);
    shebeiFenxiView = null;
    nengxiaoView.setOnClickListener(null);
    nengxiaoView = null;
    shebeiRunView.setOnClickListener(null);
    shebeiRunView = null;
  }
}
