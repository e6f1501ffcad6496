/*
 * Holds a doctor's details and a list of RspDoctorSchedule slots, and implements Serializable so
 * Java serialization can write the whole object, list included; it is marked BEAN_TYPE.PLAIN.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.io.Serializable;
import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDoctorRegisterDetails implements Serializable {
    /**
     * Fixed at 1L so the stream id stays the same when fields change; changing it would make
     * copies serialized earlier fail to read.
     */
    private static final long serialVersionUID = 1L;
    public String doctorId;
    public String doctorSummary;
    public String departmentAddress;
    public String registrationFeeUnit;
    public String doctorName;
    public String doctorSpecialty;
    public String departmentId;
    public String positionId;
    public String positionName;
    public String departmentName;
    public String photo;
    public boolean isFavorite;

    public String jobTitleName;
    public String jobTitleId;
    public String registrationFee;

    public String subDetailTime;
    public String subscriptionId;

    public ArrayList<RspDoctorSchedule> schedules;

    /**
     * Static and Serializable itself, because serializing the outer object also writes each
     * schedule in the ArrayList, and a non-serializable element would throw
     * NotSerializableException.
     */
    public static class RspDoctorSchedule implements Serializable
    {
        private static final long serialVersionUID = 1L;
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
