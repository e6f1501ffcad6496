/*
 * Loads the consultation department list and copies it into the list the attached view owns. A
 * request runs only while a view is attached and the device reports a data connection; otherwise a
 * no-internet toast is shown. The model's listener callbacks drive the view. On success the view's
 * list is replaced in place and redrawn. On error the loading indicator closes and the server
 * message is shown.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IAdvisoryDepartmentModel;
import com.torrivio.health.huashan.model.Impl.AdvisoryDepartmentModel;
import com.torrivio.health.huashan.presenter.IAdvisoryDepartmentPresenter;
import com.torrivio.health.huashan.view.IAdvisoryDepartmentView;

import java.util.ArrayList;

/**
 * 会诊科室
 */
public class AdvisoryDepartmentPresenter extends BasePresenter<IAdvisoryDepartmentView> implements IAdvisoryDepartmentPresenter {
    /**
     * Created with the presenter and reused for every request it sends.
     */
    private final IAdvisoryDepartmentModel model = new AdvisoryDepartmentModel();

    @Override
    public void getAdvisoryDepartment() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{
               getView().showLoading();
               // The literal "1" is passed to the model unchanged on every call.
               model.getAdvisoryDepartment("1",new ResponseListener() {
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
                       ArrayList list = (ArrayList) response.result;
                       // The list is cleared and refilled in place, so whatever already holds the
                       // view's list sees the new rows; the error path leaves the previous rows
                       // untouched.
                       getView().getAdvisoryDepartmentList().clear();
                       getView().getAdvisoryDepartmentList().addAll(list);
                       getView().refreshData();
                       getView().closeLoading();
                   }
               });
           }
       }
    }

}
