/*
 * Has no members of its own and only binds IHospitalDoctorInfoListModel to MResponse.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalDoctorInfoListModel;

public class HospitalDoctorInfoListModel implements IHospitalDoctorInfoListModel<MResponse> {
}
