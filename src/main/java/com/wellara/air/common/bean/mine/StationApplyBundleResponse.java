/*
 * Response bean holding a list of BundleModel items. Each item is a group of String fields for one
 * ad slot: its uuid, description, placement, entrance, title and attachment path.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

public class StationApplyBundleResponse extends RequestReponse {
	/**
	 * Null until setAdsenseList is called, so readers must handle a missing list as well as an
	 * empty one.
	 */
	private List<BundleModel> adsenseList;

	public List<BundleModel> getAdsenseList() {
		return adsenseList;
	}

	public void setAdsenseList(List<BundleModel> adsenseList) {
		this.adsenseList = adsenseList;
	}
	
	/**
	 * BundleModel is a non-static inner class: each instance needs an enclosing
	 * StationApplyBundleResponse, and building one elsewhere takes outer.new BundleModel(). Its
	 * fields are plain Strings with no validation.
	 */
	public class BundleModel {
		private String ADSENSE_UUID;//广告表id
		private String ADV_DESC;//广告描述
		private String ADV_PLACE;//广告位置
		private String ENTRANCE;//入口
		private String TITLE;//标题
		private String AFFIX_PATH;//附件路径
		public String getADSENSE_UUID() {
			return ADSENSE_UUID;
		}
		public void setADSENSE_UUID(String aDSENSE_UUID) {
			ADSENSE_UUID = aDSENSE_UUID;
		}
		public String getADV_DESC() {
			return ADV_DESC;
		}
		public void setADV_DESC(String aDV_DESC) {
			ADV_DESC = aDV_DESC;
		}
		public String getADV_PLACE() {
			return ADV_PLACE;
		}
		public void setADV_PLACE(String aDV_PLACE) {
			ADV_PLACE = aDV_PLACE;
		}
		public String getENTRANCE() {
			return ENTRANCE;
		}
		public void setENTRANCE(String eNTRANCE) {
			ENTRANCE = eNTRANCE;
		}
		public String getTITLE() {
			return TITLE;
		}
		public void setTITLE(String tITLE) {
			TITLE = tITLE;
		}
		public String getAFFIX_PATH() {
			return AFFIX_PATH;
		}
		public void setAFFIX_PATH(String aFFIX_PATH) {
			AFFIX_PATH = aFFIX_PATH;
		}
		 
	}
	
}
