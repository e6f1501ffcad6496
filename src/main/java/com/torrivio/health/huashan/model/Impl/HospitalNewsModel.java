/*
 * Fetches hospital news by forwarding the host id, the type and the listener to NetWorkRequest,
 * with no checks or stored state.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalNewsModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalNewsModel implements IHospitalNewsModel<MResponse> {
    @Override
    public void getHospitalNews(String hostId, String type, IResponseListener<MResponse> iResponseListener) {
        // NetWorkRequest takes type before hostId, so the order here is swapped from the parameter
        // list.
        NetWorkRequest.getHospitalNewsData(type, hostId, iResponseListener);
    }
}
