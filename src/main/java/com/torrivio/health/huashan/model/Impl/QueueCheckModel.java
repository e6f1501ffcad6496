/*
 * Fetches hospital department data for a given type by passing the type and the caller's listener
 * straight to NetWorkRequest, with no checks.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IQueueCheckModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class QueueCheckModel implements IQueueCheckModel<MResponse> {
    @Override
    public void getHospitalDepartment(String type, IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.getHospitalDepartmentData(type,iResponseListener);
    }
}
