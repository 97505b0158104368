/*
 * Response bean extending RequestReponse with a list of Question entries. Each entry is a set of
 * String fields for one hot question: its id, type, type name, title and row number.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

public class FeedHelpHotQuestionResponse extends RequestReponse {
	/**
	 * Stays null until setQuestionList is called. The getter returns this same list reference, so
	 * changes a caller makes to it are seen here.
	 */
	private List<Question> questionList;
	
	public List<Question> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<Question> questionList) {
		this.questionList = questionList;
	}

	/**
	 * Question is a non-static inner class, so each instance is bound to an enclosing
	 * FeedHelpHotQuestionResponse, and code outside must create one as outer.new Question(). Its
	 * setters write the uppercase fields directly, and ROW_ID is a String, not a number.
	 */
	public class Question{
		private String QUESTION_UUID;//热门问题id
		private String QUESTION_TP;//问题类型
		private String QUESTION_TITLE;//问题名称
		private String QUESTION_TP_NM;//问题类型名称
		private String ROW_ID;//序号
		public String getQUESTION_UUID() {
			return QUESTION_UUID;
		}
		public void setQUESTION_UUID(String qUESTION_UUID) {
			QUESTION_UUID = qUESTION_UUID;
		}
		public String getQUESTION_TP() {
			return QUESTION_TP;
		}
		public void setQUESTION_TP(String qUESTION_TP) {
			QUESTION_TP = qUESTION_TP;
		}
		public String getQUESTION_TITLE() {
			return QUESTION_TITLE;
		}
		public void setQUESTION_TITLE(String qUESTION_TITLE) {
			QUESTION_TITLE = qUESTION_TITLE;
		}
		public String getQUESTION_TP_NM() {
			return QUESTION_TP_NM;
		}
		public void setQUESTION_TP_NM(String qUESTION_TP_NM) {
			QUESTION_TP_NM = qUESTION_TP_NM;
		}
		public String getROW_ID() {
			return ROW_ID;
		}
		public void setROW_ID(String rOW_ID) {
			ROW_ID = rOW_ID;
		}
		
		
	}
}
