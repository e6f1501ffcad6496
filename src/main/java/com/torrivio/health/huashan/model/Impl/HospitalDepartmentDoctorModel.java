/*
 * Declares no members and only binds IHospitalDepartmentDoctorModel to the MResponse type.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalDepartmentDoctorModel;

public class HospitalDepartmentDoctorModel implements IHospitalDepartmentDoctorModel<MResponse> {
}
