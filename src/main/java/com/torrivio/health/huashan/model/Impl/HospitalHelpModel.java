/*
 * Fetches help information for a given request time by forwarding the time string and the listener
 * to NetWorkRequest.getHelpInfo without checks.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalHelpModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalHelpModel implements IHospitalHelpModel<MResponse> {


    @Override
    public void getHospitalHelp(String requesttime,final IResponseListener<MResponse> listener) {
        NetWorkRequest.getHelpInfo(requesttime,listener);
    }
}
