/*
 * Queries outpatient source for a patientNo at a hospital, reporting through NetResponseListener.
 */
package com.torrivio.health.huashan.model;

import com.torrivio.health.huashan.listener.NetResponseListener;

public interface IDiagnosisSelfModel {
    void QueryOutPatientSource(String hospitalId, String patientNo, NetResponseListener completeListener);
}
