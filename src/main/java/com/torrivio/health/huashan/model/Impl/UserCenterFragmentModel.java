/*
 * Fetches user information for the customer id stored in shared preferences, reading it afresh on
 * each call.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IUserCenterFragmentModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class UserCenterFragmentModel implements IUserCenterFragmentModel<MResponse> {
    @Override
    public void getUserInfo(IResponseListener<MResponse> iResponseListener) {
        // With no stored id, an empty string is sent and the request is still made.
        String custom_id = SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                .getString("user_customid","");
        NetWorkRequest.getUserInfo(custom_id,iResponseListener);
    }
}
