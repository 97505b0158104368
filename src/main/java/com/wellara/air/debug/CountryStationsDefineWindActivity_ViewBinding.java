/*
 * Binds the RecyclerView with id rv_contrystationlist into the activity's device_rv field. unbind
 * clears that field, and a second call throws because target is already null.
 */
package com.wellara.air.debug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class CountryStationsDefineWindActivity_ViewBinding implements Unbinder {
    private CountryStationsDefineWindActivity target;

    @UiThread
    public CountryStationsDefineWindActivity_ViewBinding(CountryStationsDefineWindActivity target) {
        // Uses the window's decor view as the root for the id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryStationsDefineWindActivity_ViewBinding(CountryStationsDefineWindActivity target, View source) {
        this.target = target;

        // ButterKnife fails with a message naming device_rv if the id is missing or the view is
        // not a RecyclerView.
        target.device_rv = Utils.findRequiredViewAsType(source, R.id.rv_contrystationlist, "field 'device_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryStationsDefineWindActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.device_rv = null;
    }
}
