/*
 * Loads the payment records for the patient id and real name the view reports, and fills the
 * view's record list with the reply. getPayRecorderList returns when no view is attached and
 * toasts the no-internet string when offline. Otherwise it shows loading and calls the model. Each
 * callback re-checks the view before touching it.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IPayRecordModel;
import com.torrivio.health.huashan.model.Impl.PayRecordModel;
import com.torrivio.health.huashan.presenter.IPayRecordPresenter;
import com.torrivio.health.huashan.view.IPayRecordView;

import java.util.ArrayList;

public class PayRecordPresenter extends BasePresenter<IPayRecordView> implements IPayRecordPresenter {

    private final IPayRecordModel model;

    public PayRecordPresenter() {
        this.model = new PayRecordModel();
    }

    @Override
    public void getPayRecorderList() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The third argument is the fixed string "1"; the patient id and name are read
                // from the view at send time.
                model.getPayRecorderList(getView().getPatientId(),getView().getRealName(), "1",new ResponseListener() {
                    @Override
                    public void onError(Object o) {
                        handleError((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleResponse((MResponse) o);
                    }

                    public void handleError(MResponse error) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        // On error the list is emptied and redrawn, so records from an earlier
                        // load do not remain beside the error toast.
                        getView().getPayRecordList().clear();
                        getView().refreshData();
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse reponse) {
                        if (!isViewAttached()) return;
                        ArrayList rspPayRecorderList = (ArrayList) reponse.result;
                        // Records replace the list contents in place, then refreshData redraws
                        // before loading closes.
                        getView().getPayRecordList().clear();
                        getView().getPayRecordList().addAll(rspPayRecorderList);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
