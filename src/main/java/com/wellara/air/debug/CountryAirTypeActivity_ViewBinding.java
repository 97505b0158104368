/*
 * Binds four views of CountryAirTypeActivity by id in the given root: a RecyclerView, a
 * SmartRefreshLayout and two NiceSpinner drop-downs. unbind releases them again. Each lookup
 * requires the view to exist with the expected type, so a layout lacking one of these ids fails
 * when the binding is created.
 */
package com.wellara.air.debug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;

import org.angmarch.views.NiceSpinner;

public class CountryAirTypeActivity_ViewBinding implements Unbinder {
    private CountryAirTypeActivity target;

    @UiThread
    public CountryAirTypeActivity_ViewBinding(CountryAirTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryAirTypeActivity_ViewBinding(CountryAirTypeActivity target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message when a lookup fails.
        target.device_rv = Utils.findRequiredViewAsType(source, R.id.rv_contrystationlist, "field 'device_rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nicespinner_date = Utils.findRequiredViewAsType(source, R.id.nicespinner_date, "field 'nicespinner_date'", NiceSpinner.class);
        target.nicespinner_kind = Utils.findRequiredViewAsType(source, R.id.nicespinner_kind, "field 'nicespinner_kind'", NiceSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryAirTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw, and the resets below drop the
        // activity's references to the bound views.
        this.target = null;

        target.device_rv = null;
        target.refreshLayout = null;
        target.nicespinner_date = null;
        target.nicespinner_kind = null;
    }
}
