/*
 * One doctor hit from a search, with department details and the doctor's sessions in schedules,
 * each a nested SchedulesBean.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspSearchResult {

    /**
     * doctorSpecialty : []
     * departmentId : 3ea37c5b0e30494d861bcc5befbf432a
     * schedules : [{"clinicType":"null","clinicTime":"上午","scheduleId":"f2b92edd9fe8b4bf5106e49931c2e563","clinicWeek":"周日","clinicDate":"2017-12-17","clinicStatus":true},{"clinicType":"null","clinicTime":"下午","scheduleId":"6f316b5a12e44ecdbc719f8b1ffa63c6","clinicWeek":"周日","clinicDate":"2017-12-17","clinicStatus":true},{"clinicType":"null","clinicTime":"下午","scheduleId":"9678707d187847cdb54c5b612ca0c638","clinicWeek":"周日","clinicDate":"2017-12-24","clinicStatus":true},{"clinicType":"null","clinicTime":"上午","scheduleId":"c5608376ee43f916e9c8f77253df1188","clinicWeek":"周日","clinicDate":"2017-12-24","clinicStatus":true},{"clinicType":"null","clinicTime":"下午","scheduleId":"fb2b40a80ae24791890c1e7cf8f5fb51","clinicWeek":"周日","clinicDate":"2017-12-31","clinicStatus":true},{"clinicType":"null","clinicTime":"上午","scheduleId":"becad1f953c63f47d34205fbf8547cee","clinicWeek":"周日","clinicDate":"2017-12-31","clinicStatus":true},{"clinicType":"null","clinicTime":"下午","scheduleId":"af2d1f73df630539faa2f78ac95c4ce2","clinicWeek":"周二","clinicDate":"2018-01-02","clinicStatus":true},{"clinicType":"null","clinicTime":"下午","scheduleId":"4c0cfe147d484930a008fae687b15a82","clinicWeek":"周二","clinicDate":"2018-01-02","clinicStatus":true},{"clinicType":"null","clinicTime":"下午","scheduleId":"400459be4739a8e3f90ff2c91d3be9bd","clinicWeek":"周四","clinicDate":"2018-01-04","clinicStatus":true},{"clinicType":"null","clinicTime":"上午","scheduleId":"0b9deb55af341585dd80fe8bf2822e03","clinicWeek":"周四","clinicDate":"2018-01-04","clinicStatus":true}]
     * jobTitleName : 教授
     * doctorId : 017302
     * hospitalId : 7ce11e9fd01311e79c3800163e028245
     * positionName :
     */

    public String departmentId;
    public String photo;
    public String jobTitleName;
    public String doctorId;
    public String doctorName;
    public String positionName;
    /**
     * ArrayList of this file's nested SchedulesBean. Other response types have classes with the
     * same simple name, but this is a separate class, so lists cannot be shared across them.
     */
    public ArrayList<SchedulesBean> schedules;
    public String doctorSpecialty;
    /**
     * int, so an unassigned count reads 0.
     */
    public int totalnum;
    public String departmentName;
    public String departmentAddress;
    public String doctorSummary;
    public String scheduleStatus;

    /**
     * Session entry. The sample shows clinicType as the four-letter text "null", so an emptiness
     * check must test that text as well as a null reference. clinicTquantum and warningDate are
     * absent from every sample entry and read null when nothing assigns them.
     */
    public static class SchedulesBean {

        public String clinicType;
        public String clinicTquantum;
        public String clinicTime;
        public String scheduleId;
        public String clinicWeek;
        public String clinicDate;
        /**
         * Primitive boolean, false when unset; every entry in the sample is true.
         */
        public boolean clinicStatus;
        public String warningDate;
    }
}
