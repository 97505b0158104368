/*
 * Groups a list of LocalList readings, a list of plain strings, a LocalRc and an int code into one
 * holder; each setter replaces the whole value, and each getter returns it as stored.
 */
package com.wellara.air.common.bean.analysis.local;

import java.util.List;

public class LocalCitytoPoint {

	private List<LocalList> list;
	private List<String> nonStateList;
	private LocalRc rc;
	private int code;
	
	public void setList(List<LocalList> list) {
		this.list = list;
	}
	public List<LocalList> getList() {
		return list;
	}

	public void setNonStateList(List<String> nonStateList) {
		this.nonStateList = nonStateList;
	}
	public List<String> getNonStateList() {
		return nonStateList;
	}
	
	public void setCode(int code){
		 this.code = code;
	 }
	public int getCode() {
		return code;
	}
	
	public void setRc(LocalRc rc){
		this.rc = rc;
	}
	
	public LocalRc getRc() {
		return rc;
	}

}
