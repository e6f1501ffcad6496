/*
 * Fetches the default patient for the signed-in customer and submits one-card payments. Payment
 * input is checked here before any request, so bad input reaches the listener's onError without
 * network traffic.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.model.IICCardPrePaidModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class ICCardPrePaidModel implements IICCardPrePaidModel<MResponse> {
    @Override
    public void getDefaultPatient(IResponseListener<MResponse> iResponseListener) {
        // The customer id is read from shared preferences on every call, so a later change to it
        // is seen. If no id is stored, an empty string is still sent.
        String custom_id = SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                                                 .getString("user_customid", "");
        NetWorkRequest.getDefaultPatientData(custom_id, iResponseListener);
    }

    @Override
    public void sendOneCardPay(String patient_name, String card_name, IResponseListener<MResponse> iResponseListener) {
        MResponse mResponse = new MResponse();
        // TextUtils.isEmpty treats null and "" alike. If either name is missing, the call stops
        // here with a localized message and makes no request.
        if (TextUtils.isEmpty(patient_name) || TextUtils.isEmpty(card_name)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.name_patient_card_empty);
            iResponseListener.onError(mResponse);
            return;
        }
        NetWorkRequest.sendOneCardPay(patient_name, card_name, iResponseListener);

    }
}
