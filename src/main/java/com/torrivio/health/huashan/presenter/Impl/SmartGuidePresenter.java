/*
 * Runs two JSON requests for the smart-guide view: a login with a worker number and proxy, and a
 * fetch of body-part data by URL name. Each public method checks attachment and connectivity,
 * shows loading, and hands the model one of two listener fields. Those listeners are built once
 * per presenter and reused for every call. Each reads "responseCode" from the JSON and treats only
 * the exact string "success" as success, passing the JSON to the view. Any other code is shown to
 * the user as the toast text.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.Utils.JSONUtils;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.listener.NetResponseListener;
import com.torrivio.health.huashan.model.ISmartGuideModel;
import com.torrivio.health.huashan.model.Impl.SmartGuideModel;
import com.torrivio.health.huashan.presenter.ISmartGuidePresenter;
import com.torrivio.health.huashan.view.ISmartGuideView;

import org.json.JSONObject;

public class SmartGuidePresenter extends BasePresenter<ISmartGuideView> implements ISmartGuidePresenter {
    private final ISmartGuideModel smartGuideModel;

    public SmartGuidePresenter() {
        smartGuideModel = new SmartGuideModel();
    }

    @Override
    public void login(String workerNo, String proxy) {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // loginListener is an instance field initialised when the presenter is
                // constructed, so it is already non-null when this method runs.
                smartGuideModel.login(workerNo, proxy, loginListener);
            }
        }
    }

    @Override
    public void getAllParts(String URLName) {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The URL name is passed unchanged to the model; the result arrives in
                // bodyPartsListener.
                smartGuideModel.getBodyPartsInfo(URLName, bodyPartsListener);
            }
        }
    }

    /**
     * Shared by every login call; each callback first checks that a view is attached, then closes
     * loading before acting on the result.
     */
    NetResponseListener loginListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject json) {
            if (isViewAttached()) {
                getView().closeLoading();
                // If the key is absent, "9999" is returned instead, so the else branch runs. For
                // example {"responseCode":"success"} calls saveToken, {"responseCode":"fail"}
                // toasts "fail", and a JSON without the key toasts "9999".
                String code = JSONUtils.getString(json, "responseCode", "9999");
                if ("success".equals(code)) {
                    getView().saveToken(json);
                } else {
                    getView().showToast(code);
                }
            }
        }

        @Override
        public void onFailed(String message) {
            if (isViewAttached()) {
                getView().closeLoading();
                // The failure message from the model is shown as it is received.
                getView().showToast(message);
            }
        }
    };

    /**
     * Besides delivering data, this listener controls whether body parts can be selected: true
     * only after setDatas has received a successful response, false on any other code or on
     * failure.
     */
    NetResponseListener bodyPartsListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject json) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + json.toString());
                String code = JSONUtils.getString(json, "responseCode", "9999");
                if ("success".equals(code)) {
                    getView().setDatas(json);
                    getView().setCanSelcetBody(true);
                } else {
                    getView().showToast(code);
                    // Selection is turned off whenever the code is not "success", so the view does
                    // not allow selection without valid data.
                    getView().setCanSelcetBody(false);
                }
            }
        }

        @Override
        public void onFailed(String message) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(message);
                getView().setCanSelcetBody(false);
            }
        }
    };
}
