/*
 * Declares a doctor-list view that supplies a department id and holds doctor rows to redraw.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;

import java.util.ArrayList;

public interface IDoctorFragment {
    void refreshData();
    /**
     * Elements are the nested DoctorsBean type of the same response that IDepartmentFragment
     * receives whole.
     */
    ArrayList<RspHospitalRegisterAndAppointment.DoctorsBean> getDoctors();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getDepartmentId();
}
