/*
 * Holds one department's details and an ArrayList of RspDepartDetailSchedules, each with
 * clinicRemainNo, clinicDate, clinicTime, clinicStatus and related fields, marked BEAN_TYPE.PLAIN.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDepartmentSchedule {
    public String registrationFeeUnit;
    public String departmentSummary;
    public String departmentAddress;
    public String departmentCode;
    public String registrationFee;
    public String departmentId;
    public String departmentName;
    public ArrayList<RspDepartDetailSchedules> schedules;
    public String departmentLogo;
    public String clinicTquantum;
    public String departmentFeature;
    public String hospitalId;


    public String subDetailTime;
    public String createDate;
    public String updateDate;

    /**
     * A non-static inner class, so Java code creating one needs an enclosing RspDepartmentSchedule
     * instance.
     */
    public class RspDepartDetailSchedules {
        /**
         * clinicRemainNo and clinicStatus are primitives, so they read as 0 and false when never
         * set.
         */
        public int clinicRemainNo;
        public String clinicType;
        public String clinicDate;
        public boolean clinicStatus;
        public String clinicTime;
        public String clinicTquantum;
        public String warningDate;
        public String scheduleId;
        public String clinicWeek;
        public String clinicAddress;
    }

}
