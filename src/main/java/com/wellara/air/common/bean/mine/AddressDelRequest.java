/*
 * Request for the C007 service at the base address plus /common, carrying custom_addr_uuid and
 * client_user_uuid, both null until set. The constructor fixes the code and URL once.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class AddressDelRequest extends IHttpRequest{
	private String custom_addr_uuid;
	private String client_user_uuid;

	public AddressDelRequest() {
		serviceCode = "C007";
		mUrl = WebUrl.getWebBaseAddress() + "/common";
	}


	public String getCustom_addr_uuid() {
		return custom_addr_uuid;
	}

	public void setCustom_addr_uuid(String custom_addr_uuid) {
		this.custom_addr_uuid = custom_addr_uuid;
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}
}
