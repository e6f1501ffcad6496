/*
 * Fetches hospital details by handing the caller's listener straight to NetWorkRequest; nothing is
 * validated or kept here.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalInfoModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalInfoModel implements IHospitalInfoModel<MResponse> {
    @Override
    public void getHospitalInfo(IResponseListener<MResponse> iResponseListener) {
        // No parameters are needed, so the listener alone gets the response or error.
        NetWorkRequest.getHospitalDetailsInfo(iResponseListener);
    }
}
