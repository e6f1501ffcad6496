/*
 * Drives the verification-code steps of registration and forgotten-password for a phone number
 * taken from the view. Two requests ask the server to send a code, one for each flow; on success
 * they toast the code-sent string and start the view's countdown. A third request submits the
 * phone, the entered code and a caller-supplied type, and if they are accepted it moves to the
 * password-setting screen. Each request returns early if no view is attached and toasts the
 * no-internet string if offline, without touching "state_key". Errors appear as a toast of the
 * response's errorMsg.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IUserRegisterModel;
import com.torrivio.health.huashan.model.Impl.UserRegisterModel;
import com.torrivio.health.huashan.presenter.IUserRegisterPresenter;
import com.torrivio.health.huashan.view.IUserRegisterView;

public class UserRegisterPresenter extends BasePresenter<IUserRegisterView> implements IUserRegisterPresenter {
    /**
     * Created with the presenter and shared by all three requests.
     */
    private final IUserRegisterModel registerModel = new UserRegisterModel();

    @Override
    public void getVerifyCode() {
        if (!isViewAttached()) {
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            // Offline, this only toasts: no request is made and no countdown starts.
            getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            return;
        }
        registerModel.getVerifyCode(getView().getPhoneNumber(), new ResponseListener() {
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
                // The message text comes from the model's response, not from a local string
                // resource.
                getView().showToast(data.errorMsg);
            }

            public void handleSuccess(MResponse data) {
                if (!isViewAttached()) return;
                // The countdown starts only after the server accepts the send request, so a failed
                // send starts no countdown.
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.lr_verify_code_send));
                //开启计时
                getView().startTimeCount();
            }
        });
    }

    @Override
    public void getVerifyCodeFromForget() {
        if (!isViewAttached()) {
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            return;
        }
        // Same flow as getVerifyCode, except that the model's forgot-password call is used; the
        // callbacks are identical.
        registerModel.getVerifyCodeFromForget(getView().getPhoneNumber(), new ResponseListener() {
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
                getView().showToast(data.errorMsg);
            }

            public void handleSuccess(MResponse data) {
                if (!isViewAttached()) return;
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.lr_verify_code_send));
                //开启计时
                getView().startTimeCount();
            }
        });
    }

    /**
     * type is passed unchanged to the model; this presenter does not inspect it.
     */
    @Override
    public void checkVerifyCode(String type) {
        if (!isViewAttached()) {
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            return;
        }
        // Unlike the two send-code requests, this one shows a loading state, which each callback
        // closes before reporting.
        getView().showLoading();
        registerModel.checkVerifyCode(getView().getPhoneNumber(), getView().getVerifyCode(), type, new ResponseListener() {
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
                getView().showToast(data.errorMsg);
            }

            public void handleSuccess(MResponse data) {
                if (!isViewAttached()) return;
                // Loading is closed before navigating to the password screen.
                getView().closeLoading();
                //跳转到设密码界面
                getView().go2UserRegisterPsw();
            }
        });
    }
}
