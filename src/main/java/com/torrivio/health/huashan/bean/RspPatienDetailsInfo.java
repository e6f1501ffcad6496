/*
 * Patient record with the same fields as RspPatientDetailsInfo but without Parcelable support, so
 * instances cannot be put into an Intent or Bundle as parcelables.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspPatienDetailsInfo {

    /**
     * patientId : decbbc1117644cb79fc787f24a86604f
     * customerId : 11111
     * isDefault : true
     * missTimes : 0
     * photo :
     */

    public String patientId;
    public String idCard;
    public String realName;
    public String customerId;
    public String phone;
    /**
     * Primitive boolean, false when unset.
     */
    public boolean isDefault;
    public String missTimes;
    public String patientCard;
    public String photo;
}
