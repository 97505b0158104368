/*
 * Binds HomeWarnActivity's annotated fields to views found under a root view, and throws if a
 * required view is missing or has the wrong type. Clicks on both date labels are routed to OnClick
 * through debouncing listeners. unbind nulls every field and detaches both listeners, and it may
 * be called only once.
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

/**
 * Warn Activity ButterKnife Class
 */
public class HomeWarnActivity_ViewBinding implements Unbinder {
    private HomeWarnActivity target;

    /**
     * Kept so that unbind can detach the click listeners from the two date views.
     */
    private View view2131297054;
    private View view2131296603;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    @UiThread
    public HomeWarnActivity_ViewBinding(HomeWarnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeWarnActivity_ViewBinding(final HomeWarnActivity target, View source) {
        this.target = target;

        target.date_ll = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'date_ll'", LinearLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
        View view2131297054 = Utils.findRequiredView(source, R.id.start_date, "field 'start_date' and method 'OnClick'");
        target.start_date = Utils.castView(view2131297054, R.id.start_date, "field 'start_date'", TextView.class);
        this.view2131297054 = view2131297054;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap opens one picker.
        view2131297054.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view2131296603 = Utils.findRequiredView(source, R.id.end_date, "field 'end_date' and method 'OnClick'");
        target.end_date = Utils.castView(view2131296603, R.id.end_date, "field 'end_date'", TextView.class);
        this.view2131296603 = view2131296603;
        view2131296603.setOnClickListener(new DebouncingOnClickListener() {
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
        final HomeWarnActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date_ll = null;
        target.dropDownMenu = null;
        target.device_rv = null;
        target.start_date = null;
        target.end_date = null;
        target.no_data_layout = null;
        target.refreshLayout = null;

        view2131297054.setOnClickListener(null);
        view2131297054 = null;
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
    }
}
