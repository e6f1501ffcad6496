/*
 * Fetches a patient's hospital cost details from the model, using the real name, id card and card
 * values read from the view. It then chooses between showing the data and showing an empty state.
 * The isExist flag in the returned RspHospitalCosts picks the branch, and any request failure also
 * ends in the empty state, after a toast.
 */
package com.torrivio.health.huashan.presenter.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspHospitalCosts;
import com.torrivio.health.huashan.model.IHospitalCostsDetailModel;
import com.torrivio.health.huashan.model.Impl.HospitalCostsDetailModel;
import com.torrivio.health.huashan.presenter.IHospitalCostsDetailPresenter;
import com.torrivio.health.huashan.view.IHospitalCostsDetailView;

public class HospitalCostsDetailPresenter extends BasePresenter<IHospitalCostsDetailView> implements IHospitalCostsDetailPresenter {
    private final IHospitalCostsDetailModel model;


    public HospitalCostsDetailPresenter(){
        model = new HospitalCostsDetailModel();
    }

    @Override
    public void getHospitalCosts() {
        // Nothing happens when no view is attached. When offline, only a toast is shown and the
        // loader is never opened.
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            model.getHospitalCosts(
                    getView().getRealName(),
                    getView().getIdCard(),
                    getView().getCard(),
                    new ResponseListener(){

                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestSucceeded(mResponse);
                        }

                        // Failure shows the error and then switches the view to its empty state,
                        // the same state a "does not exist" answer produces.
                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                            getView().showEmpty(true);
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            RspHospitalCosts hospitalCosts_new = (RspHospitalCosts) mResponse.result;
                            // Data is shown only when isExist is non-empty and not "0". For
                            // example "1" shows the costs, while "0", an empty string or null
                            // (TextUtils.isEmpty treats null as empty) all lead to the empty
                            // state.
                            if(!TextUtils.isEmpty(hospitalCosts_new.isExist)&&!hospitalCosts_new.isExist.equals("0")){
                                getView().refreshData(hospitalCosts_new);
                            }else{
                                getView().showEmpty(true);
                            }
                            // The loader closes after either branch.
                            getView().closeLoading();
                        }
                    });
        }
    }
}
