/*
 * Loads a user's queue reminders. Delete and refresh each act on one reminder by hzid and answer
 * through their listeners.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:我的就诊提醒
 */
public interface IMyQueueRemindModel <T>{
    void getQueueRemind(String userId,IResponseListener<T> iResponseListener);

    void sendDeleteRemindRequest(String hzid,IResponseListener<T> iResponseListener);

    void sendRefreshRemindRequest(String hzid,IResponseListener<T> iResponseListener);
}
