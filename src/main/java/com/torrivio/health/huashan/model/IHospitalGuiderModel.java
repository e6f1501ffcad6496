/*
 * Fetches a hospital's guide content for one category, reporting through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:就诊指南
 */
public interface IHospitalGuiderModel <T> {
    void getHospitalGuider(String hospitalId, String categoryId, IResponseListener<T> iResponseListener);
}
