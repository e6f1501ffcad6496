/*
 * Version-check result: edition is dotted text such as "2.2.2", ifup is a string flag, and ifForce
 * is a primitive boolean that reads false when unset.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUpGrade {

    /**
     * edition : 2.2.2
     * ifup : 1
     * hospitalId : 7ce11e9fd01311e79c3800163e028245
     * ifForce : false
     */

    public String edition;
    public String ifup;
    public String hospitalId;
    public boolean ifForce;
}
