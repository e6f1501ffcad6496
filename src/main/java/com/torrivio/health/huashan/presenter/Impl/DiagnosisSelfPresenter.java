/*
 * Queries outpatient source data for a hospital and category and hands the JSON result to the
 * view. QueryOutPatientSource does nothing without an attached view and toasts when there is no
 * data connection. Otherwise it shows loading and passes the shared listener field to the model.
 * The listener closes loading and reads responseCode, using "9999" when the field is absent. It
 * passes the result to the view only when the code equals "success".
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.Utils.JSONUtils;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.listener.NetResponseListener;
import com.torrivio.health.huashan.model.IDiagnosisSelfModel;
import com.torrivio.health.huashan.model.Impl.DiagnosisSelfModel;
import com.torrivio.health.huashan.presenter.IDiagnosisSelfPresenter;
import com.torrivio.health.huashan.view.IDiagnosisSelfView;

import org.json.JSONObject;

/**
 * 自助诊疗
 */

public class DiagnosisSelfPresenter extends BasePresenter<IDiagnosisSelfView> implements IDiagnosisSelfPresenter{

    private final IDiagnosisSelfModel model;

    public DiagnosisSelfPresenter(){
        model = new DiagnosisSelfModel();
    }

    @Override
    public void QueryOutPatientSource(String hospitalId, String categoryId) {
        if(isViewAttached()){
            if(!NetworkUtil.dataConnected()){
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.QueryOutPatientSource(hospitalId, categoryId, listener);
            }
        }
    }

    /**
     * One listener instance serves every query, so overlapping calls all report through the same
     * callbacks and attachment check.
     */
    NetResponseListener listener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject result) {
            if(isViewAttached()){
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + result.toString());
                String code = JSONUtils.getString(result, "responseCode", "9999");
                if("success".equals(code)){
                    getView().setDataAdapters(result);
                } else {
                    // On any non-success code the code text itself is shown, for example "9999"
                    // when responseCode is missing.
                    getView().showToast(code);
                }
            }
        }

        @Override
        public void onFailed(String reqMsg) {
            // Failure carries only a message string, which is shown as it is.
            if(isViewAttached()){
                getView().closeLoading();
                getView().showToast(reqMsg);
            }
        }
    };

}
