/*
 * Fetches the introduction of one department by passing the hospital id, the department id and the
 * listener unchanged to NetWorkRequest.getHospitalDeptDetailInfoData; nothing is validated or
 * cached.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalDepartmentIntroduceModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalDepartmentIntroduceModel implements IHospitalDepartmentIntroduceModel<MResponse> {


    @Override
    public void getDepartmentIntroduce(String hospitalId, String departmentId, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getHospitalDeptDetailInfoData(hospitalId,departmentId,listener);
    }
}
