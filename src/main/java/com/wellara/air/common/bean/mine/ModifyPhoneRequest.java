/*
 * Request bean for changing a user's phone number under service code C011 at /common. It carries
 * the user id, the old and new phone, a verification code and the user type, all as plain Strings.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class ModifyPhoneRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 原手机号
	private String old_phone;
	// 新手机号
	private String new_phone;
	// 验证码
	private String rand;
	// 用户类型
	private String user_type;

	/**
	 * Service code and URL are set here, so a caller only fills the five String fields before
	 * sending.
	 */
	public ModifyPhoneRequest() {
		this.serviceCode = "C011";
		this.mUrl = WebUrl.getWebBaseAddress() + "/common";
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public String getOld_phone() {
		return old_phone;
	}

	public void setOld_phone(String old_phone) {
		this.old_phone = old_phone;
	}

	public String getNew_phone() {
		return new_phone;
	}

	public void setNew_phone(String new_phone) {
		this.new_phone = new_phone;
	}

	/**
	 * rand holds the verification code as given; no format or length check is made here.
	 */
	public String getRand() {
		return rand;
	}

	public void setRand(String rand) {
		this.rand = rand;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

}
