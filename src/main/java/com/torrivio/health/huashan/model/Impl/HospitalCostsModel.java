/*
 * Has no members; it only binds IHospitalCostsModel to MResponse.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalCostsModel;

public class HospitalCostsModel implements IHospitalCostsModel<MResponse> {
}
