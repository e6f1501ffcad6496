/*
 * Prepaid-account summary in which every amount is a String. As text, "10.5" sorts before "9", so
 * comparisons or sums need numeric parsing first.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalCosts {

    //标记当前账户有无预存款
    public String isExist;//是否有预存款账户
    public String prepayAmount;//预存款余额
    public String prepayUsed;//可用余额
    public String prepayRemain;//剩余（已经单笔冻结的金额）

}
