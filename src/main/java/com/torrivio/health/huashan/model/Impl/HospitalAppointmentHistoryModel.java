/*
 * Fetches the appointment and registration history for the current customer by reading
 * "user_customid" from shared preferences and sending it, with the list type, to
 * NetWorkRequest.sendRequest4AppointHistory.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IHospitalAppointmentHistoryModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalAppointmentHistoryModel implements IHospitalAppointmentHistoryModel<MResponse> {


    @Override
    public void getAppointmentAndRegisterList(String type, final IResponseListener<MResponse> listener) {
        // The id is read on each call; a missing entry yields an empty id rather than an error.
        String cusId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        NetWorkRequest.sendRequest4AppointHistory(cusId,type,listener);
    }
}
