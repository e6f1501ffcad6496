/*
 * Fetches hospital information with no arguments, with the result going to the typed listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:医院介绍
 */
public interface IHospitalInfoModel <T> {
    void getHospitalInfo(IResponseListener<T> iResponseListener);
}
