/*
 * Loads the payment records for one patient and shows them in the view's list. Four values read
 * from the view form the query. On success the expense details replace the list contents. On error
 * the list is emptied and redrawn before the server message is shown, so no old records remain.
 * Without a view nothing happens; offline, only a no-internet toast is shown.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspChargeList;
import com.torrivio.health.huashan.model.IChargeListModel;
import com.torrivio.health.huashan.model.Impl.ChargeListModel;
import com.torrivio.health.huashan.presenter.IChargeListPresenter;
import com.torrivio.health.huashan.view.IChargeListView;

import java.util.ArrayList;

/**
 * 缴费记录
 */
public class ChargeListPresenter extends BasePresenter<IChargeListView> implements IChargeListPresenter {
    private final IChargeListModel model = new ChargeListModel();

    @Override
    public void getChargeList() {

       if(isViewAttached())
       {
           if (!NetworkUtil.dataConnected()) {
               getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
           }else{
               getView().showLoading();
               // All four query values are read from the view when the request starts.
               model.getChargeList(getView().getIdCard(),getView().getPatientName(),getView().getPatientCard(),getView().getData(),new ResponseListener() {
                   @Override
                   public void onError(Object o) {
                       handleError((MResponse) o);
                   }

                   @Override
                   public void onResponse(Object o) {
                       handleResponse((MResponse) o);
                   }

                   private void handleError(MResponse response){
                       getView().closeLoading();
                       getView().getDataList().clear();
                       getView().refreshData();
                       getView().showToast(response.errorMsg);
                   }

                   private void handleResponse(MResponse response){
                       RspChargeList list = (RspChargeList) response.result;
                       // A missing expenseDetai is replaced by an empty list, because addAll with
                       // null throws NullPointerException; the view's list then simply ends up
                       // empty.
                       if(list.expenseDetai==null){
                           list.expenseDetai = new ArrayList<>();
                       }
                       // The list is replaced in place, so the view keeps its own list object.
                       getView().getDataList().clear();
                       getView().getDataList().addAll(list.expenseDetai);
                       getView().refreshData();
                       getView().closeLoading();
                   }
               });
           }
       }
    }

}
