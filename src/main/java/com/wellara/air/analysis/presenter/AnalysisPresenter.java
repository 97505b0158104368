/*
 * Sits between the analysis screen and AnalysisInteractor. Each request method forwards its
 * arguments unchanged and passes this presenter as the listener, and the callbacks route results
 * back to a view. Weather results go to the MoJiView set through setMoJiView, and every history
 * and device result goes to the AnalysisView given to the constructor. If a view is null when a
 * response arrives, that response is dropped silently instead of throwing.
 */
package com.wellara.air.analysis.presenter;

import android.content.Context;

import com.wellara.air.analysis.interactor.AnalysisInteractor;
import com.wellara.air.analysis.view.AnalysisView;
import com.wellara.air.analysis.view.MoJiView;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;

public class AnalysisPresenter implements AnalysisInteractor.OnAnalysisInteractorListener, AnalysisInteractor.onMoJiInteractorListener {

    private AnalysisView analysisView;
    private AnalysisInteractor analysisInteractor;

    /**
     * Stays null until setMoJiView is called, and weather callbacks that arrive before then are
     * discarded.
     */
    MoJiView moJiView;

    public  void setMoJiView(MoJiView moJiView){
        this.moJiView = moJiView;
    }

    public  AnalysisPresenter(AnalysisView analysisView){
        this.analysisView = analysisView;
        // The interactor holds no state, so every request made through this presenter can share
        // this one instance.
        analysisInteractor = new AnalysisInteractor();
    }

    public  void request24HoursMoji(
            Context context,
            String timestamp,
            String pakey,
            String lat,
            String lon,
            String token
    ){
        analysisInteractor.request24HoursMoji(context,timestamp,pakey,lat,lon,token,this);
    }

    public void request24HoursData(Context context, String deviceId, String strDate){
        analysisInteractor.request24HoursData(context,deviceId,strDate,this);
    }

    public void getUserDevices(Context context, String userId, String accout, String type, String deviceType){
        analysisInteractor.getUserDevices(context,userId,accout,type,deviceType,this);
    }

    public void getWindPowerDirect(Context context,String deviceId, String type, String beginTime, String endTime){
        analysisInteractor.getWindPowerDirect(context,deviceId,type,beginTime,endTime,this);
    }

    public void getHoursAvgData(Context context,String deviceId, String type, String beginTime, String endTime){
        analysisInteractor.getHoursAvgData(context,deviceId,type,beginTime,endTime,this);
    }

    public void getDaysAvgData(Context context, String deviceId, String type, String begin, String end) {
        analysisInteractor.getDaysAvgData(context,deviceId,type,begin,end,this);
    }

    public void getMonthsAvgData(Context context, String deviceId, String type, String begin, String end) {
        analysisInteractor.getMonthsAvgData(context,deviceId,type,begin,end,this);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    /**
     * Java picks this overload for the weather bean by its static type; the RequestReponse
     * overloads below handle all other responses.
     */
    @Override
    public void onSuccess(CurrentMoJiBean request) {
        if (null != moJiView)
            moJiView.onSuccess(request);
    }

    @Override
    public void onFail(CurrentMoJiBean request) {
        if (null != moJiView)
            moJiView.onFail(request);
    }

    /**
     * Receives all six history and device responses, so analysisView must tell them apart by their
     * runtime type.
     */
    @Override
    public void onSuccess(RequestReponse request) {
        if (null != analysisView)
            analysisView.onSuccess(request);
    }

    @Override
    public void onFail(RequestReponse request) {
        if (null != analysisView)
            analysisView.onFail(request);
    }

}
