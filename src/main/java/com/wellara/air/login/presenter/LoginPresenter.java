/*
 * Starts logins through a LoginInteractor it creates, registering itself as the listener, and
 * passes success and failure results on to the LoginView. onBegin and onEnd are empty, so this
 * presenter never calls the view's onBegin or onEnd.
 */
package com.wellara.air.login.presenter;

import android.content.Context;

import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.login.interactor.LoginInteractor;
import com.wellara.air.login.view.LoginView;

public class LoginPresenter implements LoginInteractor.OnLoginInteractorListener {

    /**
     * 登录请求都放在了Interactor中
     * Presenter中包括了一个Interactor对象和一个View对象
     */
    private LoginView loginView;
    private LoginInteractor loginInteractor;

    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
        this.loginInteractor = new LoginInteractor();
    }

    public void login(Context context, String account, String password) {
        loginInteractor.login(context, account, password, this);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(RequestReponse response) {
        // With a null view the result is dropped instead of throwing.
        if (loginView != null) {
            loginView.onSuccess(response);
        }
    }

    @Override
    public void onFail(RequestReponse response) {
        if (loginView != null) {
            loginView.onFail(response);
        }
    }
}
