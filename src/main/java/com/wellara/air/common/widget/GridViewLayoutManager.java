/*
 * A GridLayoutManager built with the given span count that adds no behaviour of its own.
 */
package com.wellara.air.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager for the app's grids.
 */
public class GridViewLayoutManager extends GridLayoutManager {

    public GridViewLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
