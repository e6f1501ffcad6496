/*
 * Declares a check-report list view that supplies a patient id and name and holds
 * RspCheckReportList rows to redraw.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspCheckReportList;

import java.util.ArrayList;

/**
 * 医院检查报告
 */
public interface IHospitalCheckReportView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    ArrayList<RspCheckReportList> getCheckReportList();
    /**
     * Both patient getters return Strings.
     */
    String getPatientId();
    String getPatientName();
}
