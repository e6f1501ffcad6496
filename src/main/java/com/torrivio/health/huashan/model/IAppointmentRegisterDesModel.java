/*
 * Three calls keyed by the same orderId: fetch appointment details, fetch registration details, or
 * cancel the appointment. Each reports through its own listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IAppointmentRegisterDesModel <T> {
    void getAppointmentDetail(String orderId, IResponseListener<T> iResponseListener);
    void getRegisterDetail(String orderId, IResponseListener<T> iResponseListener);
    void cancelAppointmentAction(String orderId, IResponseListener<T> iResponseListener);
}
