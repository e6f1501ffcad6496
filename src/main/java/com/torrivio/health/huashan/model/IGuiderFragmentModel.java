/*
 * Fetches a hospital's category ids, and sends a request keyed by contractId. Both answer through
 * listeners.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:就诊指南
 */
public interface IGuiderFragmentModel <T> {

    void getHospitalCategoryIdList(String hospitalId, IResponseListener<T> iResponseListener);
    void sendRequest4EMChat(String contractId, IResponseListener<T> iResponseListener);
}
