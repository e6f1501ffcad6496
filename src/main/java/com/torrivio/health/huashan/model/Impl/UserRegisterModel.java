/*
 * Checks a phone number, and for verification also a code, before asking NetWorkRequest to send or
 * check a verification code. Rejection messages come from the application's string resources. No
 * state is kept. Each method stops at the first failed check, reports it through onError and
 * returns without a network call. MyApplication.mInstance must be set before any check can fail.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.model.IUserRegisterModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

/**
 * user register module
 */
public class UserRegisterModel implements IUserRegisterModel<MResponse> {
    public UserRegisterModel(){

    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String phoneNum, IResponseListener<MResponse> l){

        // The response object is used only for rejections. The listener must not be null, because
        // onError is called on it as soon as a check fails.
        MResponse rp = new MResponse();
        if (TextUtils.isEmpty(phoneNum)) {
            rp.errorMsg = MyApplication.mInstance.getResources().getString(R.string.phone_empty);
            l.onError(rp);
            return;
        }

        if (!StringUtils.isMobileNum(phoneNum)) {
            rp.errorMsg = MyApplication.mInstance.getResources().getString(R.string.is_no_phone);
            l.onError(rp);
            return;
        }

        //send request to server
        NetWorkRequest.getVerifyCode(phoneNum, l);

    }

    /**
     * Runs the same checks as getVerifyCode, but a valid number goes to
     * NetWorkRequest.getResetPswVerifyCode instead.
     */
    public void getVerifyCodeFromForget(String phoneNum,IResponseListener<MResponse> l){

        MResponse rp = new MResponse();
        if (TextUtils.isEmpty(phoneNum)) {
            rp.errorMsg = MyApplication.mInstance.getResources().getString(R.string.phone_empty);
            l.onError(rp);
            return;
        }

        if (!StringUtils.isMobileNum(phoneNum)) {
            rp.errorMsg = MyApplication.mInstance.getResources().getString(R.string.is_no_phone);
            l.onError(rp);
            return;
        }

        NetWorkRequest.getResetPswVerifyCode(phoneNum, l);

    }

    /**
     * check verification code
     */
    public void checkVerifyCode(String phoneNum, String verifyCode, String captchaKey,IResponseListener<MResponse> l){

        MResponse rp = new MResponse();
        if (TextUtils.isEmpty(phoneNum)) {
            rp.errorMsg = MyApplication.mInstance.getResources().getString(R.string.phone_empty);
            l.onError(rp);
            return;
        }

        // The code is checked for emptiness before the phone format is checked. So a malformed
        // number with an empty code reports verify_code_empty. The captchaKey is passed on exactly
        // as given.
        if (TextUtils.isEmpty(verifyCode)) {
            rp.errorMsg = MyApplication.mInstance.getResources().getString(R.string.verify_code_empty);
            l.onError(rp);
            return;
        }

        if (!StringUtils.isMobileNum(phoneNum)) {
            rp.errorMsg = MyApplication.mInstance.getResources().getString(R.string.is_no_phone);
            l.onError(rp);
            return;
        }

        //send request to server
        NetWorkRequest.checkVerifyCode(phoneNum, verifyCode,captchaKey, l);

    }


}
