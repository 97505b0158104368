/*
 * Request bean carrying a user id, a parent uuid, an attachment uuid for the avatar and a net
 * name, sent as service code P025 to /parent.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class UpdateAvatarRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 家长id
	private String parent_uuid;
	// 头像id
	private String affix_uuid;
	// 名字
	private String net_name;
	/**
	 * Service code and URL are fixed here. affix_uuid and net_name are independent fields, and
	 * whichever is left unset stays null.
	 */
	public UpdateAvatarRequest() {
		this.serviceCode = "P025";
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
	public String getAffix_uuid() {
		return affix_uuid;
	}
	public void setAffix_uuid(String affix_uuid) {
		this.affix_uuid = affix_uuid;
	}
	public String getNet_name() {
		return net_name;
	}
	public void setNet_name(String net_name) {
		this.net_name = net_name;
	}
}
