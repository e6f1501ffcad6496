/*
 * Logs in by rfId and cellPhone and checks for a new version, both through typed listeners.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:主页的model
 */
public interface ITorrivioActivityModel<T> {
    void doLogin(String rfId, String cellPhone, IResponseListener<T> iResponseListener);
    void getNewVersion(IResponseListener<T> iResponseListener);
}
