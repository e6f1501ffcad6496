/*
 * Loads a hospital's departments, a fast-appointment list with no arguments, and keyword search
 * narrowed by an int searchType and hospitalId.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description: 预约挂号
 */
public interface IHospitalAppointmentRegisterModel <T> {
    void getHospitalDepartment(String hospitalId, IResponseListener<T> iResponseListener);
    void getFastAppointment(IResponseListener<T> iResponseListener);
    void getSearchAction(String keyword, int searchType, String hospitalId, IResponseListener<T> iResponseListener);
}
