/*
 * Requests a department's appointment slots over requestDays days, with the result going to the
 * listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:预约挂号、科室
 */
public interface IDepartmentFragmentModel <T> {
    void getAppointmentRegister(String departmentId, int requestDays, IResponseListener<T> iResponseListener);
}
