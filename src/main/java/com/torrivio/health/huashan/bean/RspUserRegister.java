/*
 * Registration result for a new account. loginIp is text, and the sample shows an IPv6 form, so
 * code parsing it should not assume dotted IPv4.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUserRegister {

    /**
     * customerId : 11111
     * email :
     * loginIp : 0:0:0:0:0:0:0:1
     * loginDate : 1496720357000
     * createDate : 1496720357000
     * updateDate : 1496720357000
     */

    public String customerId;
    public String phone;
    public String nickname;
    public String email;
    public String loginIp;
    public String loginDate;
    public String createDate;
    public String updateDate;
}
