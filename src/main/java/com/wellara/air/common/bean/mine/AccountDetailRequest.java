package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

/**
 * 账户明细（分页）
 *
 */
public class AccountDetailRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 当前页
	private String cur_page;
	// 每页条数
	private String page_size;
	// 用户类型
	private String user_type;

	/**
	 * Service C012 on /common, like the other requests that carry user_type. The reply is
	 * AccountDetailResponse.
	 */
	public AccountDetailRequest() {
		this.serviceCode = "C012";
		this.mUrl = WebUrl.getWebBaseAddress() + "/common";
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public void setCur_page(String cur_page) {
		this.cur_page = cur_page;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
}
