/*
 * Loads the doctors of a department into the view's doctor list. getAppointmentRegister runs only
 * with an attached view and a data connection. It shows loading and requests data from the model
 * using the view's department id and the fixed value 1. The listener casts each callback payload
 * to MResponse. On success the response is read as RspHospitalRegisterAndAppointment and its
 * doctors field replaces the view's list before a refresh. On error loading closes and the error
 * message is toasted, leaving the list as it was.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;
import com.torrivio.health.huashan.model.IDoctorFragmentModel;
import com.torrivio.health.huashan.model.Impl.DoctorFragmentModel;
import com.torrivio.health.huashan.presenter.IDoctorFragmentPresenter;
import com.torrivio.health.huashan.view.IDoctorFragment;

/**
 * DoctorFragment Presenter
 */

public class DoctorFragmentPresenter extends BasePresenter<IDoctorFragment> implements IDoctorFragmentPresenter {
    private final IDoctorFragmentModel model;

    public DoctorFragmentPresenter() {
        model = new DoctorFragmentModel();
    }

    @Override
    public void getAppointmentRegister() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getAppointmentRegister(getView().getDepartmentId(), 1, new ResponseListener() {
                    @Override
                    public void onError(Object error) {
                        handleError((MResponse)error);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((MResponse)response);
                    }

                    public void handleError(MResponse error) {
                        // Callbacks may come after detach, so they return early instead of using a
                        // view that is gone.
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse response) {
                        if (!isViewAttached()) return;
                        RspHospitalRegisterAndAppointment rspHospitalRegisterAndAppointment = (RspHospitalRegisterAndAppointment) response.result;
                        // Clear then addAll replaces the contents in place, so the list the view
                        // returns is the one that changes; refreshData then redraws from it.
                        getView().getDoctors().clear();
                        getView().getDoctors().addAll(rspHospitalRegisterAndAppointment.doctors);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
