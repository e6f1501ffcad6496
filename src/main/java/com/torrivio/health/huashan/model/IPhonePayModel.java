/*
 * Fetches payment records filtered by days, deptId and status, all passed as strings.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:手机缴费
 */
public interface IPhonePayModel <T> {
    void getPayRecord(String days,String deptId,String status, IResponseListener<T> iResponseListener);
}
