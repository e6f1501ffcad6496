/*
 * Validates a new queue reminder locally and sends it, with the stored phone number, only if every
 * check passes. Each failure puts a localized message in a fresh MResponse, calls onError and
 * returns, so at most one error is reported per call.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.model.IRemindOperationModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class RemindOperationModel implements IRemindOperationModel<MResponse> {


    @Override
    public void sendAddRemindRequest(String remind_name, String remind_date,
                                     String your_number, String remind_myorder,
                                     String remind_step, String input_regid,String realName,String patientCard,IResponseListener<MResponse> iResponseListener) {

        // The phone number is read before validation but is used only in the request.
        String input_pid = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");

        MResponse mResponse = new MResponse();
        // realName and patientCard are not checked and may be empty.
        if (TextUtils.isEmpty(remind_name) || TextUtils.isEmpty(remind_date) || TextUtils.isEmpty(your_number)
                || TextUtils.isEmpty(remind_myorder) || TextUtils.isEmpty(remind_step) || TextUtils.isEmpty(input_regid)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.add_remind_empty);
            iResponseListener.onError(mResponse);
            return;
        }

        // Your number must not be below the current order: a number of 12 against a current order
        // of 15 is rejected. Non-numeric text makes Integer.parseInt throw NumberFormatException,
        // which is not caught here.
        if (Integer.parseInt(your_number) < Integer.parseInt(remind_myorder)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.add_remind_you_greater_current);
            iResponseListener.onError(mResponse);
            return;
        }

        // The gap must exceed remind_step. Number 20, order 12 and step 5 give 8 > 5 and pass;
        // with step 8 the gap is 8 <= 8 and the reminder is rejected.
        if ((Integer.parseInt(your_number) - Integer.parseInt(remind_myorder)) <= Integer.parseInt(remind_step)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.add_remind_greater_sum);
            iResponseListener.onError(mResponse);
            return;
        }

        NetWorkRequest.sendAddRemindRequest(input_pid, remind_name, remind_date,
                your_number, remind_myorder, remind_step,
                input_pid, input_regid,realName,patientCard,iResponseListener);
    }

}
