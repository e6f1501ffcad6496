/*
 * Runs two network requests for a view: a new-version check and a login. Each request first needs
 * an attached view and then a data connection. Without a connection, both write 0 under
 * "state_key" in shared preferences and return without telling the view. Otherwise the call goes
 * to a TorrivioModel. An anonymous ResponseListener casts the reply to MResponse and passes it on,
 * but only to a view that is still attached when the reply arrives.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.LogUtils;
import valleza.utils.NetworkUtil;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspUpGrade;
import com.torrivio.health.huashan.model.ITorrivioActivityModel;
import com.torrivio.health.huashan.model.Impl.TorrivioModel;
import com.torrivio.health.huashan.presenter.ITorrivioPresenter;
import com.torrivio.health.huashan.view.ITorrivioView;

public class TorrivioPresenter extends BasePresenter<ITorrivioView> implements ITorrivioPresenter {
    /**
     * One model instance is created with the presenter and shared by both requests.
     */
    private final ITorrivioActivityModel torrivioModel = new TorrivioModel();

    @Override
    public void getNewVersion() {
        if(!isViewAttached()){
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            //无网络时重置状态标记
            SharedPreferencesUtils.getInstance(MyApplication.mInstance).putInt("state_key", 0).commit();
            return;
        }
        torrivioModel.getNewVersion(new ResponseListener() {
            @Override
            public void onError(Object errorResponse) {
                // Both callbacks cast to MResponse before dispatch, so the model has to deliver
                // that type to this listener.
                MResponse errorResp = (MResponse) errorResponse;
                handleError(errorResp);
            }

            @Override
            public void onResponse(Object response) {
                MResponse resp = (MResponse) response;
                handleSuccess(resp);
            }

            public void handleError(MResponse data) {
                // On error the view still receives an upgrade object, a freshly constructed
                // RspUpGrade, so setUpGrade is reached on both the error and success paths.
                RspUpGrade rsp=new RspUpGrade();
                // Checked again because the reply arrives later, and the view may have detached in
                // the meantime.
                if(isViewAttached()) {
                    getView().setUpGrade(rsp);
                }
            }

            public void handleSuccess(MResponse data) {
                // data.result is cast to RspUpGrade, so the model has to place that type in the
                // result for a version request.
                RspUpGrade resp = (RspUpGrade) data.result;
                if(isViewAttached()) {
                    getView().setUpGrade(resp);
                }
            }
        });
    }

    @Override
    public void doLogin(String userName, String password) {
        if(!isViewAttached()){
            return;
        }
        boolean isInternet = NetworkUtil.dataConnected();
        if (!isInternet) {
            //无网络时重置状态标记
            SharedPreferencesUtils.getInstance(MyApplication.mInstance).putInt("state_key", 0).commit();
            return;
        }
        torrivioModel.doLogin(userName, password, new ResponseListener() {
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
                LogUtils.d("torrivio","error;"+data.errorMsg);
                // Both outcomes call setIsSuccess(true); only setRequestSuccess tells them apart,
                // false on error and true on success, and the two calls come in opposite order on
                // each path.
                getView().setIsSuccess(true);
                getView().setRequestSuccess(false);
            }

            public void handleSuccess(MResponse data) {
                if (!isViewAttached()) return;
                getView().setRequestSuccess(true);
                getView().setIsSuccess(true);
            }
        });
    }
}
