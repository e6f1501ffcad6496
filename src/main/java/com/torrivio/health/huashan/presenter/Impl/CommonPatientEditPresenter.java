/*
 * Adds, updates or deletes a visiting patient record using values read from the attached view.
 * Each action checks for a view and a data connection, shows loading, then calls the model. On
 * success it closes loading and sends the user back to the patient list. On error it closes
 * loading and shows the server message, so the user stays on the form. Add and save also show a
 * success toast; delete does not.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.ICommonPatientEditModel;
import com.torrivio.health.huashan.model.Impl.CommonPatientEditModel;
import com.torrivio.health.huashan.presenter.ICommonPatientEditPresenter;
import com.torrivio.health.huashan.view.ICommonPatientEditView;

/**
 * 就诊人编辑
 */
public class CommonPatientEditPresenter extends BasePresenter<ICommonPatientEditView> implements ICommonPatientEditPresenter {
    /**
     * One model instance handles add, save and delete.
     */
    private final ICommonPatientEditModel model = new CommonPatientEditModel();

    @Override
    public void addPatient() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{
               getView().showLoading();
               // Add sends name, id card, phone, default flag, patient card and bind channel; no
               // patient id is sent.
               model.addPatient(getView().getPatientName(),getView().getIdCard(),getView().getPhoneNum(),getView().getIsDefault(),getView().getPatientCard(),getView().getBindChannel(),new ResponseListener() {

                   @Override
                   public void onError(Object o) {
                       handleError((MResponse)o);
                   }

                   @Override
                   public void onResponse(Object o) {
                       handleResponse((MResponse) o);
                   }

                   // The view stays on the form and nothing is cleared.
                   private void handleError(MResponse response){
                       getView().closeLoading();
                       getView().showToast(response.errorMsg);
                   }

                   private void handleResponse(MResponse response){
                       getView().closeLoading();
                       getView().showToast(MyApplication.mInstance.getString(R.string.cp_add_patient_success));
                       // The app returns to the list only after a successful add; a failed add
                       // leaves the form as it was.
                       getView().go2PatientList();
                   }
               });
           }
       }
    }




    @Override
    public void savePatient() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{
               getView().showLoading();
               // Save needs the existing patient id from the view and, unlike add, sends no bind
               // channel.
               model.savePatient(getView().getPatientId(),getView().getPatientName(),getView().getIdCard(),getView().getPhoneNum(),getView().getIsDefault(),getView().getPatientCard(),new ResponseListener() {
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
                       getView().closeLoading();
                       getView().showToast(MyApplication.mInstance.getString(R.string.cp_save_patient_success));
                       // Save ends the same way as add: a toast, then back to the patient list.
                       getView().go2PatientList();
                   }
               });
           }
       }
    }
    @Override
    public void delPatient() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{
               getView().showLoading();
               // Only the patient id is sent, so the view must already hold it, as for save.
               model.delPatient(getView().getPatientId(),new ResponseListener() {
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
                       getView().closeLoading();
                       // There is no success toast here; opening the list screen is the only sign
                       // that the delete went through.
                       getView().go2PatientList();
                   }
               });
           }
       }
    }

}
