/*
 * Loads the default patient for the attached view and hands the result back to it.
 * getDefaultPatient checks that a view is attached and a data connection exists, shows a loading
 * indicator, then passes an anonymous listener to the model. The listener casts the framework's
 * Object payload to MResponse and routes it to a failure or success handler, and both handlers
 * check attachment again because the answer arrives after the view may have gone.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.UIUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.model.IPhonePayPatientModel;
import com.torrivio.health.huashan.model.Impl.PhonePayPatientModel;
import com.torrivio.health.huashan.presenter.IPhonePayPatientPresenter;
import com.torrivio.health.huashan.view.IPhonePayPatientView;

public class PhonePayPatientPresenter extends BasePresenter<IPhonePayPatientView> implements IPhonePayPatientPresenter {

    /**
     * Created once in the constructor and reused for every request made by this presenter.
     */
    private final IPhonePayPatientModel phonePayPatientModel;

    public PhonePayPatientPresenter() {
        phonePayPatientModel = new PhonePayPatientModel();
    }

    @Override
    public void getDefaultPatient() {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                // Offline, only a toast is shown: no request is sent and no loading indicator is
                // started, so none needs closing.
                getView().showToast(UIUtils.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                phonePayPatientModel.getDefaultPatient(new ResponseListener() {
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
                        getView().showToast(response.errorMsg);
                    }

                    public void handleSuccess(MResponse response) {
                        if (!isViewAttached()) return;
                        // The success result must be an RspDefaultPatient, otherwise this cast
                        // throws ClassCastException; the view is refreshed before the loading
                        // indicator is closed.
                        RspDefaultPatient data = (RspDefaultPatient) response.result;
                        getView().refreshPatient(data);
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
