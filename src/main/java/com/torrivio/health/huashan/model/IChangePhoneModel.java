/*
 * Three phone-change calls, each reporting through its listener: request a code for a number,
 * check a code with userId, and complete the change.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:修改手机号
 */
public interface IChangePhoneModel <T> {
    void getVerificationCode(String cellPhone, IResponseListener<T> iResponseListener);
    void checkVerificationCode(String cellPhone, String userId,String code, IResponseListener<T> iResponseListener);
    void completeUpPhone(String cellPhone,IResponseListener<T> iResponseListener);
}
