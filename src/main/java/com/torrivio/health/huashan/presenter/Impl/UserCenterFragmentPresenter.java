/*
 * Loads the current user's information for the user-center view. A call checks attachment and
 * connectivity, shows loading, and asks the model with an anonymous listener. On success the
 * result is cast to RspUserInfo and handed to the view, then loading closes. On failure loading
 * closes and the error text is toasted. Both callbacks return early if the view has detached.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspUserInfo;
import com.torrivio.health.huashan.model.IUserCenterFragmentModel;
import com.torrivio.health.huashan.model.Impl.UserCenterFragmentModel;
import com.torrivio.health.huashan.presenter.IUserCenterFragmetPresenter;
import com.torrivio.health.huashan.view.IUserCenterFragment;

public class UserCenterFragmentPresenter extends BasePresenter<IUserCenterFragment> implements IUserCenterFragmetPresenter {

    /**
     * One model per presenter, created in the constructor.
     */
    private final IUserCenterFragmentModel userCenterFragmentModel;

    public UserCenterFragmentPresenter() {
        userCenterFragmentModel = new UserCenterFragmentModel();
    }

    @Override
    public void getUserInfo() {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The request takes no arguments from the view; only the listener is passed.
                userCenterFragmentModel.getUserInfo(new ResponseListener() {
                    @Override
                    public void onError(Object o) {
                        handleFailure((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleSuccess((MResponse) o);
                    }

                    public void handleFailure(MResponse response) {
                        // If the view detached while the request was pending, the response is
                        // ignored.
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(response.errorMsg);
                    }


                    public void handleSuccess(MResponse response) {
                        if (!isViewAttached()) return;
                        // A result that is not an RspUserInfo makes this cast throw
                        // ClassCastException; a null result passes the cast and reaches the view
                        // as null.
                        RspUserInfo data = (RspUserInfo) response.result;
                        getView().refreshUserInfo(data);
                        getView().closeLoading();
                    }
                });
            }
        }
    }


}
