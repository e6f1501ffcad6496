/*
 * Resets a password with the same signature as IUpdatePasswordModel, and sends a registration
 * built from the userId, userPhone, pass and safe strings.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:用户注册
 */
public interface IUserRegisterPswModel<T>{
    void doResetPassAction(String id, String cellPhone, String oldPassword, IResponseListener<T> iResponseListener);
    void sendRegisterRequestToServer(String userId, String userPhone, String pass, String safe, IResponseListener<T> iResponseListener);
}
