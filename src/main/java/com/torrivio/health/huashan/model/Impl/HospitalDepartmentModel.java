/*
 * Lists the departments of a hospital through NetWorkRequest.getHospitalDepartmentData, the same
 * request HospitalAppointmentRegisterModel sends, with no check of the hospital id.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalDepartmentModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalDepartmentModel implements IHospitalDepartmentModel<MResponse> {


    @Override
    public void getHospitalDepartment(String hospitalId, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getHospitalDepartmentData(hospitalId,listener);
    }
}
