/*
 * One survey question with its link in questionUrl. questionOrder is text, so sorting it as a
 * string puts "10" before "4"; parse it before ordering.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspSatisfactionSurvey {
    /**
     * hospitalId : 7ce11e9fd01311e79c3800163e028245
     * id : 14fd55930ef74fa4901362aad35f818a
     * questionOrder : 4
     * questionTitle : 心理门诊在线预约服务情况
     * status : 正常
     */

    public String hospitalId;
    public String id;
    public String questionOrder;
    public String questionTitle;
    public String questionUrl;
    public String status;
}
