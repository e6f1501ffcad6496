/*
 * Declares a report-detail view that supplies patient id, query id and name, and shows one of
 * three report kinds.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspJYDReport;
import com.torrivio.health.huashan.bean.RspXJBGReport;
import com.torrivio.health.huashan.bean.RspXXBGReport;

/**
 * 医院报告详情
 */
public interface IHospitalReportDesView {
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getPatientId();
    String getQueryId();

    /**
     * Each report kind has its own refresh method and response type, RspJYDReport, RspXJBGReport
     * and RspXXBGReport.
     */
    void refreshJYD(RspJYDReport rspJYDReport);
    void refreshXJBG(RspXJBGReport rspXJBGReport);
    void refreshXXBG(RspXXBGReport rspXXBGReport);

    /**
     * A name getter declared apart from getPatientId.
     */
    String getName();
}
