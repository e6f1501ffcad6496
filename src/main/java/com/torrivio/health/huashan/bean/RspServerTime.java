/*
 * Carries a server timestamp as text, such as "1502354000"; parse it with Long before arithmetic.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspServerTime {

    /**
     * timestamp : 1502354000
     */

    public String timestamp;
}
