/*
 * Fetches a patient's report list between startDate and endDate, passed as strings.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:报告查询(包含影像学检查报告，检验单，检查报告)
 */
public interface IHospitalCheckReportModel <T> {
    void getCheckReportList(String patientId,String startDate,String endDate, IResponseListener<T> iResponseListener);
}
