/*
 * Response bean holding a list of StudentInfo entries. Each entry is a set of String fields for
 * one student: id, avatar path, name, school, two birth values, sex and grade. Each entry also
 * carries a boolean isCheck flag with its own accessors.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

public class StudentInfoResponse extends RequestReponse {
	/**
	 * Declared without an access modifier, so code in the same package can read or replace
	 * studentList without the getter. It is null until set.
	 */
	List<StudentInfo> studentList;
	public List<StudentInfo> getStudentList() {
		return studentList;
	}

	public void setStudentList(List<StudentInfo> studentList) {
		this.studentList = studentList;
	}
	/**
	 * StudentInfo is a non-static inner class, so each instance is tied to an enclosing
	 * StudentInfoResponse and is built elsewhere with outer.new StudentInfo().
	 */
	public class StudentInfo{
		private String STUDENT_UUID;//学生ID
		private String AFFIX_PATH;//头像路径
		private String FIRST_NAME;//姓名
		private String SCHOOL;
		private String BIRTH_DT;
		private String SEX;
		private String GRADE;
		private String BIRTH;
		
		/**
		 * isCheck defaults to false; it is read with isCheck() and written with setCheck(), not
		 * setIsCheck().
		 */
		private boolean isCheck;
		public String getSCHOOL() {
			return SCHOOL;
		}
		public void setSCHOOL(String sCHOOL) {
			SCHOOL = sCHOOL;
		}
		public String getBIRTH_DT() {
			return BIRTH_DT;
		}
		public void setBIRTH_DT(String bIRTH_DT) {
			BIRTH_DT = bIRTH_DT;
		}
		
		public String getSEX() {
			return SEX;
		}
		public void setSEX(String sEX) {
			SEX = sEX;
		}
		public String getGRADE() {
			return GRADE;
		}
		public void setGRADE(String gRADE) {
			GRADE = gRADE;
		}
		/**
		 * BIRTH_DT and BIRTH are two separate String fields; neither is derived from the other
		 * here.
		 */
		public String getBIRTH() {
			return BIRTH;
		}
		public void setBIRTH(String bIRTH) {
			BIRTH = bIRTH;
		}
		public String getSTUDENT_UUID() {
			return STUDENT_UUID;
		}
		public void setSTUDENT_UUID(String sTUDENT_UUID) {
			STUDENT_UUID = sTUDENT_UUID;
		}
		public String getAFFIX_PATH() {
			return AFFIX_PATH;
		}
		public void setAFFIX_PATH(String aFFIX_PATH) {
			AFFIX_PATH = aFFIX_PATH;
		}
		public String getFIRST_NAME() {
			return FIRST_NAME;
		}
		public void setFIRST_NAME(String fIRST_NAME) {
			FIRST_NAME = fIRST_NAME;
		}
		public boolean isCheck() {
			return isCheck;
		}
		public void setCheck(boolean isCheck) {
			this.isCheck = isCheck;
		}
	}
}
