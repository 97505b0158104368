/*
 * Wires AddressAddActivity to its layout. Five view fields are looked up in a root view, and
 * clicks on the map label, delete button and submit button all go to target.onClick. unbind clears
 * the fields and removes the three click listeners, and may run only once.
 */
package com.wellara.air.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  /**
   * These three fields hold the clicked views so unbind can detach their listeners; submit_btn is
   * referenced only here.
   */
  private View view7f0900bd;

  private View view7f090119;

  private View view7f09032d;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.address_cb = Utils.findRequiredViewAsType(source, R.id.address_cb, "field 'address_cb'", CheckBox.class);
    // findRequiredView throws if the id is missing and castView throws if the type differs; the
    // message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.check_from_map_tv, "field 'check_from_map_tv' and method 'onClick'");
    target.check_from_map_tv = Utils.castView(view, R.id.check_from_map_tv, "field 'check_from_map_tv'", TextView.class);
    view7f0900bd = view;
    // DebouncingOnClickListener drops further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address_detail_et = Utils.findRequiredViewAsType(source, R.id.address_detail_et, "field 'address_detail_et'", EditText.class);
    target.map_address_rl = Utils.findRequiredViewAsType(source, R.id.map_address_rl, "field 'map_address_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'del_btn' and method 'onClick'");
    target.del_btn = Utils.castView(view, R.id.del_btn, "field 'del_btn'", Button.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit gets only a listener; it is found by id but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view7f09032d = view;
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
    AddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_cb = null;
    target.check_from_map_tv = null;
    target.address_detail_et = null;
    target.map_address_rl = null;
    target.del_btn = null;

    // Listeners are removed so the views no longer reference the activity after unbind.
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
  }
}
