/*
 * Drives two network actions for a guider view: loading hospital category ids and requesting chat
 * access for a patient. Both methods act only while a view is attached and show a no-internet
 * toast when data is down. Otherwise they show loading and call the model with a ResponseListener.
 * Callbacks cast their payload to MResponse and route it to handleResponse or handleError, which
 * re-check attachment and close loading. Category results replace the view's category list in
 * place, and a chat response makes the view run its chat login.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspEMChatLoadingFailure;
import com.torrivio.health.huashan.model.IGuiderFragmentModel;
import com.torrivio.health.huashan.model.Impl.GuiderFragmentModel;
import com.torrivio.health.huashan.presenter.IGuiderFragmetPresenter;
import com.torrivio.health.huashan.view.IGuiderFragment;

import java.util.ArrayList;

public class GuiderFragmentPresenter extends BasePresenter<IGuiderFragment> implements IGuiderFragmetPresenter {
    /**
     * Created in the constructor and shared by both requests.
     */
    private final IGuiderFragmentModel model;

    public GuiderFragmentPresenter() {
        this.model = new GuiderFragmentModel();
    }

    @Override
    public void getHospitalCategoryIdList() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Requested with the fixed string "1"; no view data is sent.
                model.getHospitalCategoryIdList("1", new ResponseListener() {
                    @Override
                    public void onError(Object error) {
                        handleError((MResponse) error);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((MResponse) response);
                    }

                    public void handleResponse(MResponse response) {
                        if (!isViewAttached()) return;
                        ArrayList list = (ArrayList) response.result;
                        // Cleared before refilling so repeated calls don't stack duplicates; no
                        // refreshData follows, so redrawing this list is left to the view.
                        getView().getHospitalCategoryListInfo().clear();
                        getView().getHospitalCategoryListInfo().addAll(list);
                        getView().closeLoading();
                    }

                    public void handleError(MResponse error) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(error.errorMsg);
                    }
                });
            }
        }
    }

    @Override
    public void sendRequest4EMChat(String patientId) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The patient id is passed straight to the model; this method does not check for
                // null or empty ids.
                model.sendRequest4EMChat(patientId, new ResponseListener() {
                    @Override
                    public void onError(Object error) {
                        handleError((MResponse) error);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((MResponse) response);
                    }

                    public void handleResponse(MResponse response) {
                        if (!isViewAttached()) return;
                        RspEMChatLoadingFailure rspEMChatLoadingFailure = (RspEMChatLoadingFailure) response.result;
                        // Any successful response triggers chatLogin, and loading closes
                        // afterwards.
                        getView().chatLogin();
                        getView().closeLoading();
                    }

                    public void handleError(MResponse error) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(error.errorMsg);
                    }
                });
            }
        }
    }

}
