/*
 * Logs in with cellPhone and password, with the result going to the typed listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IUserLoginModel<T>{
    void doLogin(String cellPhone, String password, IResponseListener<T> iResponseListener);
}
