/*
 * Connects CountryAirActivity's device_rv field to its RecyclerView and clears it again on unbind.
 * The one-argument constructor searches the activity's decor view. A missing view, or one of the
 * wrong type, fails when the binding is built.
 */
package com.wellara.air.debug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class CountryAirActivity_ViewBinding implements Unbinder {
    private CountryAirActivity target;

    @UiThread
    public CountryAirActivity_ViewBinding(CountryAirActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryAirActivity_ViewBinding(CountryAirActivity target, View source) {
        this.target = target;

        target.device_rv = Utils.findRequiredViewAsType(source, R.id.rv_contrystationlist, "field 'device_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryAirActivity target = this.target;
        // Because target is nulled below, a second unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.device_rv = null;
    }
}
