/*
 * Requests appointment or registration data for a doctor code through
 * NetWorkRequest.getAppointmentRegister, the same call DepartmentFragmentModel makes with a
 * department id.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IDoctorFragmentModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class DoctorFragmentModel implements IDoctorFragmentModel<MResponse> {


    @Override
    public void getAppointmentRegister(String dcotorCode, int appointmentOrRegister, IResponseListener<MResponse> listener) {
        NetWorkRequest.getAppointmentRegister(dcotorCode,appointmentOrRegister,listener);
    }
}
