package com.wellara.air.common.bean.analysis;

import java.io.Serializable;

/**
 * 设备类型: the type code and its display name.
 */
public class DeviceType implements Serializable {

	// 设备类型
	private String devtype;

	// 设备类型名称
	private String devtypename;

	public String getDevtype() {
		return devtype;
	}

	public void setDevtype(String devtype) {
		this.devtype = devtype;
	}

	public String getDevtypename() {
		return devtypename;
	}

	public void setDevtypename(String devtypename) {
		this.devtypename = devtypename;
	}

}
