/*
 * A LinearLayoutManager that passes its arguments straight to the parent constructors; the
 * one-argument form gives the parent's default vertical, non-reversed list.
 */
package com.wellara.air.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for the app's lists.
 */
public class LinearViewLayoutManager extends LinearLayoutManager {

    public LinearViewLayoutManager(Context context) {
        super(context);
    }

    public LinearViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
