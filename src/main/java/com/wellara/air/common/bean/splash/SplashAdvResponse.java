/*
 * Holds the splash-screen reply: app version details, Android update details and advert display
 * settings, on top of whatever RequestReponse carries. Each field is a plain property with a
 * getter and setter that store and return the value with no checks, so nulls and any text pass
 * through unchanged.
 */
package com.wellara.air.common.bean.splash;

import com.wellara.air.common.bean.RequestReponse;

public class SplashAdvResponse extends RequestReponse {

	// APP版本信息
	private String APP_VERSION;
	private String APP_TYPE;
	private String APP_DESC;
				
	// Android更新信息
	private String ANDROID_UPDATE_MD5;
	/**
	 * ANDROID_VERSION_CODE and ANDROID_APK_SIZE are kept as strings, so any numeric comparison or
	 * size arithmetic must parse them first and deal with null or non-numeric text.
	 */
	private String ANDROID_VERSION_CODE;
	private String ANDROID_APK_SIZE;
	private String ANDROID_APPID;
	private String ANDROID_VERSION;
	private String ANDROID_DOWNLOAD_URL;
	private String ANDROID_UPDATE_URL;
	/**
	 * ANDROID_FORCE_UPDATE is a String, not a boolean, so callers decide by comparing its text.
	 */
	private String ANDROID_FORCE_UPDATE;
	
	// 广告等待时间
	private long ADV_WAIT_TM;
	// 广告批次号
	private String APP_ADV_BATCHNO;
	// 广告附件地址(URL)
	private String ADV_AFFIX_PATH;
	
	
	public String getAPP_VERSION() {
		return APP_VERSION;
	}
	public void setAPP_VERSION(String aPP_VERSION) {
		APP_VERSION = aPP_VERSION;
	}
	public String getAPP_TYPE() {
		return APP_TYPE;
	}
	public void setAPP_TYPE(String aPP_TYPE) {
		APP_TYPE = aPP_TYPE;
	}
	public String getAPP_DESC() {
		return APP_DESC;
	}
	public void setAPP_DESC(String aPP_DESC) {
		APP_DESC = aPP_DESC;
	}
	public String getANDROID_UPDATE_MD5() {
		return ANDROID_UPDATE_MD5;
	}
	public void setANDROID_UPDATE_MD5(String aNDROID_UPDATE_MD5) {
		ANDROID_UPDATE_MD5 = aNDROID_UPDATE_MD5;
	}
	public String getANDROID_VERSION_CODE() {
		return ANDROID_VERSION_CODE;
	}
	public void setANDROID_VERSION_CODE(String aNDROID_VERSION_CODE) {
		ANDROID_VERSION_CODE = aNDROID_VERSION_CODE;
	}
	public String getANDROID_APK_SIZE() {
		return ANDROID_APK_SIZE;
	}
	public void setANDROID_APK_SIZE(String aNDROID_APK_SIZE) {
		ANDROID_APK_SIZE = aNDROID_APK_SIZE;
	}
	public String getANDROID_APPID() {
		return ANDROID_APPID;
	}
	public void setANDROID_APPID(String aNDROID_APPID) {
		ANDROID_APPID = aNDROID_APPID;
	}
	public String getANDROID_VERSION() {
		return ANDROID_VERSION;
	}
	public void setANDROID_VERSION(String aNDROID_VERSION) {
		ANDROID_VERSION = aNDROID_VERSION;
	}
	public String getANDROID_DOWNLOAD_URL() {
		return ANDROID_DOWNLOAD_URL;
	}
	public void setANDROID_DOWNLOAD_URL(String aNDROID_DOWNLOAD_URL) {
		ANDROID_DOWNLOAD_URL = aNDROID_DOWNLOAD_URL;
	}
	public String getANDROID_UPDATE_URL() {
		return ANDROID_UPDATE_URL;
	}
	public void setANDROID_UPDATE_URL(String aNDROID_UPDATE_URL) {
		ANDROID_UPDATE_URL = aNDROID_UPDATE_URL;
	}
	public String getANDROID_FORCE_UPDATE() {
		return ANDROID_FORCE_UPDATE;
	}
	public void setANDROID_FORCE_UPDATE(String aNDROID_FORCE_UPDATE) {
		ANDROID_FORCE_UPDATE = aNDROID_FORCE_UPDATE;
	}
	/**
	 * ADV_WAIT_TM is the only primitive field, so it reads as 0 when never set, where the String
	 * fields read as null.
	 */
	public long getADV_WAIT_TM() {
		return ADV_WAIT_TM;
	}
	public void setADV_WAIT_TM(long aDV_WAIT_TM) {
		ADV_WAIT_TM = aDV_WAIT_TM;
	}
	public String getAPP_ADV_BATCHNO() {
		return APP_ADV_BATCHNO;
	}
	public void setAPP_ADV_BATCHNO(String aPP_ADV_BATCHNO) {
		APP_ADV_BATCHNO = aPP_ADV_BATCHNO;
	}
	public String getADV_AFFIX_PATH() {
		return ADV_AFFIX_PATH;
	}
	public void setADV_AFFIX_PATH(String aDV_AFFIX_PATH) {
		ADV_AFFIX_PATH = aDV_AFFIX_PATH;
	}
	
}
