/*
 * Fetches help entries for a category and refills the view's list with them. getHospitalHelp is a
 * no-op without an attached view and only toasts when offline. Otherwise it shows loading and
 * calls the model with just the view's category id, with no page argument. The listener either
 * closes loading and toasts errorMsg, or clears the view's list, adds all returned items,
 * refreshes and closes loading.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalHelpModel;
import com.torrivio.health.huashan.model.Impl.HospitalHelpModel;
import com.torrivio.health.huashan.presenter.IHospitalHelpPresenter;
import com.torrivio.health.huashan.view.IHospitalHelpView;

import java.util.ArrayList;

/*****
 * 就医指南现实层
 */
public class HospitalHelpPresenter extends BasePresenter<IHospitalHelpView> implements IHospitalHelpPresenter {

    /**
     * Created once in the constructor and used by every request.
     */
    private final IHospitalHelpModel helpModel;

    public HospitalHelpPresenter() {
        this.helpModel = new HospitalHelpModel();
    }

    @Override
    public void getHospitalHelp() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Unlike the list presenters that page, only the category id is sent. It is read
                // from the view at call time.
                helpModel.getHospitalHelp(getView().getCategoryId(), new ResponseListener() {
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
                        // Raw ArrayList cast; the items are not type-checked here.
                        ArrayList list = (ArrayList) tag.result;
                        // The list is emptied and then refilled, so a 2-item response leaves 2
                        // entries however many there were before; the same list instance is kept.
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
