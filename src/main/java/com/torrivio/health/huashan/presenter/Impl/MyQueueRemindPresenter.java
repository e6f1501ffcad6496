/*
 * Manages the queue-reminder list. getQueueRemind loads reminders for the stored phone number into
 * the view's list. sendDeleteRemindRequest removes the reminder whose id the view supplies and
 * then reloads the whole list. getRefreshOperation refreshes one reminder and swaps the matching
 * entries in place. All three return when no view is attached, toast the no-internet string when
 * offline, and otherwise show loading before calling the model. Each callback re-checks the view,
 * since replies arrive later and the view may have detached.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspQueueRemind;
import com.torrivio.health.huashan.model.IMyQueueRemindModel;
import com.torrivio.health.huashan.model.Impl.MyQueueRemindModel;
import com.torrivio.health.huashan.presenter.IMyQueueRemindPresenter;
import com.torrivio.health.huashan.view.IMyQueueRemindFragment;

import java.util.ArrayList;

public class MyQueueRemindPresenter extends BasePresenter<IMyQueueRemindFragment> implements IMyQueueRemindPresenter {

    private final IMyQueueRemindModel model;

    public MyQueueRemindPresenter() {
        this.model = new MyQueueRemindModel();
    }

    @Override
    public void getQueueRemind() {//排队提醒列表
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // The phone number comes from shared preferences under user_phone; when none is
                // stored, the empty default is passed to the model unchanged.
                String phoneNum = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
                model.getQueueRemind(phoneNum,  new ResponseListener() {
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
                        // Clearing and redrawing on error keeps reminders from an earlier load off
                        // the screen, so a failed load shows an empty list plus the error toast.
                        getView().getQueueRemindList().clear();
                        getView().refreshData();
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse reponse) {
                        if (!isViewAttached()) return;
                        ArrayList<RspQueueRemind> rspQueueRemindList = (ArrayList<RspQueueRemind>) reponse.result;
                        // The reply replaces the list contents in place rather than swapping the
                        // list, so the view keeps the same list instance it handed out.
                        getView().getQueueRemindList().clear();
                        getView().getQueueRemindList().addAll(rspQueueRemindList);
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }

    @Override
    public void sendDeleteRemindRequest() {//删除提醒
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Delete and refresh both use the attentionId the view reports at the moment of
                // the call.
                model.sendDeleteRemindRequest(getView().getAttentionId(),  new ResponseListener() {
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
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse reponse) {
                        if (!isViewAttached()) return;
                        // Loading is closed here and then reopened by getQueueRemind, which
                        // fetches the list again so the deleted reminder disappears; the delete
                        // reply itself is not read.
                        getView().closeLoading();
                        getQueueRemind();
                    }
                });
            }
        }
    }

    @Override
    public void getRefreshOperation() {//刷新提醒
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                model.sendRefreshRemindRequest(getView().getAttentionId(),  new ResponseListener() {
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
                        // A failed refresh leaves the list untouched.
                        getView().showToast(error.errorMsg);
                    }

                    public void handleResponse(MResponse reponse) {
                        if (!isViewAttached()) return;
                        // Only the first item of the reply is used. An empty reply changes
                        // nothing.
                        ArrayList<RspQueueRemind> rspQueueReminds = (ArrayList<RspQueueRemind>) reponse.result;
                        ArrayList<RspQueueRemind> rspQueueRemindList = getView().getQueueRemindList();
                        // Because isEmpty is tested in the loop condition, get(0) is never reached
                        // for an empty reply. Each entry whose attentionId equals that of the
                        // reply's first item is replaced: with ids A, B, C in the list and a reply
                        // of [B'], index 1 becomes B' and the others stay.
                        for (int i = 0; !rspQueueReminds.isEmpty() && i < rspQueueRemindList.size(); i++) {
                            if (rspQueueReminds.get(0).attentionId.equals(rspQueueRemindList.get(i).attentionId)) {
                                rspQueueRemindList.set(i, rspQueueReminds.get(0));
                            }
                        }
                        // refreshData runs even when nothing matched, redrawing the unchanged
                        // list.
                        getView().refreshData();
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
