/*
 * Three queue-reminder operations (fetch, delete and refresh) each forward one reminder id and the
 * caller's listener to the matching NetWorkRequest method. Nothing is checked here, so a null or
 * empty id reaches the request unchanged, and no state is shared between calls.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IMyQueueRemindModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class MyQueueRemindModel implements IMyQueueRemindModel<MResponse> {
    @Override
    public void getQueueRemind(String remindId, IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.getQueueRemind(remindId, iResponseListener);
    }

    @Override
    public void sendDeleteRemindRequest(String remind_id, IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.sendDeleteRemindRequest(remind_id, iResponseListener);
    }

    @Override
    public void sendRefreshRemindRequest(String remindId, IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.sendRefreshRemindRequest(remindId,iResponseListener);
    }
}
