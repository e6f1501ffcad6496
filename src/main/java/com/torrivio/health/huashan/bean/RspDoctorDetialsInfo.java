/*
 * Holds one doctor's profile, fees, favoritesId and isFavorite, plus an ArrayList of
 * RspDoctorSchedule slots, marked BEAN_TYPE.PLAIN; its schedule class has the same fields as the
 * one in RspDoctorRegisterDetails but is a separate type that is not Serializable.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDoctorDetialsInfo {
    public String doctorName;
    public String doctorSummary;
    public String subDetailTime;
    public String jobTitleId;
    public String doctorId;
    public String positionId;
    public String doctorSpecialty;
    public String jobTitleName;
    public String positionName;
    public String registrationFeeUnit;
    public String departmentId;
    public String departmentName;
    public String photo;
    public String registrationFee;
    public String departmentAddress;
    public String favoritesId;
    public boolean isFavorite;

    public ArrayList<RspDoctorSchedule> schedules;

    /**
     * A non-static inner class, so Java code creating one needs an enclosing RspDoctorDetialsInfo
     * instance, and it cannot be assigned to the other bean's RspDoctorSchedule.
     */
    public class RspDoctorSchedule {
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
