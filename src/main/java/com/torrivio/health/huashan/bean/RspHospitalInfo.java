/*
 * Hospital profile with contact, address and map data; every field is a String.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalInfo {

    /**
     * createDate : 2017-06-25 11:28:49.0
     * hospitalLevel : 三级甲等医院
     * hospitalId : 06aa32eb5d7b11e69059742d9ab742aa
     * updateDate : 2017-06-25 11:28:50.0
     * hospitalTraffic:
     */

    public String createDate;
    public String hospitalLevel;
    public String hospitalAddr;
    public String hospitalSummary;
    public String hospitalId;
    public String updateDate;
    public String website;
    public String hospitalLogo;
    public String tel;
    public String fax;
    /**
     * Second address string, independent of hospitalAddr; either one can be empty on its own.
     */
    public String hospitalAddr2;
    public String hospitalTraffic;
    /**
     * Coordinates arrive as text, so parse both longitude and latitude to double before any map or
     * distance use, and expect null when they are unset.
     */
    public String longitude;
    public String latitude;
    public String hospitalName;
}
