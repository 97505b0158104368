/*
 * Binds the activity's device_menu radio group and three_days_rb button into its fields, and
 * unbind clears them.
 */
package com.wellara.air.analysis;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

/**
 * @describe: 时间分析绑定
 */

public class AnalysisDetailsActivity_ViewBinding implements Unbinder {
    private AnalysisDetailsActivity target;

    @UiThread
    public AnalysisDetailsActivity_ViewBinding(AnalysisDetailsActivity target) {
        // With no root given, lookups search the whole window through its decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnalysisDetailsActivity_ViewBinding(AnalysisDetailsActivity target, View source) {
        this.target = target;

        target.device_menu = Utils.findRequiredViewAsType(source, R.id.device_menu, "field 'device_menu'", RadioGroup.class);
        target.three_days_rb = Utils.findRequiredViewAsType(source, R.id.three_days_rb, "field 'three_days_rb'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisDetailsActivity target = this.target;
        // Unbinding twice throws, since the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.device_menu = null;
        target.three_days_rb = null;
    }
}
