/*
 * Holds the parameters of one request sent under service code C014 to the /common endpoint: a user
 * id, a user type and a question type, each a plain String set through its setter.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class FeedHelpHotQuestionRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 用户类型
	private String user_type;
	// 问题类型
	private String question_tp;
	/**
	 * Each instance starts with serviceCode and mUrl already set, so callers only fill the three
	 * String fields. WebUrl.getWebBaseAddress() is read when the object is built, not when it is
	 * sent.
	 */
	public FeedHelpHotQuestionRequest() {
		this.serviceCode = "C014";
		this.mUrl = WebUrl.getWebBaseAddress() + "/common";
	}
	public String getClient_user_uuid() {
		return client_user_uuid;
	}
	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}
	public String getUser_type() {
		return user_type;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	public String getQuestion_tp() {
		return question_tp;
	}
	public void setQuestion_tp(String question_tp) {
		this.question_tp = question_tp;
	}
}
