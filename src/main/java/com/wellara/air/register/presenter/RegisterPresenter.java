/*
 * Links a RegisterView to a RegisterInteractor by passing itself as the interactor's listener, so
 * results come back here and are handed to the view on the main thread.
 */
package com.wellara.air.register.presenter;

import android.content.Context;

import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.register.interactor.RegisterInteractor;
import com.wellara.air.register.view.RegisterView;

public class RegisterPresenter implements RegisterInteractor.OnRegisterInteractorListener {

    private RegisterView registerView;
    private RegisterInteractor registerInteractor;

    public RegisterPresenter(RegisterView view, RegisterInteractor interactor) {
        this.registerView = view;
        this.registerInteractor = interactor;
    }

    public void requestCertiferCode(Context context, String telphone, String rand_type, String user_type) {
        registerInteractor.requestCertiferCode(context, telphone, rand_type, user_type, this);
    }

    public void register(Context context, String name, String pwd, String phone, String city, String dept, String fullname) {
        registerInteractor.register(context, name, pwd, phone, city, dept, fullname, this);
    }


    @Override
    public void onSuccess(RequestReponse data) {
        // With a null view, results are dropped without notice.
        if (registerView != null) {
            registerView.onSuccess(data);
        }
    }

    @Override
    public void onFail(RequestReponse data) {
        if (registerView != null) {
            registerView.onFail(data);
        }
    }

    /**
     * Left empty, so the view's onBegin and onEnd are never called from here.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }
}
