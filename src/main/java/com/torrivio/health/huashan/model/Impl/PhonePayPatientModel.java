/*
 * Looks up the default patient for a customer id that is read once, at construction.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IPhonePayPatientModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class PhonePayPatientModel implements IPhonePayPatientModel<MResponse> {

    /**
     * Cached from shared preferences by the constructor and empty if no id was stored then. It is
     * not refreshed later, unlike in ICCardPrePaidModel, which reads the id on each call.
     */
    private String userCustomId;

    public PhonePayPatientModel() {
        userCustomId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
    }

    @Override
    public void getDefaultPatient(IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.getDefaultPatientData(userCustomId,iResponseListener);
    }
}
