/*
 * ButterKnife view binding for DeviceStateDialog. It fills the dialog's two text fields, wires the
 * close icon to dialogClose, and unbind clears all three. Views are looked up under the window's
 * decor view. A missing view throws at bind time, naming the field or method in quotes.
 */
package com.wellara.air.common.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class DeviceStateDialog_ViewBinding implements Unbinder {
    private DeviceStateDialog target;
    private View dialogCloseIv;

    @UiThread
    public DeviceStateDialog_ViewBinding(DeviceStateDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceStateDialog_ViewBinding(final DeviceStateDialog target, View source) {
        this.target = target;
        target.online_tv = Utils.findRequiredViewAsType(source, R.id.online_tv, "field 'online_tv'", TextView.class);
        target.offline_tv = Utils.findRequiredViewAsType(source, R.id.offline_tv, "field 'offline_tv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.dialog_close_iv, "method 'dialogClose'");
        dialogCloseIv = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls dialogClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dialogClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceStateDialog target = this.target;
        // The first unbind nulls target, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.online_tv = null;
        target.offline_tv = null;

        dialogCloseIv.setOnClickListener(null);
        dialogCloseIv = null;
    }
}
