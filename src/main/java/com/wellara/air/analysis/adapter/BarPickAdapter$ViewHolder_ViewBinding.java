/*
 * Binds BarPickAdapter.ViewHolder to its row view: the constructor fills color_view and type_view
 * from the inflated item_line_pick layout, and unbind clears both and drops the holder, after
 * which the binding can't be used again.
 */
package com.wellara.air.analysis.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class BarPickAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BarPickAdapter.ViewHolder target;

  @UiThread
  public BarPickAdapter$ViewHolder_ViewBinding(BarPickAdapter.ViewHolder target, View source) {
    this.target = target;

    // A layout without either id makes these lookups throw, with the field name in the message,
    // instead of leaving a null field.
    target.color_view = Utils.findRequiredView(source, R.id.color_view, "field 'color_view'");
    target.type_view = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'type_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarPickAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color_view = null;
    target.type_view = null;
  }
}
