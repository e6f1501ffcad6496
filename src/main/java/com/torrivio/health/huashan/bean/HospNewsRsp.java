/*
 * Holds one news item's fields as public strings, marked BEAN_TYPE.LIST for the valleza framework,
 * unlike PLAIN-marked single-object beans such as RspChargeList.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class HospNewsRsp {
   public String categoryId;
   public String title;  
   public String author;
   public String content;
   public String source;
   public String createDate;
   public String picture;
   public String updateDate;
   public String newsId;
    
}
