/*
 * Runs four requests, each through a NetResponseListener held in a field and reused on every call
 * of that kind: hospital preview by area, building preview by department code, waiting people by
 * hospital and department, and login. A public method returns when no view is attached and toasts
 * the no-internet string when offline. Otherwise it shows loading and passes its listener to the
 * model. Each listener closes loading, then checks responseCode. Success hands the whole JSON
 * reply to the view, and any other value is itself shown as the toast.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.Utils.JSONUtils;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.listener.NetResponseListener;
import com.torrivio.health.huashan.model.Impl.OfficeBusyModel;
import com.torrivio.health.huashan.model.IofficeBusyModel;
import com.torrivio.health.huashan.presenter.IofficeBusyPresenter;
import com.torrivio.health.huashan.view.IofficeBusyView;

import org.json.JSONObject;

public class OfficeBusyPresenter extends BasePresenter<IofficeBusyView> implements IofficeBusyPresenter {

    private final IofficeBusyModel model;

    public OfficeBusyPresenter() {
        this.model = new OfficeBusyModel();
    }

    /**
     * Listener fields are initialised when the presenter is built, before the constructor body
     * runs. Each is shared by every call of its request, so overlapping calls of one kind deliver
     * to the same view methods.
     */
    NetResponseListener hospitalPreviewListener = new NetResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (isViewAttached()) {
                    getView().closeLoading();
                    System.out.println("checkJSONCode code ===" + response.toString());

                    // Unlike the other three listeners, this one defaults a missing responseCode
                    // to 9999. A reply without that key therefore takes the toast branch and shows
                    // 9999 instead of being treated as success.
                    String code = JSONUtils.getString(response, "responseCode", "9999");
                    if ("success".equals(code)) {
                        getView().setHospitalPreviewDatas(response);
                    } else {
                        getView().showToast(code);
                    }
                }
            }
            @Override
            public void onFailed(String errorMsg) {
                if (isViewAttached()) {
                    getView().closeLoading();
                    getView().showToast(errorMsg);
                }
            }
    };

    @Override
    public void getHospitalPreview(String area) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getHospitalPreview(area,hospitalPreviewListener);
            }
        }
    }

    NetResponseListener buildingPreviewListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject response) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + response.toString());

                // A missing responseCode defaults to success here, so a reply without the key is
                // passed to setBuildingPreviewDatas.
                String code = JSONUtils.getString(response, "responseCode", "success");
                if ("success".equals(code)) {
                    getView().setBuildingPreviewDatas(response);
                } else {
                    getView().showToast(code);
                }
            }
        }
        @Override
        public void onFailed(String errorMsg) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(errorMsg);
            }
        }
    };

    @Override
    public void getBuildingPreview(String deptCode) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getBuildingPreview(deptCode, buildingPreviewListener);
            }
        }
    }

    NetResponseListener waitingPeopleListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject response) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + response.toString());

                // Same default as the building listener: a reply with no responseCode counts as
                // success.
                String code = JSONUtils.getString(response, "responseCode", "success");
                if ("success".equals(code)) {
                    getView().setWaitingPeopleDatas(response);
                } else {
                    getView().showToast(code);
                }
            }
        }
        @Override
        public void onFailed(String errorMsg) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(errorMsg);
            }
        }
    };

    @Override
    public void getWaitingPeople(String hospitalCode, String departName) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // hospitalCode and departName go to the model as given, alongside the shared
                // waiting-people listener.
                model.getWaitingPeople(hospitalCode, departName,waitingPeopleListener);
            }
        }
    }

    NetResponseListener loginListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject response) {
            if (isViewAttached()) {
                getView().closeLoading();

                // The login reply goes to saveToken only when responseCode is success or missing;
                // unlike the preview listeners, this one does not print the reply.
                String code = JSONUtils.getString(response, "responseCode", "success");
                if ("success".equals(code)) {
                    getView().saveToken(response);
                } else {
                    getView().showToast(code);
                }
            }
        }
        @Override
        public void onFailed(String errorMsg) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(errorMsg);
            }
        }
    };

    @Override
    public void login(String userName, String userPwd) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // User name and password are handed straight to the model with the shared login
                // listener.
                model.login(userName, userPwd,loginListener);
            }
        }
    }
}
