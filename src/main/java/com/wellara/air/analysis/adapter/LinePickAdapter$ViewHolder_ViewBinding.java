/*
 * Attaches a LinePickAdapter holder to the colour swatch and label views of an inflated row, and
 * later detaches them. The constructor finds each view by id in source and stores it on the
 * holder. unbind nulls both fields and drops the holder reference.
 */
package com.wellara.air.analysis.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class LinePickAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinePickAdapter.ViewHolder target;

  @UiThread
  public LinePickAdapter$ViewHolder_ViewBinding(LinePickAdapter.ViewHolder target, View source) {
    this.target = target;

    target.color_view = Utils.findRequiredView(source, R.id.color_view, "field 'color_view'");
    target.type_view = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'type_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePickAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color_view = null;
    target.type_view = null;
  }
}
