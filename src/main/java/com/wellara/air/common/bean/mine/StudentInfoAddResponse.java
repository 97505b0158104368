/*
 * Response bean adding a parent uuid and a student uuid to RequestReponse, both Strings that stay
 * null until their setters run.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

public class StudentInfoAddResponse extends RequestReponse {
	// 家长id
    private String parent_uuid;
    // 学生ID
    private String student_uuid;
    
	public String getParent_uuid() {
		return parent_uuid;
	}
	public void setParent_uuid(String parent_uuid) {
		this.parent_uuid = parent_uuid;
	}
	public String getStudent_uuid() {
		return student_uuid;
	}
	public void setStudent_uuid(String student_uuid) {
		this.student_uuid = student_uuid;
	}
    
    
}
