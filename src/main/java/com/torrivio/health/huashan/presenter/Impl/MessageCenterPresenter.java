/*
 * Loads push-message details for the type the view reports and puts them into the view's message
 * list. getMessageDetail returns at once when no view is attached and toasts the no-internet
 * string when offline. Otherwise it shows loading and asks the model. The listener re-checks the
 * view before touching it, since the reply may arrive after the view has detached.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IMessageCenterModel;
import com.torrivio.health.huashan.model.Impl.MessageCenterModel;
import com.torrivio.health.huashan.presenter.IMessageCenterPresenter;
import com.torrivio.health.huashan.view.IMessageCenterView;

import java.util.ArrayList;

public class MessageCenterPresenter extends BasePresenter<IMessageCenterView> implements IMessageCenterPresenter {

    private final IMessageCenterModel model;

    public MessageCenterPresenter() {
        this.model = new MessageCenterModel();
    }

    @Override
    public void getMessageDetail() {//获取推送消息详情
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getMessageDetail(getView().getType(),  new ResponseListener() {
                    @Override
                    public void onError(Object o) {
                        handleError((MResponse) o);
                    }

                    @Override
                    public void onResponse(Object o) {
                        handleResponse((MResponse) o);
                    }

                    public void handleError(MResponse error) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        // On error the previous list is left as it was; only loading closes and
                        // the message is toasted.
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse reponse) {
                        if (!isViewAttached()) return;
                        ArrayList rspQueueRemindList = (ArrayList) reponse.result;
                        // The reply is an untyped ArrayList whose items replace the view's list
                        // contents in place. The list object the view returns stays the same, and
                        // refreshData redraws from it.
                        getView().getMessageListData().clear();
                        getView().getMessageListData().addAll(rspQueueRemindList);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
