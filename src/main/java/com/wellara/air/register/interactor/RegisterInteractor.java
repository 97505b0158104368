/*
 * Sends the two sign-up network calls, a request for a verification code and the account
 * registration, each built as a request bean and run as an RxJava observable from OkHttpHelper.
 * Work is subscribed on the io scheduler and results are observed on the Android main thread. The
 * caller learns the outcome only through the listener passed in: onBegin first, then onSuccess or
 * onFail, then onEnd.
 */
package com.wellara.air.register.interactor;

import android.content.Context;

import com.wellara.air.common.bean.IInteractorListener;
import com.wellara.air.common.bean.certifier.CertiferRequest;
import com.wellara.air.common.bean.certifier.CertiferResponse;
import com.wellara.air.common.bean.register.RegisterRequest;
import com.wellara.air.common.bean.register.RegisterResponse;
import com.wellara.air.common.http.OkHttpHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterInteractor {

    /**
     * Adds nothing to IInteractorListener; the methods below drive its onBegin, onSuccess, onFail
     * and onEnd callbacks.
     */
    public interface OnRegisterInteractorListener extends IInteractorListener {

    }

    /**
     * Fills a CertiferRequest from the phone number and the two type strings and sends it through
     * createObservable, tagged with the context's simple class name, so a null context throws
     * before any callback.
     */
    public void requestCertiferCode(Context context, String telphone, String rand_type, String user_type, OnRegisterInteractorListener listener) {
        final OnRegisterInteractorListener mListener = listener;
        CertiferRequest certiferRequest = new CertiferRequest();
        certiferRequest.setPhone(telphone);
        certiferRequest.setRand_type(rand_type);
        certiferRequest.setUser_type(user_type);
        OkHttpHelper.instance(context).createObservable(certiferRequest, CertiferResponse.class, context.getClass().getSimpleName())
                .subscribeOn(
                        Schedulers.io())
                .observeOn(

                        AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mListener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription ends, which RxJava does after the success or
                        // the error callback, so onEnd closes both paths.
                        mListener.onEnd();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object response) {
                        // The raw Action1 receives Object, so the value is cast to the class
                        // passed to createObservable.
                        mListener.onSuccess((CertiferResponse) response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The throwable is dropped, and the listener gets a newly constructed
                        // response instead of the error.
                        CertiferResponse certiferResponse = new CertiferResponse();
                        mListener.onFail(certiferResponse);
                    }
                });
    }


    /**
     * Same pipeline as requestCertiferCode, but it goes through createCommonPostHttpObservable,
     * with phone stored as the mobile field and pwd as the password.
     */
    public void register(Context context, String name, String pwd, String phone, String city, String dept, String fullname, OnRegisterInteractorListener listener) {
        final OnRegisterInteractorListener mListener = listener;
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setName(name);
        registerRequest.setCity(city);
        registerRequest.setDept(dept);
        registerRequest.setFullname(fullname);
        registerRequest.setMobile(phone);
        registerRequest.setPassword(pwd);
        OkHttpHelper.instance(context).createCommonPostHttpObservable(registerRequest, RegisterResponse.class, context.getClass().getSimpleName())
                .subscribeOn(
                        Schedulers.io())
                .observeOn(

                        AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mListener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        mListener.onEnd();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object response) {
                        mListener.onSuccess((RegisterResponse) response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        RegisterResponse loginResponse = new RegisterResponse();
                        mListener.onFail(loginResponse);
                    }
                });
    }

}
