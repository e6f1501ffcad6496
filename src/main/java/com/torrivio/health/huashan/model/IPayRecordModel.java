/*
 * Lists a patient's payment records between two string dates through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description: 缴费记录
 */
public interface IPayRecordModel <T> {
    void getPayRecorderList(String patientId, String startDate, String endDate, IResponseListener<T> iResponseListener);
}
