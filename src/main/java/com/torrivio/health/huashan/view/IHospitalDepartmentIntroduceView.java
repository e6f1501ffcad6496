/*
 * Declares a department-detail view that supplies a department id and takes one
 * RspHospitalDepartmentDetailsInfo result.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspHospitalDepartmentDetailsInfo;

/**
 * 医院科室信息
 */
public interface IHospitalDepartmentIntroduceView {
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getDepartmentId();

    /**
     * Receives a single object, not a list.
     */
    void refreshData(RspHospitalDepartmentDetailsInfo rspHospitalDepartmentDetailsInfo);
}
