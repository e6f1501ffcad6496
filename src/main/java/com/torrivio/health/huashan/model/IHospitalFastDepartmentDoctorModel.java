/*
 * Lists a department's doctors up to dateTo for a user, with an int type selector.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IHospitalFastDepartmentDoctorModel <T> {
    void getFastDepartmentDoctorList(String userId, String departmentId, String dateTo, int type, IResponseListener<T> iResponseListener);

}
