/*
 * Sends the profile-related server calls for students, addresses, avatar, phone, feedback, station
 * applications and account detail. Each public method copies its String arguments into one request
 * bean. It passes that bean to OkHttpHelper to get an RxJava 1 Observable of the matching response
 * type, and subscribes at once. Every chain runs the request on the io scheduler and delivers
 * results on the Android main thread. Progress goes to the listener: onBegin at subscription,
 * onSuccess with the parsed response, onFail with a freshly built empty response on error, and
 * onEnd at unsubscription. The class keeps no state of its own, so its methods can be called in
 * any order.
 */
package com.wellara.air.mine.interactor;

import android.content.Context;

import com.wellara.air.UjoyApplication;
import com.wellara.air.common.bean.IInteractorListener;
import com.wellara.air.common.bean.certifier.CertiferRequest;
import com.wellara.air.common.bean.certifier.CertiferResponse;
import com.wellara.air.common.bean.login.UploaderResponse;
import com.wellara.air.common.bean.mine.AccountDetailRequest;
import com.wellara.air.common.bean.mine.AccountDetailResponse;
import com.wellara.air.common.bean.mine.AddressAddRequest;
import com.wellara.air.common.bean.mine.AddressAddResponse;
import com.wellara.air.common.bean.mine.AddressDelRequest;
import com.wellara.air.common.bean.mine.AddressDelResponse;
import com.wellara.air.common.bean.mine.AddressManagerRequest;
import com.wellara.air.common.bean.mine.AddressManagerResponse;
import com.wellara.air.common.bean.mine.FeedHelpHotQuestionRequest;
import com.wellara.air.common.bean.mine.FeedHelpHotQuestionResponse;
import com.wellara.air.common.bean.mine.FeedHelpQuestionDetailRequest;
import com.wellara.air.common.bean.mine.FeedHelpQuestionDetailResponse;
import com.wellara.air.common.bean.mine.FeedRequest;
import com.wellara.air.common.bean.mine.FeedResponse;
import com.wellara.air.common.bean.mine.ModifyPhoneRequest;
import com.wellara.air.common.bean.mine.ModifyPhoneResponse;
import com.wellara.air.common.bean.mine.ParentInfoRequest;
import com.wellara.air.common.bean.mine.ParentInfoResponse;
import com.wellara.air.common.bean.mine.StationApplyBudleRequest;
import com.wellara.air.common.bean.mine.StationApplyBundleResponse;
import com.wellara.air.common.bean.mine.StationApplyRequest;
import com.wellara.air.common.bean.mine.StationApplyResponse;
import com.wellara.air.common.bean.mine.StudentInfoAddRequest;
import com.wellara.air.common.bean.mine.StudentInfoAddResponse;
import com.wellara.air.common.bean.mine.StudentInfoDelRequest;
import com.wellara.air.common.bean.mine.StudentInfoDelResponse;
import com.wellara.air.common.bean.mine.StudentInfoRequest;
import com.wellara.air.common.bean.mine.StudentInfoResponse;
import com.wellara.air.common.bean.mine.UpdateAvatarRequest;
import com.wellara.air.common.bean.mine.UpdateAvatarResponse;
import com.wellara.air.common.http.OkHttpHelper;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineInteractor {

    /**
     * Declares nothing beyond IInteractorListener, so it serves only as the shared callback type
     * for every method below. The four callbacks used here, onBegin, onSuccess, onFail and onEnd,
     * come from the parent interface.
     */
    public interface OnMineInteractorListener extends IInteractorListener{

    }

    /**
     * Fetches student data for a client user and parent. The listener parameter is final because
     * the anonymous Action classes below capture it. It must be non-null, since every callback
     * dereferences it without a check.
     */
    public void requestStudentInfo(Context context, String clientUserUuid, String parentUuid,
                                   final OnMineInteractorListener listener) {
        // Both ids are copied into the bean unchanged. No null or empty check happens here, so
        // whatever the caller passes is what reaches OkHttpHelper.
        StudentInfoRequest request = new StudentInfoRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setParent_uuid(parentUuid);

        // The third argument is the simple name of the caller's context class; an Activity of
        // class StudentActivity yields the string "StudentActivity". subscribeOn(Schedulers.io())
        // moves the subscription, and with it the request work, onto the io pool.
        // observeOn(AndroidSchedulers.mainThread()) brings the result and error callbacks back to
        // the main thread, so listeners may touch views.
        OkHttpHelper.instance(context)
                .createObservable(request, StudentInfoResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    // doOnSubscribe sits below subscribeOn in the chain, so onBegin runs
                    // synchronously on the thread that called this method, before work is handed
                    // to the io scheduler. Calling from the main thread therefore keeps onBegin on
                    // the main thread.
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    // onEnd fires when the subscriber unsubscribes. With the two-Action subscribe
                    // used here, RxJava 1 wraps the actions in a SafeSubscriber that unsubscribes
                    // after onCompleted or onError, so onEnd follows onSuccess or onFail. The
                    // returned Subscription is not stored, so nothing here can cancel the call
                    // early.
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<StudentInfoResponse>() {
                    // Runs on the main thread for every response the Observable emits and passes
                    // the parsed StudentInfoResponse through untouched. Any checking of its
                    // contents is left to the listener.
                    @Override
                    public void call(StudentInfoResponse studentInfoResponse) {
                        listener.onSuccess(studentInfoResponse);
                    }
                }, new Action1<Throwable>() {
                    // Without this error action, RxJava 1 would raise
                    // OnErrorNotImplementedException on a failure. The Throwable is dropped, and
                    // the listener gets a new StudentInfoResponse holding only what its
                    // no-argument constructor sets. The listener learns that the call failed but
                    // not why.
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new StudentInfoResponse());
                    }
                });
    }

    /**
     * Sends one student's details, with the owning client user and parent ids, in a single
     * request. All ten data arguments are Strings, so a birth date or grade arrives in whatever
     * text form the caller chose. The method does no parsing or validation.
     */
    public void addStudentInfo(Context context, String clientUserUuid, String parentUuid, String studentUuid, String affixUuid,
                               String birth, String firstName, String grade, String school, String secondName, String sex,
                               final OnMineInteractorListener listener) {
        // Each argument maps to one setter with no transformation; for example, firstName "Ann"
        // becomes first_name "Ann". The student and affix ids are passed as given.
        StudentInfoAddRequest request = new StudentInfoAddRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setParent_uuid(parentUuid);
        request.setAffix_uuid(affixUuid);
        request.setStudent_uuid(studentUuid);
        request.setBirth(birth);
        request.setFirst_name(firstName);
        request.setGrade(grade);
        request.setSchool(school);
        request.setSecond_name(secondName);
        request.setSex(sex);

        OkHttpHelper.instance(context)
                .createObservable(request, StudentInfoAddResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<StudentInfoAddResponse>() {
                    @Override
                    public void call(StudentInfoAddResponse studentInfoAddResponse) {
                        listener.onSuccess(studentInfoAddResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure yields a blank StudentInfoAddResponse, so a listener that
                        // reads fields to confirm the saved student must only do so in onSuccess.
                        listener.onFail(new StudentInfoAddResponse());
                    }
                });
    }

    /**
     * Removes a student by id on behalf of a client user. Unlike addStudentInfo, it sends no
     * parent id.
     */
    public void delStudentInfo(Context context, String clientUserUuid, String studentUuid,
                               final OnMineInteractorListener listener) {
        // Only the two ids go into the request. An empty studentUuid is sent as is, since nothing
        // here checks it.
        StudentInfoDelRequest request = new StudentInfoDelRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setStudent_uuid(studentUuid);

        OkHttpHelper.instance(context)
                .createObservable(request, StudentInfoDelResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<StudentInfoDelResponse>() {
                    @Override
                    public void call(StudentInfoDelResponse studentInfoDelResponse) {
                        listener.onSuccess(studentInfoDelResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Which callback runs, onFail rather than onSuccess, is the only failure
                        // signal. The object passed is an ordinary StudentInfoDelResponse built
                        // with its no-argument constructor.
                        listener.onFail(new StudentInfoDelResponse());
                    }
                });
    }

    /**
     * Uploads a file through createUpLoaderObservable, which takes the identifying strings and the
     * File directly instead of a request bean. The helper instance comes from
     * UjoyApplication.getInstance() rather than the context argument, so context is used here only
     * for its class name.
     */
    public void upLoaderPhoto(Context context, String client_user_uuid, String user_type, File file, String file_type,
                              String affix_type, final OnMineInteractorListener listener) {
        // The File is handed over as is; its existence or readability is not checked here before
        // the call. UploaderResponse.class tells the helper which type to produce for onSuccess.
        OkHttpHelper.instance(UjoyApplication.getInstance()).createUpLoaderObservable(client_user_uuid, user_type, file, file_type,
                affix_type, UploaderResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<UploaderResponse>() {
                    @Override
                    public void call(UploaderResponse loginResponse) {
                        listener.onSuccess(loginResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the listener gets an empty UploaderResponse, the same type a
                        // success carries, so the callback chosen is what tells the outcome apart.
                        listener.onFail(new UploaderResponse());
                    }
                });
    }

    /**
     * Requests one page of account detail records. curPage and pageSize are Strings passed through
     * verbatim: for curPage "2" and pageSize "10", those exact strings go into cur_page and
     * page_size. No offset is computed and no range is checked.
     */
    public void requestAccountDetail(Context context, String clientUserUuid, String curPage, String pageSize, String userType, final OnMineInteractorListener listener) {
        AccountDetailRequest request = new AccountDetailRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setCur_page(curPage);
        request.setPage_size(pageSize);
        request.setUser_type(userType);

        // Each call starts an independent subscription. If requests for page 2 and page 3 are in
        // flight together, their responses can reach onSuccess in either order, so the listener
        // should read the page from the response or ignore stale ones.
        OkHttpHelper.instance(context)
                .createObservable(request, AccountDetailResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<AccountDetailResponse>() {
                    @Override
                    public void call(AccountDetailResponse accountDetailResponse) {
                        listener.onSuccess(accountDetailResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new AccountDetailResponse());
                    }
                });
    }

    /**
     * Requests a FeedHelpHotQuestionResponse for the given user type and questionTp. Both are sent
     * as raw strings with no check against a known set of values.
     */
    public void requestFeedQuestion(Context context, String clientUserUuid, String userType, String questionTp,
                                    final OnMineInteractorListener listener) {
        FeedHelpHotQuestionRequest request = new FeedHelpHotQuestionRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setUser_type(userType);
        request.setQuestion_tp(questionTp);

        OkHttpHelper.instance(context)
                .createObservable(request, FeedHelpHotQuestionResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<FeedHelpHotQuestionResponse>() {
                    @Override
                    public void call(FeedHelpHotQuestionResponse feedHelpHotQuestionResponse) {
                        listener.onSuccess(feedHelpHotQuestionResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The empty FeedHelpHotQuestionResponse handed to onFail carries no list
                        // contents from the server, so a screen showing the list must not treat it
                        // as real data.
                        listener.onFail(new FeedHelpHotQuestionResponse());
                    }
                });

    }

    /**
     * Needs only the client user id and a question uuid. Nothing links this call to
     * requestFeedQuestion, so the caller decides which uuid to send.
     */
    public void requestFeedQuestionDetail(Context context, String clientUserUuid, String questionUuid,
                                          final OnMineInteractorListener listener) {
        FeedHelpQuestionDetailRequest request = new FeedHelpQuestionDetailRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setQuestion_uuid(questionUuid);

        OkHttpHelper.instance(context)
                .createObservable(request, FeedHelpQuestionDetailResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<FeedHelpQuestionDetailResponse>() {
                    @Override
                    public void call(FeedHelpQuestionDetailResponse feedHelpQuestionDetailResponse) {
                        listener.onSuccess(feedHelpQuestionDetailResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new FeedHelpQuestionDetailResponse());
                    }
                });

    }

    /**
     * Submits a feedback entry. feedbackAffixs is a single String, so several attachment ids must
     * already be combined by the caller into whatever form the receiver accepts. This method
     * neither splits nor joins them.
     */
    public void requestFeed(Context context, String clientUserUuid, String feedbackAffixs, String feedbackContent,
                            String feedbackTitle, String feedbackTp, final OnMineInteractorListener listener) {

        FeedRequest request = new FeedRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setFeedback_affixs(feedbackAffixs);
        request.setFeedback_content(feedbackContent);
        request.setFeedback_title(feedbackTitle);
        request.setFeedback_tp(feedbackTp);

        // Submitting twice, for example after a double tap, sends two separate requests, because
        // nothing here tracks calls in flight. onBegin is the listener's point to block further
        // input until onEnd.
        OkHttpHelper.instance(context).createObservable(request, FeedResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<FeedResponse>() {
                    @Override
                    public void call(FeedResponse feedResponse) {
                        listener.onSuccess(feedResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new FeedResponse());
                    }
                });

    }

    /**
     * Requests a StationApplyBundleResponse for the given advPlace, client user and entrance
     * values, each copied into the StationApplyBudleRequest as is.
     */
    public void requestStationBunder(Context context, String advPlace, String clientUserUuid, String entrance,
                                     final OnMineInteractorListener listener) {
        StationApplyBudleRequest request = new StationApplyBudleRequest();
        request.setAdv_place(advPlace);
        request.setClient_user_uuid(clientUserUuid);
        request.setEntrance(entrance);

        OkHttpHelper.instance(context).createObservable(request, StationApplyBundleResponse.class,
                context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<StationApplyBundleResponse>() {
                    @Override
                    public void call(StationApplyBundleResponse stationApplyBundleResponse) {
                        listener.onSuccess(stationApplyBundleResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new StationApplyBundleResponse());
                    }
                });

    }

    /**
     * Submits a station application with nine string fields. These include brand, contact person,
     * description, name and phone, plus the three affix-uuid strings businessLicenseAffixUuids,
     * logoAffixUuids and saleInsAffixUuids.
     */
    public void sendStationApply(Context context, String brandName, String businessLicenseAffixUuids, String clientUserUuid,
                                 String connectPerson, String insDesc, String logoAffixUuids, String name, String phone,
                                 String saleInsAffixUuids, final OnMineInteractorListener listener) {
        // Each argument goes to the setter with the matching name. Because all nine are Strings,
        // swapping two at a call site still compiles but sends values in the wrong fields, so call
        // sites must follow the parameter order exactly.
        StationApplyRequest request = new StationApplyRequest();
        request.setBrand_name(brandName);
        request.setBusiness_license_AffixUuids(businessLicenseAffixUuids);
        request.setClient_user_uuid(clientUserUuid);
        request.setConnect_person(connectPerson);
        request.setIns_desc(insDesc);
        request.setLogo_AffixUuids(logoAffixUuids);
        request.setName(name);
        request.setPhone(phone);
        request.setSale_ins_AffixUuids(saleInsAffixUuids);

        OkHttpHelper.instance(context).createObservable(request, StationApplyResponse.class,
                context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<StationApplyResponse>() {
                    // The success value is a StationApplyResponse, the type given to
                    // createObservable above, and is forwarded unchanged.
                    @Override
                    public void call(StationApplyResponse stationApplyBundleResponse) {
                        listener.onSuccess(stationApplyBundleResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new StationApplyResponse());
                    }
                });

    }

    /**
     * Sends affix_uuid and net_name together with the client user and parent ids in one
     * UpdateAvatarRequest. It takes an affix id rather than a File, unlike upLoaderPhoto.
     */
    public void updateAvatar(Context context, String affix_uuid, String net_name, String client_user_uuid, String parent_uuid,
                             final OnMineInteractorListener listener) {
        UpdateAvatarRequest request = new UpdateAvatarRequest();
        request.setAffix_uuid(affix_uuid);
        request.setNet_name(net_name);
        request.setClient_user_uuid(client_user_uuid);
        request.setParent_uuid(parent_uuid);

        OkHttpHelper.instance(context)
                .createObservable(request, UpdateAvatarResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<UpdateAvatarResponse>() {
                    @Override
                    public void call(UpdateAvatarResponse updateAvatarResponse) {
                        listener.onSuccess(updateAvatarResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new UpdateAvatarResponse());
                    }
                });

    }

    /**
     * Fetches parent details with the same pair of ids that requestStudentInfo sends, but parses
     * the reply as a ParentInfoResponse.
     */
    public void getParentInfo(Context context, String client_user_uuid, String parent_uuid,
                              final OnMineInteractorListener listener) {

        ParentInfoRequest request = new ParentInfoRequest();
        request.setClient_user_uuid(client_user_uuid);
        request.setParent_uuid(parent_uuid);

        OkHttpHelper.instance(context)
                .createObservable(request, ParentInfoResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<ParentInfoResponse>() {
                    @Override
                    public void call(ParentInfoResponse parentInfoResponse) {
                        listener.onSuccess(parentInfoResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed lookup hands the listener a blank ParentInfoResponse, so
                        // profile fields read from it in onFail hold only constructor defaults.
                        listener.onFail(new ParentInfoResponse());
                    }
                });

    }

    /**
     * Requests a CertiferResponse for a phone number. It is the only method here that sends no
     * client user id, just phone, randType and userType.
     */
    public void requestCertiferCode(Context context, String phone, String randType, String userType,
                                    final OnMineInteractorListener listener) {
        CertiferRequest request = new CertiferRequest();
        request.setPhone(phone);
        request.setRand_type(randType);
        request.setUser_type(userType);

        // The phone string is sent as typed. With no format check and no throttling here, repeated
        // taps issue repeated requests.
        OkHttpHelper.instance(context)
                .createObservable(request, CertiferResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<CertiferResponse>() {
                    @Override
                    public void call(CertiferResponse certiferResponse) {
                        listener.onSuccess(certiferResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new CertiferResponse());
                    }
                });


    }

    /**
     * Sends old_phone, new_phone, rand and user_type in one ModifyPhoneRequest. Nothing here
     * compares the two numbers, so equal values are sent unchanged.
     */
    public void modifyPhone(Context context, String client_user_uuid, String new_phone, String old_phone, String rand, String user_type,
                            final OnMineInteractorListener listener) {

        ModifyPhoneRequest request = new ModifyPhoneRequest();
        request.setClient_user_uuid(client_user_uuid);
        request.setNew_phone(new_phone);
        request.setOld_phone(old_phone);
        request.setRand(rand);
        request.setUser_type(user_type);

        OkHttpHelper.instance(context)
                .createObservable(request, ModifyPhoneResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<ModifyPhoneResponse>() {
                    @Override
                    public void call(ModifyPhoneResponse modifyPhoneResponse) {
                        listener.onSuccess(modifyPhoneResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The Throwable is not forwarded, so the listener cannot tell a network
                        // failure from a parse failure. It only receives an empty
                        // ModifyPhoneResponse.
                        listener.onFail(new ModifyPhoneResponse());
                    }
                });


    }

    /**
     * Requests an AddressManagerResponse for the client user and customUuid. Both ids pass through
     * without checks.
     */
    public void requestAddress(Context context, String clientUserUuid, String customUuid, final OnMineInteractorListener listener) {
        AddressManagerRequest request = new AddressManagerRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setCustom_uuid(customUuid);

        OkHttpHelper.instance(context)
                .createObservable(request, AddressManagerResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<AddressManagerResponse>() {
                    @Override
                    public void call(AddressManagerResponse addressManagerResponse) {
                        listener.onSuccess(addressManagerResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new AddressManagerResponse());
                    }
                });

    }

    /**
     * latitude and longitude are Strings, so "12.5" is sent as that text with no parsing or range
     * check. isDefault is likewise a raw string whose accepted values are decided by the receiver.
     */
    public void addAddress(Context context, String address, String areaCd, String clientUserUuid, String customUuid,
                           String customAddrUuid, String isDefault, String latitude, String longitude, final OnMineInteractorListener listener) {
        AddressAddRequest request = new AddressAddRequest();
        request.setAddress(address);
        request.setArea_cd(areaCd);
        request.setClient_user_uuid(clientUserUuid);
        request.setCustom_uuid(customUuid);
        // customAddrUuid is passed through unchanged next to customUuid. delAddress sends a field
        // of the same name to identify an address.
        request.setCustom_addr_uuid(customAddrUuid);
        request.setIs_default(isDefault);
        request.setLatitude(latitude);
        request.setLongitude(longitude);

        OkHttpHelper.instance(context)
                .createObservable(request, AddressAddResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<AddressAddResponse>() {
                    @Override
                    public void call(AddressAddResponse addressAddResponse) {
                        listener.onSuccess(addressAddResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(new AddressAddResponse());
                    }
                });

    }

    /**
     * Needs only the client user id and customAddrUuid; no customUuid is sent, unlike
     * requestAddress and addAddress.
     */
    public void delAddress(Context context, String clientUserUuid, String customAddrUuid, final OnMineInteractorListener listener) {
        AddressDelRequest request = new AddressDelRequest();
        request.setClient_user_uuid(clientUserUuid);
        request.setCustom_addr_uuid(customAddrUuid);

        OkHttpHelper.instance(context)
                .createObservable(request, AddressDelResponse.class, context.getClass().getSimpleName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onBegin();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.onEnd();
                    }
                })
                .subscribe(new Action1<AddressDelResponse>() {
                    @Override
                    public void call(AddressDelResponse addressDelResponse) {
                        listener.onSuccess(addressDelResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // onEnd runs after this onFail, so a listener that hides a progress view
                        // in onEnd hides it on failure as well as on success.
                        listener.onFail(new AddressDelResponse());
                    }
                });

    }

}
