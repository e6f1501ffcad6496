/*
 * Loads the hospital's first-level department list for the queue-check view and places it into the
 * view's own list. Each call checks attachment and connectivity, shows loading, and sends one
 * request to the model. The callbacks cast the payload to MResponse; on success the view's list is
 * replaced in place and redrawn, and on failure only a toast is shown.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.UIUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IQueueCheckModel;
import com.torrivio.health.huashan.model.Impl.QueueCheckModel;
import com.torrivio.health.huashan.presenter.IQueueCheckPresenter;
import com.torrivio.health.huashan.view.IQueueCheckFragment;

import java.util.ArrayList;

public class QueueCheckPresenter extends BasePresenter<IQueueCheckFragment> implements IQueueCheckPresenter {
    private final IQueueCheckModel queueCheckModel;

    public QueueCheckPresenter(){
        queueCheckModel = new QueueCheckModel();
    }

    @Override
    public void getHospitalDepartment() {
        if(isViewAttached()){
            //判断是否有网络
            if(!NetworkUtil.dataConnected()){
                getView().showToast(UIUtils.getString(R.string.no_internet));
            }else{
                getView().showLoading();
                // The first argument is always the string "1"; the model receives no input from
                // the view.
                queueCheckModel.getHospitalDepartment("1",new ResponseListener() {
                    @Override
                    public void onError(Object o) {
                        handleFailure((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleSuccess((MResponse) o);
                    }

                    public void handleFailure(MResponse response){
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        // Failure leaves the department list unchanged, so whatever was shown
                        // before stays on screen.
                        getView().showToast(response.errorMsg);
                    }

                    public void handleSuccess(MResponse response){
                        if (!isViewAttached()) return;
                        ArrayList data = (ArrayList) response.result;
                        // clear followed by addAll keeps the same list object the view returned,
                        // so anything that holds that reference sees the new contents when
                        // refreshData runs. A null result would make addAll throw.
                        getView().getFirstDepartmentList().clear();
                        getView().getFirstDepartmentList().addAll(data);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }


}
