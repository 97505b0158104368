package com.wellara.air.mine.view;

import com.wellara.air.common.bean.RequestReponse;

/**
 * Callbacks of the account screens for the requests sent through MinePresenter.
 */
public interface MineView {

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
