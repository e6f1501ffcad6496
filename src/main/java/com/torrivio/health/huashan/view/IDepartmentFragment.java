/*
 * Declares a department view that takes a whole RspHospitalRegisterAndAppointment response and
 * supplies the department id.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;

public interface IDepartmentFragment {
    /**
     * Receives the full response object rather than a list, unlike IDoctorFragment.
     */
    void setDepartmentsAppointment(RspHospitalRegisterAndAppointment hospitalRegisterAndAppointment);

    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getDepartmentId();
}
