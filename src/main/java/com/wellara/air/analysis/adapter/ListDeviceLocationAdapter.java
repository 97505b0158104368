/*
 * Location list for the ListCheckAdapter drop-down.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;

import com.wellara.air.common.bean.analysis.DeviceLocation;

/**
 * Location drop-down list (全部 / 入口 / 出口).
 */
public class ListDeviceLocationAdapter extends ListCheckAdapter<DeviceLocation> {

    public ListDeviceLocationAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(DeviceLocation item) {
        // Only the display name is shown; the item's location type is left for the caller to read.
        return item.getLocationName();
    }
}
