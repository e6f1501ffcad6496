/*
 * Checks phone and verification-code input locally, then hands it to NetWorkRequest for three
 * steps: request a code, check it, then update the number. A failed check is reported through
 * listener.onError with a fresh MResponse that carries only an error message, and the method
 * returns, so no request is sent. completeUpPhone reads the customer id from shared preferences
 * itself rather than taking it from the caller.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.model.IChangePhoneModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class ChangePhoneModel implements IChangePhoneModel<MResponse> {


    @Override
    public void getVerificationCode(String phoneNum, IResponseListener<MResponse> listener) {
        MResponse mResponse = new MResponse();
        // An empty or null number is rejected before the format check, so isMobileNum never
        // receives an empty value.
        if (TextUtils.isEmpty(phoneNum)) {
            mResponse.errorMsg = "手机号不能为空";
            listener.onError(mResponse);
            return;
        }
        if (!StringUtils.isMobileNum(phoneNum)) {
            mResponse.errorMsg = "手机号不存在";
            listener.onError(mResponse);
            return;
        }
        NetWorkRequest.getVerifyCode(phoneNum,listener);
    }

    @Override
    public void checkVerificationCode(String phoneNum, String verficationCode, String methodSession, IResponseListener<MResponse> listener) {
        MResponse mResponse = new MResponse();
        if (TextUtils.isEmpty(verficationCode)) {
            mResponse.errorMsg = "验证码不能为空";
            listener.onError(mResponse);
            return;
        }
        // Only exactly four characters pass; "123" or "12345" stops here with an error.
        if (verficationCode.length() != 4) {
            mResponse.errorMsg = "请输入验证码位数不对";
            listener.onError(mResponse);
            return;
        }
        NetWorkRequest.checkVerifyCode(phoneNum,verficationCode,methodSession,listener);
    }

    @Override
    public void completeUpPhone(String phoneNum, final IResponseListener<MResponse> listener) {
        // If "user_customid" is not stored, this yields an empty string, and that empty id is
        // still sent.
        String cusid = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        NetWorkRequest.doUpdatePhone(phoneNum,cusid,listener);
    }
}
