package com.wellara.air.analysis.adapter;

import android.content.Context;

import com.wellara.air.common.bean.analysis.DeviceType;

/**
 * 设备类型 drop-down list: one row per device type name.
 */
public class ListDeviceTypeAdapter extends ListCheckAdapter<DeviceType> {

    public ListDeviceTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(DeviceType item) {
        return item.getDevtypename();
    }
}
