package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description: 添加就诊提醒
 */
public interface IRemindOperationModel  <T>{
    /**
     * Six string fields are passed by position, so swapping two of them still compiles.
     */
    void sendAddRemindRequest(String userId,String openId,String departCode,String doctorCode, String patientName,String patientCode,IResponseListener<T> iResponseListener);
}
