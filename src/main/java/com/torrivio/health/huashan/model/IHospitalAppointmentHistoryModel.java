/*
 * Lists a patient's appointments and registrations together in one call.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IHospitalAppointmentHistoryModel <T> {
    void getAppointmentAndRegisterList(String patientId, IResponseListener<T> iResponseListener);
}
