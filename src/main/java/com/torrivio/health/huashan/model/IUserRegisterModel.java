/*
 * Requests a verification code for registration or for a forgotten password, and checks a code
 * against cellPhone and openId. Each call reports through its listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description: 用户注册
 */
public interface IUserRegisterModel<T> {
    void getVerifyCode(String cellPhone, IResponseListener<T> iResponseListener);
    void getVerifyCodeFromForget(String cellPhone,IResponseListener<T> iResponseListener);
    void checkVerifyCode(String verifyCode, String cellPhone, String openId, IResponseListener<T> iResponseListener);

}
