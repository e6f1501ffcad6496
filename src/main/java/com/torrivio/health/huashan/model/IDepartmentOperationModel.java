/*
 * Fetches operation data for one department of a hospital through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IDepartmentOperationModel <T> {
    void getDepartmentOperation(String hospitalId, String departmentId, IResponseListener<T> iResponseListener);
}
