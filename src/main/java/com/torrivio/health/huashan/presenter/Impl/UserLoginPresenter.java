/*
 * Logs a user in with the phone and password read from the attached view, showing a loading state
 * around the request. With no connection, it writes 0 under "state_key", shows the no-internet
 * string and stops. On success, it stores the customer id, the phone, a value derived from the
 * password and a state of 3 in shared preferences, then sends the view to the main page. On
 * failure, it shows the response's error message.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspUserLogin;
import com.torrivio.health.huashan.model.IUserLoginModel;
import com.torrivio.health.huashan.model.Impl.UserLoginModel;
import com.torrivio.health.huashan.presenter.IUserLoginPresenter;
import com.torrivio.health.huashan.view.IUserLoginView;

public class UserLoginPresenter extends BasePresenter<IUserLoginView> implements IUserLoginPresenter {
    private final IUserLoginModel loginModel = new UserLoginModel();

    @Override
    public void doLogin() {
        if (!isViewAttached()) {
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            //无网络时重置状态标记
            SharedPreferencesUtils.getInstance(MyApplication.mInstance).putInt("state_key", 0).commit();
            getView().showErrorMsg(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            return;
        }
        // Loading is shown only after the connection check, so the offline path has no loading
        // state to close.
        getView().showLoading();
        loginModel.doLogin(getView().getUserPhone(), getView().getUserPassword(), new ResponseListener() {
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
                if(isViewAttached()){
                    getView().closeLoading();
                    getView().showErrorMsg(data.errorMsg);
                }
            }

            public void handleSuccess(MResponse data) {
                if(isViewAttached()){
                    getView().closeLoading();
                    // The stored password value is StringUtils.getEncryStr of the view's password
                    // as read when the reply arrives, not the value captured when the request was
                    // sent.
                    RspUserLogin resp = (RspUserLogin) data.result;
                    // All four values are chained into one commit call, which sets "state_key" to
                    // 3 along with the stored user details.
                    SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                            .putString("user_customid", resp.customerId)
                            .putString("user_phone", resp.phone)
                            .putString("user_pass", StringUtils.getEncryStr(getView().getUserPassword()))
                            .putInt("state_key", 3)
                            .commit();
                    getView().go2MainPageActivity();
                }
            }
        });
    }

}
