/*
 * Loads the current user's visiting patients into the view's list and marks one of them as the
 * default. The user's custom id comes from shared preferences. A successful default change reloads
 * the whole list, so the view reflects the server state. Both methods need an attached view and a
 * data connection; when offline they return without any message and the list stays as it is.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.ICommonPatientModel;
import com.torrivio.health.huashan.model.Impl.CommonPatientModel;
import com.torrivio.health.huashan.presenter.ICommonPatientPresenter;
import com.torrivio.health.huashan.view.ICommonPatientView;

import java.util.ArrayList;

/**
 * 常用就诊人
 */
public class CommonPatientPresenter extends BasePresenter<ICommonPatientView> implements ICommonPatientPresenter {
    private final ICommonPatientModel model = new CommonPatientModel();

    @Override
    public void getCommonPatientList() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {

           }else{
               getView().showLoading();
               // Falls back to an empty string when no custom id is stored, and the request is
               // still sent with that empty id.
               String customId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
               // The literal "1" is passed through unchanged.
               model.getCommonPatientList(customId,"1",new ResponseListener() {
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
                       // 4005: no patient data, the list is simply cleared without a toast
                       if(response.code!=4005){
                           getView().showToast(response.errorMsg);
                       }
                       // Any error, including 4005, empties and redraws the list, so a failed load
                       // never leaves earlier patients on screen.
                       getView().getPatientList().clear();
                       getView().refreshAdapter();
                   }

                   private void handleResponse(MResponse response){
                       // This cast is unchecked; the list elements are whatever type the model
                       // puts in result.
                       ArrayList list = (ArrayList) response.result;
                       getView().getPatientList().clear();
                       getView().getPatientList().addAll(list);
                       getView().refreshAdapter();
                       getView().closeLoading();
                   }
               });
           }
       }
    }


    @Override
    public void setDefaultPatient(String id) {
       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {

           }else{
               getView().showLoading();

               // The id comes from the caller, not from the view.
               model.setDefaultPatient(id,new ResponseListener() {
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
                       // The whole list is reloaded from the server instead of updating one row
                       // locally, so the default flag shown matches the server.
                       getCommonPatientList();
                       getView().closeLoading();
                   }
               });
           }
       }
    }


}
