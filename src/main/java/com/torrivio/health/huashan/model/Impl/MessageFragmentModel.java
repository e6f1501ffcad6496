/*
 * Requests the message list for the user whose phone number is stored in shared preferences,
 * reading it anew on each call.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IMessageFragmentModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class MessageFragmentModel implements IMessageFragmentModel<MResponse> {
    @Override
    public void getMessageList(IResponseListener<MResponse> iResponseListener) {
        // If no phone number is stored, the request is still made, with an empty string in its
        // place.
        String user_phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        NetWorkRequest.getMessageList(user_phone,iResponseListener);
    }
}
