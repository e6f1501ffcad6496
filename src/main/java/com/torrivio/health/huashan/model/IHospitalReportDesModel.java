/*
 * Three report lookups for a patient, each answering through its listener. getXXBG also takes the
 * extra string p.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IHospitalReportDesModel <T>{
    void getXJBG(String patientId, IResponseListener<T> iResponseListener);
    void getXXBG(String patientId, String p, IResponseListener<T> iResponseListener);
    void getJYD(String patientId, IResponseListener<T> iResponseListener);
}
