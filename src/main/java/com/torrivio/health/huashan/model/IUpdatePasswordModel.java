/*
 * Resets a password from id, cellPhone and oldPassword, with the result going to the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IUpdatePasswordModel<T> {
    void doResetPassAction(String id, String cellPhone, String oldPassword, IResponseListener<T> iResponseListener);
}
