/*
 * Drives a phone number change: send a verification code to the number held by the view,
 * optionally resend it, check the entered code, then complete the change. On success
 * checkVerificationCode calls completeUpPhone, so a passing check leads straight to the final
 * request. Each step does nothing without an attached view and shows a no-internet toast when
 * offline. Otherwise it shows loading and calls the model, and its error callback hides loading
 * and shows the server message. Each step reads the phone number from the view at that moment.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IChangePhoneModel;
import com.torrivio.health.huashan.model.Impl.ChangePhoneModel;
import com.torrivio.health.huashan.presenter.IChangePhonePresenter;
import com.torrivio.health.huashan.view.IChangePhoneView;

public class ChangePhonePresenter extends BasePresenter<IChangePhoneView> implements IChangePhonePresenter{

    /**
     * Shared by all four steps.
     */
    private final IChangePhoneModel model = new ChangePhoneModel();

    @Override
    public void getVerificationCode() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            }else{
                getView().showLoading();
                model.getVerificationCode(getView().getPhoneNumber(), new ResponseListener() {

                    @Override
                    public void onError(Object o) {
                        handleError((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleResponse((MResponse) o);
                    }

                    // Loading is hidden first, so the message appears once the indicator is gone.
                    private void handleError(MResponse response) {
                        getView().hideLoading();
                        getView().showToast(response.errorMsg);
                    }

                    private void handleResponse(MResponse response) {
                        getView().hideLoading();
                        // On the first successful send the popup opens and the countdown starts;
                        // the resend path below skips the popup.
                        getView().showPopupWindow();
                        getView().startTimeCount();
                    }
                });
            }
        }
    }


    @Override
    public void getVerificationCodeAgain() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            }else{
                getView().showLoading();
                // This is the same model call as getVerificationCode; only the success handling
                // differs, because it restarts the countdown and leaves the popup alone.
                model.getVerificationCode(getView().getPhoneNumber(), new ResponseListener() {

                    @Override
                    public void onError(Object o) {
                        handleError((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleResponse((MResponse) o);
                    }

                    private void handleError(MResponse response) {
                        getView().hideLoading();
                        getView().showToast(response.errorMsg);
                    }

                    private void handleResponse(MResponse response) {
                        getView().hideLoading();
                        getView().startTimeCount();
                    }
                });
            }
        }
    }

    @Override
    public void checkVerificationCode(String clickCode) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            }else{
                getView().showLoading();
                // Sends the phone number, the code from the view and the clickCode argument
                // together, so the view's code must be filled in before this is called.
                model.checkVerificationCode(getView().getPhoneNumber(),getView().getCode(),clickCode, new ResponseListener() {

                    @Override
                    public void onError(Object o) {
                        handleError((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleResponse((MResponse) o);
                    }

                    private void handleError(MResponse response) {
                        getView().hideLoading();
                        getView().showToast(response.errorMsg);
                    }

                    private void handleResponse(MResponse response) {
                       // Loading is not hidden here: completeUpPhone shows it again and its own
                       // callbacks hide it, so the indicator stays up across both requests.
                       completeUpPhone();
                    }
                });
            }
        }
    }

    @Override
    public void completeUpPhone() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            }else{
                getView().showLoading();
                // Only the phone number is sent; the checked code is not passed to this request.
                model.completeUpPhone(getView().getPhoneNumber(), new ResponseListener() {

                    @Override
                    public void onError(Object o) {
                        handleError((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleResponse((MResponse) o);
                    }

                    private void handleError(MResponse response) {
                        getView().hideLoading();
                        getView().showToast(response.errorMsg);
                    }

                    private void handleResponse(MResponse response) {
                        getView().hideLoading();
                        // This is the final step of the flow; the view decides how success is
                        // shown.
                        getView().showCompletedSuccess();
                    }
                });
            }
        }
    }
}
