/*
 * Request for the C006 service at the web base address plus /common, carrying eight String
 * parameters set by the caller. The C005 and C007 requests in this package use the same path; only
 * serviceCode differs among their constructors.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class AddressAddRequest extends IHttpRequest{
	private String custom_uuid;
	private String address;
	/**
	 * Coordinates are Strings; no numeric parsing or range check happens here.
	 */
	private String longitude;
	private String latitude;
	private String area_cd;
	private String client_user_uuid;
	/**
	 * is_default is free text, and this class enforces no set of allowed values.
	 */
	private String is_default;
	private String custom_addr_uuid;

	/**
	 * Sets the inherited serviceCode and mUrl once, so the URL reflects the base address at
	 * construction.
	 */
	public AddressAddRequest() {
		serviceCode = "C006";
		mUrl = WebUrl.getWebBaseAddress() + "/common";
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}


	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getArea_cd() {
		return area_cd;
	}
	public void setArea_cd(String area_cd) {
		this.area_cd = area_cd;
	}

	public String getCustom_uuid() {
		return custom_uuid;
	}

	public void setCustom_uuid(String custom_uuid) {
		this.custom_uuid = custom_uuid;
	}

	public String getIs_default() {
		return is_default;
	}

	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

	public String getCustom_addr_uuid() {
		return custom_addr_uuid;
	}

	public void setCustom_addr_uuid(String custom_addr_uuid) {
		this.custom_addr_uuid = custom_addr_uuid;
	}
}
