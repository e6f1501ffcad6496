/*
 * Deletes, saves or adds a patient record, each reporting through its listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:患者编辑
 */
public interface ICommonPatientEditModel<T> {

    void delPatient(String id,IResponseListener<T> iResponseListener);

    void savePatient(String patientId, String patientName, String patientNo, String cellPhone, boolean isDefault, String relationType, IResponseListener<T> iResponseListener);

    /**
     * Unlike savePatient, which names the record by patientId, this takes a relationId and no
     * patient id.
     */
    void addPatient(String patientName, String patientNo, String cellPhone, boolean isDefault, String relationType, String relationId, IResponseListener<T> iResponseListener);
}
