/*
 * Plain holder for an account record. The timestamps in the sample are digit strings, so they need
 * Long parsing before any date arithmetic.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspFindUPass {
         /*{
             "createDate":"1498456391000",
                "customerId":"11111",
                "loginDate":"1498466897843",
                "updateDate":"1498466897861"
        }*/

    public String createDate;
    public String customerId;
    public String loginDate;
    public String loginIp;
    public String phone;
    public String updateDate;
}
