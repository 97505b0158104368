/*
 * Request for the C005 service at the base address plus /common, with two String parameters,
 * custom_uuid and client_user_uuid, both null until their setters run.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class AddressManagerRequest extends IHttpRequest{
	private String custom_uuid;
	private String client_user_uuid;
	public AddressManagerRequest() {
		serviceCode = "C005";
		mUrl = WebUrl.getWebBaseAddress() + "/common";
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public String getCustom_uuid() {
		return custom_uuid;
	}

	public void setCustom_uuid(String custom_uuid) {
		this.custom_uuid = custom_uuid;
	}
}
