/*
 * Connects AnalysisPickingActivity's five selection rows to its onClick handler and later detaches
 * them. Each row gets its own listener that forwards the tapped view, and the row is kept in a
 * field so unbind can remove that listener.
 */
package com.wellara.air.analysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class AnalysisPickingActivity_ViewBinding implements Unbinder {
    private AnalysisPickingActivity target;

    /**
     * Held only so unbind can reach each row and remove its listener.
     */
    private View dateRlView;
    private View deviceTypeRlView;
    private View deviceCodeRlView;
    private View deviceNumRlView;
    private View analysisTypeRlView;

    @UiThread
    public AnalysisPickingActivity_ViewBinding(AnalysisPickingActivity target) {
        // An activity binds against its window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnalysisPickingActivity_ViewBinding(final AnalysisPickingActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from source; the description names the method in the error
        // text.
        view = Utils.findRequiredView(source, R.id.date_rl, "method 'onClick'");
        dateRlView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap opens one dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_type_rl, "method 'onClick'");
        deviceTypeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_code_rl, "method 'onClick'");
        deviceCodeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_num_rl, "method 'onClick'");
        deviceNumRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.analysis_type_rl, "method 'onClick'");
        analysisTypeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener drops the row's reference to the activity held inside the
        // anonymous listener.
        dateRlView.setOnClickListener(null);
        dateRlView = null;
        deviceTypeRlView.setOnClickListener(null);
        deviceTypeRlView = null;
        deviceCodeRlView.setOnClickListener(null);
        deviceCodeRlView = null;
        deviceNumRlView.setOnClickListener(null);
        deviceNumRlView = null;
        analysisTypeRlView.setOnClickListener(null);
        analysisTypeRlView = null;
    }
}
