/*
 * Sends a login as an HTTP GET through OkHttpHelper's observable. The request is subscribed on the
 * io scheduler and its result delivered on the Android main thread. The listener gets onSuccess
 * with the parsed LoginResponse, or onFail with a new empty LoginResponse on any error, so the
 * Throwable itself never reaches it. The listener's onBegin and onEnd are not called here.
 */
package com.wellara.air.login.interactor;

import android.content.Context;
import android.net.Uri;

import com.wellara.air.WebUrl;
import com.wellara.air.biz.login.LoginBiz;
import com.wellara.air.common.bean.IInteractorListener;
import com.wellara.air.common.bean.login.LoginResponse;
import com.wellara.air.common.http.OkHttpHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginInteractor {
    /**
     * 登录的请求都放在Interactor里面
     */
    private LoginBiz mLoginBiz;

    public interface OnLoginInteractorListener extends IInteractorListener {

    }

    public LoginInteractor() {
        this.mLoginBiz = new LoginBiz();
    }

    public void login(final Context context, String account, String password, final OnLoginInteractorListener listener) {
        // Both values are Uri-encoded so spaces or slashes stay inside one path segment; account
        // "a b/c" becomes "a%20b%2Fc".
        String url = WebUrl.getWebBaseAddress() + "/verifylogin/" + Uri.encode(account) + "/" + Uri.encode(password);
        OkHttpHelper.instance(context).createCommonGetHttpObservable(url,
                LoginResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse result) {
                        // Runs on the main thread because of observeOn, so the listener can update
                        // views directly.
                        listener.onSuccess(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new LoginResponse());
                    }
                });
    }
}
