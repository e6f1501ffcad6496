/*
 * Fetches a patient's charge items between two string dates, filtered by a status string.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description：缴费项目列表
 */
public interface IChargeListModel <T> {
    void getChargeList(String patientId, String startDate, String endDate, String status, IResponseListener<T> iResponseListener);
}
