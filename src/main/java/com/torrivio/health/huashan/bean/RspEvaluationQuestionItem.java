/*
 * Holds one evaluation question item with item and appraise ids, names, types, values and
 * appraiseDesc as public strings, null until set, marked BEAN_TYPE.LIST.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspEvaluationQuestionItem {
    public String itemType;
    public String itemValue;
    public String hospitalId;
    public String itemId;
    public String appraiseId;
    public String appraiseName;
    public String appraiseType;
    public String appraiseDesc;
    public String itemName;


}
