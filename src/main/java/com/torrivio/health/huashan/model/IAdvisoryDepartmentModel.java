/*
 * Requests a hospital's advisory departments, with the result delivered through the T-typed
 * listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IAdvisoryDepartmentModel <T> {
    void getAdvisoryDepartment(String hospitalId, IResponseListener<T> iResponseListener);
}
