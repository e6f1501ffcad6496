/*
 * Fetches one page of guide entries for a category and refills the view's list with them.
 * getHospitalGuider is a no-op without an attached view and only toasts when offline. Otherwise it
 * shows loading and calls the model with page "1" and the view's category id. The listener either
 * closes loading and toasts errorMsg, or clears the view's list, adds every returned item, calls
 * refreshData and closes loading.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalGuiderModel;
import com.torrivio.health.huashan.model.Impl.HospitalGuiderModel;
import com.torrivio.health.huashan.presenter.IHospitalGuiderPresenter;
import com.torrivio.health.huashan.view.IHospitalGuiderView;

import java.util.ArrayList;

/*****
 * 就医指南现实层
 */
public class HospitalGuiderPresenter extends BasePresenter<IHospitalGuiderView> implements IHospitalGuiderPresenter {

    /**
     * Built in the constructor and reused across calls.
     */
    private final IHospitalGuiderModel guiderModel;

    public HospitalGuiderPresenter() {
        this.guiderModel = new HospitalGuiderModel();
    }

    @Override
    public void getHospitalGuider() {
        if (isViewAttached()) {
            // Only the first page is requested, passed as a string.
            String pageIndex = "1";// 当前页
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Argument order is page index first, then category id; the category is read from
                // the view when the request is made.
                guiderModel.getHospitalGuider(pageIndex, getView().getCategoryId(), new ResponseListener() {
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
                        // Raw ArrayList cast, so the element type is not checked until the view
                        // uses the items.
                        ArrayList list = (ArrayList) tag.result;
                        // Clearing before addAll makes the response replace the list. For example,
                        // 10 old entries and a 4-entry response leave exactly 4. The list object
                        // itself stays the same instance.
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
