/*
 * Wraps a list of per-direction entries on top of RequestReponse, each entry a direction string, a
 * type string and a float; the list is set whole and read back unchanged.
 */
package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class WindPowerDirectResponse extends RequestReponse {
	private ArrayList<WindPowerDirectBean> result;

	public  ArrayList<WindPowerDirectBean> getResult() {
		return result;
	}

	public void setResult( ArrayList<WindPowerDirectBean> result) {
		this.result = result;
	}


	/**
	 * Non-static inner class, so instances need an enclosing WindPowerDirectResponse; d_pre reads
	 * 0.0f until set.
	 */
	public class WindPowerDirectBean {

		private String winddirection;
		private String type;
		private float d_pre;
		
		public String getWinddirection() {
			return winddirection;
		}

		public void setWinddirection(String winddirection) {
			this.winddirection = winddirection;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public float getD_pre() {
			return d_pre;
		}

		public void setD_pre(float d_pre) {
			this.d_pre = d_pre;
		}
		
	}
}
