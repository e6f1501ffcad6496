/*
 * Three report lookups each pass their identifiers and the caller's listener unchanged to the
 * NetWorkRequest method of the same name. None of them validates input or keeps state, so null or
 * empty ids reach the request as given.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalReportDesModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalReportDesModel implements IHospitalReportDesModel<MResponse> {

    @Override
    public void getXXBG(String pid, String hospital_id, IResponseListener<MResponse> iResponseListener) {
        // pid goes first and hospital_id second, matching the parameters.
        NetWorkRequest.getXXBG(pid, hospital_id, iResponseListener);
    }

    @Override
    public void getJYD(String mzh, IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.getJYD(mzh, iResponseListener);
    }

    @Override
    public void getXJBG(String reg_id, IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.getXJBG(reg_id, iResponseListener);
    }
}
