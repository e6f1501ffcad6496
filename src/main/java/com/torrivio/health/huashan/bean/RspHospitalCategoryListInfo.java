/*
 * Hospital category entry that implements Serializable so it can be written out and read back in
 * serialized form.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.io.Serializable;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspHospitalCategoryListInfo implements Serializable {
    /**
     * Fixed at 1 so the serialized form keeps one class version; fields added later read back as
     * their defaults instead of failing the read.
     */
    private static final long serialVersionUID = 1L;
    public String categoryId;
    public String categoryName;
    public String createDate;
    public String updateDate;
}
