/*
 * Builds the request that adds or updates one student: the constructor fixes the service code and
 * the /parent address, and the setters fill in the student's fields, none of which is checked or
 * required here.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

/**
 * 添加或修改学生信息
 *
 */
public class StudentInfoAddRequest extends IHttpRequest {
	// 用户id
	private String client_user_uuid;
	// 家长id
	private String parent_uuid;
	// 头像id
	private String affix_uuid;
	// 学生ID，修改时传入
	private String student_uuid;
	// 生日
	private String birth;
	// 名
	private String first_name;
	// 年级
	private String grade;
	// 学校
	private String school;
	// 姓
	private String second_name;
	// 性别
	private String sex;

	/**
	 * Service P022 on /parent, next to the student list (P008) and delete (P023) requests. The
	 * reply is StudentInfoAddResponse.
	 */
	public StudentInfoAddRequest() {
		// Both fields are inherited; the address is joined from WebUrl once at construction, so an
		// instance keeps the base address current at that moment.
		this.serviceCode = "P022";
		this.mUrl = WebUrl.getWebBaseAddress() + "/parent";
	}

	public void setClient_user_uuid(String client_user_uuid) {
		this.client_user_uuid = client_user_uuid;
	}

	public void setParent_uuid(String parent_uuid) {
		this.parent_uuid = parent_uuid;
	}

	public void setAffix_uuid(String affix_uuid) {
		this.affix_uuid = affix_uuid;
	}

	public void setStudent_uuid(String student_uuid) {
		this.student_uuid = student_uuid;
	}

	/**
	 * Birth, grade and sex are plain text; this class sets no format for them.
	 */
	public void setBirth(String birth) {
		this.birth = birth;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setSecond_name(String second_name) {
		this.second_name = second_name;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
}
