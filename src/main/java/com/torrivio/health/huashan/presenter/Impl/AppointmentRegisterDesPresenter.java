/*
 * Fetches and shows the details of an appointment or of a registration, and cancels an
 * appointment, for the attached view. The three methods share one shape: nothing happens without a
 * view, and a no-internet toast is shown when there is no data connection. Otherwise each shows
 * loading and calls the model with an id read from the view at call time. The listener casts the
 * result to the bean for that request and passes it to a matching view refresh method before
 * closing loading. Errors close loading and show the server message.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspAppointHistoryDetails;
import com.torrivio.health.huashan.bean.RspCancelAppointment;
import com.torrivio.health.huashan.bean.RspRegisterDetailInfo;
import com.torrivio.health.huashan.model.IAppointmentRegisterDesModel;
import com.torrivio.health.huashan.model.Impl.AppointmentRegisterDesModel;
import com.torrivio.health.huashan.presenter.IAppointmentRegisterDesPresenter;
import com.torrivio.health.huashan.view.IAppointmentRegisterDesView;

public class AppointmentRegisterDesPresenter extends BasePresenter<IAppointmentRegisterDesView> implements IAppointmentRegisterDesPresenter {
    /**
     * One model instance serves all three requests.
     */
    private final IAppointmentRegisterDesModel model = new AppointmentRegisterDesModel();

    @Override
    public void getAppointmentDetail() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{
               getView().showLoading();
               // The subscription id is read when the request starts, so the view must hold it
               // before this call; the cancel request below uses the same id.
               model.getAppointmentDetail(getView().getSubScriptionId(),new ResponseListener() {

                   @Override
                   public void onError(Object o) {
                       handleError((MResponse) o);
                   }

                   @Override
                   public void onResponse(Object o) {
                       handleResponse((MResponse) o);
                   }

                   private void handleError(MResponse response){
                       getView().closeLoading();
                       getView().showToast(response.errorMsg);
                   }

                   private void handleResponse(MResponse response){
                       // The cast expects the model to put a RspAppointHistoryDetails in result;
                       // any other type throws ClassCastException inside the callback.
                       RspAppointHistoryDetails rspAppointHistoryDetails = (RspAppointHistoryDetails) response.result;
                       getView().refreshAppointData(rspAppointHistoryDetails);
                       getView().closeLoading();
                   }
               });
           }
       }
    }

    @Override
    public void getRegisterDetail() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{
               getView().showLoading();
               // Uses the view's register id rather than the subscription id.
               model.getRegisterDetail(getView().getRegisterId(),new ResponseListener() {

                   @Override
                   public void onError(Object o) {
                       handleError((MResponse) o);
                   }

                   @Override
                   public void onResponse(Object o) {
                       handleResponse((MResponse) o);
                   }

                   private void handleError(MResponse response){
                       getView().closeLoading();
                       getView().showToast(response.errorMsg);
                   }

                   private void handleResponse(MResponse response){
                       // The result is expected to be RspRegisterDetailInfo and goes to
                       // refreshRegisterData, which is separate from the appointment refresh.
                       RspRegisterDetailInfo rspRegisterDetailInfo = (RspRegisterDetailInfo) response.result;
                       getView().refreshRegisterData(rspRegisterDetailInfo);
                       getView().closeLoading();
                   }
               });
           }
       }
    }

    @Override
    public void cancelAppointmentAction() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{

               getView().showLoading();
               // Nothing here asks for confirmation; the cancel request is sent as soon as this
               // method is called.
               model.cancelAppointmentAction(getView().getSubScriptionId(),new ResponseListener() {

                   @Override
                   public void onError(Object o) {
                       handleError((MResponse) o);
                   }

                   @Override
                   public void onResponse(Object o) {
                       handleResponse((MResponse) o);
                   }

                   private void handleError(MResponse response){
                       getView().closeLoading();
                       getView().showToast(response.errorMsg);
                   }

                   private void handleResponse(MResponse response){
                       RspCancelAppointment rspCancelAppointment = (RspCancelAppointment) response.result;
                       // The view receives the cancel response and decides how to show the new
                       // state; this presenter does not fetch the appointment detail again.
                       getView().refreshState(rspCancelAppointment);
                       getView().closeLoading();
                   }
               });
           }
       }
    }



}
