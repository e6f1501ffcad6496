/*
 * One help entry: a title, its content text and a picture address, all kept as plain strings.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspHelpInfo {
    /**
     * title : 问题
     * content : 内容
     * picture : http://123
     */

    public String title;
    public String content;
    public String picture;
}
