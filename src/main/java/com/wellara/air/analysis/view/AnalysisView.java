/*
 * Screen callbacks that receive every history and device response from AnalysisPresenter.
 */
package com.wellara.air.analysis.view;

import com.wellara.air.common.bean.RequestReponse;

public interface AnalysisView {

    void onBegin();

    void onEnd();

    void onSuccess(RequestReponse request);

    void onFail(RequestReponse request);
}
