/*
 * Lists a user's saved patients, with isUseUnionPay passed as a string, and marks one patient as
 * the default.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface ICommonPatientModel<T> {
    void getCommonPatientList(String userId, String isUseUnionPay, IResponseListener<T> iResponseListener);
    void setDefaultPatient(String patientId,IResponseListener<T> iResponseListener);
}
