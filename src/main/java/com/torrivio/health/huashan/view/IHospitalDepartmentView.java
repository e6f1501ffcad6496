/*
 * Declares a view that holds RspFirstDepartmentInfo rows and redraws them, with loading and toast
 * feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;

import java.util.ArrayList;

/**
 * 医院科室
 */
public interface IHospitalDepartmentView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    /**
     * Same element type as the department list in IHospitalAppointmentRegisterView and
     * IQueueCheckFragment.
     */
    ArrayList<RspFirstDepartmentInfo> getFirstDepartmentList();
}
