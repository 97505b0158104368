/*
 * Serializable pair of device type and device code strings, each read and written only through its
 * plain getter and setter.
 */
package com.wellara.air.common.bean.analysis;

import java.io.Serializable;

public class DeviceCode implements Serializable {

	// 设备类型
	private String devtype;

	// 设备编码
	private String devcode;

	public String getDevtype() {
		return devtype;
	}

	public void setDevtype(String devtype) {
		this.devtype = devtype;
	}

	public String getDevcode() {
		return devcode;
	}

	public void setDevcode(String devcode) {
		this.devcode = devcode;
	}

}
