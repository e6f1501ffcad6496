/*
 * Loads the detail of one message for the current user. The user's phone number comes from shared
 * preferences rather than from the caller.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IMessageCenterModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class MessageCenterModel implements IMessageCenterModel<MResponse> {

    @Override
    public void getMessageDetail(String message_id, IResponseListener<MResponse> iResponseListener) {
        // The phone number is read fresh on every call; if none is stored, an empty string is
        // sent.
        String user_phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        NetWorkRequest.getMessageDetail(message_id,user_phone,iResponseListener);
    }
}
