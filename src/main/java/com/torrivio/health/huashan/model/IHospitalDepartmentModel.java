/*
 * Fetches a hospital's department list by hospitalId, with the result going to the typed listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:科室
 */
public interface IHospitalDepartmentModel <T>{
    void getHospitalDepartment(String hospitalId, IResponseListener<T> iResponseListener);
}
