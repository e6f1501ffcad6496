/*
 * Loads appointment and registration history into the view's history list. The request uses the
 * fixed string "1" and goes out only when a view is attached and data is connected. A successful
 * result replaces the history list and refreshes the view. An error empties the list and refreshes
 * too, so old entries do not stay on screen after a failed load.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalAppointmentHistoryModel;
import com.torrivio.health.huashan.model.Impl.HospitalAppointmentHistoryModel;
import com.torrivio.health.huashan.presenter.IHospitalAppointmentHistoryPresenter;
import com.torrivio.health.huashan.view.IHospitalAppointmentHistoryView;

import java.util.ArrayList;

/**
 * 就医
 */
public class HospitalAppointmentHistoryPresenter extends BasePresenter<IHospitalAppointmentHistoryView> implements IHospitalAppointmentHistoryPresenter {
    private final IHospitalAppointmentHistoryModel model;

    public HospitalAppointmentHistoryPresenter() {
        this.model = new HospitalAppointmentHistoryModel();
    }

    @Override
    public void getAppointmentAndRegisterList() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getAppointmentAndRegisterList("1", new ResponseListener() {
                    @Override
                    public void onError(Object error) {
                        handleError((MResponse) error);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((MResponse) response);
                    }

                    public void handleError(MResponse error) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        // Failure clears the list as well, so the view shows an empty history
                        // instead of old entries.
                        getView().getHistoryList().clear();
                        getView().refreshData();
                        // Error code 4005 ends quietly with the empty list and no toast; any other
                        // code, such as 500, toasts its errorMsg.
                        if (error.code != 4005) {
                            getView().showToast(error.errorMsg);
                        }
                    }

                    public void handleResponse(MResponse response) {
                        if (!isViewAttached()) return;
                        ArrayList result = (ArrayList) response.result;

                        // Replaced in place: cleared first, then filled with the result's items.
                        getView().getHistoryList().clear();
                        getView().getHistoryList().addAll(result);

                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
