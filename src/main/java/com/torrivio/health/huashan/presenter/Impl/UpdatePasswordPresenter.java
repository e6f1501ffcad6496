/*
 * Changes the user's password through the model and, once the change succeeds, stores the new
 * value in shared preferences. The method checks attachment and connectivity, shows loading, and
 * sends the old password, the new one and its repeat as read from the view. Errors go to
 * showErrorMsg rather than a toast. On success loading closes, the stored value is updated, and a
 * dialog is shown.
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
import com.torrivio.health.huashan.model.IUpdatePasswordModel;
import com.torrivio.health.huashan.model.Impl.UpdatePasswordModel;
import com.torrivio.health.huashan.presenter.IUpdatePasswordPresenter;
import com.torrivio.health.huashan.view.IUpdatePasswordView;

public class UpdatePasswordPresenter extends BasePresenter<IUpdatePasswordView> implements IUpdatePasswordPresenter {

    private final IUpdatePasswordModel updatePasswordModel;

    public UpdatePasswordPresenter() {
        updatePasswordModel = new UpdatePasswordModel();
    }

    @Override
    public void doResetPassAction() {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                // Offline, the error is shown with showErrorMsg and the model is not called.
                getView().showErrorMsg(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // All three values are read from the view when the request starts; they are not
                // checked here before sending.
                updatePasswordModel.doResetPassAction(getView().getOldPassword(), getView().getNewPassword(), getView().getNewPassword2(), new ResponseListener() {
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
                        // Failure only closes loading and shows the server message; the stored
                        // password is left unchanged.
                        getView().showErrorMsg(response.errorMsg);
                    }


                    public void handleSuccess(MResponse response) {
                        if (!isViewAttached()) return;
                        // The new password is read from the view again when the response arrives,
                        // passed through StringUtils.getEncryStr, and stored under the key
                        // "user_pass". commit is called before showDialog.
                        getView().closeLoading();
                        //1.缓存新密码
                        SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                                .putString("user_pass", StringUtils.getEncryStr(getView().getNewPassword()))
                                .commit();
                        //2.通知修改成功
                        getView().showDialog();
                    }
                });
            }
        }
    }
}
