/*
 * Fetches the default patient with no arguments, with the result going to the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description: 手机缴费，患者搜索
 */
public interface IPhonePayPatientModel <T> {
    void getDefaultPatient(IResponseListener<T> iResponseListener);
}
