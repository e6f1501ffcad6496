/*
 * Fetches the list of evaluation question items and shows them in the view. The request takes no
 * arguments beyond the listener. It is sent only when a view is attached and data is connected;
 * without a connection a no-internet toast is shown instead. On success the response's result list
 * replaces the contents of the view's evaluation list, the view refreshes and loading closes. On
 * failure loading closes and the error message is toasted, leaving the list unchanged.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IEvaluationDisplayModel;
import com.torrivio.health.huashan.model.Impl.EvaluationDisplayModel;
import com.torrivio.health.huashan.presenter.IEvaluationDisplayPresenter;
import com.torrivio.health.huashan.view.IEvaluationDisplayView;

import java.util.ArrayList;

/**
 * EvaluationDisplay Presenter
 */

public class EvaluationDisplayPresenter extends BasePresenter<IEvaluationDisplayView> implements IEvaluationDisplayPresenter {
    private final IEvaluationDisplayModel model;

    public EvaluationDisplayPresenter() {
        model = new EvaluationDisplayModel();
    }

    @Override
    public void getEvaluationQusitionList() {
        // Without an attached view the call does nothing: no toast, no loading, no request.
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getEvaluationQusitionList(new ResponseListener() {
                    @Override
                    public void onError(Object error) {
                        handleError((MResponse)error);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((MResponse)response);
                    }

                    public void handleError(MResponse error) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse response) {
                        if (!isViewAttached()) return;
                        // Raw list: each element goes into the view's list exactly as the model
                        // returned it.
                        ArrayList evaluationQusitionItems = (ArrayList) response.result;
                        getView().getEvaluationList().clear();
                        getView().getEvaluationList().addAll(evaluationQusitionItems);
                        // The refresh comes after the list is refilled, so the display shows the
                        // new items.
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
