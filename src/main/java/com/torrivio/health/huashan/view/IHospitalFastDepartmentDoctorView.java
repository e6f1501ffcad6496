/*
 * Declares a view that supplies department, clinic type and doctor id and takes one
 * RspFastDepartmentDoctor result.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspFastDepartmentDoctor;

public interface IHospitalFastDepartmentDoctorView {
    String getDepartmentId();
    String getClinicType();
    String getDoctorId();
    /**
     * Receives a single response object rather than a list.
     */
    void setFastDepartmentDoctor(RspFastDepartmentDoctor rspFastDepartmentDoctor);
    void showLoading();
    void closeLoading();
    void showToast(String msg);
}
