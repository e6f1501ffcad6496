/*
 * Payment order entry. orderFee is text such as "10.0", and in the sample createDate carries a
 * trailing fraction that updateDate lacks, so one date pattern will not parse both.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspPayRecord {

    /**
     * feeDate :
     * orderStatus : 001
     * bizId : QWEREWs
     * orderFee : 10.0
     * updateDate : 2017-06-30 18:20:05
     * createDate : 2017-06-30 18:20:05.0
     * orderId : Q2017070318200545211
     * orderType : 001
     * type : 9
     */

    public String patientCard;
    public String feeDate;
    public String orderStatus;
    public String bizId;
    public String realName;
    public String orderFee;
    public String updateDate;
    public String createDate;
    public String orderId;
    public String orderType;
    public String type;
}
