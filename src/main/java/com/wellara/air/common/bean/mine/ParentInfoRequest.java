/*
 * Request bean asking for one parent's details: the user id plus the parent uuid, sent as service
 * code P026 to the /parent endpoint.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class ParentInfoRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 家长id
	private String parent_uuid;

	/**
	 * Unlike the /common beans in this package, the URL path here is /parent.
	 */
	public ParentInfoRequest() {
		this.serviceCode = "P026";
		this.mUrl = WebUrl.getWebBaseAddress() + "/parent";
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public String getParent_uuid() {
		return parent_uuid;
	}

	public void setParent_uuid(String parent_uuid) {
		this.parent_uuid = parent_uuid;
	}
}
