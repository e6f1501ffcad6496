/*
 * Requests the appointment or registration data of a department by passing its id and the int
 * selector unchanged to NetWorkRequest.getAppointmentRegister, the same call DoctorFragmentModel
 * makes with a doctor code.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IDepartmentFragmentModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class DepartmentFragmentModel implements IDepartmentFragmentModel<MResponse> {


    @Override
    public void getAppointmentRegister(String departmentId, int appointmentOrRegister, IResponseListener<MResponse> listener) {
        NetWorkRequest.getAppointmentRegister(departmentId,appointmentOrRegister,listener);
    }
}
