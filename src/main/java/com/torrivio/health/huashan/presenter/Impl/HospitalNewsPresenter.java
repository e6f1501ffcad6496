/*
 * Fetches the first page of news for a category and refills the view's list. getHospitalNews is a
 * no-op without an attached view and only toasts when offline. Otherwise it shows loading and
 * calls the model with page "1" and the view's category id. The listener either closes loading and
 * toasts errorMsg, or clears the view's list, appends every returned item, calls refreshData and
 * closes loading.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalNewsModel;
import com.torrivio.health.huashan.model.Impl.HospitalNewsModel;
import com.torrivio.health.huashan.presenter.IHospitalNewsPresenter;
import com.torrivio.health.huashan.view.IHospitalNewsView;

import java.util.ArrayList;

/*****
 * 医院新闻现实层
 */
public class HospitalNewsPresenter extends BasePresenter<IHospitalNewsView> implements IHospitalNewsPresenter {

    /**
     * Created in the constructor and reused for each call.
     */
    private final IHospitalNewsModel newsModel;

    public HospitalNewsPresenter() {
        this.newsModel = new HospitalNewsModel();
    }

    @Override
    public void getHospitalNews() {
        if (isViewAttached()) {
            // Only page 1 is requested, as a string.
            String pageIndex = "1";// 当前页
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The category id is read from the view when the request is made, so it must
                // already be set.
                newsModel.getHospitalNews(pageIndex, getView().getCategoryId(), new ResponseListener() {
                    @Override
                    public void onError(Object tag) {
                        showError((MResponse) tag);
                    }

                    @Override
                    public void onResponse(Object tag) {
                        showResult((MResponse) tag);
                    }

                    public void showError(MResponse tag) {
                        getView().closeLoading();
                        getView().showToast(tag.errorMsg);
                    }

                    public void showResult(MResponse tag) {
                        // Raw ArrayList cast, so the items are not type-checked at this point.
                        ArrayList list = (ArrayList) tag.result;
                        // Clearing before adding means the response replaces the old news. For
                        // example, 20 old items and a 5-item response leave 5. The same list
                        // object is kept.
                        getView().getHospNewsList().clear();
                        getView().getHospNewsList().addAll(list);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
