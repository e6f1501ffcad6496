/*
 * Requests the charge list for a date range, a patient card id and a hospital type by passing all
 * four strings and the listener unchanged to NetWorkRequest.getChargeList.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IChargeListModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class ChargeListModel implements IChargeListModel<MResponse> {



    @Override
    public void getChargeList(String startTime, String endTime, String hospital_sickesCardID, String hospital_type, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getChargeList(startTime,endTime,hospital_sickesCardID,hospital_type,listener);
    }
}
