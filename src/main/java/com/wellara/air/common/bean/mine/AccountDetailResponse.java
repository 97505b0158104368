/*
 * Extends RequestReponse with changeList, a list of Account rows holding eleven upper-case String
 * fields that are stored and returned unchanged.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

import java.util.List;

public class AccountDetailResponse extends RequestReponse{

	/**
	 * Null until setChangeList runs; the setter keeps the given list reference without copying it.
	 */
	private List<Account> changeList;

	public List<Account> getChangeList() {
		return changeList;
	}

	public void setChangeList(List<Account> changeList) {
		this.changeList = changeList;
	}

	/**
	 * Non-static inner class, so each Account needs, and keeps, an enclosing AccountDetailResponse
	 * instance.
	 */
	public class Account{
		private String ACCOUNT_TYPE;
		/**
		 * Amounts and balances are Strings, so a caller doing arithmetic must parse them and
		 * handle text that is not a number.
		 */
		private String AFTER_BALANCE;
		private String AMOUNT;
		/**
		 * Date and time stay as two separate raw strings; nothing here joins or parses them.
		 */
		private String LOC_DT;
		private String LOC_TS;
		private String PAY_CLIENT_USER_UUID;
		private String REMARKS;
		private String DIRECTIONS;
		private String CLIENT_USER_UUID;
		private String ROW_ID;
		private String RSPMSG;


		/**
		 * Each setter takes a parameter named value and assigns it directly, with no check.
		 */
		public String getACCOUNT_TYPE() {
			return ACCOUNT_TYPE;
		}

		public void setACCOUNT_TYPE(String value) {
			this.ACCOUNT_TYPE = value;
		}

		public String getAFTER_BALANCE() {
			return AFTER_BALANCE;
		}

		public void setAFTER_BALANCE(String value) {
			this.AFTER_BALANCE = value;
		}

		public String getAMOUNT() {
			return AMOUNT;
		}

		public void setAMOUNT(String value) {
			this.AMOUNT = value;
		}

		public String getLOC_DT() {
			return LOC_DT;
		}

		public void setLOC_DT(String value) {
			this.LOC_DT = value;
		}

		public String getLOC_TS() {
			return LOC_TS;
		}

		public void setLOC_TS(String value) {
			this.LOC_TS = value;
		}

		public String getPAY_CLIENT_USER_UUID() {
			return PAY_CLIENT_USER_UUID;
		}

		public void setPAY_CLIENT_USER_UUID(String value) {
			this.PAY_CLIENT_USER_UUID = value;
		}

		public String getREMARKS() {
			return REMARKS;
		}

		public void setREMARKS(String value) {
			this.REMARKS = value;
		}
		public String getDIRECTIONS() {
			return DIRECTIONS;
		}

		public void setDIRECTIONS(String value) {
			this.DIRECTIONS = value;
		}
		public String getCLIENT_USER_UUID() {
			return CLIENT_USER_UUID;
		}

		public void setCLIENT_USER_UUID(String value) {
			this.CLIENT_USER_UUID = value;
		}
		public String getROW_ID() {
			return ROW_ID;
		}

		public void setROW_ID(String value) {
			this.ROW_ID = value;
		}
		public String getRSPMSG() {
			return RSPMSG;
		}

		public void setRSPMSG(String value) {
			this.RSPMSG = value;
		}

	}
}
