/*
 * Queue state for one doctor's session, with its counts kept as strings.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspQueueDoctor {

    /**
     * queueWaitNum : 0
     * queueNownum : 0
     * clincTime : 上午
     * updateDate : 1498459492989
     * queueId : 72c4520d53d24326
     */

    public String queueWaitNum;
    public String queueNownum;
    public String clincTime;
    public String updateDate;
    public String queueId;
    public String doctorName;
    /**
     * Boxed and set to false at creation, so it is non-null until something assigns null; no key
     * for it appears in the sample.
     */
    public Boolean isSelect=false;
}
