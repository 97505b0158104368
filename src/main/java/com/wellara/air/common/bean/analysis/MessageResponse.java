/*
 * Carries a list of message records alongside whatever RequestReponse holds: the caller sets
 * messageList as a whole, and readers walk its Message entries, each a flat group of strings with
 * no parsing or checks.
 */
package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

public class MessageResponse extends RequestReponse {

	/**
	 * The same reference goes in and comes out, so this is null until set, and changes made to the
	 * returned list show up here.
	 */
	private List<Message> messageList;

	public List<Message> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<Message> messageList) {
		this.messageList = messageList;
	}

	/**
	 * Message is a non-static inner class, so each instance needs an enclosing MessageResponse, as
	 * in response.new Message().
	 */
	public class Message {

		private String MSG_TYPE;
		private String MSG_TITLE;
		private String MSG_READ_STATUS;
		private String MSG_CONTENT;
		private String REC_CRT_TS;
		private String ROW_ID;

		public String getMSG_TYPE() {
			return MSG_TYPE;
		}

		/**
		 * Parameter names differ from the fields only in letter case, so the bare assignment
		 * writes the field without this.
		 */
		public void setMSG_TYPE(String mSG_TYPE) {
			MSG_TYPE = mSG_TYPE;
		}

		public String getMSG_TITLE() {
			return MSG_TITLE;
		}

		public void setMSG_TITLE(String mSG_TITLE) {
			MSG_TITLE = mSG_TITLE;
		}

		public String getMSG_READ_STATUS() {
			return MSG_READ_STATUS;
		}

		public void setMSG_READ_STATUS(String mSG_READ_STATUS) {
			MSG_READ_STATUS = mSG_READ_STATUS;
		}

		public String getMSG_CONTENT() {
			return MSG_CONTENT;
		}

		public void setMSG_CONTENT(String mSG_CONTENT) {
			MSG_CONTENT = mSG_CONTENT;
		}

		public String getREC_CRT_TS() {
			return REC_CRT_TS;
		}

		public void setREC_CRT_TS(String rECCRTTS) {
			REC_CRT_TS = rECCRTTS;
		}

		public String getROW_ID() {
			return ROW_ID;
		}

		public void setROW_ID(String rOWID) {
			ROW_ID = rOWID;
		}

	}

}
