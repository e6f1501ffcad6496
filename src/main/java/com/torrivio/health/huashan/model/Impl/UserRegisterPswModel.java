/*
 * Validates a new password and its repeat, then sends a registration or a password reset through
 * NetWorkRequest. The value from StringUtils.getEncryStr is sent in place of the typed password.
 * Both methods run the same four checks in the same order and stop at the first failure, reporting
 * a localized message through onError. No state is kept.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.model.IUserRegisterPswModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

/**
 * user regsiter password module
 *
 */
public class UserRegisterPswModel implements IUserRegisterPswModel<MResponse>{

    public UserRegisterPswModel(){

    }

    @Override
    public void sendRegisterRequestToServer(String phoneNum, String password, String passwordAgain, String captchaKey, IResponseListener<MResponse> l){

        MResponse result = new MResponse();
        if (TextUtils.isEmpty(password)) {
            result.errorMsg = MyApplication.mInstance.getString(R.string.password_empty);
            l.onError(result);
            return;
        }

        // Both empty checks use password_empty, so the message does not say which field is blank.
        if (TextUtils.isEmpty(passwordAgain)) {
            result.errorMsg = MyApplication.mInstance.getString(R.string.password_empty);
            l.onError(result);
            return;
        }

        // Only the first password goes through isPwd; the equality check that follows forces the
        // repeat to match it. Because isPwd runs first, a rejected password reports password_error
        // even if the two entries differ.
        if (!StringUtils.isPwd(password)) {
            result.errorMsg = MyApplication.mInstance.getString(R.string.password_error);
            l.onError(result);
            return;
        }

        // Example: the password abc123 and the repeat abc124 pass both empty checks. If isPwd
        // accepts abc123, the call ends here with password_equal.
        if (!password.equals(passwordAgain)) {
            result.errorMsg = MyApplication.mInstance.getString(R.string.password_equal);
            l.onError(result);
            return;
        }

        //send request to server
        NetWorkRequest.sendRegisterRequestToServer(phoneNum, StringUtils.getEncryStr(password), captchaKey,  l);
    }

    /**
     * 找回密码
     */
    public void doResetPassAction(String phone,String pass, String passAgain,IResponseListener<MResponse> l){

        MResponse rp = new MResponse();
        if (TextUtils.isEmpty(pass)) {
            rp.errorMsg = MyApplication.mInstance.getString(R.string.password_empty);
            l.onError(rp);

            return;
        }

        if (TextUtils.isEmpty(passAgain)) {
            rp.errorMsg = MyApplication.mInstance.getString(R.string.password_empty);
            l.onError(rp);
            return;
        }

        if (!StringUtils.isPwd(pass)) {
            rp.errorMsg = MyApplication.mInstance.getString(R.string.password_error);
            l.onError(rp);
            return;
        }

        if (!pass.equals(passAgain)) {
            rp.errorMsg = MyApplication.mInstance.getString(R.string.password_equal);
            l.onError(rp);
            return;
        }

        NetWorkRequest.doResetPassAction(phone,
                "", StringUtils.getEncryStr(pass), l);

    }

}
