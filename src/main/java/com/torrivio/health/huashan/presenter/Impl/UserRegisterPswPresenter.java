/*
 * Sends the final registration or password-reset request from values on the attached view and
 * reports the outcome to it. Both requests check for an attached view. If offline, they show the
 * no-internet string as an error. Otherwise they show loading and call a UserRegisterPswModel. The
 * listener closes loading first on either outcome. Errors show the response's errorMsg, while
 * success shows a toast and calls registerSuccess, which both flows share.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IUserRegisterPswModel;
import com.torrivio.health.huashan.model.Impl.UserRegisterPswModel;
import com.torrivio.health.huashan.presenter.IUserRegisterPswPresenter;
import com.torrivio.health.huashan.view.IUserRegisterPswView;

public class UserRegisterPswPresenter extends BasePresenter<IUserRegisterPswView> implements IUserRegisterPswPresenter {
    /**
     * One model instance per presenter, used by both flows.
     */
    private final IUserRegisterPswModel registerPswModel = new UserRegisterPswModel();

    @Override
    public void doRegister() {
        if (!isViewAttached()) {
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            // Offline returns before showLoading, so there is no loading state to close.
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.no_internet));
            return;
        }
        getView().showLoading();
        // Registration sends the phone, both password entries and the verification code; the
        // presenter does not compare the two password entries itself.
        registerPswModel.sendRegisterRequestToServer(getView().getPhoneNumber(), getView().getPassword(), getView().getPasswordAgain(), getView().getVerifyCode(), new ResponseListener() {
            @Override
            public void onError(Object errorResponse) {
                MResponse errorResp = (MResponse) errorResponse;
                handleError(errorResp);
            }

            @Override
            public void onResponse(Object response) {
                MResponse resp = (MResponse) response;
                handleSuccess(resp);
            }

            public void handleError(MResponse data) {
                if (!isViewAttached()) return;
                getView().closeLoading();
                getView().showErrorMsg(data.errorMsg);
            }

            public void handleSuccess(MResponse data) {
                if (!isViewAttached()) return;
                getView().closeLoading();
                // Registration success uses a literal toast text, while the reset path uses a
                // string resource; both then call registerSuccess.
                getView().showToast("注册已成功");
                getView().registerSuccess();
            }
        });
    }

    @Override
    public void doResetPassAction() {
        if (!isViewAttached()) {
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.no_internet));
            return;
        }
        getView().showLoading();
        // Reset sends only the phone and both password entries, with no verification code.
        registerPswModel.doResetPassAction(getView().getPhoneNumber(), getView().getPassword(), getView().getPasswordAgain(), new ResponseListener() {
            @Override
            public void onError(Object errorResponse) {
                final MResponse errorResp = (MResponse) errorResponse;
                handleError(errorResp);
            }

            @Override
            public void onResponse(Object response) {
                MResponse resp = (MResponse) response;
                handleSuccess(resp);
            }

            public void handleError(MResponse data) {
                if (!isViewAttached()) return;
                getView().closeLoading();
                getView().showErrorMsg(data.errorMsg);
            }

            // Same view callback as registration, so registerSuccess alone does not tell the view
            // which flow finished.
            public void handleSuccess(MResponse data) {
                if (!isViewAttached()) return;
                getView().closeLoading();
                getView().showToast(MyApplication.mInstance.getString(R.string.fp_password_success));
                getView().registerSuccess();
            }
        });
    }
}
