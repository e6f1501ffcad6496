/*
 * Sends the user information that the view holds to the model to be updated, and shows the
 * returned information. A call checks attachment and connectivity, shows loading, and sends
 * getUserInfo() with an anonymous listener. On success the returned RspUserInfo is passed to the
 * view, loading closes, and the pop-up is closed. On failure loading closes and the error message
 * is toasted.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspUserInfo;
import com.torrivio.health.huashan.model.IUserInfoDesModel;
import com.torrivio.health.huashan.model.Impl.UserInfoDesModel;
import com.torrivio.health.huashan.presenter.IUserInfoDesPresenter;
import com.torrivio.health.huashan.view.IUserInfoDesView;

public class UserInfoDesPresenter extends BasePresenter<IUserInfoDesView> implements IUserInfoDesPresenter {

    private final IUserInfoDesModel userInfoDesModel;

    public UserInfoDesPresenter() {
        userInfoDesModel = new UserInfoDesModel();
    }

    @Override
    public void updateUserInfo() {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The user info is read from the view once, when the request starts.
                userInfoDesModel.updateUserInfo(getView().getUserInfo(), new ResponseListener() {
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
                        // Failure leaves the pop-up open, so the user can try again without
                        // entering the data again.
                        getView().closeLoading();
                        getView().showToast(response.errorMsg);
                    }


                    public void handleSuccess(MResponse response) {
                        if (!isViewAttached()) return;
                        // The refresh uses the server's returned RspUserInfo rather than the
                        // values that were sent. The order is refresh, then close loading, then
                        // close the pop-up.
                        RspUserInfo data = (RspUserInfo) response.result;
                        getView().refreshUserInfo(data);
                        getView().closeLoading();
                        getView().closePop();
                    }
                });
            }
        }
    }
}
