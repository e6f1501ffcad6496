/*
 * Fetches departments for queue checking, keyed by userId rather than hospitalId.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:排队查询
 */
public interface IQueueCheckModel <T> {
    void getHospitalDepartment(String userId,IResponseListener<T> iResponseListener);
}
