/*
 * Binds DeviceRuningActivity's drop-down menu, radio group and two radio buttons from the
 * activity's decor view, and clears those fields again in unbind.
 */
package com.wellara.air.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;
import com.yyydjk.library.DropDownMenu;

public class DeviceRuningActivity_ViewBinding implements Unbinder {
  private DeviceRuningActivity target;

  @UiThread
  public DeviceRuningActivity_ViewBinding(DeviceRuningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRuningActivity_ViewBinding(DeviceRuningActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, so the layout must contain all four.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.device_menu = Utils.findRequiredViewAsType(source, R.id.device_menu, "field 'device_menu'", RadioGroup.class);
    target.running_rb = Utils.findRequiredViewAsType(source, R.id.running_rb, "field 'running_rb'", RadioButton.class);
    target.outter_rb = Utils.findRequiredViewAsType(source, R.id.outter_rb, "field 'outter_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRuningActivity target = this.target;
    // unbind may run only once; the second call finds target null and throws. No listeners are set
    // here, so clearing the fields is all it does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.device_menu = null;
    target.running_rb = null;
    target.outter_rb = null;
  }
}
