/*
 * Extends RequestReponse with addrList, a list of Address rows holding eight upper-case String
 * fields plus a local isCheck flag. The flag is separate state: it is not derived from IS_DEFAULT
 * or any other field.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

public class AddressManagerResponse extends RequestReponse{

	/**
	 * Null until setAddrList runs; the list reference is kept without copying.
	 */
	private List<Address> addrList;

	public List<Address> getAddrList() {
		return addrList;
	}

	public void setAddrList(List<Address> addrList) {
		this.addrList = addrList;
	}

	/**
	 * Non-static inner class, so creating an Address needs an enclosing AddressManagerResponse
	 * instance.
	 */
	public class Address{
	private String ADDRESS;
	/**
	 * Longitude and latitude stay Strings, unparsed and unchecked.
	 */
	private String LONGITUDE;
	private String CUSTOM_ADDR_UUID;
	private String AREA_CN_NM;
	private String IS_DEFAULT;
	private String CUSTOM_UUID;
	private String LATITUDE;
	private String AREA_CD;
	/**
	 * Starts false and changes only through setCheck; its boolean accessors are named isCheck and
	 * setCheck.
	 */
	private boolean isCheck;

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean check) {
			isCheck = check;
		}

		public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String value) {
		this.ADDRESS = value;
	}


	public String getLONGITUDE() {
		return LONGITUDE;
	}

	public void setLONGITUDE(String value) {
		this.LONGITUDE = value;
	}


	public String getCUSTOM_ADDR_UUID() {
		return CUSTOM_ADDR_UUID;
	}

	public void setCUSTOM_ADDR_UUID(String value) {
		this.CUSTOM_ADDR_UUID = value;
	}


	public String getAREA_CN_NM() {
		return AREA_CN_NM;
	}

	public void setAREA_CN_NM(String value) {
		this.AREA_CN_NM = value;
	}

	public String getIS_DEFAULT() {
		return IS_DEFAULT;
	}

	public void setIS_DEFAULT(String value) {
		this.IS_DEFAULT = value;
	}

	public String getCUSTOM_UUID() {
		return CUSTOM_UUID;
	}

	public void setCUSTOM_UUID(String value) {
		this.CUSTOM_UUID = value;
	}

	public String getLATITUDE() {
		return LATITUDE;
	}

	public void setLATITUDE(String value) {
		this.LATITUDE = value;
	}

	public String getAREA_CD() {
		return AREA_CD;
	}
	public void setAREA_CD(String value) {
		this.AREA_CD = value;
	}
}

	}
