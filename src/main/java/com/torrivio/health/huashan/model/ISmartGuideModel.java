/*
 * Logs in with account and password and fetches body-part info, both reporting through
 * NetResponseListener.
 */
package com.torrivio.health.huashan.model;

import com.torrivio.health.huashan.listener.NetResponseListener;

/**
 * Description: 指导员
 */
public interface ISmartGuideModel {
    void login(String account,String password,NetResponseListener completeListener);
    void getBodyPartsInfo(String part,NetResponseListener completeListener);
}
