/*
 * Queue reminder entry carrying patientNum alongside the queue's queueNownum. Both are strings,
 * "2" and "25" in the sample, so compute any gap between them only after parsing both to integers.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspQueueRemind {

    /**
     * patientNum : 2
     * departmentName : 眼科
     * createDate : 2017-06-26 17:02:06
     * queueId : 72c4520d53d24326
     * queueNownum : 25
     * attentionNum : 1
     * updateDate : 2017-06-26 17:02:06
     * attentionId : c56e21e3c8664c94b58a8c9ec0cdd245
     */

    public String patientNum;
    public String departmentName;
    public String createDate;
    public String queueId;
    public String patientCard;
    public String realName;
    public String queueNownum;
    public String doctorName;
    public String attentionNum;
    public String updateDate;
    public String attentionId;
}
