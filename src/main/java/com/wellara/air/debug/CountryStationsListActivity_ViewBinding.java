/*
 * Binds device_rv, tv_city and refreshLayout into the activity and routes clicks on tv_city to
 * target.onClick through a debouncing listener. unbind clears those fields and detaches the click
 * listener, and a second call throws because target is already null.
 */
package com.wellara.air.debug;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;

public class CountryStationsListActivity_ViewBinding implements Unbinder {
    private CountryStationsListActivity target;

    /**
     * Kept so unbind can detach the click listener after the target fields are cleared.
     */
    private View viewTvCity;

    @UiThread
    public CountryStationsListActivity_ViewBinding(CountryStationsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryStationsListActivity_ViewBinding(final CountryStationsListActivity target, View source) {
        this.target = target;

        target.device_rv = Utils.findRequiredViewAsType(source, R.id.rv_contrystationlist, "field 'device_rv'", RecyclerView.class);
        // Looked up as a plain View first so the same instance can both be cast into tv_city and
        // get the listener.
        View view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
        target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        viewTvCity = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryStationsListActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.device_rv = null;
        target.tv_city = null;
        target.refreshLayout = null;

        // Removing the listener keeps a later click from calling onClick on an activity whose
        // bound fields are already null.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
    }
}
