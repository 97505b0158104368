/*
 * Request bean pairing the user uuid with the uuid of one question, sent as service code C015 to
 * /common.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

/**
 * 帮助与反馈问题详情
 *
 */
public class FeedHelpQuestionDetailRequest extends IHttpRequest {
	
	private String client_user_uuid;//用户uuid
	private String question_uuid;//问题id
	
	/**
	 * Fixes the service code and URL once; the base address comes from WebUrl when this object is
	 * built.
	 */
	public FeedHelpQuestionDetailRequest() {
		this.serviceCode = "C015";
		this.mUrl = WebUrl.getWebBaseAddress() + "/common";
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public String getQuestion_uuid() {
		return question_uuid;
	}

	public void setQuestion_uuid(String question_uuid) {
		this.question_uuid = question_uuid;
	}


}
