/*
 * Connects HomeWindActivity's annotated fields to views found by id in a source view and routes
 * clicks on the two date labels to the activity's OnClick method. The constructor does every
 * lookup and listener setup. unbind clears the same fields and listeners, and it may run only
 * once.
 */
package com.wellara.air.home;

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
import com.yyydjk.library.DropDownMenu;

public class HomeWindActivity_ViewBinding implements Unbinder {
    private HomeWindActivity target;

    /**
     * The two clicked views are kept so unbind can remove their listeners.
     */
    private View view7f09031e;
    private View view7f09015b;

    @UiThread
    public HomeWindActivity_ViewBinding(HomeWindActivity target) {
        // Without an explicit source view, lookups use the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeWindActivity_ViewBinding(final HomeWindActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the field description goes into the message.
        target.date_ll = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'date_ll'", LinearLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.start_date, "field 'start_date' and method 'OnClick'");
        target.start_date = Utils.castView(view, R.id.start_date, "field 'start_date'", TextView.class);
        view7f09031e = view;
        // DebouncingOnClickListener drops taps that arrive before the previous click has been
        // handled, so a quick double tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date, "field 'end_date' and method 'OnClick'");
        target.end_date = Utils.castView(view, R.id.end_date, "field 'end_date'", TextView.class);
        view7f09015b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWindActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date_ll = null;
        target.dropDownMenu = null;
        target.device_rv = null;
        target.start_date = null;
        target.end_date = null;
        target.no_data_layout = null;
        target.refreshLayout = null;

        // The listeners are detached so these views stop referencing the activity through the
        // binding.
        view7f09031e.setOnClickListener(null);
        view7f09031e = null;
        view7f09015b.setOnClickListener(null);
        view7f09015b = null;
    }
}
