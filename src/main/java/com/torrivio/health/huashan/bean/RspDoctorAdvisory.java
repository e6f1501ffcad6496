/*
 * Holds a username, a departmentname and an unreadcount that starts at 0, marked BEAN_TYPE.LIST.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspDoctorAdvisory {
    public String username;
    public String departmentname;
    public int unreadcount = 0;

}
