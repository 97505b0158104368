/*
 * Callbacks a screen implements to hear the outcome of sign-up requests.
 */
package com.wellara.air.register.view;

import com.wellara.air.common.bean.RequestReponse;

public interface RegisterView {

    void onSuccess(RequestReponse data);

    void onFail(RequestReponse data);

    void onBegin();

    void onEnd();
}
