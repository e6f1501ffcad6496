/*
 * Holds one doctor's profile in a department together with that doctor's upcoming clinic sessions.
 * Its public fields are named after the keys in the sample JSON below. Department, fee and title
 * data sit on the outer object, and each session is a SchedulesBean in the schedules list.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.List;

    @ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
    public class RspFastDepartmentDoctor {

        /**
         * createDate : 2017-12-08 18:27:41.0
         * departmentFeature : 神经内科
         * departmentId : cee8b6be763b4cb98631a96c846a3007
         * departmentCode : 23
         * registrationFee : 0
         * departmentSummary : 脑溢血，病窒息，头晕，多年治疗无效者请找我们
         * updateDate : 2017-12-08 18:28:02.0
         * schedules : [{"money":"0","warningDate":"已满","clinicType":"null","clinicTime":"上午","scheduleId":"e991fcc2b02b49d5af873e8f94cd196f","clinicWeek":"周三","clinicAddress":"null","clinicRemainNo":0,"clinicDate":"2017-12-13","clinicStatus":false},{"money":"0","warningDate":"已满","clinicType":"null","clinicTime":"下午","scheduleId":"1f0451d38f2b4f4dac157c9431b7b664","clinicWeek":"周三","clinicAddress":"null","clinicRemainNo":0,"clinicDate":"2017-12-13","clinicStatus":false},{"money":"0","warningDate":"已满","clinicType":"null","clinicTime":"上午","scheduleId":"9488e0885bdc4767abbe4749fbae5890","clinicWeek":"周四","clinicAddress":"null","clinicRemainNo":0,"clinicDate":"2017-12-14","clinicStatus":false}]
         * jobTitleName : 主任医师
         * doctorId : 01145019
         * departmentName : 神经内科
         * doctorSpecialty :
         * doctorSummary : 从事神经察，研究颅内出血，病窒息。
         * hospitalId : 7ce11e9fd01311e79c3800163e028245
         * positionName : 主任
         * isFavorite:false
         * positionId : 5
         * jobTitleId : 7
         */

        public String createDate;
        public String departmentFeature;
        public String departmentId;
        public String departmentCode;
        public String departmentLogo;
        /**
         * The fee is kept as text, such as "0" in the sample, and its unit arrives separately in
         * registrationFeeUnit, so arithmetic must parse it first and display has to join the two.
         */
        public String registrationFee;
        public String departmentAddress;
        public String departmentSummary;
        public String updateDate;
        public String jobTitleName;
        public String doctorId;
        public String doctorName;
        public String photo;
        public String departmentName;
        public String doctorSpecialty;
        public String doctorSummary;
        public String positionName;
        public String positionId;
        public String jobTitleId;
        /**
         * Primitive boolean, so it reads false whenever nothing assigns it.
         */
        public boolean isFavorite;
        /**
         * money : 0
         * warningDate : 已满
         * clinicType : null
         * clinicTime : 上午
         * scheduleId : e991fcc2b02b49d5af873e8f94cd196f
         * clinicWeek : 周三
         * clinicAddress : null
         * clinicRemainNo : 0
         * clinicDate : 2017-12-13
         * clinicStatus : false
         */

        public List<SchedulesBean> schedules;

        public String registrationFeeUnit;

        /**
         * One clinic session. clinicRemainNo is an int, so an unassigned value reads 0, the same
         * as the sample sessions that pair clinicRemainNo 0 with clinicStatus false.
         */
        public static class SchedulesBean {
            public String money;
            public String warningDate;
            /**
             * The sample sends the four-letter text "null" here and in clinicAddress, so a Java
             * null check alone does not catch an empty value.
             */
            public String clinicType;
            public String clinicTime;
            public String scheduleId;
            public String clinicWeek;
            public String clinicAddress;
            public int clinicRemainNo;
            public String clinicDate;
            public boolean clinicStatus;
        }
    }
