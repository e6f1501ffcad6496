/*
 * Requests check reports for a date range and a card id, and adds the stored phone number as a
 * fourth argument. The number is read from shared preferences on each call, and a missing entry is
 * sent as an empty string.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IHospitalCheckReportModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalCheckReportModel implements IHospitalCheckReportModel<MResponse> {


    @Override
    public void getCheckReportList(String startDate, String endDate, String hospital_sickesCardID, final IResponseListener<MResponse> listener) {
        String phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        NetWorkRequest.getCheckReport(startDate,endDate,hospital_sickesCardID,phone,listener);
    }
}
