package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

/**
 * brxm is absent from the sample. age carries a suffix after the number, e.g. "24岁", so it does
 * not parse as an integer directly.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspXJBGReport {

    /**
     * pylb : 尿液
     * dyrq : 2017-07-04 16:00
     * age : 24岁
     * brxb : 男
     * bbzl : 尿常规
     * bgjg : 酮体：——
     */

    public String brxm;
    public String pylb;
    public String dyrq;
    public String age;
    public String brxb;
    public String bbzl;
    public String bgjg;



}
