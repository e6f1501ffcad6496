/*
 * Loads the satisfaction survey items and copies them into the list the view exposes. A call
 * checks attachment and connectivity, shows loading, and asks the model for the survey with an
 * anonymous listener. On success the view's list is cleared, refilled and redrawn, then loading
 * closes. On failure loading closes and the error message is toasted, with the list left as it
 * was.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.ISatisfactionSurveyModel;
import com.torrivio.health.huashan.model.Impl.SatisfactionSurveyModel;
import com.torrivio.health.huashan.presenter.ISatisfactionSurveyPresenter;
import com.torrivio.health.huashan.view.ISatisfactionSurveyView;

import java.util.ArrayList;

public class SatisfactionSurveyPresenter extends BasePresenter<ISatisfactionSurveyView> implements ISatisfactionSurveyPresenter {

    /**
     * Created in the constructor and kept for the presenter's lifetime; each getSatisfactionSurvey
     * call reuses it.
     */
    private final ISatisfactionSurveyModel satisfactionSurveyModel;

    public SatisfactionSurveyPresenter() {
        satisfactionSurveyModel = new SatisfactionSurveyModel();
    }

    @Override
    public void getSatisfactionSurvey() {
        if (isViewAttached()) {
            //判断是否有网络
            if (!NetworkUtil.dataConnected()) {
                // Offline, only the toast appears: the model is not called and no loading
                // indicator is started.
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                satisfactionSurveyModel.getSatisfactionSurvey(new ResponseListener() {
                    @Override
                    public void onError(Object o) {
                        handleFailure((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleSuccess((MResponse) o);
                    }

                    public void handleFailure(MResponse response) {
                        // Guards against a view that detached while the request ran; in that case
                        // the response is dropped.
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(response.errorMsg);
                    }

                    public void handleSuccess(MResponse response) {
                        if (!isViewAttached()) return;
                        ArrayList data = (ArrayList) response.result;
                        // getSatisfactionSurvey() on the view returns the list to fill, and it is
                        // called twice here. Clearing before addAll replaces the old items instead
                        // of appending, so for example 3 old items and 5 returned leave exactly 5.
                        getView().getSatisfactionSurvey().clear();
                        getView().getSatisfactionSurvey().addAll(data);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
