/*
 * Request bean carrying a user id and a parent uuid, sent as service code P008 to /parent.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class StudentInfoRequest extends IHttpRequest {
	//用户id
    private String client_user_uuid;
	// 家长id
	private String parent_uuid;

	/**
	 * Same fields and path as ParentInfoRequest; only the service code differs, so the two must
	 * not be swapped.
	 */
	public StudentInfoRequest() {
		this.serviceCode = "P008";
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
