/*
 * Payment result holding a code and a message. result is a String, so compare it with equals, for
 * example against "1001".
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspOneCardPay {
    /**
     * result : 1001
     * message : 支付流水生成中
     */

    public String result;
    public String message;
}
