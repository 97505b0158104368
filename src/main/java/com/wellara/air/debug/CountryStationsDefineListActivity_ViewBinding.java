/*
 * Connects CountryStationsDefineListActivity's device_rv field to the RecyclerView with id
 * rv_contrystationlist and clears it on unbind. The single-argument constructor uses the activity
 * window's decor view as the search root. A missing view, or one of another type, throws when the
 * binding is built.
 */
package com.wellara.air.debug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class CountryStationsDefineListActivity_ViewBinding implements Unbinder {
    private CountryStationsDefineListActivity target;

    @UiThread
    public CountryStationsDefineListActivity_ViewBinding(CountryStationsDefineListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryStationsDefineListActivity_ViewBinding(CountryStationsDefineListActivity target, View source) {
        this.target = target;

        target.device_rv = Utils.findRequiredViewAsType(source, R.id.rv_contrystationlist, "field 'device_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryStationsDefineListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws IllegalStateException instead of
        // clearing the fields twice.
        this.target = null;

        target.device_rv = null;
    }
}
