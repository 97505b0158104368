/*
 * Callbacks for fetching MoJi weather data: begin, success or fail carrying a CurrentMoJiBean, and
 * end.
 */
package com.wellara.air.common.bean;

import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;

/**
 * 获取墨迹天气数据listener
 */
public interface IMoJiListener {

    public void onBegin();
    public void onSuccess(CurrentMoJiBean bean);
    public void onFail(CurrentMoJiBean bean);
    public void onEnd();

}
