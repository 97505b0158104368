/*
 * Serializable holder for a device code and the slot number the device reports, both kept as
 * strings, so the slot number is never parsed here.
 */
package com.wellara.air.common.bean.analysis;

import java.io.Serializable;

/**
 * 设备返回的设备栏号，编码
 * 
 */
public class DeviceCodeIndex implements Serializable {

	private String devCode;// 设备编码
	private String devCodeIndex;// 设备栏号

	public String getDevCode() {
		return devCode;
	}

	public void setDevCode(String devCode) {
		this.devCode = devCode;
	}

	public String getDevCodeIndex() {
		return devCodeIndex;
	}

	public void setDevCodeIndex(String devCodeIndex) {
		this.devCodeIndex = devCodeIndex;
	}

}
