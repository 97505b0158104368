/*
 * Fills RiBaoActivity's six view fields from its layout and wires start_date and end_date to the
 * activity's OnClick. It keeps those two views so that unbind can remove their listeners after
 * setting every field to null. Both date views call the same method, so OnClick must tell them
 * apart by view id.
 */
package com.wellara.air.debug;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellara.air.R;

/**
 * Binds the views of activity_ribao to RiBaoActivity and sends start_date and end_date clicks to
 * OnClick.
 */
public class RiBaoActivity_ViewBinding implements Unbinder {
    private RiBaoActivity target;

    private View viewStartDate;
    private View viewEndDate;

    @UiThread
    public RiBaoActivity_ViewBinding(RiBaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiBaoActivity_ViewBinding(final RiBaoActivity target, View source) {
        this.target = target;

        target.date_ll = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'date_ll'", LinearLayout.class);
        // One lookup serves both the field and the listener; the description names both, so the
        // error for a missing view says which one failed.
        View view = Utils.findRequiredView(source, R.id.start_date, "field 'start_date' and method 'OnClick'");
        target.start_date = Utils.castView(view, R.id.start_date, "field 'start_date'", TextView.class);
        viewStartDate = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The same view variable is reused for end_date; viewStartDate already holds the first
        // view.
        view = Utils.findRequiredView(source, R.id.end_date, "field 'end_date' and method 'OnClick'");
        target.end_date = Utils.castView(view, R.id.end_date, "field 'end_date'", TextView.class);
        viewEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiBaoActivity target = this.target;
        // Unbinding twice throws instead of failing on the null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date_ll = null;
        target.start_date = null;
        target.end_date = null;
        target.device_rv = null;
        target.refreshLayout = null;
        target.no_data_layout = null;

        // Listeners are removed after the fields are nulled; the views are reached through the
        // kept references, not through the activity.
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
    }
}
