package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

/**
 * age carries a suffix after the number, e.g. "51岁". checkDate has minute precision. hiv and
 * abfilter may be empty strings.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspXXBGReport {


    /**
     * coombs : 阴性
     * attribute : 自身型
     * sex : 女
     * hiv : 
     * dept : 急诊科(成人)
     * bloodName : A型
     * age : 51岁
     * checkDate : 2017-07-02 19:09
     * abfilter : 
     */

    public String coombs;
    public String attribute;
    public String sex;
    public String hiv;
    public String dept;
    public String patientName;
    public String bloodName;
    public String age;
    public String checkDate;
    public String abfilter;
    public String patientId;
}
