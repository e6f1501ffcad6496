/*
 * Fetches a hospital's navigation entries for one category id through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:分类导航
 */
public interface IHospitalNavigationListModel <T> {
    void getHospitalNavigation(String hospitalId, String categoryId, IResponseListener<T> iResponseListener);
}
