/*
 * Fetches a patient's hospital costs for a string date range through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IHospitalCostsDetailModel <T> {
    void getHospitalCosts(String patientId,String startDate,String endDate, IResponseListener<T> iResponseListener);
}
