/*
 * Declares a doctor-detail view. String getters supply department, doctor, schedule, patient, pay
 * and appointment fields. Three refresh methods each take one response type, and a navigation
 * method takes the appointment-details response.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspAppointHistoryDetails;
import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.bean.RspDepartmentSchedule;
import com.torrivio.health.huashan.bean.RspDoctorRegisterDetails;

/**
 * 医院专家详细信息
 */
public interface IHospitalDepartmentDoctorDetailsView {
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    /**
     * These getters all return Strings, as every getter in this interface does, ids included.
     */
    String getDepartmentId();
    String getDate();
    String getDoctorId();
    String getScheduleId();
    String getPatientId();
    String getPayType();

    /**
     * The fee also comes back as a String, not a number.
     */
    String getRegistrationFee();

    /**
     * Doctor, default patient and department schedule each arrive through their own method and
     * type.
     */
    void refreshDoctorData(RspDoctorRegisterDetails rspDoctorRegisterDetails);
    void refreshPatientData(RspDefaultPatient rspDefaultPatient);
    void refreshDepartmentData(RspDepartmentSchedule rspDepartmentSchedule);
    /**
     * Takes RspAppointHistoryDetails, the same type IAppointmentRegisterDesView.refreshAppointData
     * accepts.
     */
    void go2AppointmentRegisterDesActivity(RspAppointHistoryDetails rspAppointHistoryDetails);
    String getSubscriptionId();

    /**
     * These four doctor getters are declared apart from getDate and getDoctorId above.
     */
    String getDoctorType();
    String getDoctorTime();
    String getDoctorDate();
    String getDoctorAddress();

}
