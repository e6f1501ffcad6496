/*
 * Drives the card pre-payment screen: one call loads the default patient and shows it, and the
 * other sends a one-card payment for the name and card the view currently holds, then opens the
 * payment screen with the reply. Both follow the same pattern. They do nothing without an attached
 * view and toast the no-internet string when there is no data connection. Otherwise they show
 * loading, call the model with a listener, and close loading whether the request succeeds or
 * fails. Each callback re-checks the view, because the reply arrives after the request and the
 * view may have detached by then.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.bean.RspOneCardPay;
import com.torrivio.health.huashan.model.IICCardPrePaidModel;
import com.torrivio.health.huashan.model.Impl.ICCardPrePaidModel;
import com.torrivio.health.huashan.presenter.IICCardPrePaidPresenter;
import com.torrivio.health.huashan.view.IICCardPrePaidView;

public class ICCardPrePaidPresenter extends BasePresenter<IICCardPrePaidView> implements IICCardPrePaidPresenter {

    /**
     * The model is created once per presenter and reused for both requests.
     */
    private final IICCardPrePaidModel model;

    public ICCardPrePaidPresenter() {
        this.model = new ICCardPrePaidModel();
    }

    @Override
    public void getDefaultPatient() {//获取默认就诊人信息
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getDefaultPatient(new ResponseListener() {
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
                        // Error replies carry their text in errorMsg, which is shown as is.
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse reponse) {
                        if (!isViewAttached()) return;
                        RspDefaultPatient user = (RspDefaultPatient) reponse.result;
                        getView().refreshData(user);
                        getView().closeLoading();
                    }
                });
            }
        }
    }

    @Override
    public void sendOneCardPay() {//预充值，发送一卡通缴费请求
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Name and card number are read from the view at the moment of sending, so edits
                // made afterwards do not affect this request.
                model.sendOneCardPay(getView().getRealName(), getView().getPatientCard(),  new ResponseListener() {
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
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse reponse) {
                        if (!isViewAttached()) return;
                        RspOneCardPay bean = (RspOneCardPay) reponse.result;
                        // On success the view opens the payment screen with the RspOneCardPay
                        // reply; on error only a toast is shown and the user stays on this screen.
                        getView().go2ICCardPayActivity(bean);
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
