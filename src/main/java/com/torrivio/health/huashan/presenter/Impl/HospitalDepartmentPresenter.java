/*
 * Fetches the first-level department list and copies it into a list owned by the view.
 * getHospitalDepartment does nothing unless a view is attached and only toasts when offline.
 * Otherwise it shows loading and calls the model with the literal "1". The listener either closes
 * loading and toasts the error message, or replaces the view's list contents, calls refreshData
 * and closes loading. Here the offline text comes from UIUtils.getString rather than the
 * application instance.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.UIUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalDepartmentModel;
import com.torrivio.health.huashan.model.Impl.HospitalDepartmentModel;
import com.torrivio.health.huashan.presenter.IHospitalDepartmentPresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentView;

import java.util.ArrayList;

/*****
 * 医院科室一级现实层
 */
public class HospitalDepartmentPresenter extends BasePresenter<IHospitalDepartmentView> implements IHospitalDepartmentPresenter {

    /**
     * Created in the constructor; the only collaborator that performs the request.
     */
    private final IHospitalDepartmentModel departmentModel;

    public HospitalDepartmentPresenter() {
        this.departmentModel = new HospitalDepartmentModel();
    }

    /*****
     * 获取一级科室
     */
    @Override
    public void getHospitalDepartment() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(UIUtils.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // What the literal "1" means is defined by the model; this presenter never varies
                // it.
                departmentModel.getHospitalDepartment("1", new ResponseListener() {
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
                        // Raw ArrayList cast: the element types are not checked here, only when
                        // the view reads the items.
                        ArrayList list = (ArrayList) tag.result;
                        // The view's own list object is cleared and refilled in place rather than
                        // swapped, so anything holding that reference sees the new items. Clearing
                        // first makes the response replace the list rather than append to it. For
                        // example, 5 old items and a 3-item response leave 3 items.
                        getView().getFirstDepartmentList().clear();
                        getView().getFirstDepartmentList().addAll(list);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
