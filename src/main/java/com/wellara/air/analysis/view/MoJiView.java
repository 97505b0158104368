/*
 * Screen callbacks that receive the weather bean from AnalysisPresenter on success or failure.
 */
package com.wellara.air.analysis.view;

import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;

public interface MoJiView {
    void onBegin();
    void onEnd();
    void onSuccess(CurrentMoJiBean request);

    void onFail(CurrentMoJiBean request);
}
