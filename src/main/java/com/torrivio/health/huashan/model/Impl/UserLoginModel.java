/*
 * Validates a phone number and a password locally, then requests login with the password encoded
 * by StringUtils.getEncryStr. The checks stop at the first failure, which reports a fixed message
 * through onError without making a request.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.model.IUserLoginModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class UserLoginModel implements IUserLoginModel<MResponse> {

    @Override
    public void doLogin(String phoneNum, String password, IResponseListener<MResponse> iResponseListener) {
        MResponse mResponse = new MResponse();
        //验证手机号
        if (TextUtils.isEmpty(phoneNum)) {
            mResponse.errorMsg = "请输入您的手机号";
            iResponseListener.onError(mResponse);
            return;
        }
        // The format check runs only after the emptiness check, so an empty number gets its own
        // message.
        if (!StringUtils.isMobileNum(phoneNum)) {
            mResponse.errorMsg = "手机号格式不正确";
            iResponseListener.onError(mResponse);
            return;
        }
        //验证密码
        if (TextUtils.isEmpty(password)) {
            mResponse.errorMsg = "请输入您的密码";
            iResponseListener.onError(mResponse);
            return;
        }
        // The message states 6 to 16 characters with no special symbols, but the actual rule lives
        // in StringUtils.isPwd.
        if (!StringUtils.isPwd(password)) {
            mResponse.errorMsg = "请输入6~16位密码，不允许有特殊符号";
            iResponseListener.onError(mResponse);
            return;
        }
        // Only the password is encoded; the phone number is sent as entered.
        NetWorkRequest.doLogin(phoneNum, StringUtils.getEncryStr(password),iResponseListener);
    }
}
