/*
 * Checks a password change locally against the stored password string and, if every check passes,
 * sends the user's phone number with the encoded old and new passwords. The checks run in a fixed
 * order, and the first failure reports its message through onError and returns without making a
 * request.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.model.IUpdatePasswordModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class UpdatePasswordModel implements IUpdatePasswordModel<MResponse> {


    @Override
    public void doResetPassAction(String old_pass, String new_pass, String confirm_new_pass, IResponseListener<MResponse> iResponseListener) {
        // The old-password check passes only if getEncryStr(old_pass) equals the stored user_pass
        // string, so the entry is encoded before comparing.
        String user_pass_old = StringUtils.getEncryStr(old_pass);
        String user_pass = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");

        MResponse mResponse = new MResponse();
        // A wrong old password and an empty one both give the same old_password_empty message.
        if (TextUtils.isEmpty(old_pass) || !user_pass_old.equals(user_pass)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.old_password_empty);
            iResponseListener.onError(mResponse);
            return;
        }

        if (TextUtils.isEmpty(new_pass)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.password_empty);
            iResponseListener.onError(mResponse);
            return;

        }

        // An empty new password and an empty confirmation share the password_empty message.
        if (TextUtils.isEmpty(confirm_new_pass)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.password_empty);
            iResponseListener.onError(mResponse);
            return;
        }

        // Only the new password is format-checked. The confirmation needs no separate check,
        // because the next step requires it to equal new_pass.
        if (!StringUtils.isPwd(new_pass)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.password_error);
            iResponseListener.onError(mResponse);
            return;
        }


        if (!new_pass.equals(confirm_new_pass)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.password_equal);
            iResponseListener.onError(mResponse);
            return;
        }
        String user_phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        // The old password sent is the encoded value already compared above; the new one is
        // encoded here.
        NetWorkRequest.doResetPassAction(user_phone, user_pass_old, StringUtils.getEncryStr(new_pass), iResponseListener);
    }
}
