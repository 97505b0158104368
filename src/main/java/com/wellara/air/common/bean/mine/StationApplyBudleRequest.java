/*
 * Request bean carrying a user id, an entrance and a placement, all Strings, sent as service code
 * C035 to /common.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class StationApplyBudleRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 广告入口
	private String entrance;
	//广告位置
	private String adv_place;

	/**
	 * Fields start null, and any left unset stay null, since nothing here supplies defaults.
	 */
	public StationApplyBudleRequest() {
		this.serviceCode = "C035";
		this.mUrl = WebUrl.getWebBaseAddress() + "/common";
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public String getEntrance() {
		return entrance;
	}

	public void setEntrance(String entrance) {
		this.entrance = entrance;
	}

	public String getAdv_place() {
		return adv_place;
	}

	public void setAdv_place(String adv_place) {
		this.adv_place = adv_place;
	}
}
