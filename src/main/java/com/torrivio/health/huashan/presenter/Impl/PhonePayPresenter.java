/*
 * Fetches payment records for the patient card and name that the view supplies, and copies them
 * into a list the view owns. The presenter never keeps the records itself: it clears and refills
 * the view's list in place and then asks the view to redraw. Success and failure both close the
 * loading indicator, and both check first that the view is still attached.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.UIUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IPhonePayModel;
import com.torrivio.health.huashan.model.Impl.PhonePayModel;
import com.torrivio.health.huashan.presenter.IPhonePayPresenter;
import com.torrivio.health.huashan.view.IPhonePayView;

import java.util.ArrayList;

public class PhonePayPresenter extends BasePresenter<IPhonePayView> implements IPhonePayPresenter {

    private final IPhonePayModel phonePayModel;

    public PhonePayPresenter() {
        phonePayModel = new PhonePayModel();
    }

    @Override
    public void getPayRecord() {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                // Closes any loading indicator the view may already be showing before reporting
                // that there is no connection.
                getView().closeLoading();
                getView().showToast(UIUtils.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Card and name are read from the view at the moment of the call, so they must be
                // set before this method runs; the third argument is always the string "1".
                phonePayModel.getPayRecord(getView().getPatientCard(), getView().getPatientName(), "1", new ResponseListener() {
                    @Override
                    public void onError(Object o) {
                        handleFailure((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleSuccess((MResponse) o);
                    }

                    public void handleFailure(MResponse response) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        // On failure the list is emptied and redrawn, so records from an earlier
                        // query are not left on screen next to the error toast.
                        getView().getDataList().clear();
                        getView().refreshData();
                        getView().showToast(response.errorMsg);
                    }

                    public void handleSuccess(MResponse response) {
                        if (!isViewAttached()) return;
                        // Raw ArrayList cast: elements go into the view's list unchecked, and a
                        // null result would make addAll throw NullPointerException.
                        ArrayList data = (ArrayList) response.result;
                        getView().getDataList().clear();
                        getView().getDataList().addAll(data);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
