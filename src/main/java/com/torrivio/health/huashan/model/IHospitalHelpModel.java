/*
 * Fetches a hospital's help content by hospitalId, with the result going to the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:帮助中心
 */
public interface IHospitalHelpModel <T> {
    void getHospitalHelp(String hospitalId, IResponseListener<T> iResponseListener);
}
