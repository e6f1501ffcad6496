/*
 * Fetches the first page of navigation entries for a category and refills the view's list.
 * getHospitalNavigation is a no-op without an attached view and only toasts when offline.
 * Otherwise it shows loading and calls the model with page "1" and the view's category id. The
 * listener either closes loading and toasts errorMsg, or clears the view's list, appends all
 * returned items, calls refreshData and closes loading.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalNavigationListModel;
import com.torrivio.health.huashan.model.Impl.HospitalNavigationListModel;
import com.torrivio.health.huashan.presenter.IHospitalNavigationListPresenter;
import com.torrivio.health.huashan.view.IHospitalNavigationListView;

import java.util.ArrayList;

/*****
 * 互动导航现实层
 */
public class HospitalNavigationListPresenter extends BasePresenter<IHospitalNavigationListView> implements IHospitalNavigationListPresenter {

    /**
     * Built once in the constructor and used for every request.
     */
    private final IHospitalNavigationListModel navigationListModel;

    public HospitalNavigationListPresenter() {
        this.navigationListModel = new HospitalNavigationListModel();
    }

    @Override
    public void getHospitalNavigation() {
        if (isViewAttached()) {
            // Always the first page, passed as a string, so only one page of entries is ever
            // loaded.
            String pageIndex = "1";// 当前页
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The page index comes before the category id; the category id is read from the
                // view at call time.
                navigationListModel.getHospitalNavigation(pageIndex, getView().getCategoryId(), new ResponseListener() {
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
                        // Raw ArrayList cast; element types are unchecked until the view reads
                        // them.
                        ArrayList list = (ArrayList) tag.result;
                        // Clear then addAll replaces the contents while keeping the same list
                        // instance. For example, 6 old entries and a 6-entry response still end
                        // with 6, not 12.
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
