/*
 * Gets the default patient, and sends a card payment of money, given as a string, for an IDCardNo.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:一卡通预存款
 */
public interface IICCardPrePaidModel <T> {
    void getDefaultPatient(IResponseListener<T> iResponseListener);
    void sendOneCardPay(String  IDCardNo, String money, IResponseListener<T> iResponseListener);
}
