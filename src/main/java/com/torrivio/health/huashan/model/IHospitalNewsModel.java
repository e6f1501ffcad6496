/*
 * Fetches a hospital's news, with the page size passed as the string itemsPerPage.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:最新动态
 */
public interface IHospitalNewsModel <T> {
    void getHospitalNews(String hospitalId, String itemsPerPage, IResponseListener<T> iResponseListener);
}
