/*
 * Booking view for one department. Department fields sit at the top level, a doctors list carries
 * each doctor's own schedules, and a separate department-wide schedules list sits beside it. The
 * two session types differ: DoctorsBean.ScheduleBean has no remaining-count field, while the outer
 * SchedulesBean carries clinicRemainNo and warningDate. Remaining slots are therefore exposed only
 * by the outer list.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;
import java.util.List;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalRegisterAndAppointment {
    /**
     * createDate : 2017-06-25 11:29:09.0
     * departmentFeature : 脑外科
     * departmentId : 1dc13f3a1f71432ea801fad4b02fbebf
     * pid : ff6238b8b80a4dbb94f8b9758c31b5ec
     * departmentCode : 116
     * departmentNoUseNum : 2
     * departmentSummary : 从事神经外科临床与研究，重点研究神经系统疑难及重症疾病如，脑出血，脑瘤、脑血管病、头外伤等的诊断与
     * updateDate : 2017-06-25 11:29:10.0
     * hospitalId : 06aa32eb5d7b11e69059742d9ab742aa
     * registrationFeeUnit : 元
     * pname : 脑外科
     * departmentName : 脑外科
     * departmentName : 脑外科
     * departmentId : 2e2f96d07ec511e78c8400163e028245
     * pid : e0bc5a3d75bc4c46820f745426a0c931
     * departmentCode : DMS02
     * departmentSummary : 测试测试测试测试测试
     * updateDate : 2017-06-25 11:29:09.0
     * hospitalId : 06aa32eb5d7b11e69059742d9ab742aa
     * registrationFeeUnit : 元
     */

    public String createDate;
    public String departmentFeature;
    public String departmentId;
    /**
     * pid sits beside departmentId with a different value in the sample. The repeated keys in the
     * comment above show a second department record with its own pid.
     */
    public String pid;
    public String departmentCode;
    public String departmentLogo;
    /**
     * Primitive int, 2 in the sample; it reads 0 when nothing assigns it.
     */
    public int departmentNoUseNum;
    public String departmentAddress;
    public String departmentSummary;
    public String updateDate;
    public String hospitalId;
    public String registrationFeeUnit;
    public String departmentName;
    /**
     * Per-doctor data; each DoctorsBean brings its own session list, independent of the schedules
     * field below.
     */
    public List<DoctorsBean> doctors;
    /**
     * Department-level sessions use the outer SchedulesBean, not DoctorsBean.ScheduleBean. The two
     * share most field names but are distinct classes, so a list of one cannot be assigned to the
     * other.
     */
    public List<SchedulesBean> schedules;

    public static class DoctorsBean {
        /**
         * departmentFeature :
         * departmentId : 8d156ddabf4c4beb9b8d152a8ce3de04
         * totalnum : 197
         * pid :
         * departmentCode :
         * departmentSummary : 从事内科临床，儿科临床的诊治与研究
         * updateDate : 2017-06-25 11:29:09.0
         * jobTitleName : 主任医师
         * doctorId : 007566
         * photo :
         * departmentName : 肾病专科
         * schedules : [{"clinicType":"专家门诊","clinicTime":"下午","scheduleId":"8d9fddb73337bd13871e7fa73de8a7f9","clinicWeek":"周三","clinicDate":"2017-06-28","clinicRemainNo":2,"clinicStatus":true,"warningDate":"紧张"},{"clinicType":"专家门诊","clinicTime":"上午","scheduleId":"9118a9406b4b46e78bfee8a54c6ac382","clinicWeek":"周三","clinicDate":"2017-06-28","clinicRemainNo":10,"clinicStatus":false,"warningDate":"已满"},{"clinicType":"专业门诊","clinicTime":"上午","scheduleId":"3d2f02c19cdcbe6757cc5ad666a2f0f8","clinicWeek":"周日","clinicDate":"2017-07-02","clinicRemainNo":2,"clinicStatus":false,"warningDate":"紧张"},{"clinicType":"专业门诊","clinicTime":"上午","scheduleId":"5156515f21352e2f90338d97405624fa","clinicWeek":"周三","clinicDate":"2017-07-05","clinicRemainNo":5,"clinicStatus":true,"warningDate":"充足"},{"clinicType":"专家门诊","clinicTime":"上午","scheduleId":"68e7c412d28eb1407707eca889a42268","clinicWeek":"周三","clinicDate":"2017-07-05","clinicRemainNo":5,"clinicStatus":true,"warningDate":"充足"},{"clinicType":"专家门诊","clinicTime":"下午","scheduleId":"ddf0edec0b4582074e45d2a488cda208","clinicWeek":"周日","clinicDate":"2017-07-09","clinicRemainNo":5,"clinicStatus":true,"warningDate":"充足"},{"clinicType":"专业门诊","clinicTime":"下午","scheduleId":"0d428d6a0c936dab29f4fc2f5c51c3e1","clinicWeek":"周日","clinicDate":"2017-07-09","clinicRemainNo":5,"clinicStatus":true,"warningDate":"充足"},{"clinicType":"专家门诊","clinicTime":"下午","scheduleId":"4f0b41e558c6f6f95c2021c42bae1afa","clinicWeek":"周三","clinicDate":"2017-07-12","clinicRemainNo":5,"clinicStatus":true,"warningDate":"充足"},{"clinicType":"专家门诊","clinicTime":"上午","scheduleId":"7e193078996f2b0a834e5681d677d6bd","clinicWeek":"周三","clinicDate":"2017-07-12","clinicRemainNo":5,"clinicStatus":true,"warningDate":"充足"},{"clinicType":"专家门诊","clinicTime":"下午","scheduleId":"b6bb7444ea73ebe623dadfcf17c189fc","clinicWeek":"周三","clinicDate":"2017-07-19","clinicRemainNo":5,"clinicStatus":true,"warningDate":"充足"}]
         */
        public String departmentId;
        public String doctorSpecialty;
        public String positionId;
        public String positionName;
        public String doctorSummary;
        public String doctorId;
        public String doctorName;
        public String photo;
        public String departmentName;
        /**
         * ArrayList of the nested ScheduleBean. The sample entries also contain clinicRemainNo,
         * which this element type has no field for.
         */
        public ArrayList<ScheduleBean> schedules;
        /**
         * int, 197 in the sample; it reads 0 when unset.
         */
        public int totalnum;

        /**
         * Session entry for one doctor. In the sample, one entry has clinicStatus true with
         * clinicRemainNo 2 and another has false with 10, so clinicStatus cannot be derived from
         * the count.
         */
        public static class ScheduleBean {
            /**
             * clinicType : 专家门诊
             * clinicTime : 下午
             * scheduleId : 8d9fddb73337bd13871e7fa73de8a7f9
             * clinicWeek : 周三
             * clinicDate : 2017-06-28
             * clinicRemainNo : 2
             * clinicStatus : true
             * warningDate : 紧张
             */

            public String clinicType;
            public String clinicTime;
            public String scheduleId;
            public String clinicWeek;
            public String clinicDate;
            public String warningDate;
            public boolean clinicStatus;
        }
    }

    /**
     * Department-level session. Unlike ScheduleBean, it keeps clinicRemainNo as an int along with
     * the warningDate label.
     */
    public static class SchedulesBean {
        /**
         * clinicType : 专家门诊
         * clinicTime : 上午
         * scheduleId : 8a74ccc9748b118c0b7a3ca2ce5de9db
         * clinicWeek : 周一
         * clinicDate : 2017-06-26
         * clinicStatus : false
         */

        public String clinicType;
        public String clinicTime;
        public String scheduleId;
        public String clinicWeek;
        public String clinicDate;
        public boolean clinicStatus;
        /**
         * This key does not appear in the sample above; as a primitive it reads 0 when nothing
         * assigns it.
         */
        public int clinicRemainNo;
        public String warningDate;
    }
}
