/*
 * Device number list for the ListCheckAdapter drop-down.
 */
package com.wellara.air.analysis.adapter;

import android.content.Context;

import com.wellara.air.common.bean.analysis.DeviceCodeIndex;

/**
 * 设备号 drop-down list: one row per device number.
 */
public class ListDeviceCodeIndexAdapter extends ListCheckAdapter<DeviceCodeIndex> {

    public ListDeviceCodeIndexAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(DeviceCodeIndex item) {
        // Each row's text is this device number, set as-is by ListCheckAdapter.getView.
        return item.getDevCodeIndex();
    }
}
