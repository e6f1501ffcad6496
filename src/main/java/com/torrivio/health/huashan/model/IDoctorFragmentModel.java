/*
 * Requests a doctor's appointment slots over requestDays days, with the result going to the
 * listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:预约挂号，大夫
 */
public interface IDoctorFragmentModel <T> {
    void getAppointmentRegister(String doctorId, int requestDays, IResponseListener<T> iResponseListener);

}
