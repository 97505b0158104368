package com.wellara.air.home.view;

import com.wellara.air.common.bean.RequestReponse;

public interface HomeView {

    /**
     * 请求开始
     */
    void onBegin();

    /**
     * 请求结束
     */
    void onEnd();

    /**
     * 请求成功
     *
     * @param response 服务器返回的数据
     */
    void onSuccess(RequestReponse response);

    /**
     * 请求失败
     *
     * @param response 服务器返回的数据
     */
    void onFail(RequestReponse response);
}
