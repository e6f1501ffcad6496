/*
 * Loads a patient's check-report list. After confirming that a view is attached and a data
 * connection exists, it shows a loader and passes the view's patient name and id to the model. On
 * success the returned entries replace the view's report list, then the view redraws and the
 * loader closes. On failure the existing list is kept and only the error message is shown.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalCheckReportModel;
import com.torrivio.health.huashan.model.Impl.HospitalCheckReportModel;
import com.torrivio.health.huashan.presenter.IHospitalCheckReportPresenter;
import com.torrivio.health.huashan.view.IHospitalCheckReportView;

import java.util.ArrayList;

public class HospitalCheckReportPresenter extends BasePresenter<IHospitalCheckReportView> implements IHospitalCheckReportPresenter {
    private final IHospitalCheckReportModel model;

    public HospitalCheckReportPresenter(){
        model = new HospitalCheckReportModel();
    }



    @Override
    public void getCheckReportList() {
        if(isViewAttached()){
            if(!NetworkUtil.dataConnected()){
                // Returns before showLoading, so an offline call never opens a loader that would
                // need closing.
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }

            getView().showLoading();
            // Patient name and id are read from the view when the request starts, so the request
            // carries the values present at that moment.
            model.getCheckReportList(
                    getView().getPatientName(),
                    getView().getPatientId(),
                    "1",
                    new ResponseListener() {
                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestSucceeded(mResponse);
                        }

                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            ArrayList checkReportList_new = (ArrayList) mResponse.result;
                            // The list is cleared first so the result replaces earlier entries: 4
                            // old reports and 2 returned leave 2 in the view. refreshData runs
                            // after the list is filled, so the redraw sees the new contents.
                            getView().getCheckReportList().clear();
                            getView().getCheckReportList().addAll(checkReportList_new);
                            getView().refreshData();
                            getView().closeLoading();
                        }
                    });
        }
    }
}
