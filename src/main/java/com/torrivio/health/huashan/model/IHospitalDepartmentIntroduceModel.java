/*
 * Fetches the introduction of one department in a hospital through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IHospitalDepartmentIntroduceModel <T> {
    void getDepartmentIntroduce(String hospitalId, String departmentId, IResponseListener<T> iResponseListener);
}
