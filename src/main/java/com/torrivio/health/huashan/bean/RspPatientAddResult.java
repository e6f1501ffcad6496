/*
 * Patient record for an add result; it lacks the missTimes and photo fields of the detail types.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspPatientAddResult {

    /**
     * patientId : decbbc1117644cb79fc787f24a86604f
     * customerId : 11111
     * isDefault : true
     */

    public String patientId;
    public String idCard;
    public String realName;
    public String customerId;
    public String phone;
    /**
     * Primitive boolean, so an unset value reads as false.
     */
    public boolean isDefault;
    public String patientCard;
}
