/*
 * Loads appointment and registration data for one department and hands it to the attached view.
 * getAppointmentRegister acts only while a view is attached. Without a data connection it shows a
 * no-internet toast. Otherwise it shows loading and asks the model for data, passing the view's
 * department id and the fixed value 1. The model replies through a ResponseListener whose onError
 * and onResponse cast the payload to MResponse and pass it to handleError or handleResponse; both
 * of these close the loading indicator.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;
import com.torrivio.health.huashan.model.IDepartmentFragmentModel;
import com.torrivio.health.huashan.model.Impl.DepartmentFragmentModel;
import com.torrivio.health.huashan.presenter.IDepartmentFragmentPresenter;
import com.torrivio.health.huashan.view.IDepartmentFragment;

/**
 * DepartmentFragment Presenter
 */

public class DepartmentFragmentPresenter extends BasePresenter<IDepartmentFragment> implements IDepartmentFragmentPresenter {
    /**
     * Created once in the constructor and kept for the presenter's lifetime; every request goes
     * through it.
     */
    private final IDepartmentFragmentModel model;

    public DepartmentFragmentPresenter() {
        model = new DepartmentFragmentModel();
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
                        // The reply can arrive after the view is detached, so both handlers
                        // re-check attachment before touching the view.
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse response) {
                        if (!isViewAttached()) return;
                        RspHospitalRegisterAndAppointment rspHospitalRegisterAndAppointment = (RspHospitalRegisterAndAppointment) response.result;
                        // The whole response object goes to the view, and loading is closed only
                        // after the view has taken it.
                        getView().setDepartmentsAppointment(rspHospitalRegisterAndAppointment);
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
