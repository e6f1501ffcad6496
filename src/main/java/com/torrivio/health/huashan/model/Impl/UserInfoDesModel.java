/*
 * Sends an updated user profile together with the password string stored in shared preferences.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.bean.RspUserInfo;
import com.torrivio.health.huashan.model.IUserInfoDesModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class UserInfoDesModel implements IUserInfoDesModel<MResponse> {

    @Override
    public void updateUserInfo(RspUserInfo rspUserInfo, IResponseListener<MResponse> iResponseListener) {
        // The password is taken exactly as stored, with no encoding here, and an empty string goes
        // out if none is saved. rspUserInfo is passed without checks.
        String user_pass = SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                .getString("user_pass", "");
        NetWorkRequest.updateUserInfo(rspUserInfo,user_pass,iResponseListener);
    }
}
