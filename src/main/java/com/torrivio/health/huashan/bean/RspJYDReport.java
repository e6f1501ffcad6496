package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.List;

/**
 * Header fields describe the whole report. The per-item rows sit in list.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspJYDReport {

    /**
     * age : 21
     * sex : 男
     * dept : 急诊内科
     * checkDate : 2017-07-03 19:38:14.0
     * itemCode : 80003
     * itemName : 尿常规
     */

    public String age;
    public String sex;
    public String dept;
    public String checkDate;
    public String itemCode;
    public String itemName;
    /**
     * Each row repeats header fields such as age, sex and dept.
     */
    public List<ListBean> list;

    /**
     * result is text, e.g. "0.6". referprint is a range string, e.g. "0~12.0", that must be split
     * on "~" before comparison.
     */
    public static class ListBean {
        /**
         * checkDate : 2017-07-03 19:31:45.0
         * itemName : 微量白蛋白测定
         * itemCode : 80003
         * result : 0.6
         * sample : 尿液
         * referprint : 0~12.0
         * queryId : 2465501
         * itemclass : 尿常规,正常参考值
         * dept : 急诊内科
         * list : []
         * age : 21
         * sex : 男
         */

        public String checkDate;
        public String itemName;
        public String itemCode;
        public String result;
        public String sample;
        public String referprint;
        public String patientId;
        public String queryId;
        public String dept;
        public String name;
        public String age;
        public String sex;
        /**
         * The element type is unknown, and the sample has it empty, so entries must be cast before
         * use.
         */
        public List<?> list;
    }
}
