/*
 * Requests navigation data through the same NetWorkRequest call that hospital news uses, and
 * passes the caller's listener through unchanged.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalNavigationListModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalNavigationListModel implements IHospitalNavigationListModel<MResponse> {
    @Override
    public void getHospitalNavigation(String hostId, String type, IResponseListener<MResponse> iResponseListener) {
        // The arguments go in the order type, then hostId, which is the reverse of this method's
        // parameter order.
        NetWorkRequest.getHospitalNewsData(type, hostId, iResponseListener);
    }
}
