/*
 * Loads the message-centre list and puts it into the view's message list. getMessageList returns
 * at once when no view is attached and toasts the no-internet string when offline. Otherwise it
 * shows loading and asks the model, which needs no arguments. The listener re-checks the view
 * before touching it, since the reply may arrive after the view has detached.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IMessageFragmentModel;
import com.torrivio.health.huashan.model.Impl.MessageFragmentModel;
import com.torrivio.health.huashan.presenter.IMessageFragmentPresenter;
import com.torrivio.health.huashan.view.IMessageFragment;

import java.util.ArrayList;

public class MessageFragmentPresenter extends BasePresenter<IMessageFragment> implements IMessageFragmentPresenter {

    private final IMessageFragmentModel model;

    public MessageFragmentPresenter() {
        this.model =new MessageFragmentModel();
    }

    @Override
    public void getMessageList() {//消息列表，获取消息中心模块下信息列表
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.getMessageList( new ResponseListener() {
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
                        ArrayList rspMessageLists = (ArrayList) reponse.result;
                        // The reply is an untyped ArrayList whose items replace the view's list
                        // contents in place. The list object the view returns stays the same, and
                        // refreshData redraws from it.
                        getView().getMessageListData().clear();
                        getView().getMessageListData().addAll(rspMessageLists);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
