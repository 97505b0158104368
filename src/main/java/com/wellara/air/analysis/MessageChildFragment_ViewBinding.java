/*
 * Attaches MessageChildFragment's list and empty-state views from the fragment's inflated view,
 * and unbind later sets both fields back to null.
 */
package com.wellara.air.analysis;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellara.air.R;

public class MessageChildFragment_ViewBinding implements Unbinder {
    private MessageChildFragment target;

    @UiThread
    public MessageChildFragment_ViewBinding(MessageChildFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from source or the view has another type, so the layout
        // must contain both.
        target.message_rv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'message_rv'", RecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageChildFragment target = this.target;
        // A second unbind throws because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message_rv = null;
        target.no_data_layout = null;
    }
}
