/*
 * Fetches the doctors for a department, named by the view's department name, and fills the view's
 * queue-doctor list. The request runs only when a view is attached and data is connected;
 * otherwise a no-internet toast is shown and nothing is sent. On success the view's list is
 * emptied, refilled from the response's result list, refreshed and loading is closed. On error
 * loading closes, the view refreshes with its list untouched, and the error message is toasted.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IDepartmentOperationModel;
import com.torrivio.health.huashan.model.Impl.DepartmentOperationModel;
import com.torrivio.health.huashan.presenter.IDepartmentOperationPresenter;
import com.torrivio.health.huashan.view.IDepartmentOperationView;

import java.util.ArrayList;

/**
 * DepartmentOperation Presenter
 */

public class DepartmentOperationPresenter extends BasePresenter<IDepartmentOperationView> implements IDepartmentOperationPresenter {
    private final IDepartmentOperationModel model;

    public DepartmentOperationPresenter() {
        model = new DepartmentOperationModel();
    }

    @Override
    public void getDepartmentOperation() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The department name and the string "1" are the request's two arguments.
                model.getDepartmentOperation(getView().getDepartmentName(), "1", new ResponseListener() {
                    @Override
                    public void onError(Object error) {
                        handleError((MResponse)error);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((MResponse)response);
                    }

                    public void handleError(MResponse error) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().refreshData();
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse response) {
                        if (!isViewAttached()) return;
                        // Raw ArrayList: elements are copied into the view's list unchecked, so
                        // their type must match what that list holds.
                        ArrayList doctorsInfo = (ArrayList) response.result;
                        // Clearing first means the list holds only this response's doctors, with
                        // no duplicates from earlier loads.
                        getView().getQueueDoctors().clear();
                        getView().getQueueDoctors().addAll(doctorsInfo);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
