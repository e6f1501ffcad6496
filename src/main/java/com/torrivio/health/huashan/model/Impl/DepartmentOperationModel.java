/*
 * Fetches the doctor queue for one department at a given operating time by forwarding both strings
 * and the listener to NetWorkRequest.getDoctorQueue without checks.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IDepartmentOperationModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class DepartmentOperationModel implements IDepartmentOperationModel<MResponse> {


    @Override
    public void getDepartmentOperation(String departmentId, String operatingTime, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getDoctorQueue(departmentId,operatingTime,listener);
    }
}
