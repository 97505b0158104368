/*
 * Network request callbacks: begin, success or fail carrying a RequestReponse, and end.
 */
package com.wellara.air.common.bean;

/**
 * 网络请求listener
 */
public interface IInteractorListener {
	public void onBegin();
	public void onSuccess(RequestReponse response);
	public void onFail(RequestReponse response);
	public void onEnd();
}
