/*
 * Describes one department and its doctors: the outer object carries the department fields, and
 * doctors holds one RspDoctorInfo per doctor. Each doctor carries a single RspSchedule object
 * rather than a list of sessions, matching the sample's schedule key.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalDepartmentDetailsInfo {

    /**
     * diagnosticFeeId : c55525df2dcd466f93053c0e3d6ba605
     * departmentCode :
     * createDate : 2017-06-25 14:52:50.0
     * departmentFeature : 专科
     * departmentId : 65cce742966942d8a12e5ec5f911aec8
     * departmentSummary :
     * updateDate : 2017-06-25 14:52:50.0
     * departmentName : 中药房
     * doctors : [{"departmentId":"65cce742966942d8a12e5ec5f911aec8","clinicUnitCode":"","schedule":{"clinicAddress":"门诊1楼大厅西侧","clinicWeek":"周五","scheduleId":"03d0aa0e8fa0dc7084737e6f62e01e39","clinicDate":"2016-10-28","clinicType":"专家门诊","warningDate":"已满","clinicStatus":false,"clinicTime":"上午"},"departmentName":"中药房","doctorSpecialty":"1111111","PID":"","subDetailTime":"05:00:00-09:00:00","photo":"","clinicPay":"","doctorId":"-1","jobTitleId":"060","positionName":"测试岗位","registrationFeeUnit":"","scheduleStatus":"1","doctorName":"全科","positionId":"5beea2fd58e0363980664c80553e8580","jobTitleName":"主任医师","registrationFee":"8.2"}]
     * hospitalId : 06aa32eb5d7b11e69059742d9ab742aa
     */

    public String diagnosticFeeId;
    public String departmentCode;
    public String createDate;
    public String departmentFeature;
    public String departmentId;
    public String departmentAddress;
    public String departmentSummary;
    public String updateDate;
    public String departmentName;
    /**
     * Holds elements of the nested RspDoctorInfo type; while nothing assigns it the field stays
     * null rather than empty, so iteration needs a null guard.
     */
    public ArrayList<RspDoctorInfo> doctors;
    public String hospitalId;

    public static class RspDoctorInfo {
        /**
         * departmentId : 65cce742966942d8a12e5ec5f911aec8
         * clinicUnitCode :
         * schedule : {"clinicAddress":"门诊1楼大厅西侧","clinicWeek":"周五","scheduleId":"03d0aa0e8fa0dc7084737e6f62e01e39","clinicDate":"2016-10-28","clinicType":"专家门诊","warningDate":"已满","clinicStatus":false,"clinicTime":"上午"}
         * departmentName : 中药房
         * doctorSpecialty : 1111111
         * PID :
         * subDetailTime : 05:00:00-09:00:00
         * photo :
         * clinicPay :
         * doctorId : -1
         * jobTitleId : 060
         * positionName : 测试岗位
         * registrationFeeUnit :
         * scheduleStatus : 1
         * doctorName : 全科
         * positionId : 5beea2fd58e0363980664c80553e8580
         * jobTitleName : 主任医师
         * registrationFee : 8.2
         */

        public String departmentId;
        /**
         * One session per doctor, unlike the list-based types elsewhere; the sample pairs
         * clinicStatus false with its warningDate label, so the status and the label travel
         * together.
         */
        public RspSchedule schedule;
        public String departmentName;
        public String doctorSpecialty;
        public String subDetailTime;
        public String photo;
        public String doctorId;
        public String jobTitleId;
        public String positionName;
        public String scheduleStatus;
        public String doctorName;
        public String positionId;
        public String jobTitleName;
        /**
         * Kept as text such as "8.2". registrationFeeUnit below can be empty, as in the sample, so
         * display must cope with a bare number.
         */
        public String registrationFee;

        public String registrationFeeUnit;
    }


    /**
     * Non-static inner class, so every instance keeps a reference to an enclosing
     * RspHospitalDepartmentDetailsInfo and can only be built through one.
     */
    public class RspSchedule {
        /**
         * clinicAddress : 门诊1楼大厅西侧
         * clinicWeek : 周五
         * scheduleId : 03d0aa0e8fa0dc7084737e6f62e01e39
         * clinicDate : 2016-10-28
         * clinicType : 专家门诊
         * warningDate : 已满
         * clinicStatus : false
         * clinicTime : 上午
         */

        public String clinicAddress;
        public String clinicWeek;
        public String scheduleId;
        public String clinicDate;
        public String clinicType;
        public String warningDate;
        /**
         * Primitive boolean, so it reads false when unset.
         */
        public boolean clinicStatus;
        public String clinicTime;
    }

}
