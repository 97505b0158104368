/*
 * Connects the five clickable layouts in InputExcelDataActivity's view tree to the activity. The
 * constructor looks up each id, stores three of the views in the activity's fields and points
 * every listener at the activity's shared onClick. unbind clears those fields and listeners and
 * can run only once per binding.
 */
package com.wellara.air.debug;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class InputExcelDataActivity_ViewBinding implements Unbinder {
  private InputExcelDataActivity target;

  private View shebeifenxiView;

  private View nengxiaoView;

  private View shebeirunView;

  private View fenxiView;

  private View shengchengfenxiView;

  @UiThread
  public InputExcelDataActivity_ViewBinding(InputExcelDataActivity target) {
    // Searches the whole window, starting from the decor view, for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputExcelDataActivity_ViewBinding(final InputExcelDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
    // rather than when it is clicked.
    view = Utils.findRequiredView(source, R.id.ll_shebeifenxi, "field 'll_shebei' and method 'onClick'");
    target.ll_shebei = Utils.castView(view, R.id.ll_shebeifenxi, "field 'll_shebei'", LinearLayout.class);
    shebeifenxiView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap cannot start two pickers or two exports.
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
    shebeirunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views only get a click listener because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_fenxi, "method 'onClick'");
    fenxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shengchengfenxi, "method 'onClick'");
    shengchengfenxiView = view;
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
    InputExcelDataActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared before the listeners are removed, so neither the
    // activity nor the views hold onto each other after unbinding.
    target.ll_shebei = null;
    target.ll_xiaoneng = null;
    target.ll_yunxing = null;

    shebeifenxiView.setOnClickListener(null);
    shebeifenxiView = null;
    nengxiaoView.setOnClickListener(null);
    nengxiaoView = null;
    shebeirunView.setOnClickListener(null);
    shebeirunView = null;
    fenxiView.setOnClickListener(null);
    fenxiView = null;
    shengchengfenxiView.setOnClickListener(null);
    shengchengfenxiView = null;
  }
}
