/*
 * Two-level department tree: each element is a category, and its departments list holds the
 * second-level entries, each just a name and an id.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspFirstDepartmentInfo {
    /**
     * createDate : 2017-12-08 17:32:44.0
     * sortNo : 1
     * categoryCode : L01
     * updateDate : 2017-12-08 17:32:58.0
     * log : 
     * departments : [{"departmentName":"专家门诊","departmentId":"dde2dc13dd664735b3069bedaf003bfb"},{"departmentName":"专业门诊","departmentId":"7b8a468676624bd8b207c35fe0e132b4"},{"departmentName":"普通门诊","departmentId":"7ae130b1885542a697823c7e6cfe1750"},{"departmentName":"介入治疗","departmentId":"986f18aba66046e8a09585679f894f8b"}]
     * id : 9c9aa0e35e084218bbe93e3d14fe5ffc
     * categoryName : 按就诊特点
     * hospitalId : 7ce11e9fd01311e79c3800163e028245
     */

    public String createDate;
    /**
     * This is text, not a number, so sorting by the string puts "10" before "2"; parse it to an
     * integer before ordering categories.
     */
    public String sortNo;
    public String categoryCode;
    public String updateDate;
    public String log;
    public ArrayList<RspSecondDepartmentInfo> departments;
    public String id;
    public String categoryName;
    public String hospitalId;

    /**
     * Second-level entry that carries only a name and an id, as in the four-entry sample above.
     */
    public static class RspSecondDepartmentInfo {
        /**
         * departmentName : 专家门诊
         * departmentId : dde2dc13dd664735b3069bedaf003bfb
         */

        public String departmentName;
        public String departmentId;
    }
}
