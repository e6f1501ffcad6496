/*
 * Requests cost details for a patient over a date range by passing the start date, end date,
 * patient id and listener unchanged to NetWorkRequest.sendCostsRequest4Data.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalCostsDetailModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalCostsDetailModel implements IHospitalCostsDetailModel<MResponse> {

    @Override
    public void getHospitalCosts(String startData, String endDate , String patientId, final IResponseListener<MResponse> listener) {
        NetWorkRequest.sendCostsRequest4Data(startData,endDate,patientId,listener);
    }
}
