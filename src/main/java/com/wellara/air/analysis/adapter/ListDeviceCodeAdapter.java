/*
 * Device code list for the ListCheckAdapter drop-down.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;

import com.wellara.air.common.bean.analysis.DeviceCode;

/**
 * 设备码 drop-down list: one row per device code.
 */
public class ListDeviceCodeAdapter extends ListCheckAdapter<DeviceCode> {

    public ListDeviceCodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(DeviceCode item) {
        // Each row's text is this code, set as-is by ListCheckAdapter.getView.
        return item.getDevcode();
    }
}
