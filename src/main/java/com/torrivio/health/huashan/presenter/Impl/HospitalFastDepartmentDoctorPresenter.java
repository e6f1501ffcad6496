/*
 * Fetches the doctor data for a department and passes the whole response object to the view.
 * getFastDepartmentDoctorList skips work when no view is attached and only toasts when offline.
 * Otherwise it shows loading and sends the view's department id, doctor id and clinic type with
 * page 1 to the model. The anonymous listener forwards onError and onResponse to its own helpers:
 * an error closes loading and toasts errorMsg, and a success casts the result to
 * RspFastDepartmentDoctor, hands it to setFastDepartmentDoctor, then closes loading.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspFastDepartmentDoctor;
import com.torrivio.health.huashan.model.IHospitalFastDepartmentDoctorModel;
import com.torrivio.health.huashan.model.Impl.HospitalFastDepartmentDoctorModel;
import com.torrivio.health.huashan.presenter.IHospitalFastDepartmentDoctorPresenter;
import com.torrivio.health.huashan.view.IHospitalFastDepartmentDoctorView;

/*****
 *  实时缺诊科室大夫发现实层
 */
public class HospitalFastDepartmentDoctorPresenter extends BasePresenter<IHospitalFastDepartmentDoctorView> implements IHospitalFastDepartmentDoctorPresenter {

    /**
     * Created once per presenter and used for every request.
     */
    private final IHospitalFastDepartmentDoctorModel fastDepartmentDoctorModel;

    public HospitalFastDepartmentDoctorPresenter() {
        this.fastDepartmentDoctorModel = new HospitalFastDepartmentDoctorModel();
    }

    /*****
     * 获取缺诊群数据
     */
    @Override
    public void getFastDepartmentDoctorList() {
        if (isViewAttached()) {
            // Always page 1, passed as an int.
            int pageIndex = 1;// 当前页
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // All three view getters are read at call time, so changing the view's department,
                // doctor or clinic type before calling changes the request.
                fastDepartmentDoctorModel.getFastDepartmentDoctorList(getView().getDepartmentId(),getView().getDoctorId(),
                        getView().getClinicType(), pageIndex, new ResponseListener() {
                    // These helpers are plain methods of the anonymous listener, reachable only
                    // through the two overrides below; declaration order inside the class has no
                    // effect.
                    public void showError(MResponse res) {
                        getView().closeLoading();
                        getView().showToast(res.errorMsg);
                    }

                    public void showResult(MResponse res) {
                        // The cast assumes the model stores an RspFastDepartmentDoctor in result;
                        // any other type throws ClassCastException.
                        RspFastDepartmentDoctor rsp = (RspFastDepartmentDoctor) res.result;
                        getView().setFastDepartmentDoctor(rsp);
                        getView().closeLoading();
                    }

                    @Override
                    public void onError(Object tag) {
                        showError((MResponse) tag);
                    }

                    @Override
                    public void onResponse(Object tag) {
                        showResult((MResponse) tag);
                    }
                });
            }
        }
    }
}
