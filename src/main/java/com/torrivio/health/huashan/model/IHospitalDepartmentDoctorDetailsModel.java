/*
 * Loads appointment and register data for departments and doctors and the default patient, and
 * submits appointments or registrations. Each call reports through a listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

public interface IHospitalDepartmentDoctorDetailsModel <T> {

    void getDepartmentAppointmentData(String userId, String departmentId,String dateFrom,String dateTo, IResponseListener<T> iResponseListener);

    /**
     * Same inputs as getDepartmentAppointmentData plus a doctorId, over the dateFrom to dateTo
     * range.
     */
    void getAppointmentData(String userId, String departmentId, String doctorId, String dateFrom, String dateTo, IResponseListener<T> iResponseListener);

    void getDefaultPatient(IResponseListener<T> responseListener);

    void getRegisterData(String userId, String doctorId, IResponseListener<T> iResponseListener);

    /**
     * Pages by currentPage, which is passed as a string.
     */
    void getDepartmentRegisterData(String departmentId, String currentPage, IResponseListener<T> iResponseListener);

    /**
     * Both submit methods take IResponseListener<MResponse> whatever T is, and pass fee, title and
     * name as plain strings beside the token.
     */
    void sendRequest4SubmitAppointment(String userId, String token, String scheduleCode,
                                       String patientId, String timePeriod, String registrationFee, String doctorTitle, String doctorName, IResponseListener<MResponse> iResponseListener);

    void sendRequest4SubmitRegister(String userId, String token, String patientId, String doctorCode, String doctorTitle, String registrationFee, String doctorName, IResponseListener<MResponse> iResponseListener);

}
