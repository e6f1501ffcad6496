/*
 * Holds a single boolean result, false unless set, marked BEAN_TYPE.PLAIN.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspEMChatLoadingFailure {
    public boolean result;
}
