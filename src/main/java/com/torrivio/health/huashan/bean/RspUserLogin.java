/*
 * Login result holding the customerId and phone of the account.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUserLogin {

    /**
     * customerId : 11111
     */

    public String customerId;
    public String phone;

}
