package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

/**
 * Field names mirror the sample keys below. The sample's pid has no field here. photo and
 * doctorName are not in the sample.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspFastAppointment {


    /**
     * departmentId : dep123456
     * pid : dep123456
     * clinicType : 1
     * customerId : 2b72586e4c374605ae0c3f3c7d2e3fb6
     * departmentName : 普通内科
     * updateDate : 1505014205988
     * patientId :
     * hisId : 1
     * doctorId : doctor654321
     */

    public String departmentId;
    public String clinicType;
    public String customerId;
    public String departmentName;
    /**
     * In the sample this holds epoch milliseconds as text, e.g. "1505014205988".
     */
    public String updateDate;
    public String patientId;
    public String hisId;
    public String photo;
    public String doctorName;
    public String doctorId;

}
