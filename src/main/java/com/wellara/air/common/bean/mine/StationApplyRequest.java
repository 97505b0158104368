/*
 * Request bean for an institution application, sent as service code C013 to /common. It carries
 * the applicant's user id, the institution name, contact person, phone, brand name and
 * description. It also carries three attachment fields for qualification papers, the business
 * license and the logo. All nine are Strings set one by one through setters, and nothing here
 * checks that any are filled.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class StationApplyRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 机构名称
	private String name;
	// 联系人
	private String connect_person;
	// 电话
	private String phone;
	// 品牌名称
	private String brand_name;
	// 机构简介
	private String ins_desc;
	// 资质证件
	private String sale_ins_AffixUuids;
	// 营业执照
	private String business_license_AffixUuids;
	// logo
	private String logo_AffixUuids;

	/**
	 * The constructor fixes the service code and URL; the base address is read from WebUrl when
	 * the object is built.
	 */
	public StationApplyRequest() {
		this.serviceCode = "C013";
		this.mUrl = WebUrl.getWebBaseAddress() + "/common";
	}

	public String getClient_user_uuid() {
		return client_user_uuid;
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getConnect_person() {
		return connect_person;
	}

	public void setConnect_person(String connect_person) {
		this.connect_person = connect_person;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public String getIns_desc() {
		return ins_desc;
	}

	public void setIns_desc(String ins_desc) {
		this.ins_desc = ins_desc;
	}

	/**
	 * Each of the three *_AffixUuids fields holds a single String rather than a list, so if more
	 * than one uuid is sent, combining them is up to the caller.
	 */
	public String getSale_ins_AffixUuids() {
		return sale_ins_AffixUuids;
	}

	public void setSale_ins_AffixUuids(String sale_ins_AffixUuids) {
		this.sale_ins_AffixUuids = sale_ins_AffixUuids;
	}

	public String getBusiness_license_AffixUuids() {
		return business_license_AffixUuids;
	}

	public void setBusiness_license_AffixUuids(
			String business_license_AffixUuids) {
		this.business_license_AffixUuids = business_license_AffixUuids;
	}

	/**
	 * The logo follows the same single-String rule as the other two attachment fields.
	 */
	public String getLogo_AffixUuids() {
		return logo_AffixUuids;
	}

	public void setLogo_AffixUuids(String logo_AffixUuids) {
		this.logo_AffixUuids = logo_AffixUuids;
	}
}
