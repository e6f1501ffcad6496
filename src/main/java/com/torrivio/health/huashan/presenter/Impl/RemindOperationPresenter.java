/*
 * Sends a request to add a queue reminder, built from values the view supplies, and reports the
 * outcome back to the view. The method checks attachment and connectivity, shows loading, then
 * calls the model with the view's current fields and an anonymous listener. On success the
 * response body is not read: the view just closes loading and refreshes. On failure it closes
 * loading and shows the server's error message.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IRemindOperationModel;
import com.torrivio.health.huashan.model.Impl.RemindOperationModel;
import com.torrivio.health.huashan.presenter.IRemindOperationPresenter;
import com.torrivio.health.huashan.view.IRemindOperationView;

public class RemindOperationPresenter extends BasePresenter<IRemindOperationView> implements IRemindOperationPresenter {

    /**
     * Single model instance, created in the constructor and used for every add-reminder request.
     */
    private final IRemindOperationModel remindOperationModel;

    public RemindOperationPresenter(){
        remindOperationModel = new RemindOperationModel();
    }

    @Override
    public void sendAddRemindRequest() {
        if(isViewAttached()){
            //判断是否有网络
            if(!NetworkUtil.dataConnected()){
                // The no-internet text is read through MyApplication.mInstance rather than
                // UIUtils; in this branch no request is sent and no loading is started.
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            }else{
                getView().showLoading();
                // All eight arguments are read from the view at call time, in order: department,
                // doctor, patient number, current queue number, attention number, queue id, patient
                // name, patient card.
                remindOperationModel.sendAddRemindRequest(getView().getDepartmentName(),getView().getDoctorName(),getView().getPatientNum(),getView().getQueueNowNum(),getView().getAttentionNum(),getView().getQueueId(),getView().getRealName(),getView().getPatientCard(),new ResponseListener() {
                    @Override
                    public void onError(Object o) {
                        handleFailure((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleSuccess((MResponse) o);
                    }

                    public void handleFailure(MResponse response){
                        // Checked again because the view may have detached while the request was
                        // in flight; getView() would then no longer refer to a live view.
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(response.errorMsg);
                    }

                    public void handleSuccess(MResponse response){
                        if (!isViewAttached()) return;
                        // Loading is closed before refreshData, so the view redraws after the
                        // indicator is gone; nothing from response.result is passed on.
                        getView().closeLoading();
                        getView().refreshData();
                    }
                });
            }
        }
    }
}
