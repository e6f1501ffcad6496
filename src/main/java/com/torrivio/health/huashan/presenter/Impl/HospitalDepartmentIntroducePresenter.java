/*
 * Loads one department's introduction and hands it to the attached view. getDepartmentIntroduce
 * does nothing unless a view is attached, toasts a no-connection message when offline, and
 * otherwise shows loading and asks the model for the view's department id at a fixed first page.
 * The anonymous listener turns the model's callback into view updates: an error closes loading and
 * toasts the response's errorMsg, and a success casts the result to
 * RspHospitalDepartmentDetailsInfo, passes it to refreshData, then closes loading.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspHospitalDepartmentDetailsInfo;
import com.torrivio.health.huashan.model.IHospitalDepartmentIntroduceModel;
import com.torrivio.health.huashan.model.Impl.HospitalDepartmentIntroduceModel;
import com.torrivio.health.huashan.presenter.IHospitalDepartmentIntroducePresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentIntroduceView;

/*****
 * 医院科室介绍现实层
 */
public class HospitalDepartmentIntroducePresenter extends BasePresenter<IHospitalDepartmentIntroduceView> implements IHospitalDepartmentIntroducePresenter {

    /**
     * Built once in the constructor and reused for every request this presenter makes.
     */
    private final IHospitalDepartmentIntroduceModel departmentIntroduceModel;

    public HospitalDepartmentIntroducePresenter() {
        this.departmentIntroduceModel = new HospitalDepartmentIntroduceModel();
    }

    /*****
     * 获取科室介绍
     */
    @Override
    public void getDepartmentIntroduce() {
        // With no view attached the call is a silent no-op, with no toast and no request.
        if (isViewAttached()) {
            // Page 1 is always requested, and it is passed to the model as a string.
            String pageIndex = "1";// 当前页
            // The offline branch only toasts; showLoading is never called there, so there is no
            // loading state to close.
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The department id is read from the view when the request is made, so the request
                // uses whatever id the view holds at that moment.
                departmentIntroduceModel.getDepartmentIntroduce(getView().getDepartmentId(), pageIndex, new ResponseListener() {
                    @Override
                    public void onError(Object tag) {
                        showError((MResponse) tag);
                    }

                    @Override
                    public void onResponse(Object tag) {
                        showResult((MResponse) tag);
                    }

                    public void showError(MResponse tag) {
                        getView().closeLoading();
                        getView().showToast(tag.errorMsg);
                    }

                    // The cast relies on the model placing an RspHospitalDepartmentDetailsInfo in
                    // result; any other type throws ClassCastException here. The view is refreshed
                    // before loading is closed.
                    public void showResult(MResponse tag) {
                        RspHospitalDepartmentDetailsInfo info = (RspHospitalDepartmentDetailsInfo) tag.result;
                        getView().refreshData(info);
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
