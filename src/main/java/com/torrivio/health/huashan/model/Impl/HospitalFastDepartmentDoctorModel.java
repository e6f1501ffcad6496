/*
 * Searches doctors for fast appointment by department code, doctor name and specializeCode, one
 * page at a time; all four values, including the int pageIndex, go unchanged to
 * NetWorkRequest.getFastAppointmentRegister.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalFastDepartmentDoctorModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalFastDepartmentDoctorModel implements IHospitalFastDepartmentDoctorModel<MResponse> {


    @Override
    public void getFastDepartmentDoctorList(String departmentCode, String doctorName, String specializeCode, int pageIndex, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getFastAppointmentRegister(departmentCode,doctorName,specializeCode,pageIndex,listener);
    }
}
