/*
 * Response bean extending RequestReponse with three String fields for a parent: avatar path, net
 * name and phone. Each setter writes its uppercase field directly, and nothing is checked or
 * formatted.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

public class ParentInfoResponse extends RequestReponse {
	private String AFFIX_PATH;//头像路径
	private String NET_NAME;
	private String PHONE;
	
	public String getAFFIX_PATH() {
		return AFFIX_PATH;
	}
	public void setAFFIX_PATH(String aFFIX_PATH) {
		AFFIX_PATH = aFFIX_PATH;
	}
	public String getNET_NAME() {
		return NET_NAME;
	}
	public void setNET_NAME(String nET_NAME) {
		NET_NAME = nET_NAME;
	}
	public String getPHONE() {
		return PHONE;
	}
	public void setPHONE(String pHONE) {
		PHONE = pHONE;
	}
	
	
}
