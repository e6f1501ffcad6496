package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description: 添加就诊提醒
 */
public interface IRemindOperationModel  <T>{
    /**
     * Eight string fields are passed by position, so swapping two of them still compiles.
     */
    void sendAddRemindRequest(String userId,String openId,String departCode,String doctorCode, String patientName,String patientCode,String realName,String patientCard,IResponseListener<T> iResponseListener);
}
