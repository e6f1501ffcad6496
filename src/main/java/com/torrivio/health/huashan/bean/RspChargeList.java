/*
 * Holds a charge summary with totalAmount, totalReamount and a list of ChargeItem lines, each with
 * catogory, amount and reamount; both classes are Serializable, so the whole object, list
 * included, can go through Java serialization.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.io.Serializable;
import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspChargeList implements Serializable{
    private static final long serialVersionUID = 1L;
    public String totalAmount;
    public String totalReamount;
    public  ArrayList<ChargeItem> expenseDetai;

    public static class ChargeItem implements Serializable{
        private static final long serialVersionUID = 1L;
        public String catogory;
        public String amount;
        public String reamount;
    }
}
