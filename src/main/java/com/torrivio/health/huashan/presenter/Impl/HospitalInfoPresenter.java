/*
 * Fetches hospital information and passes it whole to the view. getHospitalInfo is a no-op without
 * an attached view and only toasts when offline. Otherwise it shows loading and calls the model
 * with no parameters taken from the view. The listener either closes loading and toasts errorMsg,
 * or casts the result to RspHospitalInfo, calls refreshData with it and closes loading.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspHospitalInfo;
import com.torrivio.health.huashan.model.IHospitalInfoModel;
import com.torrivio.health.huashan.model.Impl.HospitalInfoModel;
import com.torrivio.health.huashan.presenter.IHospitalInfoPresenter;
import com.torrivio.health.huashan.view.IHospitalInfoView;

/*****
 * 医院信息现实层
 */
public class HospitalInfoPresenter extends BasePresenter<IHospitalInfoView> implements IHospitalInfoPresenter {

    /**
     * Created in the constructor; the presenter's only data source.
     */
    private final IHospitalInfoModel hospitalInfoModel;

    public HospitalInfoPresenter() {
        this.hospitalInfoModel = new HospitalInfoModel();
    }

    @Override
    public void getHospitalInfo() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The request takes no input from the view, so repeated calls ask for the same
                // data.
                hospitalInfoModel.getHospitalInfo(new ResponseListener() {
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

                    public void showResult(MResponse tag) {
                        // The cast relies on the model storing an RspHospitalInfo in result;
                        // another type throws ClassCastException. refreshData runs before
                        // closeLoading.
                        RspHospitalInfo rspHospitalInfo = (RspHospitalInfo) tag.result;
                        getView().refreshData(rspHospitalInfo);
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
