/*
 * Loads the saved-patient list by type and page, and marks one patient as the default, both
 * through NetWorkRequest. Only setDefaultPatient adds the customer id from shared preferences; if
 * that entry is absent, an empty string is sent.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.ICommonPatientModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class CommonPatientModel implements ICommonPatientModel<MResponse> {


    @Override
    public void getCommonPatientList(String type, String pageIndex, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getPatientListData(type, pageIndex, listener);
    }

    @Override
    public void setDefaultPatient(String patient_id, final IResponseListener<MResponse> listener) {
        // The customer id goes first, before patient_id, in the update call.
        String cusId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        NetWorkRequest.UpdateDefaultPatient(cusId,patient_id,listener);
    }
}
