/*
 * Fetches advisory data for one hospital by passing the hospital id and the caller's listener
 * straight to NetWorkRequest.getDoctorAdvisory; nothing is checked or stored here.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IAdvisoryDepartmentModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class AdvisoryDepartmentModel implements IAdvisoryDepartmentModel<MResponse> {


    @Override
    public void getAdvisoryDepartment(String hospital_Id, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getDoctorAdvisory(hospital_Id,listener);
    }
}
